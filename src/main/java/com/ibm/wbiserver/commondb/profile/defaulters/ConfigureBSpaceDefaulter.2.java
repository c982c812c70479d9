package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.bpm.db.profile.DbDelayConfigDefaulter;
import com.ibm.bpm.db.profile.DbTypeDefaulter;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

public class ConfigureBSpaceDefaulter extends GenericDefaulter {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

	public boolean doIRun() {
		return true;
	}

	@Override
	public boolean runDefaulter() throws Exception {
		// BSpace is configured by default unless the Oracle scripts can't be run
		if (cantRunOracleScripts())
			sDefaultedValue = "false";
		else
			sDefaultedValue = "true";
		return true;
	}

	/**
	 * Returns true only when delayed configuration is exactly "false", the type is Oracle, and the
	 * sys user id or password property is absent.
	 */
	public static boolean cantRunOracleScripts() throws Exception
	{
		String delayDB = BPMProfileUtils.getProperty(
				"dbDelayConfig", false);
		// A missing property is resolved by running the matching defaulter rather than assumed.
		if (delayDB == null) {
			DbDelayConfigDefaulter delayDBDefaulter = new DbDelayConfigDefaulter();
			delayDBDefaulter.runDefaulter();
			delayDB = delayDBDefaulter.getDefaultValue();
		}
		if ("true".equals(delayDB))
			return false;
		
		String dbType = BPMProfileUtils.getProperty("dbType", false);
		if (dbType == null) {
			DbTypeDefaulter dbTypeDefaulter = new DbTypeDefaulter();
			dbTypeDefaulter.runDefaulter();
			dbType = dbTypeDefaulter.getDefaultValue();
		}
		if (WBIDBKeysHelper.isOracle(dbType))
		{
			// A delay value that is neither "true" nor "false", including a null default, skips
			// the credential check and returns false.
			if ("false".equals(delayDB))
			{
				String sysUserId = BPMProfileUtils.getProperty(
						"dbSysUserId", false);
				String sysPassword = BPMProfileUtils.getProperty(
						"dbSysPassword", false);

				// Return true if sysUserId or sysPassword is not set.
				return (sysUserId == null || sysPassword == null);
			}
		}

		// All other cases
		return false;
	}

}
