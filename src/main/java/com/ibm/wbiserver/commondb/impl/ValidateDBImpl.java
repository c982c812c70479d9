package com.ibm.wbiserver.commondb.impl;

import com.ibm.wbiserver.commondb.CommonDBConstants;
import com.ibm.wbiserver.commondb.internal.ValidateDB;
import com.ibm.wbiserver.commondb.profile.validators.ResourceBundleUtil;

import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class of the database validators. A subclass checks its parameters, builds the driver
 * class name, URL and driver jar locators, and maps the SQL state of a failed connection to one of
 * the result codes below.
 */
public abstract class ValidateDBImpl implements ValidateDB {

    private static final String SOURCE_CLASS = ValidateDBImpl.class.getName();

    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    /** Trace markers for method entry and exit */
    protected static final String METHOD_START = "start";
    protected static final String METHOD_END = "end";

    /** Result codes */
    public static final int RC_VALID = 0;
    public static final int RC_INVALID_PARAMS = 90;
    public static final int RC_INVALID_USERPWD = 100;
    public static final int RC_DB_EXISTS = 200;
    public static final int RC_DB_NOT_AVAILABLE = 300;
    public static final int RC_CLASS_NOT_FOUND = 400;

    /** Keys of the map that validate() returns */
    public static final String RETURN_CODE = "returnCode";
    public static final String MESSAGE = "message";

    private Map params;
    private String driver;
    private String url;
    private URL[] locators;

    public void setParams(Map params) {
        this.params = params;
    }

    protected Map getParams() {
        return params;
    }

    protected String getDriver() {
        return driver;
    }

    protected void setDriver(String driver) {
        this.driver = driver;
    }

    protected String getUrl() {
        return url;
    }

    protected void setUrl(String url) {
        this.url = url;
    }

    protected URL[] getLocators() {
        return locators;
    }

    protected void setLocators(URL[] locators) {
        this.locators = locators;
    }

    /**
     * Checks the parameters for this specific validation class.
     *
     * @return 0 means the parameters are fine, non-0 means there is a problem with them.
     */
    protected abstract int checkParams();

    /**
     * Sets the driver, URL, and URL locators.
     */
    protected abstract void constructParams() throws Exception;

    /**
     * Maps the SQL error code and SQL state of a failed connection attempt to a result code.
     */
    protected abstract int checkSQLState(int exceptionCode, String sqlState, String profileNotStartedFlag, String profileHost);

    /**
     * Checks the parameters every validator needs: the database type.
     *
     * @return 0 when the map holds a dbType, else 90.
     */
    protected int checkParamsCommon() {
        return (null == params.get("dbType")) ? RC_INVALID_PARAMS : RC_VALID;
    }

    /**
     * Loads the driver from the locators and opens and closes a connection as dbUserId.
     */
    protected void checkConnection() throws Exception {
        LOGGER.entering(SOURCE_CLASS, "checkConnection()", METHOD_START);
        try (URLClassLoader ucl = new URLClassLoader(getLocators())) {
            Driver nativeDriver = (Driver) ucl.loadClass(getDriver()).getDeclaredConstructor().newInstance();
            Properties properties = new Properties();
            properties.put("user", (String) params.get("dbUserId"));
            properties.put("password", (String) params.get("dbPassword"));
            Connection conn = nativeDriver.connect(getUrl(), properties);
            conn.close();
        }
        LOGGER.exiting(SOURCE_CLASS, "checkConnection()", METHOD_END);
    }

    /**
     * The SQL state mapping shared by the validators: a missing database is 0 when the profile is
     * not started yet, else 300; a rejected login is 100; anything else is 300.
     */
    protected int checkDefaultSQLState(int exceptionCode, String sqlState, String profileNotStartedFlag, String profileHost) {
        if ("XJ004".equals(sqlState)) {
            return "true".equalsIgnoreCase(profileNotStartedFlag) ? RC_VALID : RC_DB_NOT_AVAILABLE;
        }
        if ("08004".equals(sqlState) || (sqlState != null && sqlState.startsWith("28"))) {
            return RC_INVALID_USERPWD;
        }
        return RC_DB_NOT_AVAILABLE;
    }

    /**
     * Checks the parameters and, when they are fine, the connection.
     *
     * @return the result code and, when it is not 0, its message.
     */
    public Map validate() {
        LOGGER.entering(SOURCE_CLASS, "validate()", METHOD_START);
        int rc = checkParams();
        if (rc == RC_VALID) {
            try {
                constructParams();
                checkConnection();
            } catch (SQLException e) {
                LOGGER.logp(Level.FINE, SOURCE_CLASS, "validate()", "SQL code " + e.getErrorCode() + ", SQL state " + e.getSQLState(), e);
                rc = checkSQLState(e.getErrorCode(), e.getSQLState(),
                        (String) params.get("profileNotStartedFlag"), (String) params.get("profileHost"));
            } catch (ClassNotFoundException e) {
                LOGGER.logp(Level.FINE, SOURCE_CLASS, "validate()", e.getLocalizedMessage(), e);
                rc = RC_CLASS_NOT_FOUND;
            } catch (Exception e) {
                LOGGER.logp(Level.FINE, SOURCE_CLASS, "validate()", e.getLocalizedMessage(), e);
                rc = RC_DB_NOT_AVAILABLE;
            }
        }
        Map result = new HashMap();
        result.put(RETURN_CODE, Integer.valueOf(rc));
        String key = getMessageKey(rc);
        if (key != null) {
            result.put(MESSAGE, ResourceBundleUtil.getResourceBundleLocaleString(key, CommonDBConstants.S_COMMONDB_VALIDATOR_RESOURCE_BUNDLE_NAME));
        }
        LOGGER.exiting(SOURCE_CLASS, "validate()", result);
        return result;
    }

    private static String getMessageKey(int rc) {
        switch (rc) {
            case RC_INVALID_PARAMS: return CommonDBConstants.S_CODE_INVALID_PARAMS_KEY;
            case RC_INVALID_USERPWD: return CommonDBConstants.S_CODE_INVALID_USERPWD_KEY;
            case RC_DB_EXISTS: return CommonDBConstants.S_CODE_DB_EXISTS_KEY;
            case RC_DB_NOT_AVAILABLE: return CommonDBConstants.S_CODE_DB_NOT_AVAILABLE_KEY;
            case RC_CLASS_NOT_FOUND: return CommonDBConstants.S_CODE_CLASS_NOT_FOUND_KEY;
            default: return null;
        }
    }
}
