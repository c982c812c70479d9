/*
 * Stand-in for the server's application management: the server does not exist here. An
 * application is installed when ${USER_INSTALL_ROOT}/installedApps/<cell>/<name>.ear exists;
 * starting it is logged.
 */
package com.ibm.websphere.management.application;

import com.ibm.websphere.management.AdminClient;

import java.io.File;
import java.util.Hashtable;
import java.util.logging.Logger;

public class AppManagementProxy {

    private static final Logger LOGGER = Logger.getLogger(AppManagementProxy.class.getName());

    public static AppManagementProxy getJMXProxyForServer() {
        return new AppManagementProxy();
    }

    public static AppManagementProxy getJMXProxyForClient(AdminClient adminClient) {
        return new AppManagementProxy();
    }

    /**
     * @param prefs the preferences, with the cell under "cell.name"
     */
    public boolean checkIfAppExists(String appName, Hashtable prefs, String sessionId) {
        return new File(System.getProperty("USER_INSTALL_ROOT") + "/installedApps/" + prefs.get("cell.name"), appName + ".ear").isFile();
    }

    public void startApplication(String appName, Hashtable prefs, String sessionId) {
        LOGGER.info("Application " + appName + " started in cell " + prefs.get("cell.name"));
    }
}
