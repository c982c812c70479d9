/*
 * Chooses the database type for the dbType profile setting. runDefaulter takes a user default if
 * the superclass reports one, else reads the type from a wbidbDesign file through
 * AppServerMetadataHelper. Failing both, it derives the type from the profile type found under
 * templatePath: Derby network server for management profiles and embedded Derby for default
 * profiles. Managed profiles get the deployment manager's type under an ND topology, or Derby
 * network server otherwise. doIRun returns true in every case, so this step is always run.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.bpm.db.config.metadata.helpers.AppServerMetadataHelper;
import com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DbTypeDefaulter extends CommonDBDefaulter {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private static final Logger LOGGER = LoggerFactory.createLogger(DbTypeDefaulter.class);

    private static final String S_CLASS_NAME = DbTypeDefaulter.class.getName();
    
	/**
	 * Key passed to getDefaults for a user-supplied type.
	 */
	final String key = "dbType";
	
	@Override
	public boolean runDefaulter() throws Exception{
		final String sMethodName = "runDefaulter";
		LOGGER.entering(S_CLASS_NAME,sMethodName);
		
		boolean bStatus = true;
		
		if(super.isDefaultExists())
			sDefaultedValue = super.getDefaults(key);
		else{
			// The profile type is read only when no user default exists, and it selects the Derby
			// variant below.
			String sProfileType = com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil.getProfileType(System.getProperty("templatePath"));
			
			//check to see if user is running through -wbiDbDesign
			String pmDesign = System.getProperty("wbidbDesign");
			
			if(pmDesign != null)
				sDefaultedValue = new AppServerMetadataHelper("WBI_CommonDB",pmDesign).getDbType();
			else {
				// A profile type other than management, default or managed leaves sDefaultedValue
				// as it was.
				if(sProfileType.equalsIgnoreCase("management"))
				{
					// default is DERBY NETWORK SERVER
					sDefaultedValue = "DERBY_NETWORKSERVER";
				}
				else if(sProfileType.equalsIgnoreCase("default"))
				{
					sDefaultedValue = "DERBY_EMBEDDED";
				}
				else if(sProfileType.equalsIgnoreCase("managed")) { // managed profile. Check whether it is NDTopology.
					
					// Profile Arguments for managed profile
					String federateLaterESB = System.getProperty("federateLaterWESB");
					String federateLaterWPS = System.getProperty("federateLaterProcServer");
					boolean isNDTopology = CommonDBProfileUtil.isNDTopology();
					LOGGER.logp(Level.FINER,S_CLASS_NAME, "runDefaulter() in DbTypeDefaulter", "federateLaterESB:" + federateLaterESB);
					LOGGER.logp(Level.FINER,S_CLASS_NAME, "runDefaulter() in DbTypeDefaulter", "federateLaterWPS:" + federateLaterWPS);
					LOGGER.logp(Level.FINER,S_CLASS_NAME, "runDefaulter() in DbTypeDefaulter", "isNDTopology:" + isNDTopology);

					// Under an ND topology the type comes from the deployment manager; a null
					// result is the only path that makes runDefaulter return false.
					if (isNDTopology){
						sDefaultedValue = CommonDBProfileUtil.getDmgrDbType(); // Get it from dmgr
						LOGGER.logp(Level.FINER,S_CLASS_NAME, "runDefaulter() in DbTypeDefaulter", "sDefaultedValue:" + sDefaultedValue);
						if (sDefaultedValue == null) // we really need a DbType set by dmgr
							bStatus = false;
					}
					else{ // otherwise default it to Derby network server
						sDefaultedValue = "DERBY_NETWORKSERVER";
					}
				} // end managed profile handling
			}
		}
		LOGGER.logp(Level.FINER,S_CLASS_NAME, "runDefaulter() in DbTypeDefaulter", "sDefaultedValue:" + sDefaultedValue);

		LOGGER.exiting(S_CLASS_NAME, sMethodName);
		return bStatus;
	}
	
	public boolean doIRun() {
		
		final String sMethodName = "doIRun";
		LOGGER.entering(S_CLASS_NAME, sMethodName);
	
		// Both branches set true, so the step runs whether or not a user default exists.
		if (super.isDefaultExists())
			bDoIRun = true;
		else
			bDoIRun = true;
			
		LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbTypeDefaulter", "bDoIRun in DbTypeDefaulter:" + bDoIRun);
		
		LOGGER.exiting(S_CLASS_NAME, sMethodName);
		return bDoIRun;
	}
}
