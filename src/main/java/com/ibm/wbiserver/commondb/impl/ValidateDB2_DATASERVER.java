package com.ibm.wbiserver.commondb.impl;

import com.ibm.wbiserver.commondb.profile.validators.ValidatorUtil;

import java.net.URL;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * ValidateDB2_DATASERVER is the implementation class to validate the DB2_DATASERVER database. 
 */
public class ValidateDB2_DATASERVER extends ValidateDBImpl {

	private static final String SOURCE_CLASS =
        ValidateDB2_DATASERVER.class.getName();
	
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
        
		SOURCE_METHOD = "checkParams()";
        LOGGER.entering(SOURCE_CLASS, SOURCE_METHOD, METHOD_START);
        
        int rc = RC_VALID;
        Map params = getParams();
        
        // First need to check the parameters of common requirement
        rc = checkParamsCommon();
        if (rc != RC_VALID) {
	        // The common-check code is replaced by 90, as in every validator here.
	        logDebugMessage(SOURCE_METHOD,"checkParamsCommon() failed","");
	        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
	        return RC_INVALID_PARAMS;
        }
        
        if( (null == params.get("dbUserId")) || (null == params.get("dbPassword")) || (null == params.get("dbServerPort")) 
        		|| (null == params.get("dbHostName")) || (null == params.get("dbJDBCClasspath")) ){
             // The password is left out of these debug messages.
             logDebugMessage(SOURCE_METHOD,"dbUserId:",params.get("dbUserId"));
             logDebugMessage(SOURCE_METHOD,"dbServerPort:",params.get("dbServerPort"));
             logDebugMessage(SOURCE_METHOD,"dbHostName:",params.get("dbHostName"));
             logDebugMessage(SOURCE_METHOD,"dbJDBCClasspath:",params.get("dbJDBCClasspath"));
            rc = RC_INVALID_PARAMS;
        }

        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
        return rc;
	}
	
	/**
     * Sets the driver, URL, and URL locators to those required by DB2_DATASERVER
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
        
        final String NATIVE_DB2_DATASERVER = "com.ibm.db2.jcc.DB2Driver";
        setDriver(NATIVE_DB2_DATASERVER);

        String hostName = (String)params.get("dbHostName");
        
        // An IPv6 literal is bracketed so its colons are not read as the port separator.
        if (ValidatorUtil.isValidIpv6Address(hostName)) {
        	hostName = "[" + hostName + "]";
        }
        
        String serverPort = (String)params.get("dbServerPort");

        StringBuffer url = new StringBuffer();
        url.append("jdbc:db2://").append(hostName).append(":").append(serverPort).append("/").append(dbName);
        setUrl(url.toString());
        
        URL[] locators = new URL[3];
        // All three jars are expected in the same dbJDBCClasspath directory.
        locators[0] = new URL("file:"+jdbcClasspath+"/db2jcc4.jar");
        locators[1] = new URL("file:"+jdbcClasspath+"/db2jcc_license_cu.jar");
        locators[2] = new URL("file:"+jdbcClasspath+"/db2jcc_license_cisuz.jar");
        setLocators(locators);

        LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
	}
	
	/**
     * Maps the SQL error code and SQL state of a failed DB2_DATASERVER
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
         * SQL Code -4499 and SQL state 08004, flag unset or true
         * gives 0
         */
        if(  (exceptionCode == -4499) 
        	&& "08004".equals(sqlState) 
            && ( (null == profileNotStartedFlag) || "true".equalsIgnoreCase(profileNotStartedFlag) ) ) {
            	LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
                return RC_VALID;
        }
        
        /**
         * SQL Code -4499 and SQL state [blank], flag unset or true
         * gives 0
         */
        if(  (exceptionCode == -4499) 
                && sqlState == null 
                && ( (null == profileNotStartedFlag) || "true".equalsIgnoreCase(profileNotStartedFlag) ) ) {
                    LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
                    return RC_VALID;
        }
        
        /**
         * SQL Code -99999 and SQL state [blank], flag unset or true
         * gives 200
         */
        if(  (exceptionCode == -99999) 
        	&& sqlState == null
            && ( (null == profileNotStartedFlag) || "true".equalsIgnoreCase(profileNotStartedFlag) ) ) {
                	LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
                    return RC_DB_EXISTS;
        }
        
        /**
         * SQL Code -99999 and SQL state [blank], flag not true
         * gives 100
         */
        if(  (exceptionCode == -99999) 
            	&& sqlState == null 
                && !"true".equalsIgnoreCase(profileNotStartedFlag) ) {
                	LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
                    return RC_INVALID_USERPWD;
            }

        
        /**
         * SQL state 2E000, flag unset or true
         * gives 100
         */
        if(  ("2E000".equals(sqlState)) 
            && ( (null == profileNotStartedFlag) || "true".equalsIgnoreCase(profileNotStartedFlag) ) ) {
                	LOGGER.exiting(SOURCE_CLASS, SOURCE_METHOD, METHOD_END);
                    return RC_INVALID_USERPWD;
        }
        
        /**
         * SQL Code -4499 and SQL state [blank]
         * gives 300
         */
        if(  (exceptionCode == -4499) 
        	&& sqlState == null ) {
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
	 * The message is concatenated before the level check, even when FINER is not logged.
	 */
	private static void logDebugMessage(String methodName,String message, Object value){	
		LOGGER.logp(Level.FINER, SOURCE_CLASS, methodName, message+" "+value);
	}
}
