/*
 * Stand-in for the Cloudscape JDBC driver, which cannot be had here: a jdbc:db2j: URL opens the
 * same embedded database through Derby.
 */
package com.ibm.db2j.jdbc;

import standin.DerbyBridgeDriver;

public class DB2jDriver extends DerbyBridgeDriver {

    protected String toDerbyUrl(String url) {
        return url != null && url.startsWith("jdbc:db2j:") ? "jdbc:derby:" + url.substring("jdbc:db2j:".length()) : null;
    }
}
