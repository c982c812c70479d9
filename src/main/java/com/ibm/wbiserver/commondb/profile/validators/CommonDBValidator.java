package com.ibm.wbiserver.commondb.profile.validators;

import com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil;
import com.ibm.wsspi.profile.validators.GenericValidator;

/**
 * Base of the common database validators. doIRun() is true when the profile being augmented has
 * its common database configured already; the subclasses then skip their check.
 */
public abstract class CommonDBValidator extends GenericValidator {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n"
            + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    public boolean doIRun() {
        return CommonDBProfileUtil.checkCommonDBAlreadyConfigured();
    }
}
