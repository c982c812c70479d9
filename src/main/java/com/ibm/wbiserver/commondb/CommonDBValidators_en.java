/*
 * Supplies the English texts for the common-database profile parameters. These are help lines,
 * deprecation notices, and validation and connection error messages, keyed by string. As a
 * ListResourceBundle with the "_en" suffix, it is chosen by ResourceBundle.getBundle for an
 * English locale under the base name CommonDBValidators. It loads its pairs from getContents once,
 * on first lookup, into an internal map that serves all later lookups.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * This class holds the same keys, in the same order, as CommonDBValidators_de, so a caller gets
 * the matching English or German text just by changing the locale. Adding a key here without
 * adding it to the German bundle leaves German lookups to fall back through the parent chain. If
 * no bundle in that chain has the key, they end in MissingResourceException.
 */
public class CommonDBValidators_en extends ListResourceBundle {

    /**
     * Hands back the shared static table. It is read once when the bundle fills its lookup map, so
     * changes to the array after that first lookup are not seen by getString. A null key or value
     * in any row makes that load throw NullPointerException. A repeated key would keep only its
     * last row.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each row pairs a key with text that starts with its CWLDB message id. The ".help" rows
     * describe parameters, and the "Validator." and "DbConnectionValidator." rows report failed
     * checks. Numbered slots {0}, {1} are filled by index from the caller's arguments, in
     * java.text.MessageFormat syntax. For example, "Validator.fileStoreForME" with arguments
     * ("true", "true") reads "...fileStoreForME parameter value of "true" and dbCommonForME
     * parameter value of "true"." The slot numbers must stay the same as in the German text, since
     * both bundles receive the same argument array.
     */
    private static final Object[][] resources = {

        {"dbCreateNew.help", "CWLDB0532I: Whether to create a new database"},
        {"dbDelayConfig.help", "CWLDB0533I: Should table create and insert be delayed ?"},
        {"dbType.help", "CWLDB0534I: The database product type"},
        {"dbDriverType.help", "CWLDB0535I: The database driver type"},
        {"dbName.help", "CWLDB0536I: The database name"},
        {"dbUserId.help", "CWLDB0537I: The database user name"},
        {"dbPassword.help", "CWLDB0538I: The database password"},
        {"dbHostName.help", "CWLDB0539I: The database server host name"},
        {"dbServerPort.help", "CWLDB0540I: The database server port"},
        {"dbLocation.help", "CWLDB0541I: The database installation location"},
        {"dbInstance.help", "CWLDB0542I: The database instance name"},
        {"dbJDBCClasspath.help", "CWLDB0543I: The location of JDBC driver files"},
        {"dbSchemaName.help", "CWLDB0544I: The database schema name"},
        {"cdbSchemaName.help", "CWLDB0593I: The Common database schema name"},
        {"dbConnectionLocation.help", "CWLDB0545I: The database location name"},
        {"dbStorageGroup.help", "CWLDB0546I: The database storage group name"},
        {"dbAlreadyConfigured.help", "CWLDB0547I: Websphere Process Server database configuration flag for WESB to WPS augmentation"},
        {"dbOutputScriptDir.help", "CWLDB0548I: Directory location where the scripts for database configuration will be created"},
        {"dbCommonForME.help", "CWLDB0549I: Flag to indicate if the Messaging Engines should use common database for datastore."},
        {"fileStoreForME.help", "CWLDB0550I: Flag to indicate if the Messaging Engines should use files for filestore."},
        
        {"dbSchemaNameValidator.deprecation", "DEPRECATION: The \"dbSchemaName\" parameter is deprecated, use \"cdbSchemaName\"."},
        {"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: The WebSphere Application Server Connect JDBC driver is deprecated."},
        
        {"Validator.isNull", "CWLDB0551E: {0}  can not be empty or null."},
        {"Validator.hasSpace", "CWLDB0552E: {0} must not contain a space."},
        {"Validator.notNumeric", "CWLDB0553E: \"{0}\" contains one or more characters that are not numeric."},
        {"Validator.invalidChars", "CWLDB0554E: \"{0}\" contains one or more characters that are not valid."},
        {"Validator.invalidDir", "CWLDB0555E: {0}  \"{1}\" do not exists or not valid."},
        {"Validator.fileNotFound",  "CWLDB0556E: {0} \"{1}\" does not contain valid database driver files \"{2}\"."},
        {"Validator.dbCreateNew",  "CWLDB0557E: The \"{0}\" database type does not support creating a new database."},
        {"Validator.dbType",  "CWLDB0558E: The \"{0}\" database type is not supported."},
        {"Validator.dbType.ND",  "CWLDB0559E: The \"{0}\" database type is not supported for network deployment."},
        {"Validator.dbDriverType",  "CWLDB0560E: The database driver type \"{0}\" is not supported."},
        {"Validator.dbName",  "CWLDB0561E: The database name \"{0}\" is not valid."},
        {"Validator.dbHostName",  "CWLDB0562E: The database host name \"{0}\" is not valid."},	
        {"Validator.dbInstance",  "CWLDB0563E: The database instance name is not valid."},	
        {"DbConnectionValidator.classNotFound",  "CWLDB0564E: The JDBC driver is not found."},
        {"DbConnectionValidator.dbExists",  "CWLDB0565E: The database already exists."},
        {"DbConnectionValidator.dbNotAvailable",  "CWLDB0566E: Cannot connect to database."},
        {"DbConnectionValidator.invalidUserPwd",  "CWLDB0567E: The user or password is not valid."},
        {"DbConnectionValidator.invalidParams",  "CWLDB0568E: The database parameters are not valid for validating the database connection."},
        { "Validator.dbAlreadyConfigured",  "CWLDB0569E: Database Configuration  not performed for Websphere Process Server. Because dbAlreadyConfigured Parameter set incorrectly or it has been configured  already." },      
        { "Validator.dbCreateNew.derby", "CWLDB0570E: The database type \"{0}\" does not support the option of \"using an existing database\" when creating a profile."},  
        { "Validator.dbType.managed", "CWLDB0571E: The database type \"{0}\" is inconsistent with database type \"{1}\" of deployment manager profile."},  
        { "Validator.dbDriverType.dbType", "CWLDB0573E: The driver type \"{1}\" for database type \"{0}\" does not support creating a new database during profile creation."}, 
        { "Validator.dbName.maxLength", "CWLDB0572E: {0} with more than {1} chars is not supported."},   
        { "Validator.dbCommonForME.dbType", "CWLDB0575E: Messaging Engines configuration does not support \"{0}\" as its datastore."},
        { "Validator.fileStoreForME", "CWLDB0574E: Messaging Engines configuration does not support both fileStoreForME parameter value of \"{0}\" and dbCommonForME parameter value of \"{1}\"."},   
        { "Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Profile must exist on an iSeries system to execute database scripts for an iSeries database."},      
        { "Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: Creating new database on a remote host is not supported during profile creation when delay execution of database scripts is not selected."},
        { "Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Creating new database on a remote host is not supported during profile creation."},
        { "Validator.notEmpty", "CWLDB0588E: {0} can not be set when dbPassword is set for oracle."},
        { "Validator.dbOutputScriptDir", "CWLDB0595E: {0} is not valid."},
        { "Validator.dbSchemaName", "CWLDB0594E: {0} parameter deprecated, set either dbSchemaName or cdbSchemaName but not both."},

        {"dbCommonUserId.help", "CWLDB0578I: The Oracle database schema or user name for Common Database objects"},
        {"dbCommonPassword.help", "CWLDB0579I: The Oracle database password for Common Database objects"},
        {"dbSysUserId.help", "CWLDB0576I: The Oracle database sysdba user"},
        {"dbSysPassword.help", "CWLDB0577I: The Oracle database sysdba password"},
        {"dbSysMeUserId.help", "CWLDB0580I: The Oracle database schema or user name for SCA SYS ME Database objects"},
        {"dbSysMePassword.help", "CWLDB0581I: The Oracle database password for SCA SYS ME Database objects"},
        {"dbAppMeUserId.help", "CWLDB0582I: The Oracle database schema or user name for SCA APP ME Database objects"},
        {"dbAppMePassword.help", "CWLDB0583I: The Oracle database password for SCA SYS ME Database objects"},
        {"dbCeiMeUserId.help", "CWLDB0584I: The Oracle database schema or user name for CEI ME Database objects"},
        {"dbCeiMePassword.help", "CWLDB0585I: The Oracle database password for CEI ME Database objects"},
        {"dbCeiUserId.help", "CWLDB0586I: The Oracle database schema or user name for CEI Database objects"},
        {"dbCeiPassword.help", "CWLDB0587I: The Oracle database password for CEI Database objects"}
    };
}
