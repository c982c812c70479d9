/*
 * Stand-in for the profile tool's platform helper: the profile tool does not exist here.
 */
package com.ibm.ws.profile;

public class WASUtilities {

    /**
     * @return true on a Windows operating system
     */
    public static boolean isWindows() {
        return System.getProperty("os.name").toLowerCase().startsWith("windows");
    }
}
