package com.ibm.wbiserver.commondb.profile.validators;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Reads validator messages from a resource bundle of the default locale.
 */
public class ResourceBundleUtil {

    /**
     * @return the text of the key in the bundle
     */
    public static String getResourceBundleLocaleString(String key, String bundleName) {
        return ResourceBundle.getBundle(bundleName).getString(key);
    }

    /**
     * @return the text of the key in the bundle, with the arguments formatted in the bundle's
     *         locale
     */
    public static String getResourceBundleLocaleString(String key, Object[] args, String bundleName) {
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
        return new MessageFormat(bundle.getString(key), bundle.getLocale()).format(args);
    }
}
