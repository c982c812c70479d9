/*
 * Shared base for the database user-id and password steps, holding the doIRun gate and a helper
 * that reads the enableAdminSecurity property. doIRun turns the step on when the superclass
 * reports a default exists or when a cdbdbDesign or wbidbDesign file is named. It also runs when
 * dbType is one of the Derby network server or Oracle types; any other type, including none,
 * leaves it off. Subclasses supply runDefaulter and call isAdminSecurityEnabled to choose their
 * fallback value.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class DbUsrPwdBaseDefaulter extends CommonDBDefaulter {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	private static final Logger LOGGER = LoggerFactory.createLogger(DbUsrPwdBaseDefaulter.class);
	private static final String S_CLASS_NAME = DbUsrPwdBaseDefaulter.class.getName();
    
	public boolean doIRun(){
		
		final String sMethodName = "doIRun";
		LOGGER.entering(S_CLASS_NAME, sMethodName);
	
		String pmDesign = null;
		
		// cdbdbDesign is checked first and wins when both design properties are set.
		if (System.getProperty("cdbdbDesign") != null)
			pmDesign = System.getProperty("cdbdbDesign");
		else
			pmDesign = System.getProperty("wbidbDesign");
			
		if(super.isDefaultExists())
			bDoIRun = true;
		else{
			
			//If user has provided a db design, run this defaulter.
			if( pmDesign != null)
					bDoIRun = true;
			else{
				bDoIRun = false;
				//Run only if the db type is derby network server or oracle.
				String strDbType = System.getProperty("dbType");
				// Both Derby network server names match case-insensitively.
				if("DERBY_NETWORKSERVER".equalsIgnoreCase(strDbType) || "DERBY_NETWORKSERVER40".equalsIgnoreCase(strDbType) )	{
					bDoIRun = true;
					LOGGER.logp(Level.FINER, S_CLASS_NAME, "doIRun", "Db is derby_network ,so run this defaulter");
				}
				else	{
					if("ORACLE10G".equalsIgnoreCase(strDbType) || "ORACLE".equalsIgnoreCase(strDbType)){
						//user has not provided dbUserId hence we run it.
						bDoIRun = true;
						LOGGER.logp(Level.FINER, S_CLASS_NAME, "doIRun", "Db is oracle and dbUserId is not supplied ,so run this defaulter");
					}
					else	{
						// An unset dbType also lands here, since equalsIgnoreCase on a literal
						// returns false for null.
						bDoIRun = false;
						LOGGER.logp(Level.FINER, S_CLASS_NAME, "doIRun", "Db is not not derby_network so dont need to run this defaulter");
					}
				}
			}
		}
		
		LOGGER.exiting(S_CLASS_NAME, sMethodName, new Boolean(bDoIRun));
		return bDoIRun;
	}
	
	public boolean isAdminSecurityEnabled(){
		
		final String sMethodName = "isAdminSecurityEnabled";
		LOGGER.entering(S_CLASS_NAME, sMethodName);
		
		boolean bStatus = false;
		String strSecEnabled = System.getProperty("enableAdminSecurity");
		// Boolean.valueOf is true only for the text true in any letter case, so TRUE enables
		// security while yes or 1 does not.
		if (null != strSecEnabled && Boolean.valueOf(strSecEnabled).booleanValue()){
			bStatus = true;
			LOGGER.logp(Level.FINER, S_CLASS_NAME, "isAdminSecurityEnabled", "Security is enabled");
		}
		else
		{
			LOGGER.logp(Level.FINER, S_CLASS_NAME, "isAdminSecurityEnabled", "Security is not enabled");
		}
		LOGGER.exiting(S_CLASS_NAME, sMethodName, new Boolean(bStatus));
		
		return bStatus;
	}
}
