/*
 * Stand-in helper: the base of the JDBC drivers that cannot be had here. Each one rewrites its URL
 * to a Derby URL and hands the connection on to Derby.
 */
package standin;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public abstract class DerbyBridgeDriver implements Driver {

    /**
     * @return the Derby URL for the driver's URL, or null when the driver does not take the URL
     */
    protected abstract String toDerbyUrl(String url);

    public Connection connect(String url, Properties info) throws SQLException {
        String derbyUrl = toDerbyUrl(url);
        if (derbyUrl == null) {
            return null;
        }
        Properties login = new Properties();
        for (String name : new String[] {"user", "password"}) {
            if (info.getProperty(name) != null) {
                login.setProperty(name, info.getProperty(name));
            }
        }
        return DriverManager.getConnection(derbyUrl, login);
    }

    public boolean acceptsURL(String url) {
        return toDerbyUrl(url) != null;
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
