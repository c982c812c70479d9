package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Class DbDriverVersionDefaulter.
 * 
 * Defaults MS SQL Server Database Driver Version to 2.0 if not set.
 * 
 */
public class DbDriverVersionDefaulter extends CommonDBDefaulter {

	/** The Constant COPYRIGHT. */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

	/**
	 * Instantiates a new db driver version defaulter.
	 */
	public DbDriverVersionDefaulter() {
		// Null Constructor
	}

	/** The key. */
	final String key = "dbDriverVersion"; //$NON-NLS-1$

	/**
	 * Run defaulter.
	 * 
	 * @return true, if successful
	 */
	@Override
	public boolean runDefaulter() {

		LOGGER.entering(S_CLASS_NAME, "runDefaulter");

		boolean bResult = true;

		// Reads the JVM system property, not the profile property store, so dbType must be set
		// there for the default to apply.
		String sDbType = System.getProperty("dbType");
		if ("MSSQLSERVER_MICROSOFT".equalsIgnoreCase(sDbType))//$NON-NLS-1$
		{
			// For any other database type sDefaultedValue is left as it was, and the method still
			// returns true.
			sDefaultedValue = "2.0";
		}

		LOGGER.exiting(S_CLASS_NAME, "runDefaulter", new Object[] {
				sDefaultedValue, bResult });
		return bResult;
	}

	/**
	 * Do i run.
	 * 
	 * @return true, if successful
	 */
	public boolean doIRun() {

		LOGGER.entering(S_CLASS_NAME, "doIRun");

		bDoIRun = false;

		String sDbType = System.getProperty("dbType");
		// Runs whenever a default already exists, whatever the database type; otherwise only for
		// MSSQLSERVER_MICROSOFT, compared case-insensitively.
		if (super.isDefaultExists()) {
			bDoIRun = true;
		} else if ("MSSQLSERVER_MICROSOFT".equalsIgnoreCase(sDbType))//$NON-NLS-1$
		{
			bDoIRun = true;
		}

		LOGGER.logp(Level.FINER, S_CLASS_NAME,
				"doIRun in DbDriverVersionDefaulter", "bDoIRun:" + bDoIRun);
		LOGGER.exiting(S_CLASS_NAME, "doIRun");

		return bDoIRun;

	}

	/** The Constant LOGGER. */
	private final static Logger LOGGER = LoggerFactory
			.createLogger(DbDriverVersionDefaulter.class);

	/** The Constant S_CLASS_NAME. */
	private static final String S_CLASS_NAME = DbDriverVersionDefaulter.class
			.getName();
}
