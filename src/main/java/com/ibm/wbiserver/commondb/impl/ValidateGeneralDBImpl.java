package com.ibm.wbiserver.commondb.impl;

/**
 * The validator for every database type without a validator of its own. No driver is known for
 * such a type, so only the common parameters are checked.
 */
public class ValidateGeneralDBImpl extends ValidateDBImpl {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    @Override
    protected int checkParams() {
        return checkParamsCommon();
    }

    @Override
    protected void constructParams() {
    }

    @Override
    protected void checkConnection() {
    }

    @Override
    protected int checkSQLState(int exceptionCode, String sqlState, String profileNotStartedFlag, String profileHost) {
        return checkDefaultSQLState(exceptionCode, sqlState, profileNotStartedFlag, profileHost);
    }
}
