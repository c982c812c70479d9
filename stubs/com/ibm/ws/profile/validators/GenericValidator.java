/*
 * Stand-in for the profile tool's validator base class: the profile tool does not exist here.
 */
package com.ibm.ws.profile.validators;

/**
 * A check that the profile tool runs while it creates or augments a profile.
 */
public abstract class GenericValidator {

    /**
     * @return true when the check passes
     */
    public abstract boolean runValidator() throws Exception;
}
