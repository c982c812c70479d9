package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

/**
 * Base of the common database defaulters. When a profile is augmented, its defaults come from the
 * profile's existing common database properties.
 */
public abstract class CommonDBDefaulter extends GenericDefaulter {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n" + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * @return true when augmenting a profile whose common database properties hold values
     */
    public boolean isDefaultExists() {
        return CommonDBProfileUtil.isAugmentOnly() && !CommonDBProfileUtil.setCommonDBDefaults().isEmpty();
    }

    /**
     * @return the value of the key in the profile's common database properties
     */
    public String getDefaults(String key) {
        return CommonDBProfileUtil.setCommonDBDefaults().getProperty(key);
    }
}
