/*
 * Stand-in for the profile tool's defaulter class: the profile tool does not exist here.
 */
package com.ibm.wsspi.profile.defaulters;

/**
 * Supplies the value of a profile parameter the user left out. The tool asks doIRun(), calls
 * runDefaulter() and reads getDefaultValue().
 */
public abstract class GenericDefaulter {

    protected String sDefaultedValue;
    protected boolean bDoIRun = true;

    /**
     * @return true when a value was defaulted
     */
    public abstract boolean runDefaulter() throws Exception;

    public boolean doIRun() {
        return bDoIRun;
    }

    public String getDefaultValue() {
        return sDefaultedValue;
    }
}
