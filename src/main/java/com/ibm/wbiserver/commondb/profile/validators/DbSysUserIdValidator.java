package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class will validate the db sys user id is a valid value
 * Oracle only. Only if the configuration is not delayed and not on an ND topology.
 * 
 */
public class DbSysUserIdValidator extends CommonDBValidator {

    private static final Logger LOGGER = LoggerFactory.createLogger(DbSysUserIdValidator.class);
    private static final String S_CLASS_NAME = DbSysUserIdValidator.class.getCanonicalName();
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM"
                    + "\n5724-L01, 5655-N53"
                    + "\nCopyright IBM Corporation 2007.  All rights reserved."
                    + "\nUS Government Users Restricted Rights - Use, duplication, or disclosure"
                    + "\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /*
     * This runs the validator
     * @see com.ibm.wbiserver.commondb.profile.validators.CommonDBValidator#runValidator()
     */
    public boolean runValidator() throws Exception {

        LOGGER.entering(S_CLASS_NAME, "runValidator");
        boolean valid = true;
        // The null check runs first, so the space check only sees a value that passed it. Only one
        // error message is set per call.
        if (ValidatorUtil.isNull(sValidatorArgValue)) {
            // The field's help text is fetched once per branch and passed as the only argument
            // into the shared generic message.
            String msg = ResourceBundleUtil.getResourceBundleLocaleString("dbSysUserId.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.isNull", new Object[] { msg }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            valid = false;
        } else if (ValidatorUtil.hasSpaces(sValidatorArgValue)) {
            String msg = ResourceBundleUtil.getResourceBundleLocaleString("dbSysUserId.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.hasSpace", new Object[] { msg }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            valid = false;
        }

        LOGGER.exiting(S_CLASS_NAME,"runValidator");

        return valid;
    }

    /*
    * This determines how to let the other validator know if it should run the validator
    * @see com.ibm.wbiserver.commondb.profile.validators.CommonDBValidator#doIRun()
    */
    public boolean doIRun() {
        //Only run if:
        // 1. the dbType is Oracle.
        // 2. dbDelayConfig is false.
        // 3. the install is not on an ND topology.
        LOGGER.entering(S_CLASS_NAME, "doIRun");
        String dbType = System.getProperty("dbType");
        String dbDelayConfig = System.getProperty("dbDelayConfig");
        String nd_topology = System.getProperty("ndtopology");

        // A true result from the parent check stops this validator no matter what the properties
        // below say.
        if (super.doIRun()) {
            bDoIRun = false;
        } else if (("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType)) && (dbDelayConfig != null && dbDelayConfig.equalsIgnoreCase("false")) &&
        ((nd_topology == null || "false".equalsIgnoreCase(nd_topology)))){
            bDoIRun = true;
        } else {
            bDoIRun = false;
        }
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbSysUserIdValidator","bDoIRun in DbSysUserIdValidator:"+bDoIRun);
        }
        LOGGER.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);
        return bDoIRun;
    }
}
