package com.ibm.wbiserver.commondb;

import java.util.Arrays;
import java.util.ListResourceBundle;

/**
 * Root CommonDBValidators bundle: the English texts of CommonDBValidators_en and the texts that
 * the validators read and no locale variant holds. Every locale, with a variant or not, falls back
 * to it.
 */
public class CommonDBValidators extends ListResourceBundle {

    public Object[][] getContents() {
        Object[][] english = new CommonDBValidators_en().getContents();
        Object[][] contents = Arrays.copyOf(english, english.length + resources.length);
        System.arraycopy(resources, 0, contents, english.length, resources.length);
        return contents;
    }

    private static final Object[][] resources = {
        {"Validator.dbDriverVersion", "CWLDB0596E: The database driver version \"{0}\" is not supported for this database type."},
        {"ConfigureBSpaceValidator.CannotConfigureOracle", "CWLDB0597E: Business Space cannot be configured because the Oracle database scripts cannot be run: set dbSysUserId and dbSysPassword, or delay the database configuration."}
    };
}
