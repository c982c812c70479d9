package com.ibm.wbiserver.commondb.migration;

/**
 * A four-part schema or product level: major, minor, refresh pack and fix pack, as in "7.0.0.1".
 */
public class Version {

    private final int major;
    private final int minor;
    private final int refreshPack;
    private final int fixpack;

    /**
     * @param version the level as "major.minor.refreshPack.fixpack"
     */
    public Version(String version) {
        String[] parts = version.trim().split("\\.");
        major = Integer.parseInt(parts[0]);
        minor = Integer.parseInt(parts[1]);
        refreshPack = Integer.parseInt(parts[2]);
        fixpack = Integer.parseInt(parts[3]);
    }

    public Version(int major, int minor, int refreshPack, int fixpack) {
        this.major = major;
        this.minor = minor;
        this.refreshPack = refreshPack;
        this.fixpack = fixpack;
    }

    /**
     * @return a negative number, zero or a positive number as this level is lower than, equal to
     *         or higher than the other
     */
    public int compare(Version other) {
        if (major != other.major) {
            return Integer.compare(major, other.major);
        }
        if (minor != other.minor) {
            return Integer.compare(minor, other.minor);
        }
        if (refreshPack != other.refreshPack) {
            return Integer.compare(refreshPack, other.refreshPack);
        }
        return Integer.compare(fixpack, other.fixpack);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getRefreshPack() {
        return refreshPack;
    }

    public int getFixpack() {
        return fixpack;
    }

    public String toString() {
        return major + "." + minor + "." + refreshPack + "." + fixpack;
    }
}
