/*
 * Stand-in for the server's database display names: that product part does not exist here. It
 * names each database type that a supported-database list holds.
 */
package com.ibm.wbi.utils.db;

import java.util.HashMap;
import java.util.Map;

public class DatabaseNameLookupImpl {

    public static final DatabaseNameLookupImpl INSTANCE = new DatabaseNameLookupImpl();

    private final Map<String, String> names = new HashMap<String, String>();

    private DatabaseNameLookupImpl() {
        names.put("DERBY_EMBEDDED", "Derby Embedded");
        names.put("DERBY_EMBEDDED40", "Derby Embedded 40");
        names.put("DERBY_NETWORKSERVER", "Derby Network Server");
        names.put("DERBY_NETWORKSERVER40", "Derby Network Server 40");
        names.put("DB2_UNIVERSAL", "DB2 Universal");
        names.put("DB2_DATASERVER", "DB2 Data Server");
        names.put("DB2UDBOS390_V8_1", "DB2 for z/OS V8");
        names.put("DB2UDBOS390_V9_1", "DB2 for z/OS V9");
        names.put("DB2UDBISERIES_TOOLBOX", "DB2 for iSeries (Toolbox)");
        names.put("INFORMIX", "Informix Dynamic Server");
        names.put("MSSQLSERVER_DATADIRECT", "Microsoft SQL Server (DataDirect)");
        names.put("MSSQLSERVER_MICROSOFT", "Microsoft SQL Server");
        names.put("ORACLE", "Oracle");
    }

    /**
     * @return the display name of the database type, or null for an unknown one
     */
    public String getDatabaseName(String databaseId) {
        return names.get(databaseId);
    }
}
