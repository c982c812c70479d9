/*
 * Works out the default for the "dbJDBCClasspath" profile setting. A stored default from the
 * inherited isDefaultExists/getDefaults pair takes priority. Otherwise runDefaulter reads the
 * dbType system property and turns it into a driver-path variable name. If a "wbidbDesign" design
 * file is named, it looks that name up in the design's variable map; if not, it builds a path from
 * the WAS install root variable for a few database types. doIRun decides beforehand whether this
 * defaulter applies, and both methods report through the inherited sDefaultedValue and bDoIRun
 * fields.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.bpm.db.config.metadata.helpers.AppServerMetadataHelper;
import com.ibm.wbiserver.commondb.CommonDBConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DbJDBCClasspathDefaulter extends CommonDBDefaulter {

	public static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Examplesoft\n" + "5724-L01, 5655-N53\n" + "Copyright Examplesoft 2004, 2006.  All rights reserved.\n" + "US Government Users Restricted Rights - Use, duplication, or disclosure\n" + "restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	/**
	 * Lookup key passed to getDefaults when a stored default exists.
	 */
	final String key = "dbJDBCClasspath";

	/**
	 * <b>Constructor</b>
	 */
	public DbJDBCClasspathDefaulter() {
			}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.commondb.profile.defaulters.CommonDBDefaulter#runDefaulter() 
	 * 
	 */
	public boolean runDefaulter() throws Exception {
		// A stored default short-circuits everything else, so none of the system properties are
		// read and no entry/exit trace is logged.
		if (super.isDefaultExists()){
			sDefaultedValue=super.getDefaults(key);
			return true;
		}
		
		LOGGER.entering(S_CLASS_NAME, "runDefaulter");

		// The unexpanded variable text is kept so the profile tooling can substitute the real
		// install directory later.
		String wasRoot = "${WAS_INSTALL_ROOT}";
		String destineFileSeparator = System.getProperty("file.separator");
		// The regex matches a doubled backslash. The separator in the replacement is prefixed with
		// a backslash because a backslash escapes the next character in replaceAll replacements,
		// so on Windows "\\" + "\" becomes one literal backslash.
		wasRoot=wasRoot.replaceAll("\\\\\\\\",  "\\"+destineFileSeparator);
		wasRoot=wasRoot.replaceAll("/", "\\"+destineFileSeparator);

		// read environment or system properties
		String dbType = System.getProperty("dbType");		
		String dbProviderType = System.getProperty("dbProviderType");
		// Lower-casing with Locale.US keeps the "os/400" match independent of the default locale.
		String OS_NAME = System.getProperty("os.name").toLowerCase(Locale.US);
		boolean isOS400 = OS_NAME.indexOf("os/400") > -1;

		String wbiDbDesign = System.getProperty("wbidbDesign");
		
		String param=null;
		
		// Maps dbType to the name of a driver-path variable. A null or unrecognized dbType matches
		// no branch and throws a message-less Exception, even when a design file is present.
		if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType) || "DERBY_EMBEDDED40".equalsIgnoreCase(dbType) || "DERBY_NETWORKSERVER".equalsIgnoreCase(dbType) || "DERBY_NETWORKSERVER40".equalsIgnoreCase(dbType)){
			param="DERBY_JDBC_DRIVER_PATH";
		}else if ("DB2_UNIVERSAL".equalsIgnoreCase(dbType) || "DB2UDBOS390_V8_1".equalsIgnoreCase(dbType) || "DB2UDBOS390_V9_1".equalsIgnoreCase(dbType)){
			param="DB2UNIVERSAL_JDBC_DRIVER_PATH";
		}else if ("DB2_DATASERVER".equalsIgnoreCase(dbType)){
			param="DB2_JCC_DRIVER_PATH";
		}else if ("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType)){
			param="OS400_NATIVE_JDBC_DRIVER_PATH";
		}else if ("DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)){
			param="OS400_TOOLBOX_JDBC_DRIVER_PATH";
		}else if ("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType) ){
			param="ORACLE_JDBC_DRIVER_PATH";
		}else if ("INFORMIX".equalsIgnoreCase(dbType) ) {
			// Both named JCC provider strings map to the same variable. Any other provider,
			// including a missing dbProviderType, falls back to INFORMIX_JDBC_DRIVER_PATH.
			if ("Informix Using IBM DB2 JDBC Universal Driver".equalsIgnoreCase(dbProviderType)){
				param="INFORMIX_JCC_DRIVER_PATH";
			}else if ("Informix Using IBM JCC Driver".equalsIgnoreCase(dbProviderType)){
				param="INFORMIX_JCC_DRIVER_PATH";
			}else{
				param="INFORMIX_JDBC_DRIVER_PATH";
			}
		}else if ("MSSQLSERVER_DATADIRECT".equalsIgnoreCase(dbType) || "MSSQLSERVER_EMBEDDED".equalsIgnoreCase(dbType) ){
			param="CONNECTJDBC_JDBC_DRIVER_PATH";
		}else if ("MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbType) ){
			param="MICROSOFT_JDBC_DRIVER_PATH";
		}else{
			throw new Exception();
		}
		
		// With a design file, the value comes only from the design's variable map under the chosen
		// name. For example, dbType "ORACLE" reads the entry for ORACLE_JDBC_DRIVER_PATH.
		if (wbiDbDesign!=null){
			AppServerMetadataHelper metadata = new AppServerMetadataHelper("WBI_CommonDB", wbiDbDesign);
			Map map=metadata.getVarMap();	
			sDefaultedValue = (String)map.get(param);
		}else{
		// use "dbType" system property to set defaulted value
		
			if ("DB2_UNIVERSAL".equalsIgnoreCase(dbType)) {						
				// Only DB2_UNIVERSAL, the four Derby variants, iSeries native,
				// MSSQLSERVER_EMBEDDED and iSeries toolbox assign a value here; any other type
				// leaves sDefaultedValue as it was. For example, DERBY_EMBEDDED gives
				// "${WAS_INSTALL_ROOT}" followed by the Derby classpath constant.
				sDefaultedValue = wasRoot + CommonDBConstants.DEFAULTJDBCCLASSPATH_DB2_UNIVERSAL;
			} else if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType) || "DERBY_EMBEDDED40".equalsIgnoreCase(dbType) || "DERBY_NETWORKSERVER".equalsIgnoreCase(dbType)  || "DERBY_NETWORKSERVER40".equalsIgnoreCase(dbType)) {
				sDefaultedValue = wasRoot + CommonDBConstants.DEFAULTJDBCCLASSPATH_DERBY;
			}else if ("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType)) {
				// The iSeries native constant is used as is, without the install-root prefix.
				sDefaultedValue = CommonDBConstants.DEFAULTJDBCCLASSPATH_DB2UDBISERIES_NATIVE;
			}else if ("MSSQLSERVER_EMBEDDED".equalsIgnoreCase(dbType)) {
				sDefaultedValue = wasRoot + CommonDBConstants.DEFAULTJDBCCLASSPATH_MSSQLSERVER_EMBEDDED;
			}else if ("DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)) {
				// The toolbox classpath is set only when running on OS/400; elsewhere the default
				// is an empty string.
				if (isOS400)
					sDefaultedValue = CommonDBConstants.DEFAULTJDBCCLASSPATH_DB2UDBISERIES_TOOLBOX;
				else
					sDefaultedValue = "";
			}
		}
		// The level check avoids building the message strings when FINE logging is off.
		if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator()", "sValidatorArgValue:"+ sDefaultedValue);
				LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator()", "dbType:"+ dbType);
				LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator()", "OS_NAME:"+ OS_NAME);
				LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator()", "isOS400's value:"+ isOS400);
			}

		LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
		return true;

	}

	/**
	 * @return
	 */
	public boolean doIRun() {

	LOGGER.entering(S_CLASS_NAME, "doIRun");
	
	// A stored default always makes the defaulter run, whatever dbType is.
	if (super.isDefaultExists()){
		bDoIRun=true;
	}else{
	
	String dbType = System.getProperty("dbType");
	String wbiDbDesign = System.getProperty("wbidbDesign");
	if (wbiDbDesign!=null){
		bDoIRun=true;
	}else{		
		// Without a design file, the defaulter runs only for the same database types that
		// runDefaulter's non-design branch assigns a value for.
		if ((dbType.equalsIgnoreCase("DB2_UNIVERSAL")) || (dbType.equalsIgnoreCase("DB2UDBISERIES_NATIVE"))	
		|| (dbType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX")) || (dbType.equalsIgnoreCase("DERBY_EMBEDDED"))  || (dbType.equalsIgnoreCase("DERBY_EMBEDDED40"))
		|| (dbType.equalsIgnoreCase("MSSQLSERVER_EMBEDDED")) || (dbType.equalsIgnoreCase("DERBY_NETWORKSERVER")) || (dbType.equalsIgnoreCase("DERBY_NETWORKSERVER40"))) {
			bDoIRun = true;
		} else {
			LOGGER.fine("Defaulter does not run for  dbType=" + dbType);
			bDoIRun=false;
		}
	}
	}
	if (LOGGER.isLoggable(Level.FINE)) {
		LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbJDBCClasspathDefaulter", "bDoIRun in DbJDBCClasspathDefaulter:"+ bDoIRun);
	}
	
	LOGGER.exiting(S_CLASS_NAME, "doIRun");
	return bDoIRun;
	
	}

	private static final Logger LOGGER = LoggerFactory.createLogger(DbJDBCClasspathDefaulter.class);

	/**
	 * Used as the source-class name in every entering, exiting and logp call.
	 */
	private static final String S_CLASS_NAME = DbJDBCClasspathDefaulter.class.getName();

}
