/*
 * Stand-in for the profile tool's public validator class: the profile tool does not exist here.
 */
package com.ibm.wsspi.profile.validators;

/**
 * A validator of one profile parameter. The tool sets the parameter's key and value, asks
 * doIRun(), calls runValidator() and, when that fails, reads getErrorMessage().
 */
public abstract class GenericValidator extends com.ibm.ws.profile.validators.GenericValidator {

    protected String sValidatorArgKey;
    protected String sValidatorArgValue;
    protected String sErrorMessage;
    protected boolean bDoIRun = true;

    public boolean doIRun() {
        return bDoIRun;
    }

    public String getValidatorArgKey() {
        return sValidatorArgKey;
    }

    public void setValidatorArgKey(String key) {
        sValidatorArgKey = key;
    }

    public void setValidatorArgValue(String value) {
        sValidatorArgValue = value;
    }

    public String getErrorMessage() {
        return sErrorMessage;
    }
}
