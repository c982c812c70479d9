/*
 * Decides whether a database-location value needs checking and, when it does, checks it. doIRun
 * reads several system properties and turns the check on only for certain Informix and Oracle
 * setups, storing the decision in the inherited bDoIRun field. runValidator then rejects an empty
 * value, or one that ValidatorUtil does not accept as a directory. On rejection it leaves a
 * localized text in the inherited sErrorMessage for the caller.
 */
package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DbLocationValidator extends CommonDBValidator
{
    private static final Logger LOGGER = LoggerFactory.createLogger(DbLocationValidator.class);
    private static final String S_CLASS_NAME = DbLocationValidator.class.getCanonicalName();

    // Run the validation and set the error message
    public boolean runValidator() throws Exception
    {
        LOGGER.entering(S_CLASS_NAME, "runValidator");
        boolean passed = true;

        // The checks are exclusive: an empty value gets only the null message, so isValidDir is
        // never called with it. Both messages take the localized "dbLocation.help" label as their
        // first argument.
        if (ValidatorUtil.isNull(sValidatorArgValue)) {
            String sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbLocation.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.isNull", new Object[] {sLabel} , "com.ibm.wbiserver.commondb.CommonDBValidators");
            passed = false;
        }
        else
        if (!ValidatorUtil.isValidDir(sValidatorArgValue)) {
            String sLabel = ResourceBundleUtil.getResourceBundleLocaleString("dbLocation.help", "com.ibm.wbiserver.commondb.CommonDBValidators");
            // The message pattern receives the label first and then the rejected value.
            sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.invalidDir", new Object[] {sLabel, sValidatorArgValue} , "com.ibm.wbiserver.commondb.CommonDBValidators");
            passed = false;
        }
    LOGGER.exiting(S_CLASS_NAME, "runValidator");
    return passed;
    }

    // Determine if this validator should run
    public boolean doIRun()
    {
    	 LOGGER.entering(S_CLASS_NAME, "doIRun");
 
    	 // A true answer from the base class turns this validator off; only a false answer lets
    	 // the property tests below decide.
    	 if(super.doIRun()){
    		    bDoIRun = false;
    	 	}
    	 else {
    	        String dbType  = System.getProperty("dbType");
    	        String ndTopology = System.getProperty("ndtopology");
    	        String dbProviderType = System.getProperty("dbProviderType");
    	        String dbDelayConfig  =System.getProperty("dbDelayConfig");
    	        String cdbDbDesign = System.getProperty("cdbdbDesign");
    	    	String wbiDbDesign = System.getProperty("wbidbDesign");
    	        // Each comparison calls equalsIgnoreCase on the literal, so an unset property
    	        // (null) just fails to match and the validator stays off. Example: dbType
    	        // "informix", dbDelayConfig "FALSE" and dbProviderType "Informix Using IBM JCC
    	        // Driver" give false, while any other provider name, or none, gives true.
    	        if ("INFORMIX".equalsIgnoreCase(dbType) && "false".equalsIgnoreCase(dbDelayConfig)) {
    	        	if(!("Informix Using IBM DB2 JDBC Universal Driver".equalsIgnoreCase(dbProviderType)||"Informix Using IBM JCC Driver".equalsIgnoreCase(dbProviderType))){
         	             bDoIRun = true;
    	        	}
    	        	else {
    	        	     bDoIRun = false;
    	        	}
    	        }
    	        else if ("ORACLE".equalsIgnoreCase(dbType) && "false".equalsIgnoreCase(ndTopology) && "false".equalsIgnoreCase(dbDelayConfig) && cdbDbDesign==null && wbiDbDesign==null ) {
    	                bDoIRun = true;
    	       }
    	        else {
    	                bDoIRun = false;
    	        }
    	 }
         if (LOGGER.isLoggable(Level.FINE))
             LOGGER.logp(Level.FINE, S_CLASS_NAME, "doIRun in DbLocationValidator", "bDoIRun in DbLocationValidator:" + bDoIRun );
         
        LOGGER.exiting(S_CLASS_NAME, "doIRun bDoIRun="+bDoIRun);
        return bDoIRun;
    }

    public static final String COPYRIGHT= "\n\nLicensed Materials - Property of Examplesoft\n" +
                                          "5724-L01, 5655-N53\n" +
                                          "Copyright Examplesoft 2004, 2006.  All rights reserved.\n" +
                                          "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
                                          "restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
}
