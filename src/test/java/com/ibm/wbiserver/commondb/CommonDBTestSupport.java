package com.ibm.wbiserver.commondb;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Base of the tests: each test gets a temporary folder and its own system properties, locale and
 * embedded Derby databases, which are dropped again after it.
 */
public abstract class CommonDBTestSupport {

    @TempDir
    protected Path dir;

    private Properties savedProperties;
    private Locale savedLocale;
    private final List<String> databases = new ArrayList<String>();
    private final List<Runnable> cleanups = new ArrayList<Runnable>();

    @BeforeEach
    public void saveSystemState() {
        savedProperties = (Properties) System.getProperties().clone();
        savedLocale = Locale.getDefault();
    }

    @AfterEach
    public void restoreSystemState() {
        cleanups.forEach(Runnable::run);
        for (String database : databases) {
            try {
                DriverManager.getConnection("jdbc:derby:" + database + ";shutdown=true");
            } catch (SQLException expected) {
                // Derby reports a shutdown as an SQLException
            }
        }
        System.setProperties(savedProperties);
        Locale.setDefault(savedLocale);
    }

    /** Sets the system properties back to what they were when the test started. */
    protected void resetSystemProperties() {
        System.setProperties((Properties) savedProperties.clone());
    }

    /** Writes a file below the test folder, making its parent folders. */
    protected Path write(String relativePath, String content) throws IOException {
        Path file = dir.resolve(relativePath);
        Files.createDirectories(file.getParent());
        return Files.writeString(file, content);
    }

    /** Creates an embedded database below the test folder, runs the statements on it, and returns its path. */
    protected String database(String relativePath, String... statements) throws SQLException {
        String path = dir.resolve(relativePath).toString();
        databases.add(path);
        try (Connection conn = DriverManager.getConnection("jdbc:derby:" + path + ";create=true");
             Statement st = conn.createStatement()) {
            for (String sql : statements) {
                st.execute(sql);
            }
        }
        return path;
    }

    /** Runs a query on a database and returns the first column of each row, joined by commas. */
    protected String query(String path, String sql) throws SQLException {
        StringBuilder rows = new StringBuilder();
        try (Connection conn = DriverManager.getConnection("jdbc:derby:" + path);
             ResultSet rs = conn.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                rows.append(rows.length() == 0 ? "" : ",").append(rs.getString(1));
            }
        }
        return rows.toString();
    }

    /** Binds jdbc/WPSDB, through simple-jndi, to the embedded database at the path. */
    protected void bindWPSDB(String databasePath) throws IOException {
        write("jndi/jdbc.properties", "WPSDB/type=javax.sql.DataSource\n"
            + "WPSDB/driver=org.apache.derby.iapi.jdbc.AutoloadedDriver\n"
            + "WPSDB/url=jdbc:derby:" + databasePath + "\nWPSDB/user=APP\nWPSDB/password=APP\n");
        System.setProperty("java.naming.factory.initial", "org.osjava.sj.SimpleJndiContextFactory");
        System.setProperty("org.osjava.sj.root", dir.resolve("jndi").toString());
        System.setProperty("org.osjava.sj.delimiter", "/");
    }

    /** Collects, localized, what the named logger logs during the test. */
    protected List<String> captureLog(String loggerName) {
        List<String> messages = new ArrayList<String>();
        Logger logger = Logger.getLogger(loggerName);
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                messages.add(new SimpleFormatter().formatMessage(record));
            }
            public void flush() {
            }
            public void close() {
            }
        };
        logger.addHandler(handler);
        cleanups.add(() -> logger.removeHandler(handler));
        return messages;
    }
}
