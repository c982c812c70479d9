package com.ibm.wbiserver.commondb.impl;

import com.ibm.wbiserver.commondb.profile.validators.ValidatorUtil;

import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * 
 * ValidateDB2UDBISERIES_TOOLBOX is the implementation class to validate the DB2UDBISERIES_TOOLBOX database. 
 */
public class ValidateDB2UDBISERIES_TOOLBOX extends ValidateDBImpl {

	private static final String SOURCE_CLASS =
        ValidateDB2UDBISERIES_TOOLBOX.class.getName();
	
	private static String SOURCE_METHOD = null;
	
    private static final Logger LOGGER =
    
    		Logger.getLogger(SOURCE_CLASS);
    
    public static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
     * Checks the parameters for this specific validation class.
     * 
     * @return 	0 means the parameters are fine.
     * 	      non-0 means there is a problem with the paramters.
     * @see     com.ibm.wbiserver.commondb.impl.ValidateDBImpl#checkParams()
     */

	@Override
	protected int checkParams(){
        
		// SOURCE_METHOD is static and only labels trace entries; it does not affect results.
		SOURCE_METHOD = "checkParams()";
		
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, METHOD_START);
        
        int rc = RC_VALID;
        Map params = getParams();
        String schemaName = null;
        
        // First need to check the parameters of common requirement
        rc = checkParamsCommon();
        if (rc != RC_VALID) {
            LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
            return RC_INVALID_PARAMS;
        }
        
        // dbSchemaName takes precedence, and cdbSchemaName is used only when it is absent. The
        // same rule is repeated in constructParams and checkConnection.
        schemaName = (String)params.get("dbSchemaName");
		if(schemaName == null){
			schemaName = (String)params.get("cdbSchemaName");
		}
        // dbName is not required here; a null value would reach the URL as the text "null".
        if( (null == params.get("dbUserId")) || (null == params.get("dbPassword")) || (null == params.get("dbHostName")) || (null == schemaName) || (null == params.get("dbJDBCClasspath")) ){
            rc = RC_INVALID_PARAMS;
        }

        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
        return rc;
	}
	
	/**
     * Sets the driver, URL, and URL locators to those required by DB2UDBISERIES_TOOLBOX
     * 
     * @throws Exception when fatal error occurs
     * @see com.ibm.wbiserver.commondb.impl.ValidateDBImpl#constructParams()
     */
    @Override
    protected void constructParams() throws Exception {
		
    	SOURCE_METHOD = "constructParams()";
    	
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, METHOD_START);
        
        Map params = getParams();

        String dbName = (String)params.get("dbName");
        String jdbcClasspath = (String)params.get("dbJDBCClasspath");
        
        final String NATIVE_DB2UDBISERIES_TOOLBOX = "com.ibm.as400.access.AS400JDBCDriver";
        setDriver(NATIVE_DB2UDBISERIES_TOOLBOX);

        String hostName = (String)params.get("dbHostName");
        
        // An IPv6 literal is bracketed so its colons are not mistaken for part of the URL syntax.
        if (ValidatorUtil.isValidIpv6Address(hostName)) {
        	hostName = "[" + hostName + "]";
        }
        
        String schemaName = (String)params.get("dbSchemaName");
        
		if(schemaName == null){
			schemaName = (String)params.get("cdbSchemaName");
		}
		
        String url = "jdbc:as400://" + hostName + ";database name=" + dbName + ";libraries=" + schemaName;
        setUrl(url);
        
        URL[] locators = new URL[1];
        // Only jt400.jar from the dbJDBCClasspath directory is put on the driver's class loader.
        locators[0] = new URL("file:"+jdbcClasspath+"/jt400.jar");
        setLocators(locators);

        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
	}

	
	/**
     * Maps the SQL error code and SQL state of a failed DB2UDBISERIES_Toolbox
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
		SOURCE_METHOD = "checkSQLState()";
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, METHOD_START);
        int rc = RC_VALID;
        
        /**
         * Schema not found (raised by checkConnection)
         * SQL Code -100 and SQL state -100, flag unset or true
         * gives 0
         */
        if(  (exceptionCode == -100) 
                && "-100".equals(sqlState) 
                && ( (null == profileNotStartedFlag) || "true".equalsIgnoreCase(profileNotStartedFlag) ) ) {
                    LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
                    return RC_VALID;
        }
        
        /**
         * Schema not found (raised by checkConnection)
         * SQL Code -100 and SQL state -100, flag false
         * gives 300
         */
        if(  (exceptionCode == -100) 
                && "-100".equals(sqlState) 
                && "false".equalsIgnoreCase(profileNotStartedFlag)) {
                    LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
                    return RC_DB_NOT_AVAILABLE;
        }
        /**
         * SQL Code -99999 and SQL state 08004
         * gives 100
         */
        if(  (exceptionCode == -99999) 
                && "08004".equals(sqlState)) {
                   LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
                    return RC_INVALID_USERPWD;
        }
        /**
         * SQL Code -99999 and SQL state 08001
         * gives 300
         */
        else if(  (exceptionCode == -99999) 
                && "08001".equals(sqlState)) {
                   LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
                    return RC_DB_NOT_AVAILABLE;
        }
        else{ //get default errors for other reasons
            rc = checkDefaultSQLState(exceptionCode, sqlState, profileNotStartedFlag, profileHost);
            LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
            return rc;
      	}
		
	}
	
	 /**
     * Checks the connection between the Common Database
     * and middleware component and that the schema exists.
     * 
     * @throws Exception when fatal error occurs
     * @see com.ibm.wbiserver.commondb.impl.ValidateDBImpl#checkConnection()
     */
	
	@Override
	protected void checkConnection() throws Exception {
		
		SOURCE_METHOD = "checkConnection()";
		
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, METHOD_START);
        URLClassLoader ucl = new URLClassLoader(getLocators());
        Driver nativeDriver = (Driver)ucl.loadClass(getDriver()).newInstance();
        		
		java.util.Properties props = new Properties();
		props.put( "user", (String)getParams().get("dbUserId"));
		props.put( "password", (String)getParams().get("dbPassword"));
		// Stops the driver from prompting for sign-on information, so bad credentials fail instead
		// of waiting for input.
		props.put("prompt","false");
		
		Connection conn =nativeDriver.connect(getUrl(), props);

		//Verify that the schema exists
		
		String schemaName = (String)getParams().get("dbSchemaName");
		if(schemaName == null){
			schemaName = (String)getParams().get("cdbSchemaName");
		}
        boolean found = false;
        ResultSet rs = conn.getMetaData().getSchemas();
        while(rs.next()){
        		// The schema match ignores case, so "cmndb" matches CMNDB.
        		if((rs.getString("TABLE_SCHEM")).equalsIgnoreCase(schemaName)){
                found = true;
                break;
            	}
        }
    
        // The connection is closed before the missing-schema error is raised.
        conn.close();
        ucl.close();
        if(!found) {
            // This code and state are chosen to match the -100 branches in checkSQLState, which
            // give 0 or 300 depending on the flag.
            String sqlState = "-100";
            int exceptionCode = -100;
            String msg = "Schema name (" + schemaName + ") does not exist in db";
            LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
            throw new SQLException(msg, sqlState, exceptionCode);
        }
	
        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
	}
}
