/*
 * Supplies the dbUserId profile setting. It inherits from DbUsrPwdBaseDefaulter the doIRun gate
 * and the admin-security check used below. The value is the user default if one exists, else the
 * userName auth alias property from a wbidbDesign file, else a name built from the database type.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.bpm.db.config.metadata.helpers.AppServerMetadataHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DbUserIdDefaulter extends DbUsrPwdBaseDefaulter {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	private static final Logger LOGGER = LoggerFactory.createLogger(DbUserIdDefaulter.class);

	private static final String S_CLASS_NAME = DbUserIdDefaulter.class.getName();
        
	/**
	 * Key passed to getDefaults.
	 */
	final String key = "dbUserId";
	
	@Override
	public boolean runDefaulter() throws Exception{
		final String sMethodName = "runDefaulter";
		LOGGER.entering(S_CLASS_NAME,sMethodName);

		boolean bStatus = true;
		String dbType = System.getProperty("dbType");
		String dbName = System.getProperty("dbName");
		String wbiDbDesign = System.getProperty("wbidbDesign");
		
		if(super.isDefaultExists())
			sDefaultedValue = super.getDefaults(key);
		else if(wbiDbDesign != null)
			sDefaultedValue = new AppServerMetadataHelper("WBI_CommonDB",wbiDbDesign).getAuthAliasProp("userName");
		else{
			// For Oracle, the first three characters of dbName are followed by COMM; for example,
			// dbName CMNDB gives CMNCOMM.
			if("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType))
				sDefaultedValue = dbName.substring(0,3) + "COMM";
			else{	
				// Other database types use the administrative user name when admin security is on,
				// else the fixed name TEST.
				if(super.isAdminSecurityEnabled()){
					String value = System.getProperty("adminUserName");
					LOGGER.logp(Level.FINER, S_CLASS_NAME, "runDefaulter", "Got the user name from environment:"+ value);
					sDefaultedValue = value;
				}
				else
					sDefaultedValue = "TEST";
			}
		}
		
		LOGGER.exiting(S_CLASS_NAME, sMethodName,new Object[]{sDefaultedValue,new Boolean(bStatus)});
		return bStatus;
	}
	
}
