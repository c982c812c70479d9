package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is an implementation of CommonDBValidator
 * 
 */
public class DbSysPasswordValidator extends CommonDBValidator {
    private static final Logger LOGGER = LoggerFactory.createLogger(DbSysPasswordValidator.class);
    private static final String S_CLASS_NAME = DbSysPasswordValidator.class.getCanonicalName();

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n"
            + "Copyright IBM Corporation 2007.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * Checks that the system password is given and has no spaces.
     */
    @Override
    public boolean runValidator() throws Exception {

        LOGGER.entering(S_CLASS_NAME, "runValidator");
        boolean result = true;

        // Absence is tested before spaces, so hasSpaces only sees a present value and only one
        // message is kept.
        if (ValidatorUtil.isNull(sValidatorArgValue)) {
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbSysPassword.help",
                                                                                                 "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.isNull",
                                                                             new Object[] { resourceBundleLocaleString },
                                                                             "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;

        } else if (ValidatorUtil.hasSpaces(sValidatorArgValue)) {
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbSysPassword.help",
                                                                                                 "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.hasSpace",
                                                                             new Object[] { resourceBundleLocaleString },
                                                                             "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;
        }

        LOGGER.exiting(S_CLASS_NAME, "runValidator");

        return result;
    }

    /**
     * Called before runValidator to find out whether the validator can run
     * 
     * @return true only for Oracle without delayed configuration and outside
     *         of an ND topology, unless the parent check says not to run.
     */
    @Override
    public boolean doIRun() {

        LOGGER.entering(S_CLASS_NAME, "doIRun");

        String dbType = System.getProperty("dbType");
        String dbDelayConfig = System.getProperty("dbDelayConfig");
        String ndtopology = System.getProperty("ndtopology");


        // A true result from the parent check means skip.
        if (super.doIRun()) {
            bDoIRun = false;
        } else {
            // dbDelayConfig is only read when dbType is Oracle; only the value "false" (case
            // ignored) lets the check run, and an unset dbDelayConfig does not.
            if (("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType))
                && "false".equalsIgnoreCase(dbDelayConfig)) {// do not ask in delay config case
                // don't validate in an ND topology
                if (null == ndtopology || "false".equalsIgnoreCase(ndtopology)) {
                    bDoIRun = true;
                } else {
                    bDoIRun = false;
                }
            } else {
                // Non-Oracle types, and Oracle with delayed configuration, never run this check.
                bDoIRun = false;
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbSysPasswordValidator", "bDoIRun in DbSysPasswordValidator:" + bDoIRun);
        }

        LOGGER.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);

        return bDoIRun;
    }
}
