/*
 * Stand-in for the server's node metadata: the server does not exist here. The installed
 * capabilities are the comma-separated property capabilities (WPS, WESB, WBSF), and the version
 * of an installed product X is the property version.X, as "7.0.0.1".
 */
package com.ibm.wbi.utils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NodeMetaData {

    public Set getCapabilities() {
        Set capabilities = new LinkedHashSet();
        for (String capability : System.getProperty("capabilities", "").split(",")) {
            if (capability.trim().length() > 0) {
                capabilities.add(capability.trim());
            }
        }
        return capabilities;
    }

    /**
     * @return the installed version of each product that has one
     */
    public Map getRtVersionMap() {
        Map versions = new HashMap();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("version.")) {
                versions.put(name.substring("version.".length()), System.getProperty(name));
            }
        }
        return versions;
    }
}
