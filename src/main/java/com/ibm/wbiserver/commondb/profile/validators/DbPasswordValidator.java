/*
 * Validates a single database password held in the inherited sValidatorArgValue, and reports a
 * failure through a localized message in the inherited sErrorMessage. The doIRun gate uses the
 * dbType and ndtopology system properties to decide whether the check applies, stores the answer
 * in the inherited bDoIRun and returns it. runValidator is meant to run only after that gate has
 * returned true. For Oracle this path is used just in an ND topology, the opposite of the Oracle
 * condition in DbParamsValidator, so at most one of the two asks for the password.
 */
package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is an implementation of CommonDBValidator
 * 
 */
public class DbPasswordValidator extends CommonDBValidator {

    private static final Logger LOGGER = LoggerFactory.createLogger(DbPasswordValidator.class);
    private static final String S_CLASS_NAME = DbPasswordValidator.class.getCanonicalName();
    
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n"
            + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * Checks that the password is given and has no spaces.
     */
    @Override
    public boolean runValidator() throws Exception{

        LOGGER.entering(S_CLASS_NAME, "runValidator");
        boolean result = true;

        // The checks form an else-if chain, so a value that fails isNull gets only the
        // missing-value message and hasSpaces is never called on it.
        if (ValidatorUtil.isNull(sValidatorArgValue)) {
            // The dbPassword help text is looked up first and passed as the only argument of the
            // Validator.isNull message pattern.
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbPassword.help",
                                                                                         "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.isNull", new Object[] { resourceBundleLocaleString }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;

        } else if (ValidatorUtil.hasSpaces(sValidatorArgValue)) {
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbPassword.help",
                                                                                         "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.hasSpace", new Object[] { resourceBundleLocaleString }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;
        }

        LOGGER.exiting(S_CLASS_NAME, "runValidator");

        return result;
    }

    /**
     * Called before runValidator to find out whether the validator can run
     * 
     * @return false if the parent check says so or for embedded Derby; for
     *         Oracle only in an ND topology; true otherwise.
     */
    @Override
    public boolean doIRun() {

        LOGGER.entering(S_CLASS_NAME, "doIRun");

        // A true result from the parent check means this validator is skipped, so the answer is
        // forced to false before any property is read.
        if (super.doIRun()) {
            bDoIRun = false;
        } else {
            String dbType = System.getProperty("dbType");
            String ndtopology = System.getProperty("ndtopology");
            // Embedded Derby types are ruled out before the Oracle test.
            if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType) || "DERBY_EMBEDDED40".equalsIgnoreCase(dbType)) {
                bDoIRun = false;
            } else if ("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType)) {
                // For Oracle only the value "true" (case ignored) turns the check on, so an unset
                // or "false" ndtopology leaves it off.
                if ("true".equalsIgnoreCase(ndtopology)){
                	bDoIRun = true;
                } else {
                	bDoIRun = false;
                }
            } else {
                // Every other database type runs the check, and so does an unset dbType, since
                // equalsIgnoreCase with null is false for each test above.
                bDoIRun = true;
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbPasswordValidator", "bDoIRun in DbPasswordValidator:" + bDoIRun);
        }

        LOGGER.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);

        return bDoIRun;
    }

}
