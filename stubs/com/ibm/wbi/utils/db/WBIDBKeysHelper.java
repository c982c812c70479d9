/*
 * Stand-in for the server's database type helper: that product part does not exist here.
 */
package com.ibm.wbi.utils.db;

public class WBIDBKeysHelper {

    /**
     * @return true for the Oracle database types, ORACLE and ORACLE10G
     */
    public static boolean isOracle(String dbType) {
        return dbType != null && dbType.toUpperCase().startsWith("ORACLE");
    }
}
