/*
 * Stand-in for the process server's profile helper: that product part does not exist here. The
 * profile tool hands every parameter over as a system property, so this reads system properties.
 * The callers only ask for optional parameters (bRequired false), so the flag changes nothing.
 */
package com.ibm.bpm.profile;

public class BPMProfileUtils {

    /**
     * @return the value of the profile parameter, or null when it is not set
     */
    public static String getProperty(String key, boolean bRequired) {
        return System.getProperty(key);
    }

    /**
     * @return the value of the profile parameter key, else of fallbackKey, or null when neither is
     *         set
     */
    public static String getProperty(String key, String fallbackKey, boolean bRequired) {
        String value = System.getProperty(key);
        return value != null ? value : System.getProperty(fallbackKey);
    }
}
