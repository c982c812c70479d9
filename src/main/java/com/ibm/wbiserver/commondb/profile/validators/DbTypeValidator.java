/*
 * Checks a chosen database type against the profile being built and rejects combinations that
 * profile setup does not allow. runValidator takes the type from sValidatorArgValue. It takes the
 * rest of the context from system properties (profile type, the create-new and
 * delayed-configuration flags, the common messaging-engine database flag, the operating system)
 * and from helper lookups for ND topology, augment-only mode and the deployment manager's type.
 * The checks run one after another with no early return, so valid ends false if any check fails,
 * and sErrorMessage holds the text of the last failing check. doIRun only decides whether the
 * validator runs, and it skips the validator whenever the inherited doIRun returns true.
 */
package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This checks to ensure the dbType is valid
 * 
 */
public class DbTypeValidator extends CommonDBValidator {

    private static final Logger LOGGER = LoggerFactory.createLogger(DbTypeValidator.class);
    private static final String S_CLASS_NAME = DbTypeValidator.class.getCanonicalName();
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM"
            + "\n5724-L01, 5655-N53"
            + "\nCopyright IBM Corporation 2004, 2006.  All rights reserved."
            + "\nUS Government Users Restricted Rights - Use, duplication, or disclosure"
            + "\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /*
     * This will run the validation
     * @see com.ibm.wbiserver.commondb.profile.validators.CommonDBValidator#runValidator()
     */
    public boolean runValidator() throws Exception {

        LOGGER.entering(S_CLASS_NAME, "runValidator() in DbTypeValidator");
        boolean valid = true;

        // Every setting comes from a JVM system property and may be null; the comparisons are
        // written as constant.equalsIgnoreCase(value), so a missing property counts as a non-match
        // rather than throwing.
        String templatePath = System.getProperty("templatePath");
        String profileType = System.getProperty("profileType");
        String dbCreateNew = System.getProperty("dbCreateNew");
        String dbDelayConfig = System.getProperty("dbDelayConfig");
        String dbCommonForME = System.getProperty("dbCommonForME");

        // When no profileType property is set, the type is derived from the template path instead,
        // because the checks below call equalsIgnoreCase directly on profileType.
        if (profileType == null) {
            profileType = CommonDBProfileUtil.getProfileType(templatePath);
        }

        if (LOGGER.isLoggable(Level.FINE)){
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator() in DbTypeValidator", "sValidatorArgValue:" + sValidatorArgValue);
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator() in DbTypeValidator", "profileType:" + profileType);
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator() in DbTypeValidator", "templatePath:" + templatePath);
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator() in DbTypeValidator", "dbCommonForME:" + dbCommonForME);
        }

        // If a managed or management profile is chosen the Derby Embedded is not allowed
        if ((("DERBY_EMBEDDED".equalsIgnoreCase(sValidatorArgValue)) || ("DERBY_EMBEDDED40".equalsIgnoreCase(sValidatorArgValue)))
            && (profileType.equalsIgnoreCase("managed") || (profileType.equalsIgnoreCase("management")))) {

            // Embedded Derby is refused for managed and management profiles. For example,
            // DERBY_EMBEDDED40 with profileType managed fails here, then passes the general list
            // check below, so this message stays unless a later check also fails.
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbType.ND", new Object[] { sValidatorArgValue }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            valid = false;
        }

        // Check that DB type is valid.
        if (!"DERBY_EMBEDDED".equalsIgnoreCase(sValidatorArgValue)
            && !"DERBY_EMBEDDED40".equalsIgnoreCase(sValidatorArgValue)
            && !"DERBY_NETWORKSERVER".equalsIgnoreCase(sValidatorArgValue)
            && !"DERBY_NETWORKSERVER40".equalsIgnoreCase(sValidatorArgValue)
            && !"DB2_CLI".equalsIgnoreCase(sValidatorArgValue)
            && !"DB2_UNIVERSAL".equalsIgnoreCase(sValidatorArgValue)
            && !"DB2_DATASERVER".equalsIgnoreCase(sValidatorArgValue)
            && !"DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(sValidatorArgValue)
            && !"DB2UDBOS390_V8_1".equalsIgnoreCase(sValidatorArgValue)
            && !"DB2UDBOS390_V9_1".equalsIgnoreCase(sValidatorArgValue)
            && !"INFORMIX".equalsIgnoreCase(sValidatorArgValue)
            && !"MSSQLSERVER_DATADIRECT".equalsIgnoreCase(sValidatorArgValue)
            && !"MSSQLSERVER_MICROSOFT".equalsIgnoreCase(sValidatorArgValue)
            && !"ORACLE10G".equalsIgnoreCase(sValidatorArgValue)
            && !"ORACLE".equalsIgnoreCase(sValidatorArgValue)) {

            // Reached when the value matches none of the fifteen recognised names, compared
            // case-insensitively; a null argument also lands here because every comparison against
            // null returns false and each negation becomes true.
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbType", new Object[] { sValidatorArgValue }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            valid = false;
        }

        // Check that DB type is valid whe NOT creating new derby.
        if ("false".equalsIgnoreCase(dbCreateNew)
            && ("DERBY_EMBEDDED".equalsIgnoreCase(sValidatorArgValue)
                || "DERBY_EMBEDDED40".equalsIgnoreCase(sValidatorArgValue)
                || "DERBY_NETWORKSERVER".equalsIgnoreCase(sValidatorArgValue)
                || "DERBY_NETWORKSERVER40".equalsIgnoreCase(sValidatorArgValue))
            && (profileType.equalsIgnoreCase("default") || (profileType.equalsIgnoreCase("management")))
            && !CommonDBProfileUtil.isAugmentOnly()) {

            // Any Derby type is refused on a default or management profile when dbCreateNew is the
            // string false in any case, unless the run only augments an existing profile; a
            // missing dbCreateNew property skips this check entirely.
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbCreateNew.derby", new Object[] { sValidatorArgValue }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            valid = false;
        }

        // Informix is not allowed when a common database is used for the messaging engines on a default profile
        if ("true".equalsIgnoreCase(dbCommonForME) && "INFORMIX".equalsIgnoreCase(sValidatorArgValue) && profileType.equalsIgnoreCase("default")) {
            // dbCommonForME must be the string true for this to apply; a null or other value
            // leaves Informix allowed.
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbCommonForME.dbType", new Object[] { sValidatorArgValue }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            valid = false;
        }

        //////////////////////////////////////////////////////////////////
        // SOME SPECIAL LOGIC BASED ON THE FACT THAT WE ARE RUNNING ON AN ND TOPOLOGY
        //////////////////////////////////////////////////////////////////
        String federateLaterWESB = System.getProperty("federateLaterWESB");
        String federateLaterProcServer = System.getProperty("federateLaterProcServer");
        boolean bisNDTopology = CommonDBProfileUtil.isNDTopology();
     
        // These FINER records go through logp with no isLoggable guard, unlike the FINE block
        // above, so the strings are concatenated on every call; the two federate-later values are
        // only logged and take no part in any decision below.
        LOGGER.logp(Level.FINER, S_CLASS_NAME, "runValidator() in DbTypeValidator", "federateLaterESB:" + federateLaterWESB);
        LOGGER.logp(Level.FINER, S_CLASS_NAME, "runValidator() in DbTypeValidator", "federateLaterWPS:" + federateLaterProcServer);
        LOGGER.logp(Level.FINER, S_CLASS_NAME, "runValidator() in DbTypeValidator", "isNDTopology:" + bisNDTopology);
        		
        // os.name is the standard JVM property; the comparison with os/400 is case-insensitive and
        // is how the iSeries case is told apart.
        String osName = System.getProperty("os.name");

        // The iSeries toolbox type with a non-delayed configuration is rejected when not running on iSeries.
        if (profileType.equalsIgnoreCase("default") && !osName.equalsIgnoreCase("os/400") && "DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(sValidatorArgValue) && "false".equalsIgnoreCase(dbDelayConfig)) {

            // Unlike the other failures, this message takes no arguments, so the rejected type
            // does not appear in its text.
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbDelayConfig.noExecuteForNonISeries", "com.ibm.wbiserver.commondb.CommonDBValidators");
            valid = false;
        }

        /*
         * Verify the dbType for any issues on ND:
         * - check that the dbType specified is in the supported list
         * - check the dbType matches the managed profile
         */
        if (bisNDTopology) {
            // On ND, a management profile has a narrower list than the general one. Embedded
            // Derby, Informix, SQL Server and DB2_DATASERVER are excluded.
            if ((profileType.equalsIgnoreCase("management")) && !"DERBY_NETWORKSERVER".equalsIgnoreCase(sValidatorArgValue) && !"DERBY_NETWORKSERVER40".equalsIgnoreCase(sValidatorArgValue) && !"DB2_CLI".equalsIgnoreCase(sValidatorArgValue)
                && !"DB2_UNIVERSAL".equalsIgnoreCase(sValidatorArgValue)
                && !"DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(sValidatorArgValue)
                && !"DB2UDBOS390_V8_1".equalsIgnoreCase(sValidatorArgValue)
                && !"DB2UDBOS390_V9_1".equalsIgnoreCase(sValidatorArgValue)
                && !"ORACLE10G".equalsIgnoreCase(sValidatorArgValue)
                && !"ORACLE".equalsIgnoreCase(sValidatorArgValue)) {

                // For example, DB2_DATASERVER passes the general list above but fails here for a
                // management profile on ND; the general Validator.dbType message is reused for
                // this narrower list.
                sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbType", new Object[] { sValidatorArgValue }, "com.ibm.wbiserver.commondb.CommonDBValidators");
                valid = false;
            }

            // Managed Profile case
            if (profileType.equalsIgnoreCase("managed")) {
                // The dbType of a managed profile must match the one of the deployment manager
                String dmgrDbType = CommonDBProfileUtil.getDmgrDbType();
                LOGGER.logp(Level.FINER, S_CLASS_NAME, "runValidator() in DbTypeValidator", "dmgrDbType:" + dmgrDbType);
                // A null deployment manager type counts as a mismatch, so a managed profile on ND
                // fails whenever that type cannot be found; both values go into the message, and
                // the second may be null. For example, DB2_UNIVERSAL against a deployment manager
                // of ORACLE fails, while db2_universal against DB2_UNIVERSAL passes.
                if (dmgrDbType == null || !dmgrDbType.equalsIgnoreCase(sValidatorArgValue)) {
                    sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbType.managed", new Object[] { sValidatorArgValue, dmgrDbType }, "com.ibm.wbiserver.commondb.CommonDBValidators");
                    valid = false;
                }
            }
        }

        LOGGER.exiting(S_CLASS_NAME,"runValidator() in DbTypeValidator");

        // True only if none of the checks above set valid to false; a failing check never stops
        // later checks from running.
        return valid;
    }

    /*
     * This determines how to tell we root validator that the validatin chain should run. (non-Javadoc)
     * @see com.ibm.wbiserver.commondb.profile.validators.CommonDBValidator#doIRun()
     */
    public boolean doIRun() {

        LOGGER.entering(S_CLASS_NAME,"doIRun");
        
        // No property is read here: the result is just the negation of the inherited doIRun,
        // stored in bDoIRun before it is returned.
        if (super.doIRun()) {
            bDoIRun = false;
        } else {
            bDoIRun = true;
        }

        if (LOGGER.isLoggable(Level.FINE)){
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbTypeValidator", "bDoIRun in DbTypeValidator:" + bDoIRun);
        }
        LOGGER.exiting(S_CLASS_NAME,"bDoIRun=" + bDoIRun);

        return bDoIRun;
    }
}
