package com.ibm.wbiserver.commondb.profile.validators;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Reads validator messages from a resource bundle of the default locale.
 */
public class ResourceBundleUtil {

    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-L01, 5655-N53\n"
            + "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication, or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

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
