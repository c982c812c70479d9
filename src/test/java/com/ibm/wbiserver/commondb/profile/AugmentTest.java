/*
 * Runs the profile tool through the inherited profile helper to check augmenting, and calls
 * CommonDBProfileUtil and JndiAlreadyConfiguredHandler directly. Tests build profile trees under
 * dir with write: setupCmdLine.sh for the cell and node names, resources.xml holding a JDBC data
 * source, and commondb.properties with stored settings. They then read back the defaulted
 * parameters, the validator errors, or the helper results. Several helpers also read system
 * properties, such as cellName, profilePath, WAS_HOME, dbName, augment, dbAlreadyConfigured and
 * dbHostName, which the tests set directly.
 */
package com.ibm.wbiserver.commondb.profile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.commondb.profile.util.CommonDBProfileUtil;
import com.ibm.wbiserver.commondb.util.JndiAlreadyConfiguredHandler;

import java.net.InetAddress;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * Augmenting an existing profile, and the profile helpers.
 */
class AugmentTest extends ProfileToolTestSupport {

    /**
     * One JDBC provider holding the data source WBI_DataSource bound to jdbc/WPSDB, the name and
     * JNDI pair that the lookups below search for.
     */
    private static final String DATA_SOURCE = "<resources.jdbc:JDBCProvider name=\"Derby\">"
        + "<factories xmi:type=\"resources.jdbc:DataSource\" name=\"WBI_DataSource\" jndiName=\"jdbc/WPSDB\"/>"
        + "</resources.jdbc:JDBCProvider>";

    /**
     * The root element declares the xmi and resources.jdbc prefixes that DATA_SOURCE uses, so its
     * elements and its xmi:type attribute resolve.
     */
    private static String resources(String content) {
        return "<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:resources.jdbc=\"http:///jdbc.ecore\">" + content + "</xmi:XMI>";
    }

    @Test
    void theDatabaseValidatorsSkipWhenTheCommonDatabaseIsConfiguredAlready() throws Exception {
        // The cell and node names from this script decide which resources.xml is read, here
        // config/cells/cell01.
        write("profiles/p1/bin/setupCmdLine.sh", "WAS_CELL=cell01\nWAS_NODE=node01\n");
        // A database name containing a space gets a DbNameValidator error while the profile has no
        // data source.
        profile("-augment", "-templatePath", template("default"), "-profilePath", profilePath(), "-dbName", "WP RC");
        assertNotNull(errors.get("DbNameValidator"), "no data source yet");

        // Once the cell's resources.xml holds the data source, augmenting treats the common
        // database as configured, and both validators skip.
        write("profiles/p1/config/cells/cell01/resources.xml", resources(DATA_SOURCE));
        profile("-augment", "-templatePath", template("default"), "-profilePath", profilePath(), "-dbName", "WP RC");
        assertTrue(CommonDBProfileUtil.checkCommonDBAlreadyConfigured());
        assertNull(errors.get("DbNameValidator"));
        assertNull(errors.get("FileStoreForMEValidator"));

        // The same profile without -augment is not treated as configured, so the name error comes
        // back.
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbName", "WP RC");
        assertFalse(CommonDBProfileUtil.checkCommonDBAlreadyConfigured(), "only when augmenting");
        assertNotNull(errors.get("DbNameValidator"));
    }

    @Test
    void resourcesAreLookedUpInTheNarrowestScopeGiven() throws Exception {
        // The cell file binds jdbc/WPSDB and the server file binds jdbc/Other, and no node file
        // exists.
        write("p/config/cells/c/resources.xml", resources(DATA_SOURCE));
        write("p/config/cells/c/nodes/n/servers/s/resources.xml", resources(DATA_SOURCE.replace("jdbc/WPSDB", "jdbc/Other")));
        String profile = dir.resolve("p").toString();
        assertTrue(JndiAlreadyConfiguredHandler.checkIfExists(profile, "c", null, null, "WBI_DataSource", "jdbc/WPSDB"));
        // Giving a node means the node file is read; that file is missing, so the result is false
        // and the cell file is not consulted.
        assertFalse(JndiAlreadyConfiguredHandler.checkIfExists(profile, "c", "n", null, "WBI_DataSource", "jdbc/WPSDB"), "no node file");
        assertFalse(JndiAlreadyConfiguredHandler.checkIfExists(profile, "c", "n", "s", "WBI_DataSource", "jdbc/WPSDB"), "another JNDI name");
        assertTrue(JndiAlreadyConfiguredHandler.checkIfExists(profile, "c", "n", "s", "WBI_DataSource", "jdbc/Other"));
    }

    @Test
    void augmentingTakesTheDefaultsFromTheProfile() throws Exception {
        // The file starts with a comment line and a blank line, which the Properties format skips,
        // so the keys after them are still read.
        String settings = "#Common database\n\ndbType=DB2_UNIVERSAL\ndbName=CMNDB\ndbUserId=db2user\ndbPassword=db2pwd\n";
        write("profiles/p1/properties/commondb.properties", settings);
        profile("-augment", "-templatePath", template("default"), "-profilePath", profilePath());
        assertEquals("DB2_UNIVERSAL", parameters.get("dbType"));
        assertEquals("CMNDB", parameters.get("dbName"));
        assertEquals("db2user", parameters.get("dbUserId"));
        assertEquals("db2pwd", parameters.get("dbPassword"));

        write("was/profiles/p2/properties/commondb.properties", settings);
        // dbParamsForAugment finds profile p2 under WAS_HOME/profiles.
        System.setProperty("WAS_HOME", dir.resolve("was").toString());
        Properties props = CommonDBProfileUtil.dbParamsForAugment("p2");
        assertEquals("CMNDB", props.getProperty("dbName"), "keys after a comment line count too");
    }

    @Test
    void cellAndNodeNamesComeFromTheSetupScript() throws Exception {
        // The script mixes a shebang, unrelated variables, a trailing comment after the cell value
        // and an export line, yet only cell01 and node01 come out. A cellName system property then
        // takes precedence over the script.
        write("profiles/p1/bin/setupCmdLine.sh", "#!/bin/sh\nWAS_HOME=/opt/was\nWAS_NODE=node01\nWAS_CELL=cell01 # the cell\nexport WAS_CELL WAS_NODE\n");
        System.setProperty("profilePath", profilePath());
        assertEquals("cell01", CommonDBProfileUtil.getCellName());
        assertEquals("node01", CommonDBProfileUtil.getNodeName());
        System.setProperty("cellName", "mycell");
        assertEquals("mycell", CommonDBProfileUtil.getCellName());

        // Clearing cellName makes the script the source again. In this script the export lines
        // name variables without an equals sign.
        System.clearProperty("cellName");
        write("profiles/p1/bin/setupCmdLine.sh", "WAS_CELL=cell01\nexport WAS_CELL\nWAS_NODE=node01\nexport WAS_NODE\n");
        assertEquals("cell01", CommonDBProfileUtil.getCellName(), "a bare name is passed over");
        assertEquals("node01", CommonDBProfileUtil.getNodeName());
    }

    @Test
    void supportedDatabasesHaveDisplayNames() {
        // The default template offers 13 types, the managed one 11, and the management one exactly
        // these three in this order when the flag is true; the cell template has none, which gives
        // null. Every type of the default template has a display name.
        assertEquals(13, CommonDBProfileUtil.getSupportedDatabases("default", false).length);
        assertArrayEquals(new String[] {"DERBY_NETWORKSERVER", "DB2_UNIVERSAL", "ORACLE"}, CommonDBProfileUtil.getSupportedDatabases("management", true));
        assertEquals(11, CommonDBProfileUtil.getSupportedDatabases("managed", false).length);
        assertNull(CommonDBProfileUtil.getSupportedDatabases("cell", false));
        for (String id : CommonDBProfileUtil.getSupportedDatabases("default", false)) {
            assertNotNull(CommonDBProfileUtil.getDatabaseName(id), id);
        }
        assertEquals("Derby Embedded", CommonDBProfileUtil.getDatabaseName("DERBY_EMBEDDED"));
    }

    @Test
    void oracleSchemaNames() {
        // The expected names are the first three characters of dbName followed by a suffix per
        // key: WPRCSDB gives WPR plus COMM, CM00, SS00 or SA00.
        System.setProperty("dbName", "WPRCSDB");
        Properties stored = new Properties();
        stored.setProperty("dbCommonUserId", "STOREDCOMM");
        assertEquals("WPRCOMM", CommonDBProfileUtil.getOracleSchemaName(stored, "dbCommonUserId"));
        assertEquals("WPRCM00", CommonDBProfileUtil.getOracleSchemaName(stored, "dbCeiMeUserId"));
        assertEquals("WPRSS00", CommonDBProfileUtil.getOracleSchemaName(stored, "dbSysMeUserId"));
        assertEquals("WPRSA00", CommonDBProfileUtil.getOracleSchemaName(stored, "dbAppMeUserId"));
        // Setting augment alone still derives the name; the stored value is used only once
        // dbAlreadyConfigured is also "true".
        System.setProperty("augment", "");
        assertEquals("WPRCOMM", CommonDBProfileUtil.getOracleSchemaName(stored, "dbCommonUserId"), "a new database when augmenting");
        System.setProperty("dbAlreadyConfigured", "true");
        assertEquals("STOREDCOMM", CommonDBProfileUtil.getOracleSchemaName(stored, "dbCommonUserId"));
    }

    @Test
    void databaseHostIsLocal() throws Exception {
        // The loopback name, both loopback addresses and this machine's own host name all count as
        // local.
        for (String host : new String[] {"localhost", "127.0.0.1", "::1", InetAddress.getLocalHost().getHostName()}) {
            System.setProperty("dbHostName", host);
            assertTrue(CommonDBProfileUtil.isDbHostLocal(), host);
        }
        // A documentation address: it is only compared, nothing is sent to it.
        System.setProperty("dbHostName", "192.0.2.1");
        assertFalse(CommonDBProfileUtil.isDbHostLocal());
    }
}
