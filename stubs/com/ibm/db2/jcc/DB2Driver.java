/*
 * Stand-in for the DB2 JCC JDBC driver, which cannot be had here: jdbc:db2://host:port/db opens
 * database db of the Derby network server at host:port.
 */
package com.ibm.db2.jcc;

import standin.DerbyBridgeDriver;

public class DB2Driver extends DerbyBridgeDriver {

    protected String toDerbyUrl(String url) {
        return url != null && url.startsWith("jdbc:db2://") ? "jdbc:derby://" + url.substring("jdbc:db2://".length()) : null;
    }
}
