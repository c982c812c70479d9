/*
 * Supplies the value for the dbSysUserId profile setting, gated the same way as the system
 * password step. doIRun turns it on when the superclass reports a default exists. Otherwise it
 * runs for an Oracle type with dbDelayConfig set to false outside an ND topology. runDefaulter
 * takes the user default, else the sysUser property of the cdbdbDesign or wbidbDesign file, else
 * the literal SYSUSER.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

public class DbSysUserIdDefaulter extends CommonDBDefaulter{

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2007.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	
	private static final Logger LOGGER = LoggerFactory.createLogger(DbSysUserIdDefaulter.class);

	private static final String S_CLASS_NAME = DbSysUserIdDefaulter.class.getName();
    
	/**
	 * Key under which getDefaults looks up a user-supplied value.
	 */
	final String key = "dbSysUserId";
	
	@Override
	public boolean runDefaulter() throws Exception{
		final String sMethodName = "runDefaulter";
		LOGGER.entering(S_CLASS_NAME,sMethodName);
		boolean bStatus = true;
        String pmDesign = null;
        
        //use the common designs
        if (System.getProperty("cdbdbDesign") != null)
        	pmDesign = System.getProperty("cdbdbDesign");
        else
        	pmDesign = System.getProperty("wbidbDesign");
		//check to see user has provided the defaults
		if(super.isDefaultExists())
			sDefaultedValue = super.getDefaults(key);
		else{
			if (pmDesign != null)
			{
				// The design file names this property sysUser, not dbSysUserId.
				sDefaultedValue = CommonDBHelper.getPropertyvalueFromSpecs(pmDesign, "sysUser");
			}
			else
				sDefaultedValue = "SYSUSER";
		}
		
        
		LOGGER.exiting(S_CLASS_NAME, sMethodName);
		return bStatus;
	}
	
	public boolean doIRun(){		
		final String sMethodName = "doIRun";
		LOGGER.entering(S_CLASS_NAME, sMethodName);
		
		if(super.isDefaultExists())
			bDoIRun = true;
		else{
			bDoIRun = false;
			String strDbType = System.getProperty("dbType");
			// get property dbDelayConfig
			String strDelayConfig = System.getProperty("dbDelayConfig");
			String strNDTopology = System.getProperty("ndtopology");  // check for ND topology
			// The explicit null check gives the same result as the literal-first comparison in the
			// password step; for example, dbType ORACLE with dbDelayConfig false and ndtopology
			// unset turns the step on.
			if( ("ORACLE10G".equalsIgnoreCase(strDbType) || "ORACLE".equalsIgnoreCase(strDbType)) && null != strDelayConfig && strDelayConfig.equalsIgnoreCase("false") 
				&& (null == strNDTopology || "false".equalsIgnoreCase(strNDTopology))  )
				bDoIRun = true;

		}
		
		LOGGER.exiting(S_CLASS_NAME, sMethodName, new Boolean(bDoIRun));
		return bDoIRun;
	}

}
