/*
 * Stand-in for the server's local configuration service: the server does not exist here. Its
 * sessions keep no workspace, so discarding one only logs it.
 */
package com.ibm.websphere.management.configservice;

import java.util.logging.Logger;

public class ConfigServiceFactory {

    private static final ConfigService LOCAL =
        session -> Logger.getLogger(ConfigService.class.getName()).fine("discarded " + session);

    public static ConfigService getConfigService() {
        return LOCAL;
    }
}
