/*
 * Checks a database server port held in the inherited sValidatorArgValue: it must be present and
 * must pass ValidatorUtil.isNumeric, and the first failing check leaves its localized message in
 * sErrorMessage. doIRun first defers to the parent check, then uses the dbType and dbDriverType
 * system properties to decide whether a port applies, and stores the answer in the inherited
 * bDoIRun. Types that take no port (embedded Derby, iSeries DB2, embedded SQL Server, and Oracle
 * with the OCI driver) are ruled out before the types that take one are matched.
 */
package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is an implementation of CommonDBValidator
 * 
 */
public class DbServerPortValidator extends CommonDBValidator {

    private static final Logger LOGGER = LoggerFactory.createLogger(DbServerPortValidator.class);
    private static final String S_CLASS_NAME = DbServerPortValidator.class.getCanonicalName();
    
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n"
            + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * Checks that the port is given and numeric.
     */
    @Override
    public boolean runValidator() throws Exception{

        LOGGER.entering(S_CLASS_NAME, "runValidator");
        boolean result = true;

        // A missing value stops the chain here, so isNumeric is never called on it.
        if (ValidatorUtil.isNull(sValidatorArgValue)) {
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbServerPort.help",
                                                                                         "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.isNull", new Object[] { resourceBundleLocaleString }, "com.ibm.wbiserver.commondb.CommonDBValidators");
            result = false;

        } else if (!ValidatorUtil.isNumeric(sValidatorArgValue)) {
            // The port help text is reused as the only argument of the Validator.notNumeric
            // pattern.
            String resourceBundleLocaleString = ResourceBundleUtil.getResourceBundleLocaleString("dbServerPort.help",
                                                                                         "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.notNumeric",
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
     * @return true only for database types that are reached over a network
     *         port, unless the parent check says not to run.
     */
    @Override
    public boolean doIRun() {

        LOGGER.entering(S_CLASS_NAME, "doIRun");

        // A true result from the parent check means skip, so bDoIRun is forced to false without
        // reading any property.
        if (super.doIRun()) {
            bDoIRun = false;
        } else {
            String dbType = System.getProperty("dbType");
            String dbDriverType = System.getProperty("dbDriverType");
            if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType) || "DERBY_EMBEDDED40".equalsIgnoreCase(dbType)) {
                bDoIRun = false;
            } else if ("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType) || "DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)
                       || "MSSQLSERVER_EMBEDDED".equalsIgnoreCase(dbType)) {
                bDoIRun = false;
            } else if (("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType))
                       && "ORACLE_OCI".equalsIgnoreCase(dbDriverType)) {
                // Because this test comes before the general Oracle branch, Oracle with ORACLE_OCI
                // is set to false here rather than reaching the later branch.
                bDoIRun = false;
            } else if ("DERBY_NETWORKSERVER".equalsIgnoreCase(dbType) || "DERBY_NETWORKSERVER40".equalsIgnoreCase(dbType)) {
                // The Derby network server is reached over a port, unlike the embedded Derby types
                // excluded above.
                bDoIRun = true;
            } else if ("DB2_UNIVERSAL".equalsIgnoreCase(dbType) || "DB2_DATASERVER".equalsIgnoreCase(dbType)
                       || "DB2_CLI".equalsIgnoreCase(dbType) || "DB2UDBOS390_V7_1".equalsIgnoreCase(dbType)
                       || "DB2UDBOS390_V8_1".equalsIgnoreCase(dbType)
                       || "DB2UDBOS390_V9_1".equalsIgnoreCase(dbType)
                       || "INFORMIX".equalsIgnoreCase(dbType)) {
                bDoIRun = true;
            } else if ("MSSQLSERVER_DATADIRECT".equalsIgnoreCase(dbType)
                       || "MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbType)) {
                bDoIRun = true;
            } else if ("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType)) {
                // For Oracle only the thin driver turns the check on; for example, dbType ORACLE
                // with dbDriverType ORACLE_THIN gives true.
                if ("ORACLE_THIN".equalsIgnoreCase(dbDriverType)) {
                    bDoIRun = true;
                }
            }
            // any other type keeps the previous bDoIRun value
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbServerPortValidator", "bDoIRun in DbServerPortValidator:" + bDoIRun);
        }

        LOGGER.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);

        return bDoIRun;
    }

}
