/*
 * Stand-in for the process server's database task: that product part does not exist here. It runs
 * SQL on a data source looked up by its JNDI name.
 */
package com.ibm.bpm.db.jdbc.tasks;

import com.ibm.bpm.db.jdbc.exceptions.DBConnectionException;
import com.ibm.bpm.db.jdbc.exceptions.JdbcSQLTaskException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Keeps one connection for the task. Statements are queued with addSQL and addSQLs and run, then
 * dropped from the queue, by executeQuery, executeUpdate or execute.
 */
public class LocalDataSourceTask {

    /** When true, execute() closes the connection after running the statements */
    protected boolean dbClear = true;

    private String jndiName;

    private Connection connection;

    private final List<String> sqls = new ArrayList<String>();

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    /**
     * @return the task's connection, opened from the data source on first use
     */
    public Connection getConnection() throws DBConnectionException {
        try {
            if (connection == null || connection.isClosed()) {
                DataSource ds = (DataSource) new InitialContext().lookup(jndiName);
                connection = ds.getConnection();
            }
            return connection;
        } catch (Exception e) {
            throw new DBConnectionException(jndiName, e);
        }
    }

    /**
     * @return a new statement on the task's connection, or null when there is no connection
     */
    public Statement getStatement() {
        try {
            return getConnection().createStatement();
        } catch (Exception e) {
            return null;
        }
    }

    public void addSQL(String sql) {
        sqls.add(sql);
    }

    public void addSQLs(List<String> sqlList) {
        sqls.addAll(sqlList);
    }

    /**
     * Runs the queued statements.
     *
     * @return the result of the last one, which closes its statement when it is closed
     */
    public ResultSet executeQuery() throws DBConnectionException, JdbcSQLTaskException, SQLException {
        List<String> queued = takeQueued();
        Statement st = getConnection().createStatement();
        for (String sql : queued.subList(0, queued.size() - 1)) {
            st.execute(sql);
        }
        ResultSet rs = st.executeQuery(queued.get(queued.size() - 1));
        st.closeOnCompletion();
        return rs;
    }

    /**
     * Runs the queued statements.
     *
     * @return the number of rows they changed
     */
    public int executeUpdate() throws DBConnectionException, JdbcSQLTaskException, SQLException {
        int count = 0;
        try (Statement st = getConnection().createStatement()) {
            for (String sql : takeQueued()) {
                count += st.executeUpdate(sql);
            }
        }
        return count;
    }

    /**
     * Runs the queued statements, then closes the connection when dbClear is true.
     */
    public void execute() throws DBConnectionException, JdbcSQLTaskException, SQLException {
        try (Statement st = getConnection().createStatement()) {
            for (String sql : takeQueued()) {
                st.execute(sql);
            }
        } finally {
            if (dbClear && connection != null) {
                connection.close();
            }
        }
    }

    private List<String> takeQueued() throws JdbcSQLTaskException {
        if (sqls.isEmpty()) {
            throw new JdbcSQLTaskException("No SQL statement is queued.", null);
        }
        List<String> queued = new ArrayList<String>(sqls);
        sqls.clear();
        return queued;
    }
}
