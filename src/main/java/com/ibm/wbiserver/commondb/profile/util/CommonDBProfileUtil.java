/*
 * Gathers the settings that profile creation and augmentation need for the common database, mostly
 * from JVM system properties. Where a property is missing, it falls back to the profile registry,
 * the profile template, or the cell and node names found in the profile's setupCmdLine script. It
 * also reads the common DB property file into Properties, picks the supported database list for a
 * profile type, and checks whether the data source is already configured when augmenting. It also
 * derives Oracle schema names and decides whether the database host is local. Each public method
 * records its name in one shared static field, which is used as the source method of every log
 * entry.
 */
package com.ibm.wbiserver.commondb.profile.util;

import com.ibm.wbi.utils.db.DatabaseNameLookupImpl;
import com.ibm.wbiserver.commondb.util.JndiAlreadyConfiguredHandler;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.validators.GenericValidator;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CommonDBProfileUtil {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private static final Logger LOGGER = LoggerFactory.createLogger(CommonDBProfileUtil.class);
	private static final String SOURCE_CLASS = CommonDBProfileUtil.class.getCanonicalName();
	/**
	 * Shared mutable state written at the start of most methods and read by logDebugMessage. After
	 * a nested call it keeps the callee's name. For example, when getCellName falls back to
	 * getCellOrNodeName, its own final log entry carries "getCellOrNodeName()". The field is
	 * static and not per thread.
	 */
	private static String SOURCE_METHOD = null;
	
	/**
	 * Names used to find the setupCmdLine script in the profile's bin directory; the two OS
	 * strings are matched as substrings of the lowercased os.name property.
	 */
	private static final String S_BIN = "bin";
	private static final String S_SETUPCMDLINE_BAT = "setupCmdLine.bat";
	private static final String S_SETUPCMDLINE_SH = "setupCmdLine.sh";
	private static final String S_SETUPCMDLINE = "setupCmdLine";
	private static final String S_WAS_CELL = "WAS_CELL";
	private static final String S_WAS_NODE = "WAS_NODE";
	private static final String MS_WINDOWS_OS = "win";
	private static final String ISERIES_OS = "os/400";

	/**
	 * Host names that isDbHostLocal treats as local without looking at addresses, each compared
	 * case-insensitively.
	 */
	private static final String S_LOCALHOST = "localhost";
	private static final String S_LOCALHOST_IP = "127.0.0.1";
	private static final String S_OS400_LOOPBACK = "LOOPBACK";
	private static final String S_OS400_LOCAL_HOST = "LOCAL";
	private static final String S_LOCALHOST_IPV6_SHORT_SHORT = "::1";

	
/**
 * Returned for a "default" profile type. The same array instance is returned on every call, so an
 * element changed by a caller is seen by later callers.
 */
private static final String [] DEFAULT_SUPPORTED_DATABASES_LIST =  { 
		    "DERBY_EMBEDDED",
		    "DERBY_EMBEDDED40",
		    "DERBY_NETWORKSERVER",
		    "DERBY_NETWORKSERVER40",
		    "DB2_UNIVERSAL",
		    "DB2_DATASERVER",
		    "DB2UDBOS390_V8_1",
		    "DB2UDBOS390_V9_1",
		    "DB2UDBISERIES_TOOLBOX",
		    "INFORMIX",
		    "MSSQLSERVER_DATADIRECT",
		    "MSSQLSERVER_MICROSOFT",
		    "ORACLE"};

/**
 * Returned only for a "management" profile when isDE is true.
 */
private static final String [] MANAGEMENT_DE_SUPPORTED_DATABASES_LIST =  { 
	  "DERBY_NETWORKSERVER",
	  "DB2_UNIVERSAL",
	  "ORACLE"};                                            

/**
 * Returned for "management" without DE and for "managed"; unlike the default list, it has no
 * embedded Derby entries.
 */
private static final String [] MANAGEMENT_SUPPORTED_DATABASES_LIST =  { 
	  "DERBY_NETWORKSERVER",
	  "DERBY_NETWORKSERVER40",
	  "DB2_UNIVERSAL",
	  "DB2_DATASERVER",
	  "DB2UDBOS390_V8_1",
	  "DB2UDBOS390_V9_1",
	  "DB2UDBISERIES_TOOLBOX",
	  "INFORMIX",
	  "MSSQLSERVER_DATADIRECT",
	  "MSSQLSERVER_MICROSOFT",
	  "ORACLE"};

	/**
	 * Get the relevant params and check if common DB is already configured
	 * return true if JNDI is defined in the DB
	 *        false if JNDI is not defined in the DB or any exception
	 */
	public static boolean checkCommonDBAlreadyConfigured() {
		SOURCE_METHOD = "checkCommonDBAlreadyConfigured()";
		boolean alreadyConfigured = false;
		// Outside augmentation (no "augment" system property), the method returns false without
		// reading the profile or the database.
		if(!isAugmentOnly()){ return alreadyConfigured; }
		try {
			String profilePath = getProfilePath();
			String cellName = getCellName();
			String nodeName = getNodeName();
			String templatePath = System.getProperty("templatePath");
			// A template that cannot be read yields a null type. The equalsIgnoreCase call below
			// then throws, and the catch turns that into false.
			String profileType = getProfileType(templatePath);
			// All three recognised types run the same lookup; any other type leaves the result
			// false.
			if (profileType.equalsIgnoreCase("management")) {
				alreadyConfigured = JndiAlreadyConfiguredHandler
						.checkIfExists(profilePath, cellName, null, null,
								"WBI_DataSource", "jdbc/WPSDB");
			} else if (profileType.equalsIgnoreCase("managed")) {
				alreadyConfigured = JndiAlreadyConfiguredHandler
						.checkIfExists(profilePath, cellName, null, null,
								"WBI_DataSource", "jdbc/WPSDB");
			} else if (profileType.equalsIgnoreCase("default")) {
				alreadyConfigured = JndiAlreadyConfiguredHandler
						.checkIfExists(profilePath, cellName, null, null,
								"WBI_DataSource", "jdbc/WPSDB");				
			}
			
			// These entries are written only when the lookup completes; on an exception nothing is
			// logged and false is returned.
			logDebugMessage(Level.FINER,"profileType:"+profileType);
			logDebugMessage(Level.FINER,"templatePath:"+templatePath);
			logDebugMessage(Level.FINER,"profilePath:"+profilePath);
			logDebugMessage(Level.FINER,"cellName:"+cellName);
			logDebugMessage(Level.FINER,"nodeName:"+nodeName);
			logDebugMessage(Level.FINER,"alreadyConfigured:"+alreadyConfigured);
			
		} catch (Exception e) {
			alreadyConfigured = false;
		}
		return alreadyConfigured;
	}

	public static String getProfileName(){
		SOURCE_METHOD = "getProfileName()";
		// Null when the profileName property is not set.
		String profileName = System.getProperty("profileName");
		logDebugMessage(Level.FINER,"ProfileName:"+profileName);
		return profileName;		
	}
	
	public static String getProfilePath() throws Exception {
		SOURCE_METHOD = "getProfilePath()";
		String profilePath = null;
		try{
			profilePath = System.getProperty("profilePath");
			// An explicit profilePath property takes precedence over the profile registry.
			if (null == profilePath) {
				// Any exception from the registry lookup is caught below and logged, so the method
				// returns null rather than throwing, despite its throws clause.
				profilePath = WSProfile.getProfile(getProfileName()).getPath().getCanonicalPath();
			}
		}catch(Exception e){
			logDebugMessage(Level.FINER,"profilePath:"+e.getLocalizedMessage());
		}
		logDebugMessage(Level.FINER,"profilePath:"+profilePath);
		return profilePath;
	}

	public static String getProfileType(String templatePath) throws Exception {

		SOURCE_METHOD = "getProfileType()";
		String profileType = null;
		try{
			// Any failure to read the template at templatePath is logged and gives a null type.
			final WSProfileTemplate wsProfileTemplate = new WSProfileTemplate(
					templatePath);
			profileType = wsProfileTemplate.getType();
			logDebugMessage(Level.FINER,"profileType:"+profileType);	
		} catch (Exception e) {
			logDebugMessage(Level.FINER,"profileType:"+e.getLocalizedMessage());
		}
		return profileType;
	}
 
	/**
	 * This determines the profileType and returns the list of supported databases
	 * for that profile
	 * 
	 * @return the supported databases, or null for an unknown profile type
	 */
	public static String[] getSupportedDatabases(String profileType, boolean isDE) {
	
		try { 
			// Matching is case-insensitive, and a null type falls through to the final null
			// return.
			if (null != profileType && profileType.equalsIgnoreCase("default")) {
				return DEFAULT_SUPPORTED_DATABASES_LIST; 
			} else if (null != profileType && profileType.equalsIgnoreCase("management") && isDE) {
				return MANAGEMENT_DE_SUPPORTED_DATABASES_LIST;
			} else if (null != profileType && (profileType.equalsIgnoreCase("management") || profileType.equalsIgnoreCase("managed"))) {
				return MANAGEMENT_SUPPORTED_DATABASES_LIST;				
	        } else {	        	
	        	return null;
	        }		
		} catch (Exception e) {
			logDebugMessage(Level.FINER,"getSupportedDatabases:"+e.getLocalizedMessage());
			return null;
		} 		 	
	}

	public static String getDatabaseName(String databaseId) {
		return DatabaseNameLookupImpl.INSTANCE.getDatabaseName(databaseId);
	}
	
	public static boolean isAugmentOnly(){
		// Only presence is tested, so any value, including "false" or an empty string, counts as
		// augmentation.
		if (null != System.getProperty("augment")) { return true; }
		return false;
	}
	
	public static String getCellName(){
		SOURCE_METHOD = "getCellName()";
		String cellName = System.getProperty("cellName");
		if(null==cellName){
			// The fallback parses the setupCmdLine script again on every call and returns null if
			// that fails.
			cellName = getCellOrNodeName(true);
		}		 
		logDebugMessage(Level.FINER,"cellName:"+cellName);
		return cellName;		
	}
	
	public static String getNodeName(){
		SOURCE_METHOD = "getNodeName()";
		String nodeName = System.getProperty("nodeName");
		if(null==nodeName){
			// Same fallback as getCellName, returning the WAS_NODE value instead.
			nodeName = getCellOrNodeName(false);
		}
		logDebugMessage(Level.FINER,"nodeName:"+nodeName);
		return nodeName;
	}
	
	/**
	 * Reads the file at the profilePath property plus the common DB file name. Each line is split
	 * at its first '=', so "dbName = ABC=1" gives key "dbName" and value "ABC=1". A line without
	 * '=', such as a blank line or a comment, is skipped.
	 */
	public static Properties dbParamsForAugment(){
		SOURCE_METHOD = "dbParamsForAugment()";
		Map<String, String> dbParams = new HashMap<String, String>();
		String key = "";
		String value = "";
		Properties properties = new Properties();
		try{
			// Plain string concatenation: if profilePath is unset, the name begins with "null" and
			// the file is not found. That failure is logged and an empty Properties is returned.
			String propertiesFileName = System.getProperty("profilePath") + com.ibm.wbiserver.commondb.CommonDBConstants.COMMONDB_PROPERTY_FILE;
			FileInputStream fis = new FileInputStream(propertiesFileName);
			BufferedReader isr = new BufferedReader(new InputStreamReader(fis));
			String line = null;
			while((line = isr.readLine())!=null){
				// The method never returns null. On a read failure it returns whatever keys were
				// loaded before the failure, possibly none.
				if (line.indexOf("=") < 0) { continue; }
				key = line.substring(0, line.indexOf("="));
				value = line.substring(line.indexOf("=")+1);
				// Keys and values are trimmed; when a key appears twice, the later line wins.
				properties.setProperty(key.trim(), value.trim());  
			}
			isr.close();
			fis.close();			
		}catch(Exception e){
			logDebugMessage(Level.FINER,"Error encountered while reading Property File. Thrown exception :"+e.getLocalizedMessage());
		}
		dbParams.put("dbCreateNew",properties.getProperty("dbCreateNew"));
		dbParams.put("dbDelayConfig",properties.getProperty("dbDelayConfig"));
		dbParams.put("dbType",properties.getProperty("dbType"));
		dbParams.put("dbDriverType",properties.getProperty("dbDriverType")); 
		dbParams.put("dbCommonForME",properties.getProperty("dbCommonForME"));
		dbParams.put("dbAlreadyConfigured",properties.getProperty("dbAlreadyConfigured"));
		dbParams.put("dbOutputScriptDir",properties.getProperty("dbOutputScriptDir"));
		dbParams.put("dbName",properties.getProperty("dbName"));
		dbParams.put("dbLocation",properties.getProperty("dbLocation"));
		dbParams.put("dbUserId",properties.getProperty("dbUserId"));
		dbParams.put("dbPassword",properties.getProperty("dbPassword"));
		dbParams.put("dbServerPort",properties.getProperty("dbServerPort"));
		dbParams.put("dbHostName",properties.getProperty("dbHostName"));
		dbParams.put("dbServerName",properties.getProperty("dbServerName"));
		dbParams.put("dbInstance",properties.getProperty("dbInstance"));
		dbParams.put("dbSchemaName",properties.getProperty("dbSchemaName"));
		dbParams.put("cdbSchemaName",properties.getProperty("cdbSchemaName"));
		dbParams.put("dbJDBCClasspath",properties.getProperty("dbJDBCClasspath"));			
		dbParams.put("dbConnectionLocation",properties.getProperty("dbConnectionLocation"));			
		dbParams.put("dbStorageGroup",properties.getProperty("dbStorageGroup"));
		// Logs a masked copy so the password value never reaches the log.
		logDebugMessage(Level.FINER,"properties :"+maskPassword(properties));
		return properties;
	}

	public static Properties dbParamsForAugment(String profileName) {
		SOURCE_METHOD = "dbParamsForAugment()";
		Map<String, String> dbParams = new HashMap<String, String>();
		String key = "";
		String value = "";
		Properties properties = new Properties();
		try {
			// Tries WAS_HOME/profiles/<profileName> first. If no file is there, the profile
			// registry path is used instead, which handles profiles created outside the default
			// directory.
			String wasProfilePath = System.getProperty("WAS_HOME");
			String propertiesFileName = wasProfilePath + "/profiles/"
					+ profileName
					+ com.ibm.wbiserver.commondb.CommonDBConstants.COMMONDB_PROPERTY_FILE;
			File fl = new File(propertiesFileName);
			if (!fl.exists()) {
				// An unknown profile name makes this lookup throw; the catch logs it and an empty
				// Properties is returned.
				WSProfile w = WSProfile.getProfile(profileName);
				String profPath = w.getPath().getCanonicalPath();
				propertiesFileName = profPath
						+ com.ibm.wbiserver.commondb.CommonDBConstants.COMMONDB_PROPERTY_FILE;
			}

			FileInputStream fis = new FileInputStream(propertiesFileName);
			BufferedReader isr = new BufferedReader(new InputStreamReader(fis));
			String line = null;
			// Same line parsing as the no-argument overload: split at the first '=', trim both
			// sides, skip lines without '='.
			while ((line = isr.readLine()) != null) {
				if (line.indexOf("=") < 0) { continue; }
				key = line.substring(0, line.indexOf("="));
				value = line.substring(line.indexOf("=") + 1);
				properties.setProperty(key.trim(), value.trim());
			}
			isr.close();
			fis.close();
		} catch (Exception e) {
			logDebugMessage(Level.FINER,"Error encountered while reading Property File. Thrown exception :"+e.getLocalizedMessage());
		}

		dbParams.put("dbCreateNew", properties.getProperty("dbCreateNew"));
		dbParams.put("dbDelayConfig", properties.getProperty("dbDelayConfig"));
		dbParams.put("dbType", properties.getProperty("dbType"));
		dbParams.put("dbDriverType", properties.getProperty("dbDriverType"));
		dbParams.put("dbCommonForME",
				properties.getProperty("dbCommonForME"));
		dbParams.put("dbAlreadyConfigured", properties
				.getProperty("dbAlreadyConfigured"));
		dbParams.put("dbOutputScriptDir", properties
				.getProperty("dbOutputScriptDir"));
		dbParams.put("dbName", properties.getProperty("dbName"));
		dbParams.put("dbLocation", properties.getProperty("dbLocation"));
		dbParams.put("dbUserId", properties.getProperty("dbUserId"));
		dbParams.put("dbPassword", properties.getProperty("dbPassword"));
		dbParams.put("dbServerPort", properties.getProperty("dbServerPort"));
		dbParams.put("dbHostName", properties.getProperty("dbHostName"));
		dbParams.put("dbServerName", properties.getProperty("dbServerName"));
		dbParams.put("dbInstance", properties.getProperty("dbInstance"));
		dbParams.put("dbSchemaName", properties.getProperty("dbSchemaName"));
		dbParams.put("dbJDBCClasspath", properties.getProperty("dbJDBCClasspath"));
		dbParams.put("cdbSchemaName", properties.getProperty("cdbSchemaName"));
		dbParams.put("dbConnectionLocation", properties
				.getProperty("dbConnectionLocation"));
		dbParams.put("dbStorageGroup", properties.getProperty("dbStorageGroup"));		
		logDebugMessage(Level.FINER,"properties :"+maskPassword(properties));
		return properties;
	}


	public static Properties setCommonDBDefaults(){		
		SOURCE_METHOD = "setCommonDBDefaults()";
		// Reads the same file as dbParamsForAugment(), at profilePath plus the common DB file
		// name.
		Properties props = dbParamsForAugment();
		logDebugMessage(Level.FINER,"properties :"+maskPassword(props));
		return props;
	}
	/**
	 * Finds the profile's setupCmdLine script, reads it in the platform's encoding, and scans its
	 * whitespace-separated tokens for WAS_CELL and WAS_NODE assignments. Any failure, including a
	 * missing script, returns null for both names.
	 */
	private static String getCellOrNodeName(boolean getCell){
		SOURCE_METHOD = "getCellOrNodeName()";
	

		
		String cellName = null;
		String nodeName = null;
		
		String profilePath =null;
		
	
			try {
				profilePath = getProfilePath();
				if (profilePath.endsWith(File.separator)){
					profilePath = profilePath + File.separator; 
				}
				
				String osName = System.getProperty("os.name");
				// Scripts are looked for in <profilePath>/bin.
				String binPath = profilePath + File.separator + S_BIN;
				
				File setupCmdLineBat = new File(binPath +File.separator + S_SETUPCMDLINE_BAT);
				File setupCmdLineSH	= new File(binPath	 +File.separator + S_SETUPCMDLINE_SH );
				File setupCmdLine	= new File(binPath 	 +File.separator + S_SETUPCMDLINE);
				
				//two of these files should not exist
				File setupCmdLineFile = null;
				
				// When exactly one of the three script variants exists, that one is used whatever
				// the operating system.
				if (setupCmdLineBat.exists() && 
				    !setupCmdLineSH.exists() &&
				    !setupCmdLine.exists() ){
					
					setupCmdLineFile=setupCmdLineBat;
				} else if (!setupCmdLineBat.exists() &&		
			 				setupCmdLineSH.exists() &&
							!setupCmdLine.exists() ){
					
					setupCmdLineFile=setupCmdLineSH;
				} else if (!setupCmdLineBat.exists() &&
					 	   !setupCmdLineSH.exists() &&
					 	    setupCmdLine.exists()){
				
										
					setupCmdLineFile=setupCmdLine;
				} 
				
				//otherwise pick the file from the OS name
				else {		
					
					// When none or several exist, os.name decides: "win" picks the .bat file,
					// "os/400" picks the script without an extension, and anything else picks the
					// .sh file. If the chosen file is missing, opening it throws and the method
					// returns null.
					if (osName.toLowerCase().indexOf(MS_WINDOWS_OS) >=0 ){
						setupCmdLineFile=setupCmdLineBat;
					} else if (osName.toLowerCase().indexOf(ISERIES_OS) >=0 ){
						setupCmdLineFile=setupCmdLine;
					} else { //the default platform is unix,linux,
						setupCmdLineFile=setupCmdLineSH;
					}
				}
				
				boolean systemHasNonDefaultEncoding = false;
				String system_encoding = System.getProperty("file.encoding");
				logDebugMessage(Level.FINER,"file.encoding: " + system_encoding);
				
				String ibm_system_encoding = System.getProperty("ibm.system.encoding");		
				logDebugMessage(Level.FINER,"ibm.system.encoding: " + ibm_system_encoding);

				// When ibm.system.encoding is set, non-empty and different from file.encoding, the
				// file is decoded with ibm.system.encoding. Otherwise FileReader uses the default
				// encoding.
				if ((ibm_system_encoding != null) && !(ibm_system_encoding.equals(""))) {
					
					if (!system_encoding.equals(ibm_system_encoding)) {
						systemHasNonDefaultEncoding = true;
						
					} 
				} 
				
				BufferedReader reader=null;
				
				if(systemHasNonDefaultEncoding)  {
					FileInputStream inputStream = new FileInputStream(setupCmdLineFile);
					InputStreamReader inputStreamReader = new InputStreamReader(inputStream,ibm_system_encoding);
					reader = new BufferedReader(inputStreamReader);  
				}
				else {
					FileReader fileReader = new FileReader(setupCmdLineFile);
				    reader = new BufferedReader(fileReader);
				}
				
			
				String line="";
				
				boolean cellFound=false;
				boolean nodeFound=false;
				
				// The both-found check runs at the start of each line, so reading stops on the
				// line after the second name is found. A name that never appears stays null.
				while((line = reader.readLine()) != null ){
					if (cellFound && nodeFound){
						break;
					} else {
						
						// Tokens are split on whitespace, so an assignment must be a single token.
						// A quoted value keeps its quotes: WAS_CELL="cell01" gives "cell01" with
						// the quote characters.
						StringTokenizer tokens = new StringTokenizer(line);
						while (tokens.hasMoreTokens()){
							String ntoken=tokens.nextToken();
							
							if (ntoken.startsWith("WAS_NODE") && ntoken.length() > S_WAS_NODE.length()){
								// Skips the name plus one separator character, e.g. token
								// "WAS_NODE=node01" gives "node01". A bare "WAS_NODE" token, as in
								// "export WAS_NODE", is passed over.
								nodeName=ntoken.substring(S_WAS_NODE.length()+1);
								nodeFound=true;
							} else if (ntoken.startsWith("WAS_CELL") && ntoken.length() > S_WAS_CELL.length()){
								// A later WAS_CELL token on the same line overwrites an earlier
								// one.
								cellName=ntoken.substring(S_WAS_CELL.length()+1);
								cellFound=true;
							}
						}
					}
				}		
			
				reader.close();
				
				
			} catch (Throwable e) {
				logDebugMessage(Level.FINER,e.getMessage());
				return null;
			}

			

		
		
		if (getCell){
			return cellName;
		} 
		return nodeName;
			
		
		
	}	

	public static boolean isNDTopology(){
		SOURCE_METHOD = "isNDTopology()";
		String ndtopology = System.getProperty("ndtopology");
		// Only the value "true", in any letter case, counts; an unset or empty property gives
		// false.
		if (ndtopology != null && ndtopology.length()>0 && ndtopology.equalsIgnoreCase(Boolean.toString(true))){
			logDebugMessage(Level.FINER,"IT IS ND-TOPOLOGY : "+ndtopology);
			return true;
		} else {
			logDebugMessage(Level.FINER,"IT IS NOT ND-TOPOLOGY : "+ndtopology);
			return false;
		}
	}	
	
	public static String getDmgrDbType(){
	
		SOURCE_METHOD = "getDmgrDbType()";
		String dmgrDBType = null;
		try {
			
			// The validator class is loaded by name at run time, so it must be on the class path.
			// If loading, creating or running it fails, the exception is logged and null is
			// returned.
			GenericValidator nodeTopValidatorInstance = (GenericValidator) Class.forName("com.ibm.wbiserver.nd.topology.profile.validators.DmgrTopologyValidator").newInstance();
			logDebugMessage(Level.FINER,"Generic Validator referencing DmgrTopologyValidator instance : " + nodeTopValidatorInstance);
			
			nodeTopValidatorInstance.runValidator();
			
			// The result is whatever the dbType system property holds after the validator has run.
			dmgrDBType = System.getProperty("dbType");
			logDebugMessage(Level.FINER,"DmgrDBType returned from dmgr is: " + dmgrDBType);
		} catch (Exception e) {
			logDebugMessage(Level.FINER,e.getLocalizedMessage());
		}
		
		logDebugMessage(Level.FINER,"dmgrDBType= "+dmgrDBType);
		return dmgrDBType;
	}
	
	/**
	 * 
	 * @return The templatePath commandLine argument.
	 */
	public static String getTemplatePath() throws Exception {
			
		SOURCE_METHOD = "getTemplatePath()";
		String templatePath = null;
		try{
			// Null when the templatePath property is not set.
			templatePath = System.getProperty("templatePath");
			logDebugMessage(Level.FINER,"templatePath:"+templatePath);
		}catch(Exception e){
			logDebugMessage(Level.FINER,"templatePath:"+e.getLocalizedMessage());
		}
		return templatePath;
	}


	/**
	 * Get the Default Oracle schema names.
	 * @param dbParams - Properties loaded from the PropertyFile
	 * @param schemaName -SchemaName for which you need to get the actual schema name.
	 * @return String - the actual schema name
	 */
	public static String getOracleSchemaName(Properties dbParams, String schemaName){
		SOURCE_METHOD = "getOracleSchemaName()";		
		String actualSchemaName = null;
		try{		
				// The already-configured flag comes from the system property, not from dbParams.
				String isExistingDB = System.getProperty("dbAlreadyConfigured");				
				// When augmenting an existing database, the stored value for schemaName is
				// returned as is, or null if the key is absent. Otherwise the name is derived.
				if (dbParams != null && CommonDBProfileUtil.isAugmentOnly() && "true".equalsIgnoreCase(isExistingDB) ) {					
					if(dbParams.containsKey(schemaName)){
						actualSchemaName = dbParams.getProperty(schemaName);
					}
					return actualSchemaName;
				}				
				// Derived names are the first three characters of the dbName property plus a fixed
				// suffix. For example, dbName "BPMDB" with "dbCommonUserId" gives "BPMCOMM". A
				// dbName shorter than three characters, or an unset one, throws; the catch turns
				// that into null. An unrecognised schemaName also returns null.
				String dbName = System.getProperty("dbName");				
				if(schemaName.equalsIgnoreCase("dbCommonUserId")) {
					actualSchemaName = dbName.substring(0, 3) + "COMM";
				}
				else if(schemaName.equalsIgnoreCase("dbCeiMeUserId")) {
					actualSchemaName = dbName.substring(0, 3) + "CM00";
				}
				else if(schemaName.equalsIgnoreCase("dbSysMeUserId")) {
					actualSchemaName = dbName.substring(0, 3) + "SS00";
				}
				else if(schemaName.equalsIgnoreCase("dbAppMeUserId")) {
					actualSchemaName = dbName.substring(0, 3) + "SA00";
				}																							
		}catch(Exception e){
			logDebugMessage(Level.FINER,"schemaName:"+e.getLocalizedMessage());
		}
		return actualSchemaName;
	}

	/**
	 * Returns true for one of the literal local names, or when dbHostName resolves to the same
	 * address as this machine's local host.
	 */
	public static boolean isDbHostLocal() throws UnknownHostException {
		boolean isLocal = true;
		String dbHostName = System.getProperty("dbHostName");
		InetAddress localhost = InetAddress.getLocalHost();
		// Resolution happens before the literal comparisons, so a name that fails to resolve
		// throws UnknownHostException to the caller even if it would match a literal.
		InetAddress address = InetAddress.getByName(dbHostName);
		if (dbHostName.equalsIgnoreCase(S_LOCALHOST)
				|| dbHostName.equalsIgnoreCase(S_LOCALHOST_IP)
				|| dbHostName.equalsIgnoreCase(S_OS400_LOOPBACK)
				|| dbHostName.equalsIgnoreCase(S_OS400_LOCAL_HOST)
				|| dbHostName.equalsIgnoreCase(S_LOCALHOST_IPV6_SHORT_SHORT)
				|| localhost.equals(address)) {
			isLocal = true;
		} else {
			isLocal = false;
		}
		return isLocal;
	}

	/**
	 * Returns a copy of the given properties with the database password hidden, for logging.
	 */
	private static Properties maskPassword(Properties props) {
		// A new Properties is filled, so the caller's object keeps the real password. A null input
		// gives an empty copy.
		Properties masked = new Properties();
		if (props != null) {
			masked.putAll(props);
			if (masked.containsKey("dbPassword")) {
				masked.setProperty("dbPassword", "********");
			}
		}
		return masked;
	}

	/**
	 * Logs the message if the given level is loggable.
	 * @param level The level of the log required.
	 * @param str The message to be logged.
	 */
	private static void logDebugMessage(Level level, String str) {
		// The level check skips the logp call when the level is off, but callers still build the
		// message string.
		if (LOGGER.isLoggable(level)) {
			LOGGER.logp(level, SOURCE_CLASS, SOURCE_METHOD, str);
		}
	}
	
}
