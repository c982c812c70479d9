/*
 * Reads server and database property files from the profile's install root, maps database type
 * codes to script directory names, builds script paths, runs SQL script text over a JDBC
 * connection with property-key substitution, and logs schema update results. Instance methods
 * share session and nodeName: the constructor sets nodeName, and getVariableValue uses both to
 * resolve config variables at node scope. Several public getters fill configService lazily through
 * getConfigService before doing their own work. The static helpers need no instance and use only
 * the shared logger.
 */
package com.ibm.wbiserver.commondb.util;

import com.ibm.bpm.db.jdbc.helpers.JDBCSQLTaskHelper;
import com.ibm.wbi.utils.NodeMetaData;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * Instance state is set by the constructors and session setters, and is not guarded for use from
 * several threads at once.
 */
public class CommonDBUtil {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * Used as the source class argument of every entering, exiting and logp call.
     */
    private static final String SOURCE_CLASS = CommonDBUtil.class.getName();

    /**
     * The logger is tied to a message bundle, and logSchemaResults reads its UPDATESCHEMA_* keys
     * through getResourceBundle, so those keys must exist in that bundle.
     */
    private static final Logger logger = Logger.getLogger(SOURCE_CLASS, "com.ibm.wbiserver.commondb.CommonDBPIIMessages");

    /**
     * May be null (no-arg constructor); it is passed to the node-name fallback, to node scope and
     * variable lookup, and to configService.discard.
     */
    private Session session;

	/**
	 * Null until a constructor, createSession or a getter sets it; getConfigService can return
	 * null, so it may stay null after that call.
	 */
	private ConfigService configService;

	/**
	 * Set in every constructor; getConfigDir reads the process type from this field.
	 */
	private AdminService adminService;

	/**
	 * Null when both node-name lookups fail, and then getVariableValue asks for node scope with a
	 * null name.
	 */
	private String nodeName;

    /**
     * Constructor.
     * 
     */
    public CommonDBUtil() {
        // session is still null here, so the deployment manager fallback in initNodeName receives
        // null.
        adminService = AdminServiceFactory.getAdminService();
        initNodeName();
    }

    /**
     * Constructor.
     * 
     * @param sess
     *            session to be used.
     */
    public CommonDBUtil(Session sess) {
        // The session is assigned before initNodeName because the deployment manager fallback reads
        // it. The no-arg constructor leaves it null.
        session = sess;
        adminService = AdminServiceFactory.getAdminService();
        initNodeName();
    }

    /**
     * Constructor.
     * 
     * @param sess
     *            session to be used.
     * 
     * @param cnfsvc
     *            configservice to be used.
     */
    public CommonDBUtil(Session sess, ConfigService cnfsvc) {
        session = sess;
        // A config service passed here means the lazy lookup in the getters is skipped.
        configService = cnfsvc;
        adminService = AdminServiceFactory.getAdminService();
        initNodeName();
    }

     
    /**
     * Tries the local node name first and only asks for the deployment manager node (using the
     * current session) when that is null. A failure there is logged at FINE and reported to FFDC,
     * and nodeName stays null instead of throwing.
     */
    private void initNodeName() {
    	nodeName = WBIConfigServiceHelper.getNodeName();
    	 if (nodeName == null) {
             try {
             	nodeName = WBIConfigServiceHelper.getDmgrNodeName(session);
			} catch (Exception e) {
                logger.logp(Level.FINE, SOURCE_CLASS, "CommonDBUtil()",
                        "cannot get dmgr node. ", e.getMessage());
				// The string argument is only a probe identifier for the FFDC record.
				com.ibm.ws.ffdc.FFDCFilter.processException(e, getClass().getName(), "119", this);
			}
         }
    }

    /**
     * Chooses by process type: "UnManagedProcess" and "DeploymentManager" get the local service
     * from the factory, while "ManagedProcess" and "NodeAgent" get a proxy that goes through the
     * deployment manager's admin client. Any other type, or any exception, yields null.
     */
    private ConfigService getConfigService() {
        logger.entering(SOURCE_CLASS, "getConfigService()");
        ConfigService result = null;

        try {
            // This local variable hides the field and does a fresh factory lookup.
            AdminService adminService = AdminServiceFactory.getAdminService();
            String processType = adminService.getProcessType();
            logger.logp(Level.FINE, SOURCE_CLASS, "getConfigService()", "process type is {0}", processType);
            if ("UnManagedProcess".equals(processType) 
            		|| "DeploymentManager".equals(processType)) {            	
            	result = ConfigServiceFactory.getConfigService();
            } else if ("ManagedProcess".equals(processType) || "NodeAgent".equals(processType)) {
            	AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
            	result = new ConfigServiceProxy(adminClient);            	
            }

        } catch (Exception ex) {
            logger.logp(
                Level.FINE,
                SOURCE_CLASS,
                "getConfigService()",
                "Error occurred when obtaining config service.",
                ex.getMessage());
			com.ibm.ws.ffdc.FFDCFilter.processException(ex, getClass().getName(), "118", this);
        }

        logger.exiting(SOURCE_CLASS, "getConfigService()", result);
        return result;
    }

    /**
     * Resolves the node scope object for nodeName, then reads the variable at that scope.
     * WBIConfigException propagates; every caller in this class catches Exception around it.
     */
    private String getVariableValue(String variable) throws WBIConfigException {
        logger.entering(SOURCE_CLASS, "getVariableValue()", variable);
        ObjectName nodeCfgId = WBIConfigServiceHelper.getNodeScope(session, nodeName);
        String result = WBIConfigServiceHelper.getWasVariable(session, nodeCfgId, variable);
        logger.exiting(SOURCE_CLASS, "getVariableValue()", result);
        return result;
    }

    /**
     * getWBIServerProperties.
     * 
     * @return properties in wbiserver.properties
     */
    public Properties getWBIServerProperties() {
        logger.entering(SOURCE_CLASS, "getWBIServerProperties()");

        // Fills the shared field so later calls such as discardSession find a config service; the
        // file read below does not use it.
        if (null == configService) {
            configService = getConfigService();
        }

        String userInstallRoot = "";

        Properties properties = new Properties();

        try {
        	// For example, a USER_INSTALL_ROOT of "/opt/profiles/p1" gives
        	// "/opt/profiles/p1/properties/wbiserver.properties".
        	userInstallRoot = getVariableValue("USER_INSTALL_ROOT");
            String fileName = userInstallRoot + "/properties/wbiserver.properties";
            FileInputStream fis = new FileInputStream(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String line = null;
            while ((line = br.readLine()) != null) {
                // Splits at the first '=' only, so "a = b=c" stores key "a" with value "b=c".
                // Lines without '=' are dropped, and there is no comment or escape handling as in
                // Properties.load.
                int offset = line.indexOf("=");
                if (offset > -1) {
                    String propKey = line.substring(0, offset).trim();
                    String propValue = line.substring(offset + 1).trim();
                    properties.setProperty(propKey, propValue);
                }
            }
            br.close();
            fis.close();

        } catch (Exception e) {
            // Any failure (variable lookup, missing file, read error) is logged, and the
            // properties read up to that point are returned, possibly empty.
            logger.logp(Level.FINE, SOURCE_CLASS, "getWBIServerProperties()", e.getLocalizedMessage());
			com.ibm.ws.ffdc.FFDCFilter.processException(e, getClass().getName(), "252", this);
        }

        logger.exiting(SOURCE_CLASS, "getWBIServerProperties()", properties);

        return properties;
    }

    /**
     * Returns true only when temp/bpm_migration.properties exists under the user install root and
     * contains a SourceProfileVersion key. A missing file or any exception gives false.
     */
    public boolean amIMigratedProfile() {
        logger.entering(SOURCE_CLASS, "amIMigratedProfile()");

        boolean migrated = false;
        
        try {
        	String userInstallRoot = getVariableValue("USER_INSTALL_ROOT");
            String fileName = userInstallRoot + "/temp/bpm_migration.properties";
            String line = null;            
            Properties properties = new Properties();
            
            File propFile = new File(fileName);            
            // A missing file skips reading and leaves migrated false without raising an exception.
            if (propFile.isFile() && propFile.exists()) {
                FileInputStream fis = new FileInputStream(fileName);
                BufferedReader br = new BufferedReader(new InputStreamReader(fis));

                while ((line = br.readLine()) != null) {
                    int offset = line.indexOf("=");

                    if (offset > -1) {
                        String propKey = line.substring(0, offset).trim();
                        String propValue = line.substring(offset + 1).trim();

                        properties.setProperty(propKey, propValue);
                    }
                }

                br.close();
                fis.close();
                
                // Only the presence of the key matters: a line "SourceProfileVersion=" stores an
                // empty string, which is not null, so migrated becomes true.
                String SourceProfileVersion = properties.getProperty("SourceProfileVersion");
                
                if(SourceProfileVersion != null) {
                	logger.logp(Level.FINE, SOURCE_CLASS, "amIMigratedProfile()", SourceProfileVersion);
                	migrated = true;
                } 
            }
        } catch (Exception e) {
            logger.logp(Level.FINE, SOURCE_CLASS, "amIMigratedProfile()", e.getLocalizedMessage());
			com.ibm.ws.ffdc.FFDCFilter.processException(e, getClass().getName(), "252", this);
        }

        logger.exiting(SOURCE_CLASS, "amIMigratedProfile()", migrated);
        
        return migrated;
    }
    
    /**
     * getCommonDBProperties.
     * 
     * @return properties in commondb.properties
     */
    public Properties getCommonDBProperties() {
        logger.entering(SOURCE_CLASS, "getCommonDBProperties()");

        if (null == configService) {
            configService = getConfigService();
        }

        Properties properties = new Properties();

        try {
            // The lookup may return null. FileInputStream then throws, the catch below handles it,
            // and an empty Properties object is returned.
            String fileName = getCommonDBPropertiesFile();
            FileInputStream fis = new FileInputStream(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String line = null;
            while ((line = br.readLine()) != null) {
                int offset = line.indexOf("=");
                // lines whose value is empty are skipped
                if (offset > -1) {
                    // The index comes from the untrimmed line but the length from the trimmed one.
                    // "dbName=" gives 6 == 7-1 and is skipped, while "  a=" gives 3 != 2-1 and is
                    // stored with an empty value.
                    if (!(offset == line.trim().length() - 1)) {
                        String propKey = line.substring(0, offset).trim();
                        String propValue = line.substring(offset + 1).trim();
                        properties.setProperty(propKey, propValue);
                    }
                }
            }
            br.close();
            fis.close();

        } catch (Exception e) {
            logger.logp(Level.FINE, SOURCE_CLASS, "getCommonDBProperties()", e.getLocalizedMessage());
			com.ibm.ws.ffdc.FFDCFilter.processException(e, getClass().getName(), "292", this);
        }

        logger.exiting(SOURCE_CLASS, "getCommonDBProperties()", properties);

        return properties;
    }

    /**
     * getDBType.
     * 
     * @return database type.
     */
    public String getDBType() {
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(SOURCE_CLASS, "getDBType()");
        }
        // The properties file is read again on every call; null is returned if dbType is absent or
        // the file could not be read.
        Properties props = getCommonDBProperties();
        String result = props.getProperty("dbType");
        if (logger.isLoggable(Level.FINE)) {
            logger.exiting(SOURCE_CLASS, "getDBType()", result);
        }
        return result;
    }
    
    /**
     * get profileType.
     * 
     * @return profileType
     */
    public String getProfileType() {
    	// Capabilities are checked in the order "WBSF", "WPS", "WESB", and the first match wins.
    	// For example, a set holding both "WPS" and "WESB" yields "WPS", and a set with none of
    	// the three yields null.
    	String profileType = null;
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(SOURCE_CLASS, "getProfileType()");
        }
      
        NodeMetaData nmd = new NodeMetaData();
		Set capabilities = nmd.getCapabilities();   		
        if(capabilities.contains("WBSF")) {
        	profileType = "WPS";
        	logger.logp(Level.FINE, SOURCE_CLASS, "getProfileType()", "ProfileType of the Runtime->WBSF");
        } else if(capabilities.contains("WPS")) {
        	profileType = "WPS";
        	logger.logp(Level.FINE, SOURCE_CLASS, "getProfileType()", "ProfileType of the Runtime->"+profileType);
        } else if(capabilities.contains("WESB")) {
        	profileType= "WESB";
        	logger.logp(Level.FINE, SOURCE_CLASS, "getProfileType()", "ProfileType of the Runtime->"+profileType);
        }
        
        if (logger.isLoggable(Level.FINE)) {
            logger.exiting(SOURCE_CLASS, "getProfileType()", profileType);
        }
        
        return profileType;       
        
    }

    /**
     * get runtime version.
     * 
     * @return runtime version
     */
    public String getRtVersion() {
       	// Uses the same check order as getProfileType: "WBSF" and "WPS" both read the "WPS" entry
       	// of the version map, "WESB" reads its own entry, and no match leaves null.
       	String rtVersion = null;
		NodeMetaData nmd = new NodeMetaData();
		Map version = nmd.getRtVersionMap();
		Set capabilities = nmd.getCapabilities();   		
		if (capabilities.contains("WBSF")) {
			rtVersion = (String) version.get("WPS");
			logger.logp(Level.FINE, SOURCE_CLASS, "getRtVersion()", "rtVersion of WESB->"+rtVersion);
		} else if (capabilities.contains("WPS")) {
			rtVersion = (String) version.get("WPS");
			logger.logp(Level.FINE, SOURCE_CLASS, "getRtVersion()", "rtVersion of WPS->"+rtVersion);
		} else if (capabilities.contains("WESB")) {
			rtVersion = (String) version.get("WESB");
			logger.logp(Level.FINE, SOURCE_CLASS, "getRtVersion()", "rtVersion of WFABRIC->"+rtVersion);
		}
		return rtVersion;
    }    
    
    /**
     * Returns the name of the file containing the CommonDB Properties:
     * commondb.properties if it exists, otherwise wbiserver.properties if it
     * exists, otherwise null.
     * 
     * @return String
     */
    private String getCommonDBPropertiesFile() {
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(SOURCE_CLASS, "getCommonDBPropertiesFile()");
        }

        String fileName = null;

        try {

        	// Only existence is tested, not readability; any exception, including a failed
        	// variable lookup, leaves fileName null.
        	String userInstallRoot = getVariableValue("USER_INSTALL_ROOT");
        	String commonDBPropertiesFileName = userInstallRoot + "/properties/commondb.properties";
            File commonDBPropertiesFile = new File(commonDBPropertiesFileName);

            if (commonDBPropertiesFile.exists()) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(
                            Level.FINE,
                            SOURCE_CLASS,
                            "getCommonDBPropertiesFile()",
                            "File " + commonDBPropertiesFile.getAbsolutePath() + " exists.");
                }
                fileName = commonDBPropertiesFileName;
            } else {
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(
                            Level.FINE,
                            SOURCE_CLASS,
                            "getCommonDBPropertiesFile()",
                            "File " + commonDBPropertiesFile.getAbsolutePath() + " does not exist.");
                }
            	// Fallback used only when commondb.properties is absent; if neither file exists,
            	// null is returned.
            	String wbiServerPropertiesFileName = userInstallRoot + "/properties/wbiserver.properties";
                File wbiServerPropertiesFile = new File(wbiServerPropertiesFileName);

                if (wbiServerPropertiesFile.exists()) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(
                                Level.FINE,
                                SOURCE_CLASS,
                                "getCommonDBPropertiesFile()",
                                "File " + wbiServerPropertiesFile.getAbsolutePath() + " exists.");
                    }
                    fileName = wbiServerPropertiesFileName;
                } else {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(
                                Level.FINE,
                                SOURCE_CLASS,
                                "getCommonDBPropertiesFile()",
                                "File " + wbiServerPropertiesFile.getAbsolutePath() + " does not exist.");
                    }

                }
            }
        } catch (Exception e) {
            logger.logp(Level.FINE, SOURCE_CLASS, "getCommonDBPropertiesFile()", e.getLocalizedMessage());
			com.ibm.ws.ffdc.FFDCFilter.processException(e, getClass().getName(), "364", this);
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.exiting(SOURCE_CLASS, "getCommonDBPropertiesFile()", fileName);
        }

        return fileName;

    }

    /**
     * Matching ignores case, and several type codes share one directory; for example "oracle_thin"
     * gives "Oracle". A null or unknown code matches nothing and returns null, because
     * equalsIgnoreCase(null) is false.
     */
    public String getDBTypeDir(String dbType) {
        logger.entering(SOURCE_CLASS, "getDBTypeDir()", dbType);
        String dir = null;
        if ("CLOUDSCAPE".equalsIgnoreCase(dbType)) {
            dir = "Cloudscape";
        } else if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType)) {
            dir = "Derby";
        } else if ("DERBY_NETWORKSERVER".equalsIgnoreCase(dbType)) {
            dir = "Derby";
        } else if ("DB2_UNIVERSAL".equalsIgnoreCase(dbType)) {
            dir = "DB2";
        } else if ("DB2_CLI".equalsIgnoreCase(dbType)) {
            dir = "DB2";
        } else if ("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType)) {
            dir = "DB2iSeries";
        } else if ("DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)) {
            dir = "DB2iSeries";
        } else if ("ORACLE".equalsIgnoreCase(dbType)) {
            dir = "Oracle";
        } else if ("ORACLE10G".equalsIgnoreCase(dbType)) {
            dir = "Oracle";
        } else if ("MSSQLSERVER_EMBEDDED".equalsIgnoreCase(dbType)) {
            dir = "SQLServer";
        } else if ("MSSQLSERVER_DATADIRECT".equalsIgnoreCase(dbType)) {
            dir = "SQLServer";
        } else if ("MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbType)) {
            dir = "SQLServer";
        } else if ("INFORMIX".equalsIgnoreCase(dbType)) {
            dir = "Informix";
        } else if ("DB2UDBOS390_V7_1".equalsIgnoreCase(dbType)) {
            dir = "DB2zOSV7";
        } else if ("DB2UDBOS390_V8_1".equalsIgnoreCase(dbType)) {
            dir = "DB2zOSV8";
        } else if ("DB2UDBOS390_V9_1".equalsIgnoreCase(dbType)) {
            dir = "DB2zOSV9";
        } else if ("ORACLE_THIN".equalsIgnoreCase(dbType)) {
        	dir = "Oracle";
        } else if ("ORACLE_OCI".equalsIgnoreCase(dbType)) {
        	dir = "Oracle";
        }
        
        logger.exiting(SOURCE_CLASS, "getDBType()", dir);
        return dir;
    }

    /**
     * getSQLScriptDir.
     * 
     * @return sqlscript dir.
     */
    public String getSQLScriptDir() {

        logger.entering(SOURCE_CLASS, "getSQLScriptDir()");

        if (null == configService) {
            configService = getConfigService();
        }

        String dir = null;

        try {

        	// For example, a WAS_INSTALL_ROOT of "/opt/app" gives "/opt/app/dbscripts/CommonDB".
        	// Any failure leaves dir null.
        	String installRootDir = getVariableValue("WAS_INSTALL_ROOT");
            dir = installRootDir + "/dbscripts/CommonDB";

        } catch (Exception e) {
            logger.logp(Level.FINE, SOURCE_CLASS, "getConfigService()", "Error occurred when obtaining config directory.", e
                .getMessage());
			com.ibm.ws.ffdc.FFDCFilter.processException(e, getClass().getName(), "464", this);
        }

        logger.exiting(SOURCE_CLASS, "getSQLScriptDir()", dir);
        return dir;
    }

    /**
     * getConfigDir.
     * 
     * @return config dir.
     */
    public String getConfigDir() {

        logger.entering(SOURCE_CLASS, "getConfigDir()");

        if (null == configService) {
            configService = getConfigService();
        }

        String dir = null;

        try {

        	// The three listed process types all give the same path. Any other type, such as
        	// "NodeAgent", returns null at once and skips the exiting log call.
        	String installRootDir = getVariableValue("WAS_INSTALL_ROOT");
        	String processType = adminService.getProcessType();
            if ("UnManagedProcess".equals(processType)) {            	
                dir = installRootDir + "/util/CommonDB";
            } else if ("DeploymentManager".equals(processType)) {
                dir = installRootDir + "/util/CommonDB";            	
            } else if ("ManagedProcess".equals(processType)) {
                dir = installRootDir + "/util/CommonDB";
            } else {
                return null;
            } 	
        } catch (Exception e) {
            logger.logp(Level.FINE, SOURCE_CLASS, "getConfigDir()", "Error occurred when obtaining config directory.", e
                .getMessage());
			com.ibm.ws.ffdc.FFDCFilter.processException(e, getClass().getName(), "505", this);
        }

        logger.exiting(SOURCE_CLASS, "getConfigDir()", dir);
        return dir;
    }

    public String getExportDir() {
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(SOURCE_CLASS, "getExportDir()");
        }
        
        // dbType, dbName and dbOutputScriptDir all come from the commondb properties (or the
        // wbiserver fallback file), reread on each call.
        Properties props = getCommonDBProperties();

        String dbType = props.getProperty("dbType");
        String dbName = props.getProperty("dbName");
        String dbCommonDbName = props.getProperty("dbName");
        String dbOutputScriptDir = null;

        // The separator is taken from the running JVM, so the result follows the platform this
        // code runs on.
        String separator = System.getProperty("file.separator");
        String exportDir = "";
        String dbTypeDirName = getDBTypeDir(dbType);
        
        String outputDir = props.getProperty("dbOutputScriptDir");
        String commonDBSubDir = "CommonDB";
            
        // A null outputDir or an unknown dbType is concatenated as the text "null". With outputDir
        // "C:/out" on Windows and dbType "DB2_UNIVERSAL", this gives "C:/out\CommonDB\DB2\" before
        // the database name is added.
        dbOutputScriptDir = outputDir + separator + commonDBSubDir + separator + dbTypeDirName + separator;

            // For DB2 on iSeries dbName is the collection; WPRCSDB is used
            // when no dbName is set.
            if (("DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)) || ("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType))) {
                if (dbCommonDbName != null) {
                    dbOutputScriptDir += dbCommonDbName;                    
                } else {
                    dbOutputScriptDir += "WPRCSDB";
                }
            } else {
                if (dbName != null) {
                    dbOutputScriptDir += dbName;
                } else {
                    dbOutputScriptDir += "WPRCSDB";
                }
            }
            // As a regex this literal is four backslashes, which matches two consecutive literal
            // backslashes in the path.
            String pattern1 = "\\\\\\\\";
            String pattern2 = "/";
            // In a replacement string a backslash quotes the next character, so this yields the
            // separator itself, e.g. "\/" gives "/" and "\\" gives "\".
            String newPattern = "\\" + separator;
            exportDir = dbOutputScriptDir.replaceAll(pattern1, newPattern);
            // Continuing the example with dbName "BPMDB": "C:/out\CommonDB\DB2\BPMDB" becomes
            // "C:\out\CommonDB\DB2\BPMDB". On a '/' platform, "/opt/out/CommonDB/DB2/BPMDB" is
            // unchanged.
            exportDir = exportDir.replaceAll(pattern2, newPattern);

            logger.logp(Level.FINE, SOURCE_CLASS, "getExportDir()", "dbType:" + dbType);
            logger.logp(Level.FINE, SOURCE_CLASS, "getExportDir()", "dbName:" + dbName);
            logger.logp(Level.FINE, SOURCE_CLASS, "getExportDir()", "outputdir:" + outputDir);
            logger.logp(Level.FINE, SOURCE_CLASS, "getExportDir()", "exportDir:" + exportDir);
        
        if (logger.isLoggable(Level.FINE)) {
            logger.exiting(SOURCE_CLASS, "getExportDir()", exportDir);
        }
        return exportDir;
    }

    /**
     * Executes a series of SQL statements.
     * 
     * @param sqlReader
     * @param dbCommonConnection
     * @throws SQLException
     * @throws IOException
     */
    public static void execSQLs(Reader sqlReader, Connection dbCommonConnection, Properties props) throws SQLException,
            IOException {
        // Statements are collected line by line until a line ends with ';'. For example, "CREATE
        // TABLE T (" followed by "A INT);" executes " CREATE TABLE T ( A INT)". Text after the
        // last ';' at end of input is never executed.
        logger.entering(SOURCE_CLASS, "execSQLs()");
        BufferedReader reader = null;
        Statement stmt = null;

        try {
            reader = new BufferedReader(sqlReader);
            StringBuffer buf = new StringBuffer();
            String line = "";
            stmt = dbCommonConnection.createStatement();

            while (null != (line = reader.readLine())) {
                line = line.trim();
                // Only whole lines starting with "--" are skipped; a trailing "--" comment after
                // SQL on the same line stays in the statement.
                if (line.startsWith("--")) {
                    continue;
                } else if (line.equalsIgnoreCase("GO")) {
                    continue;
                }
                // Each line is added with a leading space, so the buffer is never empty when
                // charAt checks its last character, even for blank lines.
                buf.append(" " + line);
                if (buf.charAt(buf.length() - 1) == ';') {
                    String sqlString = null;
                    // Substitution runs on the whole buffered statement before the final ';' is
                    // removed.
                    if (props != null)
                        sqlString = replaceAll(buf.toString(), props);
                    else
                        sqlString = buf.toString();
                    logger.logp(Level.FINE, SOURCE_CLASS, "execSQLs()", "executing sql: " + sqlString.substring(0,
                        sqlString.length() - 1));
                    // The first failing statement throws SQLException out of the method, so later
                    // statements in the script are not run.
                    stmt.execute(sqlString.substring(0, sqlString.length() - 1));
                    // Clearing the buffer starts the next statement fresh.
                    buf.replace(0, buf.length(), "");
                }
            }
        } finally {
            reader.close();
            if (stmt != null) stmt.close();
            logger.exiting(SOURCE_CLASS, "execSQLs()");
        }

    }

    /**
     * @param sqlString
     * @return List
     */
    public static List<String> sqlVariableFilter(List<String> sqlString, Properties props) throws IOException {
        // Returns a new list in input order and leaves the input list unchanged; with null props
        // each string is copied over as it is.
        logger.entering(SOURCE_CLASS, "sqlVariableFilter()");
        List<String> newsqlString = new LinkedList<String>();
        for (String sql : sqlString) {
            String sqlStmt = null;
            if (props != null)
                sqlStmt = replaceAll(sql, props);
            else
                sqlStmt = sql;
            newsqlString.add(sqlStmt);
        }
        logger.exiting(SOURCE_CLASS, "sqlVariableFilter()");
        return newsqlString;
    }

    /**
     * @param schemaResults
     */
    public static void logSchemaResults(List schemaResults) {
        // Acts only when the list holds exactly one Hashtable mapping schema name to Integer:
        // positive means updated, zero up to date, negative failed. For example, {A=1, B=-1} logs
        // UPDATESCHEMA_PARTIAL with [A] and [B], and all zeros log UPDATESCHEMA_UPTODATE.
        logger.entering(SOURCE_CLASS, "logSchemaResults()");
        ArrayList schemasUpdated = new ArrayList();
        ArrayList schemasFailed = new ArrayList();
        ArrayList schemasUpToDate = new ArrayList();
        String locMessage = "";

        if (schemaResults.size() == 1) {
            Hashtable hashResults = (Hashtable) schemaResults.get(0);
            Enumeration keysList = hashResults.keys();

            while (keysList.hasMoreElements()) {
                String key = (String) keysList.nextElement();
                Integer result = (Integer) hashResults.get(key);
                if (result.intValue() > 0)
                    schemasUpdated.add(key);
                else if (result.intValue() == 0)
                    schemasUpToDate.add(key);
                else
                    schemasFailed.add(key);
            }
            if (schemasUpdated.size() > 0 && schemasFailed.size() == 0) {
                logger.logp(Level.INFO, SOURCE_CLASS, "logSchemaResults()", "UPDATESCHEMA_SUCCESS", schemasUpdated);
                locMessage = logger.getResourceBundle().getString("UPDATESCHEMA_SUCCESS");
                locMessage.replaceAll("\\{0\\}", schemasUpdated.toString());
            } else if (schemasUpdated.size() == 0 && schemasFailed.size() > 0) {
                logger.logp(Level.INFO, SOURCE_CLASS, "logSchemaResults()", "UPDATESCHEMA_FAILED", schemasFailed);
                locMessage = logger.getResourceBundle().getString("UPDATESCHEMA_FAILED");
                locMessage.replaceAll("\\{0\\}", schemasFailed.toString());
            } else if (schemasUpdated.size() > 0 && schemasFailed.size() > 0) {
                logger.logp(Level.INFO, SOURCE_CLASS, "logSchemaResults()", "UPDATESCHEMA_PARTIAL", new Object[] {
                    schemasUpdated,
                    schemasFailed });
                locMessage = logger.getResourceBundle().getString("UPDATESCHEMA_PARTIAL");
                locMessage.replaceAll("\\{0\\}", schemasUpdated.toString());
                locMessage.replaceAll("\\{1\\}", schemasFailed.toString());
            } else if (schemasUpdated.size() == 0 && schemasFailed.size() == 0) {
                logger.logp(Level.INFO, SOURCE_CLASS, "logSchemaResults()", "UPDATESCHEMA_UPTODATE");
                locMessage = logger.getResourceBundle().getString("UPDATESCHEMA_UPTODATE");
            }

            logger.exiting(SOURCE_CLASS, "sqlVariableFilter()");
        }
    }

    private static String replaceAll(String srcString, Properties props) {
        logger.entering(SOURCE_CLASS, "replaceAll()", new Object[] {
            srcString,
            props });
        if (props != null) {
            Enumeration<Object> keysList = props.keys();

            while (keysList.hasMoreElements()) {
                String key = (String) keysList.nextElement();
                srcString = srcString.replaceAll(key, props.getProperty(key));
            }
        }
        logger.exiting(SOURCE_CLASS, "replaceAll()", srcString);
        return srcString;
    }

    /**
     * Discard session.
     */
    public void discardSession() {
        // Precondition: configService must be set by a constructor, createSession or one of the
        // getters. A null field throws NullPointerException, which these catches do not handle.
        try {
            configService.discard(session);
        } catch (ConfigServiceException ex) {
            logger.logp(Level.FINE, SOURCE_CLASS, "discardWorkspace()", ex.getLocalizedMessage());
			com.ibm.ws.ffdc.FFDCFilter.processException(ex, getClass().getName(), "652", this);
        } catch (ConnectorException ex) {
            logger.logp(Level.FINE, SOURCE_CLASS, "discardWorkspace()", ex.getLocalizedMessage());
			com.ibm.ws.ffdc.FFDCFilter.processException(ex, getClass().getName(), "655", this);
        }
    }

    /**
     * Creates a new session and obtains the config service if not set.
     */
    public void createSession() {
        // Replaces any current session; nodeName keeps the value computed at construction.
        session = new Session();
        if (configService == null)
            configService = getConfigService();
    }

    /**
     * Sets the session.
     */

    public void setSession(Session sess) {
        // nodeName is not recomputed for the new session.
        session = sess;
    }

    /**
     * @return boolean - Check if Common Database Schema exists or not.
     */
    public static boolean isCommonDBSchemaExists() {
    	// The query is qualified with the schema name unless that name is null or the text "null".
    	// The method returns true when JDBCSQLTaskHelper.createSchema returns true for the
    	// "jdbc/WPSDB" data source and this query, and false otherwise.
    	String jndiName = "jdbc/WPSDB";
		boolean ifExist = true;
		logger.entering(SOURCE_CLASS, "isCommonDBSchemaExists()");
		String schemaName = CommonDBHelper.getSchemaName(null);
		logger.logp(Level.FINE, SOURCE_CLASS, "isCommonDBSchemaExists()", "Get Common Database SchemaName->" + schemaName);
		String query = "";
		if (schemaName == null || "null".equals(schemaName)) {
			query = "SELECT ComponentName FROM SchemaVersionInfo";
		} else {
			query = "SELECT ComponentName FROM " + schemaName + ".SchemaVersionInfo";
		}
		if (JDBCSQLTaskHelper.createSchema(jndiName, query)) {
			logger.logp(Level.FINE, SOURCE_CLASS, "isCommonDBSchemaExists()",
							"CommonDB  schema creation will be skipped since it exists already in the database...");
		} else {
			ifExist = false;
		}
		logger.exiting(SOURCE_CLASS, "isCommonDBSchemaExists()");
		return ifExist;
	}
    
    /**
     * @return boolean - create the common database schema.
     */
    public static boolean createCommonDBSchema() {
    	// Builds a fresh instance through its no-arg constructor, computes the export directory
    	// from the properties files, and passes it with the "jdbc/WPSDB" name to
    	// JDBCSQLTaskHelper.createSchema. The helper's result is returned, and false is returned
    	// if reflective instantiation throws.
    	String jndiName = "jdbc/WPSDB";
    	boolean ifCreated = false;
		logger.entering(SOURCE_CLASS, "createCommonDBSchema()");
		CommonDBUtil util;
		try {
			logger.logp(Level.FINE, SOURCE_CLASS, "createCommonDBSchema()", "CommonDB  schema creation is in progress...");
			util = CommonDBUtil.class.newInstance();
			String exportDir = util.getExportDir();
			ifCreated = JDBCSQLTaskHelper.createSchema(jndiName, exportDir);
			if (ifCreated) {
				logger.logp(Level.FINE, SOURCE_CLASS, "createCommonDBSchema()", "CommonDB  schema creation is completed...");
			}
		} catch (IllegalAccessException e) {
		} catch (InstantiationException e) {
		}
		logger.exiting(SOURCE_CLASS, "createCommonDBSchema()");
		return ifCreated;
    }
}
