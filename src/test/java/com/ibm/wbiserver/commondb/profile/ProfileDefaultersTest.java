/*
 * Runs the profile tool with different templates and arguments and checks the database values that
 * its defaulters place in the parameters map. Each assertion shows the default for one combination
 * of template, dbType, deployment topology and the dbDelayConfig flag. Where a value does not
 * apply, the tests tell apart a parameter that is absent (null) from one set to an empty string.
 * One test also captures the FINER log of the two password defaulters to check that their return
 * is traced without either password value appearing.
 */
package com.ibm.wbiserver.commondb.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.commondb.profile.defaulters.DbPasswordDefaulter;
import com.ibm.wbiserver.commondb.profile.defaulters.DbSysPasswordDefaulter;

import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

/**
 * The defaulters of the database parameters, run as the profile tool runs them.
 */
class ProfileDefaultersTest extends ProfileToolTestSupport {

    @Test
    void dbTypeFollowsTheTemplateType() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath());
        assertEquals("DERBY_EMBEDDED", parameters.get("dbType"));
        profile("-templatePath", template("management"), "-profilePath", profilePath());
        assertEquals("DERBY_NETWORKSERVER", parameters.get("dbType"));
        profile("-templatePath", template("managed"), "-profilePath", profilePath());
        assertEquals("DERBY_NETWORKSERVER", parameters.get("dbType"));
    }

    @Test
    void aManagedProfileInANetworkDeploymentTakesTheDeploymentManagersType() throws Exception {
        // With ndtopology true, a managed profile copies dbType from the deployment manager's
        // commondb.properties. When that profile path has none, dbType stays unset.
        write("dmgr/properties/commondb.properties", "dbType=DB2_UNIVERSAL\n");
        profile("-templatePath", template("managed"), "-profilePath", profilePath(), "-ndtopology", "true",
            "-dmgrProfilePath", dir.resolve("dmgr").toString());
        assertEquals("DB2_UNIVERSAL", parameters.get("dbType"));

        profile("-templatePath", template("managed"), "-profilePath", profilePath(), "-ndtopology", "true",
            "-dmgrProfilePath", dir.resolve("nodmgr").toString());
        assertNull(parameters.get("dbType"), "no type without the deployment manager's");
    }

    @Test
    void aDesignFileSuppliesTheDefaults() throws Exception {
        // The design file uses its own key names. databaseName becomes dbName, userName becomes
        // dbUserId, password becomes dbPassword, ORACLE_JDBC_DRIVER_PATH becomes dbJDBCClasspath,
        // databaseLocation becomes dbLocation, sysUser becomes dbSysUserId and sysPassword becomes
        // dbSysPassword, as the assertions below check.
        String design = write("design.properties", "dbType=ORACLE\ndatabaseName=ORCLDB\nuserName=orauser\npassword=orapwd\n"
            + "ORACLE_JDBC_DRIVER_PATH=/opt/oracle/jdbc\ndatabaseLocation=/opt/oracle\nsysUser=sys\nsysPassword=syspwd\n").toString();
        StringBuilder logged = new StringBuilder();
        // Appends each record's message and the text of its parameters, so the assertion can
        // search everything that was logged.
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.append(record.getMessage()).append(Arrays.deepToString(record.getParameters()));
            }
            public void flush() {
            }
            public void close() {
            }
        };
        Logger[] loggers = {Logger.getLogger(DbPasswordDefaulter.class.getName()), Logger.getLogger(DbSysPasswordDefaulter.class.getName())};
        for (Logger logger : loggers) {
            // FINER lets the entry and exit trace records through. The finally block resets the
            // level to inherited and removes the handler, so later tests log as before.
            logger.setLevel(Level.FINER);
            logger.addHandler(handler);
        }
        try {
            profile("-templatePath", template("default"), "-profilePath", profilePath(), "-wbidbDesign", design,
                "-ndtopology", "false", "-dbDelayConfig", "false");
        } finally {
            for (Logger logger : loggers) {
                logger.setLevel(null);
                logger.removeHandler(handler);
            }
        }
        // Logger.exiting logs the message RETURN, so its presence shows that an exit was traced,
        // while neither password value may appear in any message or parameter.
        assertTrue(logged.indexOf("RETURN") >= 0 && logged.indexOf("orapwd") < 0 && logged.indexOf("syspwd") < 0, logged.toString());
        assertEquals("ORACLE", parameters.get("dbType"));
        assertEquals("ORCLDB", parameters.get("dbName"));
        assertEquals("/opt/oracle/jdbc", parameters.get("dbJDBCClasspath"));
        assertEquals("/opt/oracle", parameters.get("dbLocation"));
        assertEquals("orauser", parameters.get("dbUserId"));
        assertEquals("orapwd", parameters.get("dbPassword"));
        assertEquals("sys", parameters.get("dbSysUserId"));
        assertEquals("syspwd", parameters.get("dbSysPassword"));
    }

    @Test
    void dbNameAndClasspathFollowTheDatabaseType() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath());
        // The default Derby setup names the database WPRCSDB. The classpath keeps
        // ${WAS_INSTALL_ROOT} unexpanded.
        assertEquals("WPRCSDB", parameters.get("dbName"));
        assertEquals("${WAS_INSTALL_ROOT}/derby/lib", parameters.get("dbJDBCClasspath"));

        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "DB2_UNIVERSAL");
        assertEquals("${WAS_INSTALL_ROOT}/universalDriver_wbi/lib", parameters.get("dbJDBCClasspath"));

        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "MSSQLSERVER_EMBEDDED");
        assertEquals("${WAS_INSTALL_ROOT}/lib", parameters.get("dbJDBCClasspath"));

        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "DB2UDBISERIES_TOOLBOX");
        // DB2UDBISERIES_TOOLBOX gets the name *SYSBAS and an empty, rather than absent, classpath.
        assertEquals("*SYSBAS", parameters.get("dbName"));
        assertEquals("", parameters.get("dbJDBCClasspath"), "the toolbox path only applies on OS/400");
    }

    @Test
    void dbLocationOnlyForInformixAndOracle() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "INFORMIX");
        // INFORMIX gets an empty dbLocation, while embedded Derby gets no dbLocation at all; the
        // ORACLE location comes from the design file test above.
        assertEquals("", parameters.get("dbLocation"));
        profile("-templatePath", template("default"), "-profilePath", profilePath());
        assertNull(parameters.get("dbLocation"));
    }

    @Test
    void dbOutputScriptDirIsBelowTheProfile() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath());
        // The script folder is the profile path followed by /dbscripts, always joined with a
        // forward slash.
        assertEquals(profilePath() + "/dbscripts", parameters.get("dbOutputScriptDir"));
    }

    @Test
    void userAndPasswordAreTestOrTheAdministratorsOrDerivedForOracle() throws Exception {
        // Without admin security the management profile uses TEST for both values; with it, the
        // administrator's name and password are used.
        profile("-templatePath", template("management"), "-profilePath", profilePath());
        assertEquals("TEST", parameters.get("dbUserId"));
        assertEquals("TEST", parameters.get("dbPassword"));

        profile("-templatePath", template("management"), "-profilePath", profilePath(),
            "-enableAdminSecurity", "true", "-adminUserName", "admin", "-adminPassword", "adminpwd");
        assertEquals("admin", parameters.get("dbUserId"));
        assertEquals("adminpwd", parameters.get("dbPassword"));

        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "ORACLE",
            "-dbName", "ORCLDB", "-dbDelayConfig", "true");
        // ORCLDB gives ORCCOMM: the first three characters plus COMM, the same rule that
        // AugmentTest shows for the schema name. No password is defaulted.
        assertEquals("ORCCOMM", parameters.get("dbUserId"));
        assertNull(parameters.get("dbPassword"));

        profile("-templatePath", template("default"), "-profilePath", profilePath());
        assertNull(parameters.get("dbUserId"), "embedded Derby needs no user");
    }

    @Test
    void oracleSysUserWhenTheScriptsRunNow() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "ORACLE",
            "-dbDelayConfig", "false");
        // When the scripts run now, the ORACLE type gets the user SYSUSER and an empty password;
        // when they are delayed, no system user is set.
        assertEquals("SYSUSER", parameters.get("dbSysUserId"));
        assertEquals("", parameters.get("dbSysPassword"));

        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "ORACLE",
            "-dbDelayConfig", "true");
        assertNull(parameters.get("dbSysUserId"));
    }

    @Test
    void driverVersionOnlyForMicrosoftSQLServer() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath(), "-dbType", "MSSQLSERVER_MICROSOFT");
        // Only MSSQLSERVER_MICROSOFT gets a driver version, 2.0; other types leave it unset.
        assertEquals("2.0", parameters.get("dbDriverVersion"));
        profile("-templatePath", template("default"), "-profilePath", profilePath());
        assertNull(parameters.get("dbDriverVersion"));
    }

    @Test
    void fileStoreForMEIsFalse() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath());
        assertEquals("false", parameters.get("fileStoreForME"));
    }

    @Test
    void businessSpaceIsNotConfiguredWhenTheOracleScriptsCannotRun() throws Exception {
        profile("-templatePath", template("default"), "-profilePath", profilePath());
        // The default profile configures it, a managed ORACLE profile in a deployment whose
        // scripts run now does not, and the same profile with delayed scripts does again.
        assertEquals("true", parameters.get("configureBSpace"));
        profile("-templatePath", template("managed"), "-profilePath", profilePath(), "-dbType", "ORACLE",
            "-ndtopology", "true", "-dbDelayConfig", "false");
        assertEquals("false", parameters.get("configureBSpace"), "no sys user to run the Oracle scripts");
        profile("-templatePath", template("managed"), "-profilePath", profilePath(), "-dbType", "ORACLE",
            "-ndtopology", "true", "-dbDelayConfig", "true");
        assertEquals("true", parameters.get("configureBSpace"), "delayed scripts never block it");
    }
}
