/*
 * Defaults the "dbLocation" profile setting. A design name is taken from "cdbdbDesign" if set,
 * else from "wbidbDesign". runDefaulter reads "databaseLocation" from that design's specs through
 * CommonDBHelper. Without a design it uses a stored default, and failing that an empty string.
 * Unlike the sibling defaulters, the design is checked before the stored default.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DbLocationDefaulter extends CommonDBDefaulter {

	public static final String COPYRIGHT = "Copyright Examplesoft 2006, 2007.";

	private static final Logger LOGGER = LoggerFactory.createLogger(DbLocationDefaulter.class);

	private static final String S_CLASS_NAME = DbLocationDefaulter.class.getName();

	final String key = "dbLocation";

	/**
	 * <b>Constructor</b>
	 */
	public DbLocationDefaulter() {
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.commondb.profile.defaulters.CommonDBDefaulter#runDefaulter() 
	 * 
	 */
	public boolean runDefaulter() throws Exception {
		
		LOGGER.entering(S_CLASS_NAME, "runDefaulter");

		String designName = null;
		
		// cdbdbDesign wins over wbidbDesign when both are set.
		if (System.getProperty("cdbdbDesign")!=null){
			designName =System.getProperty("cdbdbDesign");
		}else{
			designName =System.getProperty("wbidbDesign");
		}
		
		boolean retValue=true;
		if (designName!=null){
			sDefaultedValue=CommonDBHelper.getPropertyvalueFromSpecs(designName, "databaseLocation");
		}else if (super.isDefaultExists()){
			sDefaultedValue=super.getDefaults(key);
		}else{
			sDefaultedValue="";
		}
		
		// The exit trace records the defaulted value and the always-true return flag.
		LOGGER.exiting(S_CLASS_NAME, "runDefaulter", new Object[] {sDefaultedValue,new Boolean(retValue) });
		
		return retValue;
		
	}

	/**
	 * @return
	 */
	public boolean doIRun() {

		LOGGER.entering(S_CLASS_NAME, "doIRun");

		String sDbType = System.getProperty("dbType");
		String sNdTopology = System.getProperty("ndtopology");
		
		if (super.isDefaultExists()){
			bDoIRun = true;
		}else{
			// Without a stored default, this runs for INFORMIX, or for ORACLE only when ndtopology
			// is exactly "false" in any case. For example, ORACLE with ndtopology unset or "true"
			// gives false.
			if (sDbType.equalsIgnoreCase("INFORMIX") || (sDbType.equalsIgnoreCase("ORACLE") && "false".equalsIgnoreCase(sNdTopology))){
				bDoIRun = true;
			} else {
				bDoIRun = false;
			}
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbLocationDefaulter", "bDoIRun in DbLocationDefaulter:"	+ bDoIRun);
		}

		LOGGER.exiting(S_CLASS_NAME, "doIRun");
		return bDoIRun;

	}


}
