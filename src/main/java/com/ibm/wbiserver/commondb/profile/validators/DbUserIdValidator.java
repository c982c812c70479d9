/*
 * Checks that a database user ID has been supplied and contains no spaces, and uses the database
 * type to decide whether to check it at all. runValidator examines only sValidatorArgValue. doIRun
 * reads the dbType and ndtopology system properties, so whether the check runs depends on context,
 * not on the value. On failure, the localized dbUserId.help text is nested inside the generic null
 * or has-space message.
 */
package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class will validatew the dbUserid is valid.
 * 
 */
public class DbUserIdValidator extends CommonDBValidator {

    private static final Logger LOGGER = LoggerFactory.createLogger(DbUserIdValidator.class);
    private static final String S_CLASS_NAME = DbUserIdValidator.class.getCanonicalName();
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM"
            + "\n5724-L01, 5655-N53"
            + "\nCopyright IBM Corporation 2004, 2006.  All rights reserved."
            + "\nUS Government Users Restricted Rights - Use, duplication, or disclosure"
            + "\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /*
     * This will run the validator.
     * @see com.ibm.wbiserver.commondb.profile.validators.CommonDBValidator#runValidator()
     */
    public boolean runValidator() throws Exception {

        LOGGER.entering(S_CLASS_NAME, "runValidator");

        boolean valid = true;
        // The null test comes first and the space test sits in the else branch, so at most one
        // message is set per call; ValidatorUtil decides what counts as null or as containing
        // spaces.
        if (ValidatorUtil.isNull(sValidatorArgValue)) {
            String msg = ResourceBundleUtil.getResourceBundleLocaleString("dbUserId.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.isNull", new Object[] { msg }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            valid = false;
        } else if (ValidatorUtil.hasSpaces(sValidatorArgValue)) {
            String msg = ResourceBundleUtil.getResourceBundleLocaleString("dbUserId.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.hasSpace", new Object[] { msg }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            valid = false;
        }

        LOGGER.exiting(S_CLASS_NAME,"runValidator");

        return valid;
    }

    /*
     * This determines how to tell that the validator should run based on the root validator. (non-Javadoc)
     * @see com.ibm.wbiserver.commondb.profile.validators.CommonDBValidator#doIRun()
     */
    public boolean doIRun() {
        //Only run if:
        // 1. the dbType is not Derby Embedded
        // 2. for Oracle, only on an ND topology

        LOGGER.entering(S_CLASS_NAME,"doIRun");
        // The inherited doIRun takes precedence: when it returns true, the type rules below are
        // never consulted.
        if (super.doIRun()) {
            bDoIRun = false;
        } else {
            // dbType here is the system property, not the value being validated.
            String dbType = System.getProperty("dbType");
            String ndtopology = System.getProperty("ndtopology");

            // Embedded Derby never runs this check; for example, a dbType of DERBY_EMBEDDED40
            // gives false.
            if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType) || "DERBY_EMBEDDED40".equalsIgnoreCase(dbType)) {
                bDoIRun = false;
            } else if ("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType)) {
                // For Oracle, the check runs only when ndtopology is the string true in any case;
                // a missing property gives false. DbSysUserIdValidator instead runs for Oracle
                // when ndtopology is missing or false and dbDelayConfig is false.
                if ("true".equalsIgnoreCase(ndtopology)) {
                    bDoIRun = true;
                } else {
                    bDoIRun = false;
                }
            } else {
                // Every other type runs the check, including a null or unrecognised dbType.
                bDoIRun = true;
            }
        }

        if (LOGGER.isLoggable(Level.FINE)){
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbUserIdValidator", "bDoIRun in DbUserIdValidator:" + bDoIRun);
        }
        LOGGER.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);

        return bDoIRun;
    }
}
