/*
 * Stand-in for the profile tool's logger factory: the profile tool does not exist here. It gives
 * java.util.logging loggers.
 */
package com.ibm.ws.install.configmanager.logging;

import java.util.logging.Logger;

public class LoggerFactory {

    public static Logger createLogger(Class cls) {
        return Logger.getLogger(cls.getName());
    }
}
