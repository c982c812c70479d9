/*
 * Stand-in for the profile tool's profile template: the profile tool does not exist here. A
 * template's type is its folder's name before the first dot: ".../default.wbiserver" is
 * "default".
 */
package com.ibm.wsspi.profile;

import java.io.File;

/**
 * A profile template.
 */
public class WSProfileTemplate {

    private final String type;

    public WSProfileTemplate(String templatePath) {
        String name = new File(templatePath).getName();
        int dot = name.indexOf('.');
        type = dot < 0 ? name : name.substring(0, dot);
    }

    public String getType() {
        return type;
    }
}
