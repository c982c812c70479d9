package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Base of the common database validators. doIRun() is true when the profile being augmented has
 * its common database configured already; the subclasses then skip their check.
 */
public abstract class CommonDBValidator extends GenericValidator {

    public boolean doIRun() {
        return CommonDBProfileUtil.checkCommonDBAlreadyConfigured();
    }
}
