package com.ibm.wbiserver.commondb.impl;

/**
 * The validator for every database type without a validator of its own. No driver is known for
 * such a type, so only the common parameters are checked.
 */
public class ValidateGeneralDBImpl extends ValidateDBImpl {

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
