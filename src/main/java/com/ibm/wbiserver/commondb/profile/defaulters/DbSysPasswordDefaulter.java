/*
 * Supplies the value for the dbSysPassword profile setting and decides whether that step runs at
 * all. doIRun turns the step on when the superclass reports a default exists. Otherwise it runs
 * only for an Oracle database type with delayed configuration switched off outside an ND topology.
 * runDefaulter then sets the inherited sDefaultedValue from the user default, else from the design
 * file's sysPassword property, else to an empty string.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.wbiserver.commondb.util.CommonDBHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

public class DbSysPasswordDefaulter extends CommonDBDefaulter{
	
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2007.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	
	private static final Logger LOGGER = LoggerFactory.createLogger(DbSysPasswordDefaulter.class);

	private static final String S_CLASS_NAME = DbSysPasswordDefaulter.class.getName();
    
	/**
	 * Key passed to getDefaults when a user default is present.
	 */
	final String key = "dbSysPassword";
	
	@Override
	public boolean runDefaulter() throws Exception{
		final String sMethodName = "runDefaulter";
		LOGGER.entering(S_CLASS_NAME,sMethodName);
		boolean bStatus = true;
		String pmDesign = null;
		
		// cdbdbDesign wins over wbidbDesign; if neither is set, pmDesign stays null and the
		// empty-string fallback applies.
		if (System.getProperty("cdbdbDesign") != null)
			pmDesign = System.getProperty("cdbdbDesign");
		else
			pmDesign = System.getProperty("wbidbDesign");
		
		
		if(super.isDefaultExists())
			sDefaultedValue = super.getDefaults(key);
		else{
			if (pmDesign != null)
				{
					sDefaultedValue = CommonDBHelper.getPropertyvalueFromSpecs(pmDesign, "sysPassword");
				}
				else
					sDefaultedValue = "";
		}
		// A fixed mask is logged in place of the defaulted value, so the password is not written
		// to the trace.
		LOGGER.exiting(S_CLASS_NAME, sMethodName, new Object[] {"**********", new Boolean(bStatus)});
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
			// The literal-first comparison makes an unset dbDelayConfig count as not false, which
			// keeps the step off, while an unset ndtopology counts as non-ND.
			if( ("ORACLE10G".equalsIgnoreCase(strDbType) || "ORACLE".equalsIgnoreCase(strDbType)) && "false".equalsIgnoreCase(strDelayConfig) 
					&& (null == strNDTopology || "false".equalsIgnoreCase(strNDTopology))  )
			{
				bDoIRun = true;				
				
			}

		}
		
		LOGGER.exiting(S_CLASS_NAME, sMethodName, new Boolean(bDoIRun));
		return bDoIRun;
	}


}
