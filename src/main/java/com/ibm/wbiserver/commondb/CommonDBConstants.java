package com.ibm.wbiserver.commondb;

/**
 * Fields and constants used by the CommonDB Feature
 * 
 */
public interface CommonDBConstants
{
	/** Common copyright */
    String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$
    
    /** Common logger name */
    String LOGGER_NAME = "CommonDB"; //$NON-NLS-1$
    
    /** Common messages resource bundle name */
    String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.commondb.CommonDBPIIMessages"; //$NON-NLS-1$
    
    /** Installable validation extension */
    String DBVALIDATION_EXTENSION_NAME = "com.ibm.wbiserver.commondb.DatabaseValidationHandler";//$NON-NLS-1$
    
    /** Name of the varidator implementation package */
    String VALIDATOR_PACKAGE = "com.ibm.wbiserver.commondb.impl.Validate";//$NON-NLS-1$
    
    /** Names of various JNDI entities */
    String JNDINAME = "jdbc/WPSDB";//$NON-NLS-1$
    String AUTHALIASNAME = "WPSDB_Auth_Alias";//$NON-NLS-1$
    String DATASOURCENAME = "WBI_DataSource";//$NON-NLS-1$
    String COMP_NAME = "WBI_CommonDB"; //$NON-NLS-1$
    
    /** Defult values for the database parameters */
    String DEFAULTHOSTNAME = "localhost"; //$NON-NLS-1$
    String DEFAULTDBNAME = "CMNDB"; //$NON-NLS-1$
    String DEFAULTDBSCHEMANAME = "CMNDB"; //$NON-NLS-1$
    String DEFAULTDBSYSUSERID_ORACLE = "SYSUSER"; //$NON-NLS-1$
    String DEFAULTDBCOMMONUSERID_ORACLE_PREFIX = "COMM"; //$NON-NLS-1$
    String DEFAULTDBCEIMEUSERID_ORACLE_PREFIX = "CM00"; //$NON-NLS-1$
    String DEFAULTDBSYSMEUSERID_ORACLE_PREFIX = "SS00"; //$NON-NLS-1$
    String DEFAULTDBAPPMEUSERID_ORACLE_PREFIX = "SA00"; //$NON-NLS-1$
    
    /** Default driver types */
    String DEFAULTDRIVERTYPE_MSSQLSERVER_MICROSOFT_12 = "1.2";//$NON-NLS-1$
    String DEFAULTDRIVERTYPE_MSSQLSERVER_MICROSOFT_20 = "2.0";//$NON-NLS-1$
    String DEFAULTDRIVERTYPE_DB2_TYPE4 = "4";//$NON-NLS-1$
    String DEFAULTDRIVERTYPE_DB2_TYPE2 = "2";//$NON-NLS-1$
    
    // Default JDBC classpath directories, each starting with a file separator
	String file_separator = System.getProperty("file.separator"); //$NON-NLS-1$
	/**
	 * file_separator is read from the system property once, when this interface is initialized, so
	 * every path below uses the separator of the running JVM. It is not a compile-time constant,
	 * so these path fields are not inlined into other classes, and reading one initializes this
	 * interface. On Unix this value is "/derby/lib"; on Windows it is "\derby\lib".
	 */
	String DEFAULTJDBCCLASSPATH_DERBY = file_separator + "derby" + file_separator + "lib"; //$NON-NLS-1$ //$NON-NLS-2$
	
    String DEFAULTJDBCCLASSPATH_MSSQLSERVER_EMBEDDED = file_separator + "lib";
    String DEFAULTJDBCCLASSPATH_DB2_UNIVERSAL = file_separator + "universalDriver_wbi" + file_separator + "lib"; //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Each path starts with a separator, so a base directory that already ends in one doubles it:
     * "/opt/" + this gives "/opt//QIBM/ProdData/Java400/ext".
     */
    String DEFAULTJDBCCLASSPATH_DB2UDBISERIES_NATIVE = file_separator + "QIBM" + file_separator + "ProdData" + file_separator + "Java400" + file_separator + "ext"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    String DEFAULTJDBCCLASSPATH_DB2UDBISERIES_TOOLBOX = file_separator + "QIBM" + file_separator + "ProdData" + file_separator + "HTTP" + file_separator + "Public" + file_separator + "jt400" + file_separator + "lib"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

    // Profile types
    String PROFILE_TYPE = "profileType";
	/**
	 * These are values for the PROFILE_TYPE property. As Java strings they match only by exact,
	 * case-sensitive equals(), so "Management" would not equal PROFILE_TYPE_DMGR.
	 */
	String PROFILE_TYPE_DMGR = "management";
	String PROFILE_TYPE_DEFAULT = "default";
	String PROFILE_TYPE_MANAGED = "managed";

    // Resource bundle for common db validator 
    String S_COMMONDB_VALIDATOR_RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.commondb.CommonDBValidators";//$NON-NLS-1$

    // Some keys used by the validation framework
    String S_NOT_SUPPORTED_DBCREATENEW_KEY ="Validator.dbCreateNew"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBCREATENEW_DERBY_KEY ="Validator.dbCreateNew.derby"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBTYPE_KEY ="Validator.dbType"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBTYPE_KEY_ND = "Validator.dbType.ND";//$NON-NLS-1$
    String S_NOT_SUPPORTED_DBTYPE_KEY_MANAGED = "Validator.dbType.managed";//$NON-NLS-1$
    String S_NOT_SUPPORTED_DBDRIVERTYPE_KEY ="Validator.dbDriverType"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBDRIVERTYPE_FOR_DB_KEY ="Validator.dbDriverType.dbType"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBDRIVERVERSION_KEY ="Validator.dbDriverVersion"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBDRIVERVERSION_FOR_DB_KEY ="Validator.dbDriverVersion.dbType"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBNAME_KEY ="Validator.dbName"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBJDBCCLASSPATH_KEY ="Validator.dbJDBCClasspath"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBUSERID_KEY ="Validator.dbUserId"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBPASSWORD_KEY ="Validator.dbPassword"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBSERVERPORT_KEY ="Validator.dbServerPort"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBLOCATION_KEY ="Validator.dbLocation"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBINSTANCE_KEY ="Validator.dbInstance"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBSCHEMANAME_KEY="Validator.dbSchemaName"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBCONNECTIONLOCATION_KEY="Validator.dbConnectionLocation"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBSTORAGEGROUP_KEY="Validator.dbStorageGroup"; //$NON-NLS-1$
    String S_NOT_SUPPORTED_DBHOSTNAME_KEY = "Validator.dbHostName";//$NON-NLS-1$
    String S_NOT_SUPPORTED_DBALREADYCONFIGURED_KEY = "Validator.dbAlreadyConfigured";//$NON-NLS-1$
    String S_NOT_SUPPORTED_FILESTOREFORME_KEY = "Validator.fileStoreForME";//$NON-NLS-1$
    String S_NOT_SUPPORTED_DBCOMMONFORME_FOR_DB_KEY = "Validator.dbCommonForME.dbType";//$NON-NLS-1$

    String S_CODE_CLASS_NOT_FOUND_KEY ="DbConnectionValidator.classNotFound"; //$NON-NLS-1$
    String S_CODE_DB_EXISTS_KEY ="DbConnectionValidator.dbExists"; //$NON-NLS-1$
    String S_CODE_DB_NOT_AVAILABLE_KEY ="DbConnectionValidator.dbNotAvailable"; //$NON-NLS-1$
    String S_CODE_INVALID_PARAMS_KEY ="DbConnectionValidator.invalidParams"; //$NON-NLS-1$
    String S_CODE_INVALID_USERPWD_KEY ="DbConnectionValidator.invalidUserPwd"; //$NON-NLS-1$

    String S_IS_NULL_KEY ="Validator.isNull"; //$NON-NLS-1$
    String S_NOT_EMPTY_KEY ="Validator.notEmpty"; //$NON-NLS-1$
    String S_NOT_NUMERIC ="Validator.notNumeric"; //$NON-NLS-1$
    String S_INVALID_CHARS ="Validator.invalidChars"; //$NON-NLS-1$
    String S_HAS_SPACES ="Validator.hasSpace"; //$NON-NLS-1$
    String S_INVALID_DIR ="Validator.invalidDir"; //$NON-NLS-1$
    String S_FILE_NOT_FOUND ="Validator.fileNotFound"; //$NON-NLS-1$

    // Help keys for the database configuration fields
    String S_FIELD_KEY_DBCREATENEW="dbCreateNew.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBDELAYCONFIG="dbDelayConfig.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBTYPE="dbType.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBDRIVERTYPE="dbDriverType.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBNAME="dbName.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBUSERID="dbUserId.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBPASSWORD="dbPassword.help"; //$NON-NLS-1$
    
    String S_FIELD_KEY_DBSYSUSERID="dbSysUserId.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBSYSPASSWORD="dbSysPassword.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBSCOMMONUSERID="dbCommonUserId.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBCOMMONPASSWORD="dbCommonPassword.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBSYSMEUSERID="dbSysMeUserId.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBSYSMEPASSWORD="dbSysMePassword.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBAPPMEUSERID="dbAppMeUserId.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBAPPMEPASSWORD="dbAppMePassword.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBCEIMEUSERID="dbCeiMeUserId.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBCEIMEPASSWORD="dbCeiMePassword.help"; //$NON-NLS-1$

    String S_FIELD_KEY_DBHOSTNAME="dbHostName.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBSERVERPORT="dbServerPort.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBLOCATION="dbLocation.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBINSTANCE="dbInstance.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBJDBCCLASSPATH="dbJDBCClasspath.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBSCHEMANAME="dbSchemaName.help"; //$NON-NLS-1$
    String S_FIELD_KEY_CDBSCHEMANAME="cdbSchemaName.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBCONNECTIONLOCATION="dbConnectionLocation.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBSTORAGEGROUP="dbStorageGroup.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBALREADYCONFIGURED="dbAlreadyConfigured.help"; //$NON-NLS-1$
    String S_FIELD_KEY_FILESTOREFORME="fileStoreForME.help"; //$NON-NLS-1$
    String S_FIELD_KEY_DBCOMMONFORME="dbCommonForME.help"; //$NON-NLS-1$

    // Some additional key for validation messages
    String S_INVALID_CANNOT_EXECUTE_FOR_NON_ISERIES_PLATFORM = "Validator.dbDelayConfig.noExecuteForNonISeries"; //$NON-NLS-1$
    String S_NON_LOCAL_DBHOSTNAME = "Validator.dbHostName.noRemoteDBExecution"; //$NON-NLS-1$
    String S_NON_LOCAL_DBHOSTNAME_ND = "Validator.dbHostName.noRemoteDBExecutionND"; //$NON-NLS-1$
    String S_MSSQLSERVER_EMBEDDED_DEPRECATION = "Validator.MSSQLSERVER_Embedded.deprecation"; //$NON-NLS-1$
    String DBSCHEMANAME_DEPRECATION = "dbSchemaNameValidator.deprecation";//$NON-NLS-1$
    
    String KEY_ND_TOPOLOGY = "ndtopology";//$NON-NLS-1$
    String KEY_FEDERATELATER_WPS = "federateLaterProcServer";//$NON-NLS-1$
    String KEY_FEDERATELATER_ESB = "federateLaterWESB";//$NON-NLS-1$

    
    String DEAFULT_DB_USER_NAME = "TEST";//$NON-NLS-1$
    String DEAFULT_DB_USER_PASSWORD = "TEST";//$NON-NLS-1$
    
    String KEY_ENABLE_ADMIN_SECURITY = "enableAdminSecurity";//$NON-NLS-1$
    String KEY_ADMIN_USER_NAME = "adminUserName";//$NON-NLS-1$
    String KEY_ADMIN_PASSWORD = "adminPassword";//$NON-NLS-1$
	/**
	 * Interface fields are public, static and final whether or not the modifiers are written, so
	 * these two are no different from the fields above. They are strings, so they are compared as
	 * text, not parsed as booleans.
	 */
	public static final String DEFAULT_TRUE = "true";//$NON-NLS-1$
    public static final String DEFAULT_FALSE = "false";//$NON-NLS-1$

	// Key for the maximum length validation message
    String KEY_CHARS_MAXLENGTH = "Validator.dbName.maxLength";//$NON-NLS-1$

    
    // Internal constants
    String COMMONDB_PROPERTY_FILE = file_separator + "properties" + file_separator + "commondb.properties";//$NON-NLS-1$ //$NON-NLS-2$
    
    // Default database names for iSeries
    String DEFAULTDBNAME_ISERIESNATIVE = "*LOCAL";//$NON-NLS-1$
    String DEFAULTDBNAME_ISERIESTOOLBOX = "*SYSBAS";//$NON-NLS-1$
    
    // Default port number
    String DEFAULTSERVERPORT_DERBY_NETWORKSERVER = "1527";//$NON-NLS-1$
    /**
     * Ports are kept as strings, and a caller that needs a number must parse one.
     * Integer.parseInt("50000") gives 50000, and a non-numeric value throws NumberFormatException.
     */
    String DEFAULTSERVERPORT_DB2_Universal = "50000";//$NON-NLS-1$
    String DEFAULTSERVERPORT_DB2UDBOS390 = "446";//$NON-NLS-1$
    String DEFAULTSERVERPORT_INFORMIX = "1526";//$NON-NLS-1$
    /**
     * Several server types share the same port value but keep separate constants, so one default
     * can change without touching the others.
     */
    String DEFAULTSERVERPORT_MSSQLSERVER_Embedded = "1433";//$NON-NLS-1$
    String DEFAULTSERVERPORT_MSSQLSERVER_DataDirect = "1433";//$NON-NLS-1$
    String DEFAULTSERVERPORT_MSSQLSERVER_MICROSOFT = "1433";//$NON-NLS-1$
    String DEFAULTSERVERPORT_ORACLE9I = "1521";//$NON-NLS-1$
    String DEFAULTSERVERPORT_ORACLE10G = "1521";//$NON-NLS-1$
    String DEFAULTSERVERPORT_ORACLE11G = "1521";//$NON-NLS-1$
    // Default Instance Name
    String DEFAULTINSTANCE_INFORMIX = "ol_";//$NON-NLS-1$
    
    // Default Driver Type
    String DEFAULTDRIVERTYPE_ORACLE_THIN = "ORACLE_THIN";//$NON-NLS-1$
    String DEFAULTDRIVERTYPE_ORACLE_OCI = "ORACLE_OCI";//$NON-NLS-1$
}
