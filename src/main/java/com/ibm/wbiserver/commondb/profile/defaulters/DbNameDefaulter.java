/*
 * Defaults the "dbName" profile setting. runDefaulter prefers a stored default, then the
 * "databaseName" value from the "wbidbDesign" design's specs through CommonDBHelper. Otherwise it
 * picks a fixed name from the dbType system property. doIRun always answers true, so this
 * defaulter runs for every database type.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DbNameDefaulter extends CommonDBDefaulter {

	public static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Examplesoft\n" + "5724-L01, 5655-N53\n" + "Copyright Examplesoft 2004, 2006.  All rights reserved.\n" + "US Government Users Restricted Rights - Use, duplication, or disclosure\n" + "restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	final String key = "dbName";

	/**
	 * <b>Constructor</b>
	 */
	public DbNameDefaulter() {
			}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.commondb.profile.defaulters.CommonDBDefaulter#runDefaulter() 
	 * 
	 */
	public boolean runDefaulter() throws Exception {
		// A stored default returns at once, before dbType is read and before any entry trace is
		// logged.
		if (super.isDefaultExists()){
			sDefaultedValue=super.getDefaults(key);
			return true;
		}
		
		LOGGER.entering(S_CLASS_NAME, "runDefaulter");

			
		boolean retValue=true;
		String dbType = System.getProperty("dbType");
		String wbiDbDesign = System.getProperty("wbidbDesign");
		
		if (wbiDbDesign!=null){
			sDefaultedValue=CommonDBHelper.getPropertyvalueFromSpecs(wbiDbDesign, "databaseName");
		}else{	
			// With no design, iSeries native gives "*LOCAL" and iSeries toolbox gives "*SYSBAS".
			// Every other type, for example DB2_UNIVERSAL, gives "WPRCSDB".
			if ((dbType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX")) || (dbType.equalsIgnoreCase("DB2UDBISERIES_NATIVE"))) {
				if (dbType.equalsIgnoreCase("DB2UDBISERIES_NATIVE"))         
					sDefaultedValue = "*LOCAL";          
				else if (dbType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX"))
					sDefaultedValue = "*SYSBAS";
			} else			
			sDefaultedValue = "WPRCSDB";
		}

		LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
		return retValue;

	}

	/**
	 * @return
	 */
	public boolean doIRun() {

	LOGGER.entering(S_CLASS_NAME, "doIRun");
	// Both branches set true, so the result does not depend on whether a stored default exists.
	if (super.isDefaultExists()){
		bDoIRun=true;
	}else{
			bDoIRun = true;
	}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbNameDefaulter", "bDoIRun in DbNameDefaulter:"+ bDoIRun);
		}

		LOGGER.exiting(S_CLASS_NAME, "doIRun");
		return bDoIRun;

	}

	private static final Logger LOGGER = LoggerFactory.createLogger(DbNameDefaulter.class);

	private static final String S_CLASS_NAME = DbNameDefaulter.class.getName();

}
