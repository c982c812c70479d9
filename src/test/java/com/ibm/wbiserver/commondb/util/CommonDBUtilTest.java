/*
 * Checks CommonDBUtil against files written under a temporary folder that the system properties
 * point at as the profile and install roots. It reads the database type and folders from the
 * profile's properties files, tells migrated profiles apart, picks the profile type and version
 * from the capabilities, runs SQL scripts over JDBC with placeholder substitution, and creates the
 * common schema from the scripts in the export folder.
 */
package com.ibm.wbiserver.commondb.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.commondb.CommonDBTestSupport;

import java.io.StringReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Properties;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The profile settings readers, the SQL helpers and the schema creation of CommonDBUtil.
 */
class CommonDBUtilTest extends CommonDBTestSupport {

    /**
     * Points the profile root and install root into the temporary folder, so that every read below
     * finds the files these tests write there.
     */
    @BeforeEach
    void profile() {
        System.setProperty("USER_INSTALL_ROOT", dir.resolve("profile").toString());
        System.setProperty("WAS_INSTALL_ROOT", dir.resolve("was").toString());
    }

    @Test
    void readsTheProfileSettings() throws Exception {
        // With only wbiserver.properties present, dbType comes from it; the spaces around the
        // equals sign in serverName are dropped when the file is read.
        write("profile/properties/wbiserver.properties", "dbType=DB2_UNIVERSAL\nserverName = server1\n");
        assertEquals("server1", new CommonDBUtil().getWBIServerProperties().getProperty("serverName"));
        assertEquals("DB2_UNIVERSAL", new CommonDBUtil().getDBType(), "wbiserver.properties without commondb.properties");

        // Once commondb.properties exists its dbType, DERBY_EMBEDDED, is used instead.
        write("profile/properties/commondb.properties", "dbType=DERBY_EMBEDDED\ndbName=CMNDB\ndbLocation=\ndbOutputScriptDir=/out/scripts\n");
        CommonDBUtil util = new CommonDBUtil();
        Properties props = util.getCommonDBProperties();
        assertEquals("DERBY_EMBEDDED", util.getDBType());
        assertFalse(props.containsKey("dbLocation"), "empty values are dropped");
        // The export folder joins dbOutputScriptDir, CommonDB, a folder for the type and the
        // dbName: /out/scripts + /CommonDB/Derby/ + CMNDB.
        assertEquals("/out/scripts/CommonDB/Derby/CMNDB", util.getExportDir());
        // The SQL script and config folders are built from WAS_INSTALL_ROOT.
        assertEquals(dir.resolve("was") + "/dbscripts/CommonDB", util.getSQLScriptDir());
        assertEquals(dir.resolve("was") + "/util/CommonDB", util.getConfigDir());
        // In a NodeAgent process there is no config folder, so null is expected.
        System.setProperty("processType", "NodeAgent");
        assertNull(util.getConfigDir());
    }

    /**
     * A profile counts as migrated only when temp/bpm_migration.properties holds a
     * SourceProfileVersion; a file with only a TargetProfileVersion does not.
     */
    @Test
    void migratedProfilesNameTheirSourceVersion() throws Exception {
        assertFalse(new CommonDBUtil().amIMigratedProfile());
        write("profile/temp/bpm_migration.properties", "SourceProfileVersion=6.1.2.0\n");
        assertTrue(new CommonDBUtil().amIMigratedProfile());
        write("profile/temp/bpm_migration.properties", "TargetProfileVersion=7.0.0.1\n");
        assertFalse(new CommonDBUtil().amIMigratedProfile());
    }

    /**
     * The WBSF capability maps to the WPS type and its version.WPS value, WESB to itself and
     * version.WESB, and empty capabilities give no type.
     */
    @Test
    void profileTypeAndVersionComeFromTheCapabilities() {
        System.setProperty("version.WPS", "7.0.0.1");
        System.setProperty("version.WESB", "7.0.0.2");
        System.setProperty("capabilities", "WBSF");
        assertEquals("WPS", new CommonDBUtil().getProfileType());
        assertEquals("7.0.0.1", new CommonDBUtil().getRtVersion());
        System.setProperty("capabilities", "WESB");
        assertEquals("WESB", new CommonDBUtil().getProfileType());
        assertEquals("7.0.0.2", new CommonDBUtil().getRtVersion());
        System.setProperty("capabilities", "");
        assertNull(new CommonDBUtil().getProfileType());
    }

    @Test
    void execSQLsRunsAScriptWithSubstitutions() throws Exception {
        String db = database("SQLDB");
        Properties props = new Properties();
        props.setProperty("@SCHEMA@", "CMN");
        String script = "-- a comment\nCREATE TABLE @SCHEMA@.T (\n  ID INT\n);\nGO\nINSERT INTO @SCHEMA@.T VALUES (7);\n";
        try (Connection conn = DriverManager.getConnection("jdbc:derby:" + db)) {
            CommonDBUtil.execSQLs(new StringReader(script), conn, props);
        }
        assertEquals("7", query(db, "SELECT ID FROM CMN.T"));
        // sqlVariableFilter replaces the placeholders in each statement and leaves them as they
        // are when no properties are given.
        assertEquals(Arrays.asList("SELECT * FROM CMN.T", "SELECT 1"),
            CommonDBUtil.sqlVariableFilter(Arrays.asList("SELECT * FROM @SCHEMA@.T", "SELECT 1"), props));
        assertEquals(Arrays.asList("@SCHEMA@"), CommonDBUtil.sqlVariableFilter(Arrays.asList("@SCHEMA@"), null));
    }

    /**
     * cdbSchemaName CMN wins over the older dbSchemaName OLD. The schema counts as present only
     * after createCommonDBSchema runs the create and insert scripts from the export folder,
     * out/CommonDB/Derby/WPSDB.
     */
    @Test
    void createsTheCommonDatabaseSchemaFromTheProfilesScripts() throws Exception {
        bindWPSDB(database("WPSDB"));
        String out = dir.resolve("out").toString();
        write("profile/properties/commondb.properties", "dbType=DERBY_EMBEDDED\ndbName=WPSDB\ndbOutputScriptDir=" + out
            + "\ncdbSchemaName=CMN\ndbSchemaName=OLD\n");
        assertEquals("CMN", CommonDBHelper.getSchemaName(null));
        assertFalse(CommonDBUtil.isCommonDBSchemaExists());

        write("out/CommonDB/Derby/WPSDB/createTable_SchemaVersionInfo.sql",
            "CREATE TABLE CMN.SchemaVersionInfo (ComponentName VARCHAR(128) NOT NULL);\n");
        write("out/CommonDB/Derby/WPSDB/insertTable_SchemaVersionInfo.sql", "INSERT INTO CMN.SchemaVersionInfo VALUES ('WPS');\n");
        assertTrue(CommonDBUtil.createCommonDBSchema());
        assertTrue(CommonDBUtil.isCommonDBSchemaExists());

        // A failing insert script makes createCommonDBSchema return false.
        Files.writeString(dir.resolve("out/CommonDB/Derby/WPSDB/insertTable_SchemaVersionInfo.sql"), "INSERT INTO NOSUCH VALUES (1);\n");
        assertFalse(CommonDBUtil.createCommonDBSchema(), "a script that fails");
    }
}
