/*
 * Defaults the "dbPassword" profile setting, building on DbUsrPwdBaseDefaulter for the
 * admin-security check. runDefaulter takes the first source that applies: a stored default, then
 * the "password" property of the "wbidbDesign" design's auth alias, then a value chosen by dbType.
 * For Oracle types that last step sets nothing. For other types it uses the "adminPassword" system
 * property when admin security is on, and "TEST" when it is off. It always returns true.
 */
package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.bpm.db.config.metadata.helpers.AppServerMetadataHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DbPasswordDefaulter extends DbUsrPwdBaseDefaulter {

	public static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Examplesoft\n" + "5724-L01, 5655-N53\n" + "Copyright Examplesoft 2004, 2006.  All rights reserved.\n" + "US Government Users Restricted Rights - Use, duplication, or disclosure\n" + "restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	private static final Logger LOGGER = LoggerFactory.createLogger(DbPasswordDefaulter.class);

	private static final String S_CLASS_NAME = DbPasswordDefaulter.class.getName();

	final String key = "dbPassword";

	/**
	 * <b>Constructor</b>
	 */
	public DbPasswordDefaulter() {
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.commondb.profile.defaulters.CommonDBDefaulter#runDefaulter() 
	 * 
	 */
	public boolean runDefaulter() throws Exception {
		LOGGER.entering(S_CLASS_NAME, "runDefaulter");

		boolean  setAdminPwd = true;
		// read environment or system properties
		String dbType = System.getProperty("dbType");
		String wbiDbDesign = System.getProperty("wbidbDesign"); 
		
		// use "dbType" system property to set defaulted value
		if (super.isDefaultExists()){
			sDefaultedValue=super.getDefaults(key);
		}else if (wbiDbDesign!=null){
			AppServerMetadataHelper metadata = new AppServerMetadataHelper("WBI_CommonDB", wbiDbDesign);
			sDefaultedValue=metadata.getAuthAliasProp("password");					
		}else{
			// ORACLE10G and ORACLE leave sDefaultedValue unchanged in this branch.
			if (!"ORACLE10G".equalsIgnoreCase(dbType) && !"ORACLE".equalsIgnoreCase(dbType)) {
				if (super.isAdminSecurityEnabled()) {
					String strAdminPwd = System.getProperty("adminPassword");
					// Only asterisks are logged, so the password itself does not reach the log
					// here.
					LOGGER.logp(Level.FINER, S_CLASS_NAME, "runDefaulter", "Got the password from environment:**********");
					sDefaultedValue = strAdminPwd;
				} else {
					sDefaultedValue = "TEST";
				}
			}
		}
		// The exit trace records a masked placeholder instead of sDefaultedValue, keeping the
		// password out of the log.
		LOGGER.exiting(S_CLASS_NAME, "runDefaulter", new Object[] {"**********",new Boolean(setAdminPwd) });

		return setAdminPwd;

	}

}
