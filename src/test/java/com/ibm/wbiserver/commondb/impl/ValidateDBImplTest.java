/*
 * Checks ValidateGeneralDBImpl.checkDefaultSQLState, the fallback mapping that the per-type
 * validators defer to, and checks that ValidateDBImpl.validate turns a driver class it cannot load
 * into return code 400 with its own message. Only the flag string "true" turns the
 * missing-database state into 0; "false" and null both give 300, as does a null state.
 */
package com.ibm.wbiserver.commondb.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ValidateDBImplTest {

    @Test
    void defaultSQLStateMapping() {
        ValidateGeneralDBImpl validator = new ValidateGeneralDBImpl();
        assertEquals(0, validator.checkDefaultSQLState(40000, "XJ004", "true", null), "missing database, profile not started");
        assertEquals(300, validator.checkDefaultSQLState(40000, "XJ004", "false", null));
        assertEquals(300, validator.checkDefaultSQLState(40000, "XJ004", null, null));
        assertEquals(100, validator.checkDefaultSQLState(40000, "08004", "true", null), "rejected login");
        assertEquals(100, validator.checkDefaultSQLState(-1, "28000", null, null));
        assertEquals(300, validator.checkDefaultSQLState(40000, "08001", "true", null));
        assertEquals(300, validator.checkDefaultSQLState(0, null, null, null));
    }

    @Test
    void aDriverThatCannotBeLoadedHasACodeOfItsOwn() {
        // The anonymous subclass supplies the three hooks that validate calls. It checks only the
        // common parameters, names a driver class that does not exist with no locator URLs, and
        // uses the default SQL state mapping, so the only possible failure is loading the driver.
        ValidateDBImpl noDriver = new ValidateDBImpl() {
            protected int checkParams() {
                return checkParamsCommon();
            }
            protected void constructParams() {
                setDriver("no.such.Driver");
                setLocators(new URL[0]);
            }
            protected int checkSQLState(int exceptionCode, String sqlState, String flag, String host) {
                return checkDefaultSQLState(exceptionCode, sqlState, flag, host);
            }
        };
        Map params = new HashMap();
        // dbType alone passes checkParamsCommon, as DatabaseValidationTest shows, so validation
        // goes on to load the driver.
        params.put("dbType", "X");
        noDriver.setParams(params);
        Map result = noDriver.validate();
        assertEquals(400, result.get("returnCode"));
        assertEquals("CWLDB0564E: The JDBC driver is not found.", result.get("message"));
    }
}
