package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class will check that a file store for the messaging engines is not
 * combined with a common database for the messaging engines.
 * 
 */
public class FileStoreForMEValidator extends CommonDBValidator {
    private static final Logger LOGGER = LoggerFactory.createLogger(FileStoreForMEValidator.class);
    private static final String S_CLASS_NAME = FileStoreForMEValidator.class.getName();
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM"
            + "\n5724-L01, 5655-N53"
            + "\nCopyright IBM Corporation 2004, 2006.  All rights reserved."
            + "\nUS Government Users Restricted Rights - Use, duplication, or disclosure"
            + "\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    /*
     * This runs the validator
     * @see com.ibm.wbiserver.commondb.profile.validators.CommonDBValidator#runValidator()
     */
	public boolean runValidator() throws Exception {

	    LOGGER.entering(S_CLASS_NAME,"runValidator");
            boolean valid = true;
            String dbCommonForME = null;

            // A failure reading the property is logged and marks the result invalid, but the
            // method goes on. dbCommonForME then stays null, so the conflict check below cannot
            // fire.
            try {
            	dbCommonForME = System.getProperty("dbCommonForME");
            } 
            catch (Exception e) {
		LOGGER.logp(Level.FINE, S_CLASS_NAME, "runValidator", e.getLocalizedMessage());
		valid = false;
            }
            logDebugMessage("runValidator","dbCommonForME value:", dbCommonForME);
        
            // fileStoreForME and dbCommonForME must not both be true
            if (sValidatorArgValue.equalsIgnoreCase("true") && "true".equalsIgnoreCase(dbCommonForME)) {
                logDebugMessage("runValidator","fileStoreForME value:", sValidatorArgValue);
                sErrorMessage = ResourceBundleUtil.getResourceBundleLocaleString("Validator.fileStoreForME", 
                                new Object[] { sValidatorArgValue, dbCommonForME }, "com.ibm.wbiserver.commondb.CommonDBValidators");
                valid = false;
            }
        return valid;
    }

    /*
     * This finds out how to know that the validator should run based on the root validator.
     * @see com.ibm.wbiserver.commondb.profile.validators.CommonDBValidator#doIRun()
     */
    public boolean doIRun() {
        LOGGER.entering(S_CLASS_NAME, "doIRun in FileStoreForMEValidator");

        // This runs whenever the parent check returns false.
        if (super.doIRun()) {
            bDoIRun = false;
        } else {
            bDoIRun = true;
        }
        logDebugMessage("doIRun in FileStoreForMEValidator","bDoIRun:", bDoIRun);
        LOGGER.exiting(S_CLASS_NAME,"doIRun in FileStoreForMEValidator");
        return bDoIRun;
    }

    /*
     * Provide a wrapper for logging debug information.
     */
     private static void logDebugMessage(String method, String text, Object value) {
         // The object is passed as a single log parameter alongside the text.
         LOGGER.logp(Level.FINE, S_CLASS_NAME, method, text + "{0}", value);
     }
}
