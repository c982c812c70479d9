/*
 * Stand-in for the profile tool's message helper: the profile tool does not exist here.
 */
package com.ibm.ws.profile.utils;

import java.util.ResourceBundle;

public class ResourceBundleUtils {

    /**
     * @return the text of the key in the bundle of the default locale
     */
    public static String getResourceBundleLocaleString(String key, String bundleName) {
        return ResourceBundle.getBundle(bundleName).getString(key);
    }
}
