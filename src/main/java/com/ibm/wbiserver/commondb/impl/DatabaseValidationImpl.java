/*
 * Picks a database-specific ValidateDB subclass by reflection from the map's type keys, hands it
 * the map and returns whatever map its validate produces. checkDBStatus tests that a connection
 * can be taken from the JNDI data source jdbc/WPSDB. checkSchema passes a component's schema check
 * to CommonDBMigrationHelper. None of these three throws on failure: validation falls back to a
 * general validator, and the two checks return false. getMessageFromMap renders the parameter map
 * for tracing with the password masked.
 */
package com.ibm.wbiserver.commondb.impl;

import com.ibm.wbiserver.commondb.DatabaseValidation;
import com.ibm.wbiserver.commondb.internal.ValidateDB;
import com.ibm.wbiserver.commondb.migration.CommonDBMigrationHelper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * The DatabaseValidation interface is designed to let a client
 * validate the connection between a database and middleware as well
 * as validate the database schema.
 */
public class DatabaseValidationImpl implements DatabaseValidation {
    private static final String SOURCE_CLASS = DatabaseValidationImpl.class.getName();
    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS, "com.ibm.wbiserver.commondb.CommonDBPIIMessages");

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * This method executes the validation logic with the validator
     * matching the given database type.
     *
     * @param map
     *                the connection parameters.
     *
     * @return
     *      the result of the validation.
     */

    public Map validate(Map map) {
        LOGGER.entering(SOURCE_CLASS, "validate()", "start");
        if (LOGGER.isLoggable(Level.FINER)) {
            // The guard means the map is only rendered when FINER tracing is on, and
            // getMessageFromMap replaces the dbPassword value with *** before it reaches the
            // trace.
            LOGGER.logp(Level.FINER, SOURCE_CLASS, "validate()", "params=" + getMessageFromMap(map));
        }
        // getValidator never returns null: on any failure it returns a ValidateGeneralDBImpl
        // already given the map, so validate calls it without a check.
        ValidateDB validateDB = getValidator(map);
        Map result = validateDB.validate();
        LOGGER.exiting(SOURCE_CLASS, "validate()", "end");
        return result;
    }

    private ValidateDB getValidator(Map map) {
    	LOGGER.entering(SOURCE_CLASS, "getValidator()", "start");
        ValidateDB validateDB = null;
        try {
	        // A null dbType throws NullPointerException at the first equalsIgnoreCase, and the
	        // catch turns that into the general validator. dbDriverType is read only for Oracle
	        // and dbProviderType only for Informix; a null value there takes the same fallback
	        // path.
	        String dbType = (String)map.get("dbType");
	        String dbProviderType = (String)map.get("dbProviderType");
	        String dbDriverType = (String)map.get("dbDriverType");

	        String className = "";

	        if (dbType.equalsIgnoreCase("ORACLE10G") || dbType.equalsIgnoreCase("ORACLE")) {
	        	// If the driver type matches neither OCI nor THIN, className stays empty and the
	        	// name loaded below is just the Validate prefix.
	        	if(dbDriverType.equalsIgnoreCase("ORACLE_OCI"))
	        		className = "ORACLE_OCI";
	        	if(dbDriverType.equalsIgnoreCase("ORACLE_THIN"))
	        		className = "ORACLE_THIN";
	        }
	        else if (dbType.equalsIgnoreCase("CLOUDSCAPE")) {
	        	className = "CLOUDSCAPE";
	        }
	        else if (dbType.equalsIgnoreCase("DERBY_EMBEDDED")) {
	        	className = "DERBY_EMBEDDED";
	        }
	        else if (dbType.equalsIgnoreCase("DERBY_EMBEDDED40")) {
	        	// The 40 variants share their base type's validator, e.g. DERBY_EMBEDDED40 maps to
	        	// ValidateDERBY_EMBEDDED.
	        	className = "DERBY_EMBEDDED";
	        }
	        else if (dbType.equalsIgnoreCase("DERBY_NETWORKSERVER")) {
	        	className = "DERBY_NETWORKSERVER";
	        }
	        else if (dbType.equalsIgnoreCase("DERBY_NETWORKSERVER40")) {
	        	className = "DERBY_NETWORKSERVER";
	        }
	        else if (dbType.equalsIgnoreCase("DB2_CLI")) {
	        	className = "DB2_CLI";
	        }
	        else if (dbType.equalsIgnoreCase("DB2_UNIVERSAL")) {
	        	className = "DB2_UNIVERSAL";
	        }
	        else if (dbType.equalsIgnoreCase("DB2_DATASERVER")) {
	        	className = "DB2_DATASERVER";
	        }
            else if (dbType.equalsIgnoreCase("DB2UDBISERIES_NATIVE")){
                className = "DB2UDBISERIES_NATIVE";
            }
            else if (dbType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX")){
            	className = "DB2UDBISERIES_TOOLBOX";
            }
	        else if (dbType.equalsIgnoreCase("DB2UDBOS390_V7_1")) {
	        	className = "DB2UDBOS390_V7_1";
	        }
	        else if (dbType.equalsIgnoreCase("DB2UDBOS390_V8_1")) {
	        	className = "DB2UDBOS390_V8_1";
	        }
	        else if (dbType.equalsIgnoreCase("DB2UDBOS390_V9_1")) {
	        	className = "DB2UDBOS390_V9_1";
	        }
	        else if (dbType.equalsIgnoreCase("INFORMIX")) {
	        	// The provider string chooses among three Informix validators, and any other
	        	// provider string uses plain INFORMIX.
	        	if(dbProviderType.equalsIgnoreCase("Informix Using IBM DB2 JDBC Universal Driver")){
	        		className = "INFORMIX_UNIVERSAL";
	        	}
	        	else if(dbProviderType.equalsIgnoreCase("Informix Using IBM JCC Driver")){
	        		className = "INFORMIX_DATASERVER";
	        	}
	        	else {
	        		className = "INFORMIX";
	        	}
	        }
	        else if (dbType.equalsIgnoreCase("MSSQLSERVER_DATADIRECT")) {
	        	className = "MSSQLSERVER_DATADIRECT";
	        }
	        else if (dbType.equalsIgnoreCase("MSSQLSERVER_MICROSOFT")) {
	        	className = "MSSQLSERVER_MICROSOFT";
	        }
	        else if (dbType.equalsIgnoreCase("MSSQLSERVER_EMBEDDED")) {
	        	className = "MSSQLSERVER_EMBEDDED";
	        }
	        // Example: dbType db2_cli (case is ignored) gives
	        // com.ibm.wbiserver.commondb.impl.ValidateDB2_CLI. A dbType that matches no branch
	        // leaves the suffix empty.
	        className = "com.ibm.wbiserver.commondb.impl." + "Validate" + className;

	        LOGGER.logp(Level.FINEST, SOURCE_CLASS, "getValidator()", "Get validator instance " + className);

	        // The class needs a public no-argument constructor. A class that cannot be found, a
	        // failed construction and a failed cast to ValidateDB all land in the catch.
	        validateDB = (ValidateDB) Class.forName(className).newInstance();
	        validateDB.setParams(map);
        }
        catch (Exception e) {
        	// Fall back to the general validator when no specific one can be created
        	LOGGER.logp(Level.FINE, SOURCE_CLASS, "getValidator()", "", e.getLocalizedMessage());
        	validateDB = new ValidateGeneralDBImpl();
        	validateDB.setParams(map);
        }
        LOGGER.exiting(SOURCE_CLASS, "getValidator()", "end");
        return validateDB;
    }

    /**
     * Checks whether a connection can be obtained from the data source
     * bound to jdbc/WPSDB.
     * @return true if a connection could be obtained, false otherwise.
     */
    public boolean checkDBStatus(){
        LOGGER.entering(SOURCE_CLASS, "checkDBStatus()");
        boolean status = false;
        Connection conn = null;
        try {
            InitialContext jndiContext = new InitialContext();
            DataSource ds = (DataSource) jndiContext.lookup("jdbc/WPSDB");
            conn = ds.getConnection();
            // status becomes true only when a non-null connection was obtained. A failed lookup or
            // getConnection is logged at FINE and leaves it false.
            if(conn != null){
                status = true;
            }
        } catch (Exception e) {
            LOGGER.logp(Level.FINE, SOURCE_CLASS, "checkDBStatus()", "Error encountered while checking database status.", e.getMessage());
        }
        finally{
            // The connection is opened only to prove availability, so it is closed at once. An
            // SQLException from close is ignored and does not change the status already set.
            if(conn != null){
                try {
                    conn.close();
                } catch (SQLException e) {
                }
            }
        }
        LOGGER.exiting(SOURCE_CLASS, "checkDBStatus()", new Boolean(status));
        return status;
    }

    /**
     * Checks the schema of the given component; false if the check fails.
     */
    public boolean checkSchema(String componentName){
        LOGGER.entering(SOURCE_CLASS, "checkSchema()", new Object[]{componentName});
        boolean status = false;
        try{
            CommonDBMigrationHelper helper = new CommonDBMigrationHelper();
            // Any exception from the helper, including one from its construction, is traced and
            // returned as false, so callers cannot tell a failing check from an error.
            status = helper.checkSchema(componentName);
        }catch(Exception e){
            LOGGER.logp(Level.FINEST, SOURCE_CLASS, "checkSchema()", "Error encountered while checking schema.", e);
        }
        LOGGER.exiting(SOURCE_CLASS, "checkSchema()", new Boolean(status));
        return status;
    }
    /**
     * Gets an map as a string for trace purposes. Scrubs DB password.
	 */
	public static String getMessageFromMap(Map map)
	{
	    Map.Entry entry;
	    Object key;
	    StringBuffer s = new StringBuffer();
	    s.append("{");
	    for (Iterator i = map.entrySet().iterator(); i.hasNext();)
	    {
	        entry = (Map.Entry) i.next();
	        key = entry.getKey();
	        Object value = entry.getValue();
	        // Entries with a null key are skipped entirely, while a null value prints as null.
	        if (key != null)
	        {
	            s.append(key);
	            s.append("=");
	            // The match is exact and case-sensitive, so only the key dbPassword is masked.
	            if ("dbPassword".equals(key))
	            	s.append("***");
	            else
	            	s.append(value);
	            // The separator follows every entry, so output keeps a trailing comma, e.g.
	            // {dbType=DB2_CLI, dbPassword=***, }. An empty map gives {}, and the entries
	            // appear in the map's own iteration order.
	            s.append(", ");
	        }
	    }

	    s.append("}");
	    return s.toString();
	}
}
