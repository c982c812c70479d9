/*
 * Stand-in for the profile tool's profile registry: the profile tool does not exist here. A
 * profile named <name> lives at ${WAS_HOME}/profiles/<name>.
 */
package com.ibm.wsspi.profile;

import java.io.File;

/**
 * A registered profile.
 */
public class WSProfile {

    private final File path;

    private WSProfile(File path) {
        this.path = path;
    }

    /**
     * @return the profile of that name, or null when no such profile exists
     */
    public static WSProfile getProfile(String name) {
        File path = new File(System.getProperty("WAS_HOME") + File.separator + "profiles", name);
        return path.isDirectory() ? new WSProfile(path) : null;
    }

    public File getPath() {
        return path;
    }
}
