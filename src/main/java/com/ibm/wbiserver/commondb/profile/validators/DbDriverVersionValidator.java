package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Class DbDriverVersionValidator.
 * 
 * Validates MS SQL Server Database Driver Version (1.2 or 2.0) if MS SQL Server database is in use.
 * For other databases a set value is rejected.
 * 
 */
public class DbDriverVersionValidator extends CommonDBValidator
{

	/** The Constant COPYRIGHT. */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\nCopyright IBM Corporation 2004, 2006.  All rights reserved.\nUS Government Users Restricted Rights - Use, duplication, or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * Run validator.
	 * 
	 * @return true, if successful
	 * 
	 * @throws Exception the exception
	 */
	@Override
	public boolean runValidator() throws Exception
	{
		LOGGER.entering(S_CLASS_NAME, "runValidator");

		// dbType comes from the JVM system properties, as in DbDriverVersionDefaulter.
		String sDbType = System.getProperty("dbType");
		boolean bResult = true;

		if ("MSSQLSERVER_MICROSOFT".equalsIgnoreCase(sDbType))//$NON-NLS-1$
		{
			// Accepted values are exactly 1.2 or 2.0; a null value is rejected too, since
			// equalsIgnoreCase returns false for null.
			if (!("1.2".equalsIgnoreCase(sValidatorArgValue)) && !("2.0".equalsIgnoreCase(sValidatorArgValue)))
			{
				sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString(
						"Validator.dbDriverVersion", new Object[]{sValidatorArgValue}, "com.ibm.wbiserver.commondb.CommonDBValidators");
				bResult = false;
			}
		}
		else if ((!ValidatorUtil.isNull(sValidatorArgValue)) || (ValidatorUtil.isNull(sDbType))){
			sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString(
					"Validator.dbDriverVersion", new Object[]{sValidatorArgValue}, "com.ibm.wbiserver.commondb.CommonDBValidators");
			bResult = false;
		}
		

		LOGGER.exiting(S_CLASS_NAME, "runValidator");
		return bResult;
	}

	/**
	 * Do i run.
	 * 
	 * @return true, if successful
	 */
	@Override
	public boolean doIRun()
	{
		LOGGER.entering(S_CLASS_NAME, "doIRun");

		
		// A true result from the superclass turns this validator off; the checks below apply only
		// when it returns false.
		if (super.doIRun())
		{
			bDoIRun = false;
		}
		else
		{
			String sDbType = System.getProperty("dbType");
			// A non-empty value always runs, so for non-MSSQL databases it reaches the rejection
			// branch.
			bDoIRun = true;

			/*
			 * if the input value is empty, the validator runs only for MS SQL Server
			 */
			if (ValidatorUtil.isNull(sValidatorArgValue))
			{
				if ("MSSQLSERVER_MICROSOFT".equalsIgnoreCase(sDbType))//$NON-NLS-1$
				{
					bDoIRun = true;
				}
				else
				{
					bDoIRun = false;
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, S_CLASS_NAME,
					"doIRun in DbDriverVersionValidator",
					"doIRun in DbDriverVersionValidator:" + bDoIRun);
			LOGGER.logp(Level.FINE, S_CLASS_NAME,
					"doIRun in DbDriverVersionValidator",
					"doIRun in DbDriverVersionValidator:" + sValidatorArgValue);

		}
		LOGGER.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);
		return bDoIRun;
	}

	/** The Constant LOGGER. */
	private final static Logger LOGGER = LoggerFactory
	.createLogger(DbDriverVersionValidator.class);
	
	/** The Constant S_CLASS_NAME. */
	private final static String S_CLASS_NAME = DbDriverVersionValidator.class
	.getCanonicalName();


}
