/*
 * Runs the schema update, the schema check and the application start through HostExample.server,
 * the way the server invokes them, against an embedded Derby database bound as jdbc/WPSDB. The
 * server helper writes the profile's commondb.properties and a migration marker file, creates
 * SchemaVersionInfo with one row per level it is given, binds the database, and sets the system
 * properties that name the profile, install root, capability and product level. Each test then
 * calls updateSchema and checks its result, the levels read back with componentsAt, and the log
 * lines gathered by captureLog. The result is a list of maps from component to outcome: 1 where
 * scripts ran, 0 where nothing ran, and -1 where a script failed.
 */
package com.ibm.wbiserver.commondb.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.commondb.CommonDBTestSupport;
import com.ibm.wbiserver.commondb.impl.DatabaseValidationImpl;
import com.ibm.wbiserver.commondb.util.CommonDBUtil;

import host.HostExample;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The schema check and migration as the server runs them, on a Derby database bound as jdbc/WPSDB.
 */
class MigrationTest extends CommonDBTestSupport {

    /**
     * Resolved against the working directory. Tests that need their own scripts copy the migration
     * XML into dir/install and point WAS_INSTALL_ROOT there instead.
     */
    private static final String INSTALL_ROOT = Paths.get("src/main/installRoot").toAbsolutePath().toString();

    /**
     * Path of the database created by the server helper, used by componentsAt and by the direct
     * queries.
     */
    private String db;

    /**
     * A migrated profile of the capability at the product level, whose database records the
     * levels given as "component major minor refresh fixpack" rows.
     */
    private void server(String capability, String productLevel, String... levels) throws Exception {
        write("profile/properties/commondb.properties", "dbType=DERBY_EMBEDDED\ndbName=WPSDB\n");
        // This marker file is what makes the profile count as migrated;
        // aProfileThatWasNotMigratedIsLeftAlone deletes it and expects no work to be done.
        write("profile/temp/bpm_migration.properties", "SourceProfileVersion=6.1.0.0\n");
        db = database("WPSDB", "CREATE TABLE SchemaVersionInfo (ComponentName VARCHAR(128) NOT NULL, MajorVersion SMALLINT,"
            + " MinorVersion SMALLINT, RefreshPackLevel SMALLINT, FixpackLevel SMALLINT, ReturnCode SMALLINT)");
        for (String level : levels) {
            // A row such as "WPS 6 1 0 0" is split on spaces and inserted unquoted as ('WPS', 6,
            // 1, 0, 0, 0), with ReturnCode always 0.
            String[] parts = level.split(" ");
            database("WPSDB", "INSERT INTO SchemaVersionInfo VALUES ('" + parts[0] + "', " + parts[1] + ", " + parts[2] + ", "
                + parts[3] + ", " + parts[4] + ", 0)");
        }
        bindWPSDB(db);
        System.setProperty("USER_INSTALL_ROOT", dir.resolve("profile").toString());
        System.setProperty("WAS_INSTALL_ROOT", INSTALL_ROOT);
        System.setProperty("capabilities", capability);
        System.setProperty("version." + capability, productLevel);
    }

    /** @return the components recorded at the level, in name order */
    private String componentsAt(String level) throws SQLException {
        String[] parts = level.split("\\.");
        return query(db, "SELECT ComponentName FROM SchemaVersionInfo WHERE MajorVersion = " + parts[0] + " AND MinorVersion = "
            + parts[1] + " AND RefreshPackLevel = " + parts[2] + " AND FixpackLevel = " + parts[3] + " ORDER BY ComponentName");
    }

    private Object updateSchema() throws Exception {
        return HostExample.server("updateSchema", new String[0]);
    }

    @Test
    void updateSchemaRunsTheScriptsDueInOrderAndRecordsTheLevels() throws Exception {
        server("WPS", "7.0.0.1", "WPS 6 1 0 0", "CommonDB 6 1 0 0", "Relationship 6 1 0 0");
        List<String> log = captureLog(CommonDBUtil.class.getName());
        List results = (List) updateSchema();
        assertEquals("[{Relationship=1, CommonDB=1}]", results.toString());
        assertEquals("CommonDB,Relationship,WPS", componentsAt("7.0.0.1"));
        // Counting a column that does not exist throws SQLException, so the result "0" proves the
        // later script added LastUpdated to the table that the earlier one created.
        assertEquals("0", query(db, "SELECT COUNT(LastUpdated) FROM CommonDB_Property"), "the 7.0.0.0 script ran before the 7.0.0.1 one");
        assertEquals("0", query(db, "SELECT COUNT(*) FROM Relationship_Instance"));
        assertTrue(log.get(0).startsWith("CWLDB0005I: The schema was updated successfully for the components"), log.toString());
    }

    @Test
    void theProfileTypeDecidesWhichComponentsAreMigrated() throws Exception {
        server("WESB", "7.0.0.1", "WPS 6 1 0 0", "CommonDB 6 1 0 0", "Relationship 6 1 0 0");
        // Under the WESB capability, Relationship is not due (0) and its table is never created,
        // yet its row is still raised to the product level.
        assertEquals("[{Relationship=0, CommonDB=1}]", updateSchema().toString());
        assertEquals("CommonDB,Relationship,WPS", componentsAt("7.0.0.1"), "a component not due is stamped with the product level");
        assertThrows(SQLException.class, () -> query(db, "SELECT COUNT(*) FROM Relationship_Instance"));
    }

    @Test
    void aFailedScriptLeavesTheProductLevelAlone() throws Exception {
        server("WPS", "7.0.0.0", "WPS 6 1 0 0", "CommonDB 6 1 0 0", "Relationship 6 1 0 0");
        // Creating Relationship_Instance in advance makes the Relationship upgrade fail (-1),
        // while CommonDB still succeeds.
        database("WPSDB", "CREATE TABLE Relationship_Instance (InstanceId VARCHAR(64))");
        List<String> log = captureLog(CommonDBUtil.class.getName());
        assertEquals("[{Relationship=-1, CommonDB=1}]", updateSchema().toString());
        // CommonDB has moved on, so only the failed component and the product row remain at
        // 6.1.0.0.
        assertEquals("Relationship,WPS", componentsAt("6.1.0.0"), "the failed component and the product keep their levels");
        assertEquals("CWLDB0007E: The schema was updated successfully for the components \"[CommonDB]\", but the update failed for the components \"[Relationship]\".",
            log.get(0));

        Path installRoot = dir.resolve("install");
        Files.createDirectories(installRoot.resolve("util/CommonDB"));
        Files.copy(Paths.get(INSTALL_ROOT, "util/CommonDB/commondb_migration.xml"), installRoot.resolve("util/CommonDB/commondb_migration.xml"));
        // This custom script creates Relationship_Role and then fails on the Relationship_Instance
        // table that already exists. The second run gives CommonDB 0 because it is already at its
        // level.
        write("install/dbscripts/CommonDB/Derby/upgradeSchema610_Relationship.sql",
            "CREATE TABLE Relationship_Role (RoleId VARCHAR(64));\nCREATE TABLE Relationship_Instance (InstanceId VARCHAR(64));\n");
        System.setProperty("WAS_INSTALL_ROOT", installRoot.toString());
        assertEquals("[{Relationship=-1, CommonDB=0}]", updateSchema().toString());
        // Relationship_Role is absent afterwards, so the statement that succeeded before the
        // failure was undone.
        assertThrows(SQLException.class, () -> query(db, "SELECT COUNT(*) FROM Relationship_Role"), "a script that fails partway is rolled back");
    }

    @Test
    void aDatabaseWithoutAProductLevelIsNotMigrated() throws Exception {
        server("WPS", "7.0.0.1", "CommonDB 6 1 0 0");
        List<String> log = captureLog(CommonDBMigrationHelper.class.getName());
        assertEquals("[]", updateSchema().toString());
        assertTrue(log.contains("CWLDB0017E: The Common database schema update is not supported for the WPS version 6.0.0.0."), log.toString());
        assertEquals("CommonDB", componentsAt("6.1.0.0"));
    }

    @Test
    void anUpToDateDatabaseChangesNothing() throws Exception {
        server("WPS", "7.0.0.1", "WPS 7 0 0 1", "CommonDB 7 0 0 1", "Relationship 7 0 0 1");
        assertEquals("[]", updateSchema().toString());
        assertEquals("CommonDB,Relationship,WPS", componentsAt("7.0.0.1"));

        // Lowering only the WPS row makes the product look out of date while every component
        // already has its level. Both components report 0, the up-to-date message is logged (with
        // its trailing space), and CommonDB_Property is never created.
        database("WPSDB", "UPDATE SchemaVersionInfo SET FixpackLevel = 0 WHERE ComponentName = 'WPS'");
        List<String> log = captureLog(CommonDBUtil.class.getName());
        assertEquals("[{Relationship=0, CommonDB=0}]", updateSchema().toString());
        assertEquals("CWLDB0008I: The Common database schema is up to date. ", log.get(0));
        assertThrows(SQLException.class, () -> query(db, "SELECT COUNT(*) FROM CommonDB_Property"), "no script ran");
    }

    @Test
    void aProfileThatWasNotMigratedIsLeftAlone() throws Exception {
        server("WPS", "7.0.0.1", "WPS 6 1 0 0");
        Files.delete(dir.resolve("profile/temp/bpm_migration.properties"));
        assertEquals("[]", updateSchema().toString());
        assertEquals("WPS", componentsAt("6.1.0.0"));
    }

    @Test
    void db2zOSScriptsGetTheSchemaFilledIn() throws Exception {
        server("WPS", "7.0.0.1", "WPS 6 1 0 0", "CommonDB 6 1 0 0", "Relationship 7 0 0 1");
        Path installRoot = dir.resolve("install");
        Files.createDirectories(installRoot.resolve("util/CommonDB"));
        Files.copy(Paths.get(INSTALL_ROOT, "util/CommonDB/commondb_migration.xml"), installRoot.resolve("util/CommonDB/commondb_migration.xml"));
        // The DB2UDBOS390_V9_1 type reads its scripts from the DB2zOSV9 folder. @SCHEMA@ and
        // @DB_NAME@ are placeholders, and the terminator sits on its own line so that the trailing
        // -- comment cannot swallow it.
        write("install/dbscripts/CommonDB/DB2zOSV9/upgradeSchema610_CommonDB.sql",
            "CREATE TABLE @SCHEMA@.CommonDB_Property (PropertyName VARCHAR(128) NOT NULL) -- in @DB_NAME@\n;\n");
        write("install/dbscripts/CommonDB/DB2zOSV9/upgradeSchema700_CommonDB.sql",
            "ALTER TABLE @SCHEMA@.CommonDB_Property ADD COLUMN LastUpdated TIMESTAMP;\n");
        // Overwrites the properties written by the server helper, so this run sees the
        // DB2UDBOS390_V9_1 type and the CMN schema that fills @SCHEMA@.
        write("profile/properties/commondb.properties", "dbType=DB2UDBOS390_V9_1\ndbName=WPSDB\ndbUserId=db2user\ndbSchemaName=CMN\n");
        System.setProperty("WAS_INSTALL_ROOT", installRoot.toString());
        assertEquals("[{Relationship=0, CommonDB=1}]", updateSchema().toString());
        // The query names CMN.CommonDB_Property, so it succeeds only if both scripts ran with the
        // schema filled in.
        assertEquals("0", query(db, "SELECT COUNT(LastUpdated) FROM CMN.CommonDB_Property"));
    }

    @Test
    void checkSchemaIsTrueOnlyAtTheProductLevel() throws Exception {
        server("WPS", "7.0.0.1", "WPS 7 0 0 1", "CommonDB 7 0 0 1", "Relationship 7 0 0 2");
        assertEquals(true, HostExample.server("checkSchema", new String[] {"CommonDB"}));
        assertFalse(new DatabaseValidationImpl().checkSchema("Relationship"), "a newer level is not the product's");
        assertFalse(new DatabaseValidationImpl().checkSchema("Other"), "no level recorded");
    }

    @Test
    void startApplicationStartsAnInstalledApplication() throws Exception {
        // An empty EAR file under installedApps/cell01 is enough for BPMAdmin to count as
        // installed. Unknown has no file, so only one start is logged.
        write("profile/installedApps/cell01/BPMAdmin.ear", "");
        System.setProperty("USER_INSTALL_ROOT", dir.resolve("profile").toString());
        System.setProperty("cellName", "cell01");
        List<String> log = captureLog("com.ibm.websphere.management.application.AppManagementProxy");
        HostExample.server("startApplication", new String[] {"BPMAdmin"});
        HostExample.server("startApplication", new String[] {"Unknown"});
        assertEquals("[Application BPMAdmin started in cell cell01]", log.toString());
    }
}
