/*
 * Checks the database-parameter validators by running the whole profile tool through profile(),
 * then reading the message that one named validator left in errors, or null when it passed. Each
 * call resets the system properties and replaces both the parameters and errors maps, so an
 * assertion always refers to the latest run. The template chosen (default, managed or management)
 * and flags such as -ndtopology decide which rules apply. Most messages nest two codes: an outer
 * error code, then the code and label of the parameter it concerns.
 */
package com.ibm.wbiserver.commondb.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.commondb.profile.validators.DbSysPasswordValidator;
import com.ibm.wbiserver.commondb.profile.validators.ResourceBundleUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The validators of the database parameters, run as the profile tool runs them.
 */
class ProfileValidatorsTest extends ProfileToolTestSupport {

    /**
     * With no -dbType, and with ORACLE10G, no error is expected. SYBASE is refused as unsupported
     * outright (0558). DERBY_EMBEDDED on the managed template gets the network-deployment message
     * (0559). INFORMIX on the management template with -ndtopology gets the general 0558 instead,
     * because it is not on the network-deployment list.
     */
    @Test
    void dbType() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath());
        assertNull(errors.get("DbTypeValidator"));
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "ORACLE10G");
        assertNull(errors.get("DbTypeValidator"));
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "SYBASE");
        assertEquals("CWLDB0558E: The \"SYBASE\" database type is not supported.", errors.get("DbTypeValidator"));
        profile("-templatePath", template("managed"), "-profilePath", profilePath(), "-dbType", "DERBY_EMBEDDED");
        assertEquals("CWLDB0559E: The \"DERBY_EMBEDDED\" database type is not supported for network deployment.", errors.get("DbTypeValidator"));
        profile("-templatePath", template("management"), "-profilePath", profilePath(), "-ndtopology", "true", "-dbType", "INFORMIX");
        assertEquals("CWLDB0558E: The \"INFORMIX\" database type is not supported.", errors.get("DbTypeValidator"), "not on the ND list");
        // A deployment manager profile whose commondb.properties names DB2_UNIVERSAL; the managed
        // profile that points at it with -dmgrProfilePath must then use the same type, so ORACLE
        // is reported as inconsistent (0571).
        write("dmgr/properties/commondb.properties", "dbType=DB2_UNIVERSAL\n");
        profile("-templatePath", template("managed"), "-profilePath", profilePath(), "-ndtopology", "true",
            "-dmgrProfilePath", dir.resolve("dmgr").toString(), "-dbType", "ORACLE", "-dbDelayConfig", "true");
        assertEquals("CWLDB0571E: The database type \"ORACLE\" is inconsistent with database type \"DB2_UNIVERSAL\" of deployment manager profile.",
            errors.get("DbTypeValidator"));
    }

    /**
     * Four separate failures of the name rules: an empty name (0551), a hyphen (0554), a name too
     * long for DB2_UNIVERSAL, and a name the iSeries toolbox type refuses with its own message
     * (0561) that quotes the name.
     */
    @Test
    void dbName() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbName", "");
        assertEquals("CWLDB0551E: CWLDB0536I: The database name  can not be empty or null.", errors.get("DbNameValidator"));
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbName", "db-1");
        assertEquals("CWLDB0554E: \"CWLDB0536I: The database name\" contains one or more characters that are not valid.", errors.get("DbNameValidator"));
        // CMNDB1234 has nine characters, one over the eight that the 0572 message names for this
        // type; user, password and port are given as well.
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "DB2_UNIVERSAL",
            "-dbName", "CMNDB1234", "-dbUserId", "u", "-dbPassword", "p", "-dbServerPort", "50000");
        assertEquals("CWLDB0572E: CWLDB0536I: The database name with more than 8 chars is not supported.", errors.get("DbNameValidator"));
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "DB2UDBISERIES_TOOLBOX", "-dbName", "*SYS-BAS");
        assertEquals("CWLDB0561E: The database name \"*SYS-BAS\" is not valid.", errors.get("DbNameValidator"));
    }

    /**
     * INFORMIX with -dbDelayConfig false needs a database location unless the provider is one of
     * the JCC drivers.
     */
    @Test
    void dbLocationOfInformixWithoutAProvider() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "INFORMIX", "-dbDelayConfig", "false");
        assertEquals("CWLDB0551E: CWLDB0541I: The database installation location  can not be empty or null.", errors.get("DbLocationValidator"));
        // A path that does not exist; only the 0555 code is checked, since the rest of the message
        // holds the temporary path.
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "INFORMIX", "-dbDelayConfig", "false",
            "-dbLocation", dir.resolve("nowhere").toString());
        assertTrue(errors.get("DbLocationValidator").startsWith("CWLDB0555E:"));
        // The test's temporary folder exists, so it passes as a location.
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "INFORMIX", "-dbDelayConfig", "false",
            "-dbLocation", dir.toString());
        assertNull(errors.get("DbLocationValidator"));
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "INFORMIX", "-dbDelayConfig", "false",
            "-dbProviderType", "Informix Using IBM JCC Driver");
        assertNull(errors.get("DbLocationValidator"), "the JCC drivers need no location");
    }

    /**
     * The output script folder is refused for a space in its path, and for a folder that already
     * holds a file.
     */
    @Test
    void dbOutputScriptDir() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbOutputScriptDir", dir.resolve("a b").toString());
        // This message carries no CWLDB code, unlike the other validators' messages.
        assertEquals("The value contains characters that are not valid.", errors.get("DbOutputScriptDirValidator"));
        // Puts a file in the folder so that it counts as already used.
        write("used/script.sql", "");
        String used = dir.resolve("used").toString();
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbOutputScriptDir", used);
        assertEquals("CWLDB0595E: " + used + " is not valid.", errors.get("DbOutputScriptDirValidator"), "a used folder only when augmenting");
        // Without -dbOutputScriptDir the check passes, and the run must not create the profiles
        // folder on disk.
        profile("-templatePath", template("default"), "-profilePath", profilePath());
        assertNull(errors.get("DbOutputScriptDirValidator"));
        assertFalse(Files.exists(dir.resolve("profiles")), "the check leaves no folder behind");
    }

    /**
     * On the management template one run reports both the space in the user name (0552) and the
     * empty password (0551), each under its own validator.
     */
    @Test
    void userIdAndPassword() throws Exception {
        profile("-templatePath", template("management"), "-profilePath", profilePath(), "-dbUserId", "db user", "-dbPassword", "");
        assertEquals("CWLDB0552E: CWLDB0537I: The database user name must not contain a space.", errors.get("DbUserIdValidator"));
        assertEquals("CWLDB0551E: CWLDB0538I: The database password  can not be empty or null.", errors.get("DbPasswordValidator"));
    }

    /**
     * For ORACLE, a sysdba user containing a space is reported (0552), and the missing sysdba
     * password is reported as empty (0551).
     */
    @Test
    void oracleSysUserIdAndPassword() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "ORACLE",
            "-dbSysUserId", "sys user", "-dbPassword", "pwd", "-dbServerPort", "1521");
        assertEquals("CWLDB0552E: CWLDB0576I: The Oracle database sysdba user must not contain a space.", errors.get("DbSysUserIdValidator"));
        assertEquals("CWLDB0551E: CWLDB0577I: The Oracle database sysdba password  can not be empty or null.", errors.get("DbSysPasswordValidator"));

        // The tool run above does report DbSysPasswordValidator; called directly, without the
        // tool's defaulters, only dbType is set, and doIRun returns false because no dbDelayConfig
        // is given.
        resetSystemProperties();
        System.setProperty("dbType", "ORACLE");
        assertFalse(new DbSysPasswordValidator().doIRun(), "no dbDelayConfig given");
    }

    /**
     * With the shared -dbPassword, ORACLE needs no per-component users or passwords: the common
     * user takes MYUSER, the component users get generated names and the CEI messaging password
     * takes pwd.
     */
    @Test
    void oracleComponentUsersAreDerivedFromTheSharedPassword() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "ORACLE", "-dbDelayConfig", "true",
            "-dbName", "ORCLDB", "-dbUserId", "MYUSER", "-dbPassword", "pwd", "-dbCommonForME", "true");
        assertNull(errors.get("DbParamsValidator"));
        assertEquals("MYUSER", parameters.get("dbCommonUserId"));
        // The expected generated names all begin with ORC, the first three characters of the
        // dbName ORCLDB.
        assertEquals("ORCCEID", parameters.get("dbCeiUserId"));
        assertEquals("ORCSS00", parameters.get("dbSysMeUserId"));
        assertEquals("ORCSA00", parameters.get("dbAppMeUserId"));
        assertEquals("ORCCM00", parameters.get("dbCeiMeUserId"));
        assertEquals("pwd", parameters.get("dbCeiMePassword"));

        // Naming a component user such as -dbCeiUserId while the shared password is set is refused
        // (0588).
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "ORACLE", "-dbDelayConfig", "true",
            "-dbName", "ORCLDB", "-dbPassword", "pwd", "-dbCeiUserId", "CEI");
        assertEquals("CWLDB0588E: CWLDB0586I: The Oracle database schema or user name for CEI Database objects can not be set when dbPassword is set for oracle.",
            errors.get("DbParamsValidator"));

        // Without a shared password, a component user given alone needs its own password, so the
        // common objects' password is reported as empty (0551).
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "ORACLE", "-dbDelayConfig", "true",
            "-dbName", "ORCLDB", "-dbCommonUserId", "COMMON");
        assertEquals("CWLDB0551E: CWLDB0579I: The Oracle database password for Common Database objects  can not be empty or null.",
            errors.get("DbParamsValidator"), "without a shared password each one is needed");
    }

    /**
     * 15a holds a letter, so the port is refused as not numeric (0553).
     */
    @Test
    void serverPort() throws Exception {
        profile("-templatePath", template("management"), "-profilePath", profilePath(), "-dbServerPort", "15a");
        assertEquals("CWLDB0553E: \"CWLDB0540I: The database server port\" contains one or more characters that are not numeric.",
            errors.get("DbServerPortValidator"));
    }

    /**
     * Captures System.out to read the deprecation notice; the finally block restores the stream
     * even if a run throws, and the checks come after it.
     */
    @Test
    void schemaNameIsDeprecatedAndLimitedOnISeries() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // SCHEMANAME1 has eleven characters, one over the ten allowed for the iSeries types.
            profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "DB2UDBISERIES_TOOLBOX",
                "-dbSchemaName", "SCHEMANAME1");
            assertEquals("CWLDB0572E: CWLDB0544I: The database schema name with more than 10 chars is not supported.", errors.get("DbSchemaNameValidator"));
            // The native iSeries type keeps the same ten-character limit; the check at the end
            // reads the errors of this second run.
            profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "DB2UDBISERIES_NATIVE",
                "-dbSchemaName", "SCHEMANAME1");
        } finally {
            System.setOut(out);
        }
        // Using dbSchemaName instead of cdbSchemaName prints this deprecation notice.
        assertTrue(printed.toString().contains("DEPRECATION: The \"dbSchemaName\" parameter is deprecated, use \"cdbSchemaName\"."));
        assertEquals("CWLDB0572E: CWLDB0544I: The database schema name with more than 10 chars is not supported.", errors.get("DbSchemaNameValidator"));
    }

    /**
     * MSSQLSERVER_MICROSOFT refuses version 3.0; with the template's default type even 2.0 is
     * refused, since only that type takes a driver version.
     */
    @Test
    void driverVersion() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "MSSQLSERVER_MICROSOFT", "-dbDriverVersion", "3.0");
        assertEquals("CWLDB0596E: The database driver version \"3.0\" is not supported for this database type.", errors.get("DbDriverVersionValidator"));
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbDriverVersion", "2.0");
        assertTrue(errors.get("DbDriverVersionValidator").startsWith("CWLDB0596E:"), "only SQL Server takes a driver version");
    }

    /**
     * Messaging engines cannot use both the file store and the common database, so the pair of
     * true flags is refused (0574).
     */
    @Test
    void fileStoreAndCommonDatabaseForMessagingEngines() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-fileStoreForME", "true", "-dbCommonForME", "true");
        assertEquals("CWLDB0574E: Messaging Engines configuration does not support both fileStoreForME parameter value of \"true\" and dbCommonForME parameter value of \"true\".",
            errors.get("FileStoreForMEValidator"));
    }

    /**
     * A managed network-deployment ORACLE profile with -dbDelayConfig false and Business Space
     * configured is refused; only the 0597 code is checked.
     */
    @Test
    void businessSpaceNeedsTheOracleScripts() throws Exception {
        profile("-templatePath", template("managed"), "-profilePath", profilePath(), "-dbType", "ORACLE", "-ndtopology", "true",
            "-dbDelayConfig", "false", "-configureBSpace", "true");
        assertTrue(errors.get("ConfigureBSpaceValidator").startsWith("CWLDB0597E:"));
    }

    /**
     * German text is expected for both the label and the message while the codes stay fixed;
     * Japanese, with no bundle of its own, reads the root bundle's English text.
     */
    @Test
    void messagesInTheDefaultLocale() throws Exception {
        Locale.setDefault(Locale.GERMAN);
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbName", "WP RC");
        assertEquals("CWLDB0552E: CWLDB0536I: Datenbankname darf kein Leerzeichen enthalten.", errors.get("DbNameValidator"));
        Locale.setDefault(Locale.JAPANESE);
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbName", "WP RC");
        assertEquals("CWLDB0552E: CWLDB0536I: The database name must not contain a space.", errors.get("DbNameValidator"),
            "a locale without a bundle of its own reads the root bundle");
    }

    /**
     * For each of seven languages, two keys formatted with one argument must still begin with
     * their message codes, 0596E and 0552E, whether the text comes from that language's bundle or
     * the root one.
     */
    @Test
    void everyLocaleFallsBackToTheRootBundle() {
        for (String language : new String[] {"de", "es", "fr", "hu", "it", "pl", "pt"}) {
            Locale.setDefault(new Locale(language));
            assertTrue(ResourceBundleUtil.getResourceBundleLocaleString("Validator.dbDriverVersion", new Object[] {"9"},
                "com.ibm.wbiserver.commondb.CommonDBValidators").startsWith("CWLDB0596E:"), language);
            assertTrue(ResourceBundleUtil.getResourceBundleLocaleString("Validator.hasSpace", new Object[] {"x"},
                "com.ibm.wbiserver.commondb.CommonDBValidators").startsWith("CWLDB0552E:"), language);
        }
    }
}
