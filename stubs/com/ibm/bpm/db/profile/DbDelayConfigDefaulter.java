/*
 * Stand-in for the process server's dbDelayConfig defaulter: that product part does not exist
 * here. The database scripts run while the profile is made unless the user delays them.
 */
package com.ibm.bpm.db.profile;

import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

public class DbDelayConfigDefaulter extends GenericDefaulter {

    public boolean runDefaulter() {
        sDefaultedValue = "false";
        return true;
    }
}
