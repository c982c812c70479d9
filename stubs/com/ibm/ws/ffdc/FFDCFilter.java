/*
 * Stand-in for the server's first failure data capture: the server does not exist here. A
 * captured exception is logged.
 */
package com.ibm.ws.ffdc;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FFDCFilter {

    private static final Logger LOGGER = Logger.getLogger(FFDCFilter.class.getName());

    public static void processException(Throwable th, String sourceId, String probeId, Object callerThis) {
        LOGGER.log(Level.FINE, "FFDC " + sourceId + " probe " + probeId, th);
    }
}
