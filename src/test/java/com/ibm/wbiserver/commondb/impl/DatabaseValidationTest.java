/*
 * Drives DatabaseValidationImpl.validate with flat key/value parameter maps and checks the
 * returnCode and message it returns for the CLOUDSCAPE, DB2_DATASERVER and DB2UDBISERIES_TOOLBOX
 * types, then checks checkDBStatus and each validator's checkSQLState mapping. One Derby network
 * server is started for the whole class on a free localhost port. Its CMNDB database is first
 * created through the embedded driver with a CMN schema and built-in authentication for one user,
 * then shut down so that the next connection boots it again. Embedded databases come from the
 * inherited dir and database helpers. The network database path and the port are static state
 * shared by the db2 and toolbox helpers.
 */
package com.ibm.wbiserver.commondb.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.commondb.CommonDBTestSupport;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.apache.derby.drda.NetworkServerControl;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * DatabaseValidation as the server calls it, on Derby databases: embedded for Cloudscape, and on a
 * Derby network server with authentication, started here, for DB2 and iSeries.
 */
class DatabaseValidationTest extends CommonDBTestSupport {

    @TempDir
    static Path serverDir;

    private static NetworkServerControl server;
    private static int port;
    /**
     * Absolute path of CMNDB under serverDir. The same string names the database for the embedded
     * driver in this class and is passed as dbName to the validators, because the network server
     * started here runs inside this JVM and serves the same database files.
     */
    private static String networkDatabase;

    @BeforeAll
    static void startNetworkServer() throws Exception {
        port = freePort();
        server = new NetworkServerControl(InetAddress.getByName("localhost"), port);
        // A null writer turns off the server's console output. start returns before the server
        // accepts connections, which is why the ping loop follows.
        server.start(null);
        // Pings up to 51 times, 100 ms apart (about five seconds in all), and rethrows the last
        // failure once i reaches 50, so a server that never comes up fails the class setup.
        for (int i = 0; ; i++) {
            try {
                server.ping();
                break;
            } catch (Exception notYet) {
                if (i == 50) {
                    throw notYet;
                }
                Thread.sleep(100);
            }
        }
        networkDatabase = serverDir.resolve("CMNDB").toString();
        try (Connection conn = DriverManager.getConnection("jdbc:derby:" + networkDatabase + ";create=true");
             Statement st = conn.createStatement()) {
            st.execute("CREATE SCHEMA CMN");
            // Defines the single built-in user the validators log in as; the next two properties
            // switch on built-in authentication.
            st.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.user.db2admin', 'secret')");
            st.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.authentication.provider', 'BUILTIN')");
            st.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.connection.requireAuthentication', 'true')");
        }
        // Credentials are passed because authentication may already be in force.
        shutdown(networkDatabase + ";user=db2admin;password=secret");
    }

    @AfterAll
    static void stopNetworkServer() throws Exception {
        // The database is shut down before the server that serves it.
        shutdown(networkDatabase + ";user=db2admin;password=secret");
        server.shutdown();
    }

    /**
     * Derby reports even a successful shutdown as an SQLException, so every SQLException from this
     * call is swallowed.
     */
    private static void shutdown(String database) {
        try {
            DriverManager.getConnection("jdbc:derby:" + database + ";shutdown=true");
        } catch (SQLException expected) {
            // Derby reports a shutdown as an SQLException
        }
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("localhost"))) {
            return socket.getLocalPort();
        }
    }

    /**
     * Pairs consecutive arguments as key and value, for example ("dbType", "INFORMIX") gives
     * {dbType=INFORMIX}; an odd count runs past the array end. The raw Map matches the type the
     * validate API takes.
     */
    private static Map validate(String... keyValues) {
        Map params = new HashMap();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return new DatabaseValidationImpl().validate(params);
    }

    /**
     * profilePath is dir/p1, so dbName CDB refers to the database created at p1/databases/CDB by
     * the first line of the test below.
     */
    private Map cloudscape(String dbName, String flag) {
        return validate("dbType", "CLOUDSCAPE", "WAS_HOME", dir.toString(), "profileName", "p1",
            "profilePath", dir.resolve("p1").toString(), "dbName", dbName, "profileNotStartedFlag", flag);
    }

    @Test
    void cloudscape() throws Exception {
        database("p1/databases/CDB");
        assertEquals(0, cloudscape("CDB", "false").get("returnCode"));
        // The same missing database gives 0 when profileNotStartedFlag is "true" and 300 when it
        // is "false".
        assertEquals(0, cloudscape("NODB", "true").get("returnCode"), "to be made when the profile starts");
        Map missing = cloudscape("NODB", "false");
        assertEquals(300, missing.get("returnCode"));
        assertEquals("CWLDB0566E: Cannot connect to database.", missing.get("message"));
        // Without profileName and profilePath the request is rejected with 90 before any
        // connection is tried.
        Map noProfile = validate("dbType", "CLOUDSCAPE", "WAS_HOME", dir.toString(), "dbName", "CDB");
        assertEquals(90, noProfile.get("returnCode"));
        assertEquals("CWLDB0568E: The database parameters are not valid for validating the database connection.", noProfile.get("message"));
    }

    private Map db2(String password, int serverPort) {
        return validate("dbType", "DB2_DATASERVER", "dbUserId", "db2admin", "dbPassword", password, "dbHostName", "localhost",
            "dbServerPort", String.valueOf(serverPort), "dbJDBCClasspath", dir.toString(), "dbName", networkDatabase);
    }

    @Test
    void db2DataServer() throws Exception {
        Map valid = db2("secret", port);
        assertEquals(0, valid.get("returnCode"));
        assertNull(valid.get("message"));
        Map rejected = db2("wrong", port);
        assertEquals(100, rejected.get("returnCode"));
        assertEquals("CWLDB0567E: The user or password is not valid.", rejected.get("message"));
        assertEquals(300, db2("secret", freePort()).get("returnCode"), "nothing listens there");
        // Only dbUserId is given besides the type, so the missing parameters give 90.
        assertEquals(90, validate("dbType", "DB2_DATASERVER", "dbUserId", "db2admin").get("returnCode"));
    }

    private Map toolbox(String schema, String flag) {
        return validate("dbType", "DB2UDBISERIES_TOOLBOX", "dbUserId", "db2admin", "dbPassword", "secret", "dbHostName", "localhost",
            "dbJDBCClasspath", dir.toString(), "dbName", networkDatabase, "cdbSchemaName", schema, "profileNotStartedFlag", flag);
    }

    @Test
    void iSeriesToolboxChecksTheSchema() {
        // The toolbox request carries no port, so the Derby client is pointed at the test server
        // through this system property.
        System.setProperty("derby.drda.portNumber", String.valueOf(port));
        // The schema is given in lower case but was created as CMN, so the check is expected to
        // match it whatever the case.
        assertEquals(0, toolbox("cmn", "false").get("returnCode"));
        assertEquals(0, toolbox("NOSCHEMA", "true").get("returnCode"));
        assertEquals(300, toolbox("NOSCHEMA", "false").get("returnCode"));
    }

    @Test
    void everyOtherTypeChecksTheCommonParametersOnly() {
        // Types without a validator of their own check only the common parameters, so dbType alone
        // passes; a request with no dbType gives 90.
        assertEquals(0, validate("dbType", "MSSQLSERVER_MICROSOFT").get("returnCode"));
        assertEquals(0, validate("dbType", "INFORMIX").get("returnCode"), "no provider type");
        assertEquals(90, validate("dbName", "CMNDB").get("returnCode"));
    }

    @Test
    void statusOfTheCommonDatabaseDataSource() throws Exception {
        // Each validator is created fresh, and checkDBStatus takes no arguments, so the result
        // depends only on which database bindWPSDB bound last.
        bindWPSDB(database("WPSDB"));
        assertTrue(new DatabaseValidationImpl().checkDBStatus());
        bindWPSDB(dir.resolve("NODB").toString());
        assertFalse(new DatabaseValidationImpl().checkDBStatus());
    }

    /**
     * Each validator maps its own error codes first and passes the rest to checkDefaultSQLState.
     * The cases labelled "default mapping" match the expectations in ValidateDBImplTest: 08004
     * gives 100, 08001 gives 300, and XJ004 with flag "true" gives 0.
     */
    @Test
    void sqlStateMappings() {
        ValidateCLOUDSCAPE cloudscape = new ValidateCLOUDSCAPE();
        assertEquals(0, cloudscape.checkSQLState(40000, "XJ040", "true", null));
        assertEquals(300, cloudscape.checkSQLState(40000, "XJ040", "false", null));
        assertEquals(100, cloudscape.checkSQLState(40000, "08004", "false", null), "default mapping");

        ValidateDB2_DATASERVER db2 = new ValidateDB2_DATASERVER();
        // For DB2_DATASERVER, -4499 with state 08004 gives 0 with no flag at all. With a null
        // state, the flag decides between 0 and 300.
        assertEquals(0, db2.checkSQLState(-4499, "08004", null, null));
        assertEquals(0, db2.checkSQLState(-4499, null, "true", null));
        assertEquals(300, db2.checkSQLState(-4499, null, "false", null));
        // -99999 gives 200 when the flag is "true" and 100 otherwise.
        assertEquals(200, db2.checkSQLState(-99999, null, "true", null));
        assertEquals(100, db2.checkSQLState(-99999, null, "false", null));
        assertEquals(100, db2.checkSQLState(0, "2E000", null, null));
        assertEquals(300, db2.checkSQLState(40000, "08001", "true", null), "default mapping");

        ValidateDB2UDBISERIES_TOOLBOX toolbox = new ValidateDB2UDBISERIES_TOOLBOX();
        // For the toolbox, -100 gives 0 unless the flag is exactly "false"; a null flag counts as
        // not false here.
        assertEquals(0, toolbox.checkSQLState(-100, "-100", null, null));
        assertEquals(300, toolbox.checkSQLState(-100, "-100", "false", null));
        assertEquals(100, toolbox.checkSQLState(-99999, "08004", "true", null));
        assertEquals(300, toolbox.checkSQLState(-99999, "08001", "true", null));
        assertEquals(0, toolbox.checkSQLState(40000, "XJ004", "true", null), "default mapping");
    }
}
