/*
 * Checks a schema name held in the inherited sValidatorArgValue, but only for the DB2UDBOS390
 * types and the two iSeries DB2 types, and only when a dbSchemaName system property is set. doIRun
 * makes that decision from system properties alone and does not consult the parent class.
 * runValidator then prints a deprecation notice to standard output and runs an else-if chain of
 * checks that stops at the first failure, leaving that failure's localized message in
 * sErrorMessage. Only the iSeries types get the length limit.
 */
package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The schema name validator: checks that the schema name is given, has no
 * spaces or invalid characters and, on iSeries, is not too long.
 */
public class DbSchemaNameValidator extends GenericValidator {

    private static final Logger LOGGER = LoggerFactory.createLogger(DbSchemaNameValidator.class);
    private static final String S_CLASS_NAME = DbSchemaNameValidator.class.getCanonicalName();
    
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n"
            + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * Longest schema name accepted for the iSeries types; the value is also passed into the error
     * message so the text shows the limit.
     */
    private final static int DBSCHEMANAME_MAXLENGTH = 10;

    /**
     * An implementation of the validator to perform checks on the validity of
     * the specified user inputs.
     * 
     */
    @Override
    public boolean runValidator() throws Exception{

        LOGGER.entering(S_CLASS_NAME, "runValidator");

        // get args we need
        String dbType = System.getProperty("dbType");
        boolean result = true;


        // The deprecation notice is printed on every call, before any check and whether or not the
        // value passes.
        System.out.println(ResourceBundleUtil.getResourceBundleLocaleString("dbSchemaNameValidator.deprecation",
                                                                            "com.ibm.wbiserver.commondb.CommonDBValidators"));

        // Order matters: a missing value is reported before spaces, spaces before invalid
        // characters, and only a value that passes all three reaches the length test.
        if (ValidatorUtil.isNull(sValidatorArgValue)) {
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbSchemaName.help",
                                                                                         "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.isNull", new Object[] { resourceBundleLocaleString }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;

        } else if (ValidatorUtil.hasSpaces(sValidatorArgValue)) {
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbSchemaName.help",
                                                                                                 "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.hasSpace", new Object[] { resourceBundleLocaleString }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;

        } else if (ValidatorUtil.hasInvalidCharacters(sValidatorArgValue)) {
            // Which characters count as invalid is decided by ValidatorUtil.hasInvalidCharacters,
            // not here.
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbSchemaName.help",
                                                                                                 "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.invalidChars", new Object[] { resourceBundleLocaleString }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;
        } else if ("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType) || "DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)) {
            // Only the iSeries types reach this length test. For example, "SCHEMA12345" has 11
            // characters, which is more than 10, so it fails on iSeries, but the same name passes
            // under DB2UDBOS390_V9_1, where the chain ends with result still true.
            if (sValidatorArgValue.length() > DBSCHEMANAME_MAXLENGTH) {
                String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbSchemaName.help",
                                                                                                     "com.ibm.wbiserver.commondb.CommonDBValidators");
                // This pattern takes two arguments, the help text and the numeric limit, unlike
                // the single-argument messages above.
                sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbName.maxLength",
                                                                           new Object[] { resourceBundleLocaleString,
                                                                                         DBSCHEMANAME_MAXLENGTH },
                                                                           "com.ibm.wbiserver.commondb.CommonDBValidators");
                result = false;
            }
        }
            LOGGER.exiting(S_CLASS_NAME, "runValidator");

            return result;
        
    }

    /**
     * determine whether the validator should run or not (this implementation
     * relies on the system properties 'dbType' and 'dbSchemaName').
     * 
     * @return a boolean indicating whether or not the validator should be run
     *         in the current context.
     */
    @Override
    public boolean doIRun() {
        LOGGER.entering(S_CLASS_NAME, "doIRun");
        
        String dbType = System.getProperty("dbType");

        // When dbSchemaName is unset the method returns false at once, before bDoIRun is assigned,
        // so bDoIRun keeps whatever value it held before.
        if (System.getProperty("dbSchemaName") == null) {
            return false;
        }

        // Only these five database types run the check; any other type, including an unset dbType,
        // gives false.
        if ("DB2UDBOS390_V7_1".equalsIgnoreCase(dbType) || "DB2UDBOS390_V8_1".equalsIgnoreCase(dbType)
            || "DB2UDBOS390_V9_1".equalsIgnoreCase(dbType)
            || "DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType) || "DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)) {
            
            bDoIRun = true;
        } else {
            bDoIRun = false;
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbSchemaNameValidator", "bDoIRun in DbSchemaNameValidator:" + bDoIRun);
        }

        LOGGER.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);

        return bDoIRun;
    }
   

}
