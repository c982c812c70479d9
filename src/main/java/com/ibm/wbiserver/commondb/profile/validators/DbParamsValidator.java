package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Validates the Oracle user ids and passwords, either derived from a single
 * dbPassword or supplied individually.
 * 
 */
public class DbParamsValidator extends CommonDBValidator {
    private static final Logger LOGGER = LoggerFactory.createLogger(DbParamsValidator.class);
    private static final String S_CLASS_NAME = DbParamsValidator.class.getCanonicalName();

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n"
            + "Copyright IBM Corporation 2007.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * An implementation of the validator to perform checks on the validity of
     * the specified user inputs.
     * 
     */
    @Override
    public boolean runValidator() throws Exception {

        LOGGER.entering(S_CLASS_NAME, "runValidator");
        // result is never changed below: a failed check returns false at once, so reaching the end
        // means every check passed.
        boolean result = true;

        String dbName = System.getProperty("dbName");
        String dbCommonForME = System.getProperty("dbCommonForME");

        String templatePath = System.getProperty("templatePath");
        String profileType = System.getProperty("profileType");
        // equalsIgnoreCase is called on profileType below, so either the property or the value
        // derived from templatePath has to be present.
        if (profileType == null) {
            profileType = CommonDBProfileUtil.getProfileType(templatePath);
        }

        String dbPassword = System.getProperty("dbPassword");
        String dbUserId = System.getProperty("dbUserId");

        String dbCommonUserId = System.getProperty("dbCommonUserId");
        String dbCeiUserId = System.getProperty("dbCeiUserId");
        String dbAppMeUserId = System.getProperty("dbAppMeUserId");
        String dbSysMeUserId = System.getProperty("dbSysMeUserId");
        String dbCeiMeUserId = System.getProperty("dbCeiMeUserId");

        String dbCommonPassword = System.getProperty("dbCommonPassword");
        String dbCeiPassword = System.getProperty("dbCeiPassword");
        String dbAppMePassword = System.getProperty("dbAppMePassword");
        String dbSysMePassword = System.getProperty("dbSysMePassword");
        String dbCeiMePassword = System.getProperty("dbCeiMePassword");

        // check the shared password first
        if (isNotNullandNoSpace(dbPassword, "dbPassword")) {// If dbpassword exists every
            // user id is derived from dbName and every password is set to dbpassword,
            // so none of them may be given individually
        	if(!isNull(dbCommonUserId, "dbCommonUserId")){ // dbcommonuserid must not be given
        		// Each early return leaves the reason in sErrorMessage, set by isNull or
        		// isNotNullandNoSpace, and skips the exiting trace. The first failing check
        		// decides the message.
        		return false;
        	}
        	if(!isNull(dbCommonPassword, "dbCommonPassword")){ // dbcommonpassword must not be given
        		return false;
        	}
            // only check or require these for a 'default' profile
            if (profileType.equalsIgnoreCase("default")) {
            	//dbceiuserid must not be given
            	if(!isNull(dbCeiUserId, "dbCeiUserId")){
            		return false;
            	}
            	//dbceipassword must not be given
            	if(!isNull(dbCeiPassword, "dbCeiPassword")){
            		return false;
            	}
                if ("true".equalsIgnoreCase(dbCommonForME)){//checking ME components in SA, SS, CM
                	if(!isNull(dbCeiMeUserId, "dbCeiMeUserId")){
                		return false;
                	}
                	if(!isNull(dbCeiMePassword, "dbCeiMePassword")){
                		return false;
                	} 
                	if(!isNull(dbSysMeUserId, "dbSysMeUserId")){
                		return false;
                	}
                	if(!isNull(dbSysMePassword, "dbSysMePassword")){
                		return false;
                	} 
                	if(!isNull(dbAppMeUserId, "dbAppMeUserId")){
                		return false;
                	}
                	if(!isNull(dbAppMePassword, "dbAppMePassword")){
                		return false;
                	} 

                    // These writes replace the system properties, so later steps read derived
                    // values rather than user input. They come only after the checks above found
                    // none of them given. Each id is the ValidatorUtil.first3Characters(dbName)
                    // prefix plus a fixed suffix.
                    System.setProperty("dbAppMeUserId", (ValidatorUtil.first3Characters(dbName) + "SA00"));
                    System.setProperty("dbSysMeUserId", (ValidatorUtil.first3Characters(dbName) + "SS00"));
                    System.setProperty("dbCeiMeUserId", (ValidatorUtil.first3Characters(dbName) + "CM00"));
                    System.setProperty("dbAppMePassword", dbPassword);
                    System.setProperty("dbSysMePassword", dbPassword);
                    System.setProperty("dbCeiMePassword", dbPassword);

                    
                }

                // The CEI user id and password are derived for every default profile, whether or
                // not dbCommonForME is "true".
                System.setProperty("dbCeiUserId", (ValidatorUtil.first3Characters(dbName) + "CEID"));
                System.setProperty("dbCeiPassword", dbPassword);
            }

            // use dbUserId as the common user id if given, else derive one from dbName
            if (dbUserId != null && !dbUserId.equals("")) {
                System.setProperty("dbCommonUserId", dbUserId);
            } else {
                System.setProperty("dbCommonUserId", (ValidatorUtil.first3Characters(dbName) + "COMM"));
            }
            // In this branch the common password always becomes dbPassword, even when dbUserId was
            // given.
            System.setProperty("dbCommonPassword", dbPassword);

            // else the shared password doesn't exist, so every user id and
            // password has to be given individually
        } else {
        	// Nothing is derived or written in this branch; every value must already be present
        	// and free of spaces, each user id checked before its password.
        	if(!isNotNullandNoSpace(dbCommonUserId, "dbCommonUserId")){ // dbcommonuserid cannot be null
        		return false;
        	}
        	if(!isNotNullandNoSpace(dbCommonPassword, "dbCommonPassword")){ // dbcommonpassword cannot be null
        		return false;
        	}
            // only check or require these for a 'default' profile
            if (profileType.equalsIgnoreCase("default")) {
            	//dbceiuserid cannot be null
            	if(!isNotNullandNoSpace(dbCeiUserId, "dbCeiUserId")){
            		return false;
            	}
            	//dbceipassword cannot be null
            	if(!isNotNullandNoSpace(dbCeiPassword, "dbCeiPassword")){
            		return false;
            	}
                // Same three ME pairs as the other branch, but checked in the order SysMe, AppMe,
                // CeiMe, so with several faults the reported message can differ between branches.
                if ("true".equalsIgnoreCase(dbCommonForME)){//checking ME components in SA, SS, CM
                	if(!isNotNullandNoSpace(dbSysMeUserId, "dbSysMeUserId")){
                		return false;
                	}
                	if(!isNotNullandNoSpace(dbSysMePassword, "dbSysMePassword")){
                		return false;
                	} 
                	if(!isNotNullandNoSpace(dbAppMeUserId, "dbAppMeUserId")){
                		return false;
                	}
                	if(!isNotNullandNoSpace(dbAppMePassword, "dbAppMePassword")){
                		return false;
                	} 
                	if(!isNotNullandNoSpace(dbCeiMeUserId, "dbCeiMeUserId")){
                		return false;
                	}
                	if(!isNotNullandNoSpace(dbCeiMePassword, "dbCeiMePassword")){
                		return false;
                	} 
                	
                }
            }

        }

        LOGGER.exiting(S_CLASS_NAME, "runValidator");

        return result;
    }

    /**
     * determine whether the validator should run or not (this implementation
     * relies on the system properties 'dbType' and 'ndtopology').
     * 
     * @return a boolean indicating whether or not the validator should be run
     *         in the current context.
     */
    @Override
    public boolean doIRun() {

        LOGGER.entering(S_CLASS_NAME, "doIRun");
        String dbType = System.getProperty("dbType");
        String ndtopology = System.getProperty("ndtopology");

        // Reset first, so a value from an earlier call never survives when dbType is not Oracle.
        // Unlike the sibling validators, super.doIRun() is not consulted here.
        bDoIRun = false;

        // only runs for Oracle outside of an ND topology
        if (("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType))) {
            // A missing ndtopology counts as false; any value other than "false" (case ignored)
            // disables this validator.
            if (null == ndtopology || "false".equalsIgnoreCase(ndtopology)) {
                bDoIRun = true;
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbParamsValidator", "bDoIRun in DbSysPasswordValidator:" + bDoIRun);
        }
        LOGGER.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);
        return bDoIRun;
    }

	/**
	 * True when the value is present and has no spaces; otherwise sets sErrorMessage from the
	 * field's help text, e.g. name "dbCeiUserId" reads key "dbCeiUserId.help". Absence is tested
	 * first, so a missing value is reported as missing, never as having spaces.
	 */
	private boolean isNotNullandNoSpace(String value, String name) {
		boolean result = true;
        String helpKey = name + "." + "help";
		if (ValidatorUtil.isNull(value)){
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString(helpKey, "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.isNull", new Object[] { resourceBundleLocaleString }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;
		}else if (ValidatorUtil.hasSpaces(value)){
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString(helpKey, "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.hasSpace", new Object[] { resourceBundleLocaleString }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;
		}
        return result;
	}
	// true if the value is empty, otherwise sets the error message
	private boolean isNull(String value, String name) {
		boolean result = true;
        String helpKey = name + "." + "help";
		if (ValidatorUtil.isNotNull(value)){
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString(helpKey, "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.notEmpty", new Object[] { resourceBundleLocaleString }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;
		}
        return result;
	}
}
