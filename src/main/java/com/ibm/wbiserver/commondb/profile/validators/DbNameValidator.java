/*
 * Checks a database name against rules that depend on the dbType system property. runValidator
 * walks one else-if chain, so only the first rule that fails writes sErrorMessage. The rules run
 * in this order: empty value, spaces, a character rule, then a per-database length limit. The
 * character rule is a strict pattern for the two iSeries types and ValidatorUtil's
 * invalid-character test for every other type. doIRun only records whether the inherited gate
 * allows the check.
 */
package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DbNameValidator extends CommonDBValidator
{
  private static final Logger LOGGER = LoggerFactory.createLogger(DbNameValidator.class);
  private static final String S_CLASS_NAME = DbNameValidator.class.getCanonicalName();

  /**
   * A single pattern that accepts one or more ASCII letters, digits or asterisks and nothing else;
   * it is applied only to the two iSeries dbType values.
   */
  private static final String PATTERNS[] = { "^[0-9a-zA-Z*]+$"    };

  /**
   * Limits are compared with String.length(), so a name of exactly the limit passes and one
   * character more fails; each limit applies only to the dbType values named in its branch.
   */
  private static final int DERBY_DBNAME_MAXLENGTH         =255;
  private static final int DB2_DBNAME_MAXLENGTH           =8;
  private static final int INFORMIX_DBNAME_MAXLENGTH      =128;
  private static final int MSSQLSERVER_DBNAME_MAXLENGTH   =128;
  private static final int ORACLE_DBNAME_MAXLENGTH        =30;

  // Run the validation and set the error message
  public boolean runValidator() throws Exception
  {
   LOGGER.entering(S_CLASS_NAME, "runValidator");
   boolean passed = true;
   // Read on each call. Null is harmless because every comparison calls equalsIgnoreCase on a
   // literal; a null or unlisted dbType gets only the empty, space and invalid-character checks.
   String dbType  = System.getProperty("dbType");
   String sLabel = "";

   if (ValidatorUtil.isNull(sValidatorArgValue)) {
	sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbName.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
    sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.isNull", new Object[] {sLabel} , "com.ibm.wbiserver.commondb.CommonDBValidators");
    passed = false;
   }
   else if (ValidatorUtil.hasSpaces(sValidatorArgValue)) {
	sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbName.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
    sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.hasSpace", new Object[] {sLabel} , "com.ibm.wbiserver.commondb.CommonDBValidators");
    passed = false;
   }
   else if(("DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType) || "DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)) && !(ValidatorUtil.isOneMatched(PATTERNS,sValidatorArgValue))) {
     sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbName", new Object[] { sValidatorArgValue }, "com.ibm.wbiserver.commondb.CommonDBValidators");
     passed = false;
   }
   else if (!"DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType) && !"DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)
       && ValidatorUtil.hasInvalidCharacters(sValidatorArgValue)) {
	 sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbName.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
     sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.invalidChars", new Object[] {sLabel} , "com.ibm.wbiserver.commondb.CommonDBValidators");
     passed = false;
   }
   else if( ("DERBY_EMBEDDED".equalsIgnoreCase(dbType)||"DERBY_EMBEDDED40".equalsIgnoreCase(dbType)||"DERBY_NETWORKSERVER".equalsIgnoreCase(dbType)||"DERBY_NETWORKSERVER40".equalsIgnoreCase(dbType))&& (sValidatorArgValue.length() > DERBY_DBNAME_MAXLENGTH)){
	 sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbName.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
     sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbName.maxLength", new Object[] {sLabel , DERBY_DBNAME_MAXLENGTH} , "com.ibm.wbiserver.commondb.CommonDBValidators");
     passed = false;
   }
   else if ( ("DB2_CLI".equalsIgnoreCase(dbType)||"DB2_UNIVERSAL".equalsIgnoreCase(dbType)||"DB2_DATASERVER".equalsIgnoreCase(dbType)||"DB2UDBISERIES_NATIVE".equalsIgnoreCase(dbType)||"DB2UDBISERIES_TOOLBOX".equalsIgnoreCase(dbType)||"DB2UDBOS390_V7_1".equalsIgnoreCase(dbType)||"DB2UDBOS390_V8_1".equalsIgnoreCase(dbType)||"DB2UDBOS390_V9_1".equalsIgnoreCase(dbType))) {
	 if (sValidatorArgValue.length() > DB2_DBNAME_MAXLENGTH) {
	   sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbName.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
       sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbName.maxLength", new Object[] {sLabel , DB2_DBNAME_MAXLENGTH} , "com.ibm.wbiserver.commondb.CommonDBValidators");
       passed = false;
     }
   }
   else if("INFORMIX".equalsIgnoreCase(dbType) && (sValidatorArgValue.length() > INFORMIX_DBNAME_MAXLENGTH)){
	 sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbName.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
     sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbName.maxLength", new Object[] {sLabel , INFORMIX_DBNAME_MAXLENGTH} , "com.ibm.wbiserver.commondb.CommonDBValidators");
     passed = false;
   }
   else if( ("MSSQLSERVER_DATADIRECT".equalsIgnoreCase(dbType)||"MSSQLSERVER_EMBEDDED".equalsIgnoreCase(dbType)||"MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbType)) && (sValidatorArgValue.length() > MSSQLSERVER_DBNAME_MAXLENGTH)){
     sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbName.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
     sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbName.maxLength", new Object[] {sLabel , MSSQLSERVER_DBNAME_MAXLENGTH} , "com.ibm.wbiserver.commondb.CommonDBValidators");
     passed = false;
   }
   else if(("ORACLE10G".equalsIgnoreCase(dbType) || "ORACLE".equalsIgnoreCase(dbType )) && (sValidatorArgValue.length() > ORACLE_DBNAME_MAXLENGTH)){
     sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbName.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
     sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbName.maxLength", new Object[] {sLabel , ORACLE_DBNAME_MAXLENGTH} , "com.ibm.wbiserver.commondb.CommonDBValidators");
     passed = false;
   }
   // Logs the tested value, type and outcome only when FINEST is enabled, which avoids building
   // the strings otherwise.
   if(LOGGER.isLoggable(Level.FINEST)){
	 LOGGER.logp(Level.FINEST, S_CLASS_NAME, "runValidator()", "sValidatorArgValue:"+sValidatorArgValue);
	 LOGGER.logp(Level.FINEST, S_CLASS_NAME, "runValidator()", "dbType:"+dbType);
	 LOGGER.logp(Level.FINEST, S_CLASS_NAME, "runValidator()", "validator passed:"+passed);
   }

   LOGGER.exiting(S_CLASS_NAME, "runValidator");
   return passed;
  }

  // Determine if this validator should run
  public boolean doIRun()
  {
    LOGGER.entering(S_CLASS_NAME, "doIRun");

    // The base result is inverted: true from super.doIRun() turns this validator off, and false
    // turns it on with no further conditions.
    if(super.doIRun()){
        bDoIRun = false;
    }
    else {
            bDoIRun = true;
    }

    if (LOGGER.isLoggable(Level.FINE))
        LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbNameValidator", "bDoIRun in DbNameValidator:" + bDoIRun );
    LOGGER.exiting(S_CLASS_NAME, "bDoIRun="+bDoIRun);
    return bDoIRun;
  }

  public static final String COPYRIGHT= "\n\nLicensed Materials - Property of Examplesoft\n" +
                                        "5724-L01, 5655-N53\n" +
                                        "Copyright Examplesoft 2004, 2006.  All rights reserved.\n" +
                                        "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
                                        "restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
}
