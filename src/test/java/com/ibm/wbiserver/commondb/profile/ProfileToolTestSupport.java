package com.ibm.wbiserver.commondb.profile;

import com.ibm.wbiserver.commondb.CommonDBTestSupport;

import host.HostExample;

import java.util.Map;

/**
 * Runs the defaulters and validators the way the profile tool does, through the example.
 */
public abstract class ProfileToolTestSupport extends CommonDBTestSupport {

    /** Each parameter with its value after the run */
    protected Map<String, String> parameters;

    /** Each failed validator with its message */
    protected Map<String, String> errors;

    /** Runs the profile tool on fresh system properties with the arguments. */
    protected void profile(String... args) throws Exception {
        resetSystemProperties();
        Map<String, Map<String, String>> result = HostExample.profile(args);
        parameters = result.get("parameters");
        errors = result.get("errors");
    }

    /** @return the path of a template of the profile type */
    protected String template(String type) {
        return dir.resolve("profileTemplates/" + type + ".wbiserver").toString();
    }

    /** @return the path of the profile being made */
    protected String profilePath() {
        return dir.resolve("profiles/p1").toString();
    }
}
