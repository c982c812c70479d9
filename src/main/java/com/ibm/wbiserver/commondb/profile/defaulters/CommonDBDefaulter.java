package com.ibm.wbiserver.commondb.profile.defaulters;

import com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

/**
 * Base of the common database defaulters. When a profile is augmented, its defaults come from the
 * profile's existing common database properties.
 */
public abstract class CommonDBDefaulter extends GenericDefaulter {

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
