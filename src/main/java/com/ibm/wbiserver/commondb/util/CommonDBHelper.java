package com.ibm.wbiserver.commondb.util;

import com.ibm.bpm.db.config.metadata.helpers.AppServerMetadataHelper;
import com.ibm.websphere.management.Session;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads single common database settings: the schema name of the profile's common database and
 * values of a database design file.
 */
public class CommonDBHelper {

    private static final String SOURCE_CLASS = CommonDBHelper.class.getName();

    private static final Logger logger = Logger.getLogger(SOURCE_CLASS, "com.ibm.wbiserver.commondb.CommonDBPIIMessages");

    /**
     * @return the common database schema of the profile: cdbSchemaName, else dbSchemaName, else
     *         null
     */
    public static String getSchemaName(Session session) {
        logger.entering(SOURCE_CLASS, "getSchemaName()");
        Properties props = new CommonDBUtil(session).getCommonDBProperties();
        String schemaName = props.getProperty("cdbSchemaName", props.getProperty("dbSchemaName"));
        logger.exiting(SOURCE_CLASS, "getSchemaName()", schemaName);
        return schemaName;
    }

    /**
     * @return the value of the key in the common database part of the design file, or null when
     *         the file cannot be read or lacks the key
     */
    public static String getPropertyvalueFromSpecs(String designFile, String key) {
        String value = null;
        try {
            value = new AppServerMetadataHelper("WBI_CommonDB", designFile).getProperty(key);
        } catch (Exception e) {
            logger.logp(Level.FINE, SOURCE_CLASS, "getPropertyvalueFromSpecs()", e.getLocalizedMessage());
        }
        return value;
    }
}
