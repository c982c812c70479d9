/*
 * Stand-in for the process server's database design reader: that product part does not exist
 * here. A design file is a properties file with dbType, userName, password, the JDBC driver path
 * variables (names ending in _DRIVER_PATH), databaseName, databaseLocation, sysUser and
 * sysPassword.
 */
package com.ibm.bpm.db.config.metadata.helpers;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class AppServerMetadataHelper {

    private final Properties design = new Properties();

    /**
     * @param component the database component the design is read for
     * @param designFile the design file's path
     */
    public AppServerMetadataHelper(String component, String designFile) throws IOException {
        try (InputStream in = new FileInputStream(designFile)) {
            design.load(in);
        }
    }

    public String getDbType() {
        return design.getProperty("dbType");
    }

    /**
     * @return the authentication alias setting: userName or password
     */
    public String getAuthAliasProp(String name) {
        return design.getProperty(name);
    }

    /**
     * @return the JDBC driver path variables by name
     */
    public Map getVarMap() {
        Map vars = new HashMap();
        for (String name : design.stringPropertyNames()) {
            if (name.endsWith("_DRIVER_PATH")) {
                vars.put(name, design.getProperty(name));
            }
        }
        return vars;
    }

    public String getProperty(String key) {
        return design.getProperty(key);
    }
}
