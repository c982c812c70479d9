package com.ibm.wbiserver.commondb.impl;

import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * ValidateCLOUDSCAPE is the implementation class to validate the Cloudscape database.
 */
public class ValidateCLOUDSCAPE extends ValidateDBImpl {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static final String SOURCE_CLASS = ValidateCLOUDSCAPE.class.getName();

    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    /**
     * Checks the parameters for this specific validation class.
     *
     * @return  0 means the parameters are fine.
     *         non-0 means there is a problem with the paramters.
     * @see     com.ibm.wbiserver.commondb.impl.ValidateDBImpl#checkParams()
     */
    @Override
    protected int checkParams(){
        // Returns 90 for any parameter problem, whatever code checkParamsCommon gave.
        LOGGER.entering(SOURCE_CLASS, "checkParams()", METHOD_START);

        int rc = RC_VALID; //OK
        Map params = getParams();

        // First need to check the parameters of common requirement
        rc = checkParamsCommon();
        if (rc != RC_VALID) {
            LOGGER.exiting(SOURCE_CLASS, "checkParams()", METHOD_END);
            return RC_INVALID_PARAMS;
        }

        // profileName is required even though constructParams here does not read it.
        if( (null == params.get("WAS_HOME")) || (null == params.get("profileName")) || (null == params.get("profilePath")) ){
            rc = RC_INVALID_PARAMS;
        }

        LOGGER.exiting(SOURCE_CLASS, "checkParams()", METHOD_END);
        return rc;
    }

    /**
     * Sets the driver, URL, and URL locators to those required by Cloudscape
     *
     * @throws Exception when fatal error occurs
     * @see com.ibm.wbiserver.commondb.impl.ValidateDBImpl#constructParams()
     */
    @Override
    protected void constructParams() throws Exception {
        LOGGER.entering(SOURCE_CLASS, "constructParams()", METHOD_START);

        Map params = getParams();

        LOGGER.logp(Level.FINEST, SOURCE_CLASS, "constructParams()", "get a parameter: params");

        StringBuffer url = new StringBuffer();

        String dbName = (String)params.get("dbName");
        // The defaults let checkConnection put user and password into Properties, which rejects
        // null values.
        if(null == params.get("dbUserId")) {
            params.put("dbUserId", "");
        }
        if(null == params.get("dbPassword")){
            params.put("dbPassword", "");
        }
        String NATIVE_CLOUDSCAPE = "com.ibm.db2j.jdbc.DB2jDriver";
        setDriver(NATIVE_CLOUDSCAPE);

        String WAS_HOME = (String)params.get("WAS_HOME");
        String profilePath = (String)params.get("profilePath");

        // For example, profilePath "/p" and dbName "CDB" give the URL
        // "jdbc:db2j:/p/databases/CDB". A null dbName would appear as the text "null".
        String dbpath = profilePath + "/" + "databases" + "/" + dbName;
        url.append("jdbc:db2j:").append(dbpath);
        setUrl(url.toString());

        URL[] locators = new URL[1];
        // The driver jar is taken from the WAS_HOME install, not from a JDBC classpath parameter.
        locators[0] = new URL("file:"+WAS_HOME+"/cloudscape/lib/db2j.jar");
        setLocators(locators);

        LOGGER.exiting(SOURCE_CLASS, "constructParams()", METHOD_END);
    }

    /**
     * Maps the SQL error code and SQL state of a failed Cloudscape
     * connection attempt to a result code.
     *
     * @param exceptionCode
     * @param sqlState
     * @param profileNotStartedFlag
     * @param profileHost
     * @return the result code
     * @see    com.ibm.wbiserver.commondb.impl.ValidateDBImpl#checkSQLState(int,String,String,String)
     */
    @Override
    protected int checkSQLState(int exceptionCode,
            String sqlState,
            String profileNotStartedFlag,
            String profileHost){

        // profileNotStartedFlag must be non-null whenever the code is 40000 and the state is XJ004
        // or XJ040, because it is dereferenced in those checks.
        LOGGER.entering(SOURCE_CLASS, "checkSQLState()", METHOD_START);
        int rc = RC_VALID;
        /**
         * SQL Code 40000 and SQL state XJ004 with the flag set
         * gives 0
         */

        if(exceptionCode == 40000 && "XJ004".equals(sqlState)
                && profileNotStartedFlag.equalsIgnoreCase("true")) {
            // XJ004 maps to 0 only when the flag is "true". Otherwise it falls through to the
            // default mapping.
            rc = RC_VALID;
            LOGGER.exiting(SOURCE_CLASS, "checkSQLState()", METHOD_END);
            return rc;
        }
        /**
         * SQL Code 40000 and SQL state XJ040 with the flag set
         * gives 0
         */
        else if(exceptionCode == 40000 && "XJ040".equals(sqlState)
                && profileNotStartedFlag.equalsIgnoreCase("true")) {
            rc = RC_VALID;
            LOGGER.exiting(SOURCE_CLASS, "checkSQLState()", METHOD_END);
            return rc;
        }
        /**
         * SQL Code 40000 and SQL state XJ040 without the flag set
         * gives 300
         */
         else if(exceptionCode == 40000 && "XJ040".equals(sqlState)
                     && !profileNotStartedFlag.equalsIgnoreCase("true")) {
             rc = RC_DB_NOT_AVAILABLE;
             LOGGER.exiting(SOURCE_CLASS, "checkSQLState()", METHOD_END);
             return rc;
         }
         else{ //to check the default errors
             rc = checkDefaultSQLState(exceptionCode, sqlState, profileNotStartedFlag, profileHost);
             LOGGER.exiting(SOURCE_CLASS, "checkSQLState()", METHOD_END);
             return rc;
         }
    }

    /**
     * Checks the connection between the Common Database
     * and middleware component, then shuts the database down again.
     *
     * @throws Exception when fatal error occurs
     * @see com.ibm.wbiserver.commondb.impl.ValidateDBImpl#checkConnection()
     */
    @Override
    protected void checkConnection() throws Exception {
        LOGGER.entering(SOURCE_CLASS, "checkConnection()", METHOD_START);

        // The driver is loaded through its own class loader from the locators and called directly,
        // so it does not need to be on the caller's classpath.
        URLClassLoader ucl = new URLClassLoader(getLocators());
        Driver nativeDriver = (Driver)ucl.loadClass(getDriver()).newInstance();
        Properties properties = new Properties();
        properties.put("user", (String) getParams().get("dbUserId"));
        properties.put("password", (String) getParams().get("dbPassword"));
        Connection conn;

        // If this connect throws, the exception propagates and the shutdown below is not
        // attempted.
        conn = nativeDriver.connect(getUrl(), properties);
        conn.close();
        String CSUrl = getUrl();
        // The shutdown request is reported through an SQLException even when it succeeds, hence
        // the empty catch.
        CSUrl = CSUrl + ";shutdown=true";
        try {
            nativeDriver.connect(CSUrl, properties);
        }
        catch (SQLException e) {
            //An SQLException from the shutdown request is ignored.
        }
        ucl.close();
        LOGGER.exiting(SOURCE_CLASS, "checkConnection()", METHOD_END);
    }
}
