/*
 * Defaults the "dbOutputScriptDir" profile setting. runDefaulter returns a stored default if there
 * is one. Otherwise it builds a "dbscripts" folder under the "profilePath" system property, using
 * the platform file separator. doIRun always answers true. getDBTypeDir is a private lookup from a
 * dbType value to a per-database folder name.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DbOutputScriptDirDefaulter extends CommonDBDefaulter {

	public static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Examplesoft\n" + "5724-L01, 5655-N53\n" + "Copyright Examplesoft 2004, 2006.  All rights reserved.\n" + "US Government Users Restricted Rights - Use, duplication, or disclosure\n" + "restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	final String key = "dbOutputScriptDir";
	/**
	 * <b>Constructor</b>
	 */
	public DbOutputScriptDirDefaulter() {
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.commondb.profile.defaulters.CommonDBDefaulter#runDefaulter() 
	 * 
	 */
	public boolean runDefaulter() {
		// A stored default is returned as is, with no separator normalization.
		if (super.isDefaultExists()){
			sDefaultedValue=super.getDefaults(key);
			return true;
		}
		
		LOGGER.entering(S_CLASS_NAME, "runDefaulter");

		boolean  setDbDir = true;
		
		String newProfilePath = System.getProperty("profilePath");
		String destineFileSeparator = System.getProperty("file.separator");
		// Doubled backslashes and forward slashes are both turned into the platform separator. The
		// replacement carries a leading backslash because replaceAll treats a backslash as an
		// escape. For example, on Windows "C:/p/prof" becomes "C:\p\prof\dbscripts".
		newProfilePath = newProfilePath.replaceAll("\\\\\\\\",  "\\"+destineFileSeparator);
		newProfilePath = newProfilePath.replaceAll("/", "\\"+destineFileSeparator);
		 
		// On a "/" platform, "/opt/p/prof" passes through unchanged and gives
		// "/opt/p/prof/dbscripts".
		sDefaultedValue = newProfilePath + destineFileSeparator + "dbscripts";

        // Logged at FINEST without a level check, so the string concatenation happens even when
        // FINEST is off.
        LOGGER.logp(Level.FINEST, S_CLASS_NAME, "runDefaulter", "dbOutputScriptDir parameter has defaulted value:" + sDefaultedValue);
		LOGGER.exiting(S_CLASS_NAME, "runDefaulter");

		return setDbDir;

	}

	/**
	 * @return
	 */
	public boolean doIRun() {

	LOGGER.entering(S_CLASS_NAME, "doIRun");
	// Both branches set true, so this defaulter always runs.
	if (super.isDefaultExists()){
		bDoIRun=true;
	}else{
		bDoIRun = true;		
	}
	if (LOGGER.isLoggable(Level.FINE)) {
		LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbOutputScriptDirDefaulter", "bDoIRun in DbOutputScriptDirDefaulter:"+ bDoIRun);
	}

		LOGGER.exiting(S_CLASS_NAME, "doIRun");
		return bDoIRun;

	}

	/**
	 * Several dbType values share a folder. For example, DB2_UNIVERSAL, DB2_DATASERVER and DB2_CLI
	 * all give "DB2", and every Oracle variant gives "Oracle". z/OS types keep their version, as
	 * in DB2UDBOS390_V8_1 giving "DB2zOSV8". A null or unlisted dbType returns null.
	 */
	private String getDBTypeDir(String dbType) {

		LOGGER.entering(S_CLASS_NAME, "getDBTypeDir()", dbType);
		String dbTypeDir=null;
		if ("CLOUDSCAPE".equalsIgnoreCase(dbType)) {
			dbTypeDir="Cloudscape";
		} else if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType)|| "DERBY_EMBEDDED40".equalsIgnoreCase(dbType) || "DERBY_NETWORKSERVER".equalsIgnoreCase(dbType) || "DERBY_NETWORKSERVER40".equalsIgnoreCase(dbType)) {
			dbTypeDir="Derby";
		} else if ("DB2_UNIVERSAL".equalsIgnoreCase(dbType) || "DB2_DATASERVER".equalsIgnoreCase(dbType)) {
			dbTypeDir="DB2";
		} else if ("DB2_CLI".equalsIgnoreCase(dbType)) {
			dbTypeDir="DB2";
		}  else if ("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType)) {
			dbTypeDir="DB2iSeries";
		} else if ("DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)) {
			dbTypeDir="DB2iSeries";
		} else if ("ORACLE10G".equalsIgnoreCase(dbType)) {
			dbTypeDir="Oracle";
		} else if ("ORACLE".equalsIgnoreCase(dbType)) {
			dbTypeDir="Oracle";
		} else if ("MSSQLSERVER_EMBEDDED".equalsIgnoreCase(dbType)) {
			dbTypeDir="SQLServer";
		} else if ("MSSQLSERVER_DATADIRECT".equalsIgnoreCase(dbType)) {
			dbTypeDir="SQLServer";
		} else if ("MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbType)) {
			dbTypeDir="SQLServer";
		} else if ("INFORMIX".equalsIgnoreCase(dbType)) {
			dbTypeDir="Informix";
		} else if ("DB2UDBOS390_V7_1".equalsIgnoreCase(dbType)) {
			dbTypeDir="DB2zOSV7";
		} else if ("DB2UDBOS390_V8_1".equalsIgnoreCase(dbType)) {
			dbTypeDir="DB2zOSV8";
		} else if ("DB2UDBOS390_V9_1".equalsIgnoreCase(dbType)) {
			dbTypeDir="DB2zOSV9";
		} else if ("ORACLE_THIN".equalsIgnoreCase(dbType)) {
			dbTypeDir="Oracle";
		} else if ("ORACLE_OCI".equalsIgnoreCase(dbType)) {
			dbTypeDir="Oracle";
		}

		LOGGER.exiting(S_CLASS_NAME, "getDBType()", dbTypeDir);

		return dbTypeDir;
	}


	private static final Logger LOGGER = LoggerFactory.createLogger(DbOutputScriptDirDefaulter.class);
	private static final String S_CLASS_NAME = DbOutputScriptDirDefaulter.class.getName();

}
