/*
 * Stand-in for the iSeries Toolbox JDBC driver, which cannot be had here:
 * jdbc:as400://host;database name=X;... opens database X of the Derby network server on host, at
 * the port that Derby's derby.drda.portNumber sets (1527 by default).
 */
package com.ibm.as400.access;

import standin.DerbyBridgeDriver;

public class AS400JDBCDriver extends DerbyBridgeDriver {

    protected String toDerbyUrl(String url) {
        if (url == null || !url.startsWith("jdbc:as400://")) {
            return null;
        }
        String[] parts = url.substring("jdbc:as400://".length()).split(";");
        String database = "";
        for (String part : parts) {
            if (part.startsWith("database name=")) {
                database = part.substring("database name=".length());
            }
        }
        return "jdbc:derby://" + parts[0] + ":" + Integer.getInteger("derby.drda.portNumber", 1527) + "/" + database;
    }
}
