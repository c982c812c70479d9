/*
 * Stand-in for the deployment manager's topology validator, which the profile tool loads by name:
 * neither exists here. It reads the deployment manager profile's common database properties
 * (the profile's path is the property dmgrProfilePath) and sets the property dbType to its dbType.
 */
package com.ibm.wbiserver.nd.topology.profile.validators;

import com.ibm.wsspi.profile.validators.GenericValidator;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class DmgrTopologyValidator extends GenericValidator {

    public boolean runValidator() throws Exception {
        Properties dmgrProperties = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("dmgrProfilePath") + "/properties/commondb.properties")) {
            dmgrProperties.load(in);
        }
        String dbType = dmgrProperties.getProperty("dbType");
        if (dbType != null) {
            System.setProperty("dbType", dbType);
        }
        return dbType != null;
    }
}
