/*
 * Stand-in for the server's log levels: the server does not exist here.
 */
package com.ibm.websphere.logging;

import java.util.logging.Level;

public class WsLevel {

    public static final Level FINER = Level.FINER;
}
