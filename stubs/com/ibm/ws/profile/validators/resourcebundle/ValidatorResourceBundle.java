/*
 * Stand-in for the profile tool's validator messages: the profile tool does not exist here. It
 * holds the one message the common database validators read.
 */
package com.ibm.ws.profile.validators.resourcebundle;

import java.util.ListResourceBundle;

public class ValidatorResourceBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return new Object[][] {
            {"name.error.invalidChars", "The value contains characters that are not valid."}
        };
    }
}
