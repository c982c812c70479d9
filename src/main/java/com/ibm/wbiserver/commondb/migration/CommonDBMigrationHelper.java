package com.ibm.wbiserver.commondb.migration;

import com.ibm.bpm.db.jdbc.adaptors.impl.CommonAdaptor;
import com.ibm.bpm.db.jdbc.exceptions.DBConnectionException;
import com.ibm.bpm.db.jdbc.exceptions.JdbcSQLTaskException;
import com.ibm.bpm.db.jdbc.exceptions.SQLAdaptorException;
import com.ibm.bpm.db.jdbc.extractor.impl.FileExtractor;
import com.ibm.bpm.db.jdbc.tasks.LocalDataSourceTask;
import com.ibm.wbiserver.commondb.util.CommonDBUtil;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class CommonDBMigrationHelper extends LocalDataSourceTask {
    
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n" +
        "5724-L01, 5655-N53\n" +
        "Copyright IBM Corporation 2004, 2006.  All rights reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    
    private final static String SOURCE_CLASS = CommonDBMigrationHelper.class.getName();
    private final static Logger LOGGER =
        Logger.getLogger(SOURCE_CLASS, "com.ibm.wbiserver.commondb.CommonDBPIIMessages");

    private final static Level LOG_LEVEL = Level.FINE;
 
    /** Migration result which indicates migration succeed but do nothing. */
    private static final int SUCCEED_DO_NOTHING = 0;

    /** Migration result which indicates migration succeed. */
    private static final int SUCCEED = 1;

    /** Migration result which indicates migration failed with recoverable error. */
    private static final int RECOVERABLE_ERROR = -1;

    /** Migration result which indicates migration failed with fatal error. */
    private static final int FATAL_ERROR = -2;
    
    private boolean FileNotFound = false;
    
    // Connection struct for JDBC Access.
    private Connection conn = null;
    private String scriptsBaseDir;
    private String configBaseDir;
    private String dbType;
    private String dbTypeDir;    
    private String profileType;    
    /** Map of &lt;ComponentName, Version&gt; */
    private HashMap componentVersions;
    
    private Properties filterCondition;
    
    /**
     * main entry of schema migration.
     * 
     * Start Schema Migration & then update the entire schemas of WPS.
     * 
     * This method will eventually call migrate().
     *
     * It will return a list which will tell upper layer to notify users
     * whether the DB schema is uptodate or not.
     *
     * @return List a list detailed info on schema migration
     */
    public List updateSchema() throws Exception
    {
        // The result holds at most one Hashtable that maps each component name to its Integer
        // result code from traverseComponent.
        java.util.List migSessionList = new ArrayList();
        LOGGER.entering(SOURCE_CLASS, "updateSchema()");

        CommonDBUtil commonDBUtil = new CommonDBUtil();

        // Only a migrated profile is examined. Otherwise an empty list is returned without opening
        // a connection.
        if (!commonDBUtil.amIMigratedProfile())
            return migSessionList;

        // Create the admin session
        commonDBUtil.createSession();

        Properties commonDBProperties = commonDBUtil.getCommonDBProperties();
        // The placeholder filter must be built before any script runs, because execScript applies
        // it to every statement.
        this.filterCondition = createFilter(commonDBProperties);
        
        scriptsBaseDir = commonDBUtil.getSQLScriptDir();
        configBaseDir = commonDBUtil.getConfigDir();

        dbType = commonDBProperties.getProperty("dbType");
        dbTypeDir = commonDBUtil.getDBTypeDir(dbType);
        profileType = commonDBUtil.getProfileType();

        commonDBUtil.discardSession();

        // Without the script, config or database-type directories no migration can run, so an
        // empty list is returned.
        if (null == scriptsBaseDir || null == configBaseDir
                || null == dbTypeDir)
            return migSessionList;

        // Get Version numbers
        String productVersion = commonDBUtil.getRtVersion();
        Version v_new = new Version(productVersion);

        // Get JDBC Connection based on the following JNDI name.
        setJndiName("jdbc/WPSDB");
        // The same connection is later switched to manual commit in execSQLScripts and is closed
        // only at the end of this method.
        conn = getConnection();
        LOGGER.logp(Level.FINE, SOURCE_CLASS, "updateSchema()", "autoCommit-->" + conn.getAutoCommit());
        Version v_old = getOldVersion();
        if (v_old.toString().equalsIgnoreCase("6.0.0.0")) {
            if(profileType.equalsIgnoreCase("WESB")) {
                LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "updateSchema()", "UPDATESCHEMA_WARNING_WESB", new Object[] {v_old.toString()});
            } else {
                LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "updateSchema()", "UPDATESCHEMA_WARNING_WPS", new Object[] {v_old.toString()});
            }
        }
        else{
            LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "updateSchema()", v_old + "->"
                    + v_new);
            // Migration runs only when the product is strictly newer than the stored WPS level. An
            // equal or newer database is left untouched.
            if (v_new.compare(v_old) > 0) { // Schema upgrade required
                LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "updateSchema()",
                    "The Common Database Schema upgrade is started ...");

                // Get "old" version numbers for each WPS component.
                componentVersions = getComponentVersions();

                // execute schema migration
                migSessionList = migrate(v_new);
            } else {
                LOGGER.logp(Level.FINE, SOURCE_CLASS, "start()",
                    "UPDATESCHEMA_UPTODATE");
            }
        }
        if (conn != null) {
            conn.close();
        }

        LOGGER.exiting(SOURCE_CLASS, "updateSchema()", migSessionList);
        return migSessionList;
    }

    private Properties createFilter(Properties properties) {
        LOGGER.entering(SOURCE_CLASS, "createFilter()", properties);
        Properties result = new Properties();
        // The filter is only created for db2zos, otherwise it is null
        boolean db2Zos = false;
       
        String key;
        for (Enumeration keys = properties.keys(); keys.hasMoreElements(); ) {
            key = (String)keys.nextElement();
            String value = properties.getProperty(key);

            if ("dbType".equalsIgnoreCase(key)
                && (value.equalsIgnoreCase("DB2UDBOS390_V8_1") || (value.equalsIgnoreCase("DB2UDBOS390_V9_1")))) { // create different filter for db2zos
                db2Zos = true;
            }
            
            // filter mapping for DB2
            if ("dbName".equalsIgnoreCase(key)) {
                   result.setProperty("@DB_NAME@", value);
            } else if ("dbStorageGroup".equalsIgnoreCase(key)) {
                // These are db2zos specific
                result.setProperty("@STOGRP@", value);
                // The buffer pool names are fixed. They are set only when a dbStorageGroup
                // property is present.
                result.setProperty("@BPTABLE4K@", "BP1");
                result.setProperty("@BPINDEX@", "BP2");
                result.setProperty("@BPLOB4K@", "BP3");
                result.setProperty("@BPTABLE8K@", "BP8K0");
                result.setProperty("@BPTABLE16K@", "BP16K0");
                result.setProperty("@BPTABLE32K@", "BP32K");
            } else if ("dbUserId".equalsIgnoreCase(key) && !properties.containsKey("dbSchemaName")) {
                result.setProperty("@SCHEMA@", value);
            } else if ("dbSchemaName".equalsIgnoreCase(key)) {
        	result.setProperty("@SCHEMA@", value);
            }
        }
        
        if (!db2Zos) {
        	result = null;
        }
        LOGGER.exiting(SOURCE_CLASS, "createFilter()", result);
        return result;
    }

   /**
     * Check if schema for the specified component is uptodate
     * 
     * @param componentname -
     *            The name of the component to check the schema version for
     * @return true - Product schema is uptodate
     *                 false - Product schema is not uptodate
     */
    public boolean checkSchema(String componentname) throws Exception
    {
        LOGGER.entering(SOURCE_CLASS, "checkSchema()",
            new Object[] { componentname });
        boolean status = false;

        // Get Version numbers
        CommonDBUtil commonDBUtil = new CommonDBUtil();
        String productVersion = commonDBUtil.getRtVersion();
        Version v_new = new Version(productVersion);

        // Get JDBC Connection based on the hard-coded JNDI name "jdbc/WPSDB".
        setJndiName("jdbc/WPSDB");
        conn = getConnection();

        // Get "old" version numbers for each WPS component.
        componentVersions = getComponentVersions();

        // schema version of the component in the database
        Version v_old = getComponentVersion(componentname);
        
        LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "checkSchema()", "productVersion:"+v_new);
        LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "checkSchema()", "compVersion:"+v_old);
        if (conn != null) {
            conn.close();
        }

        // Is current release schema same as the one in database?
        int rc = v_new.compare(v_old);
        // Only an exact version match counts as up to date, so a database newer than the product
        // also returns false.
        if (rc == 0) { // same
            status = true;
        }

        LOGGER.exiting(SOURCE_CLASS, "checkSchema()",
            status == true ? Boolean.TRUE : Boolean.FALSE);
        return status;
    }
    
    /**
     * Start the specified Application if it exists
     *
     * @param applicationName The name of the application to start on the cell 
     */
    public void startApplication(String applicationName)
    {
        LOGGER.entering(SOURCE_CLASS, "startApplication()", applicationName);
        if (null != applicationName && !applicationName.equals(""))
        {
            // Failures are logged and reported to FFDC and never propagate to the caller. A null
            // or empty name does nothing.
            try
            {
                // get deployment manager's app management object
                AppManagementProxy appMgmtProxy = null;
                AdminService adminService = AdminServiceFactory.getAdminService();
                String processType = adminService.getProcessType();
                LOGGER.logp(WsLevel.FINER, SOURCE_CLASS, "startApplication()", "process type is {0}", processType);
                // A standalone server or deployment manager manages applications locally; a
                // managed node goes through the deployment manager's admin client.
                if ("UnManagedProcess".equals(processType)
                    || "DeploymentManager".equals(processType))
                {
                    appMgmtProxy = (AppManagementProxy) AppManagementProxy.getJMXProxyForServer();
                }
                else if ("ManagedProcess".equals(processType))
                {
                    appMgmtProxy = (AppManagementProxy) AppManagementProxy.getJMXProxyForClient(adminService.getDeploymentManagerAdminClient());
                }
                LOGGER.logp(WsLevel.FINER, SOURCE_CLASS, "startApplication()", "get app management proxy {0}", appMgmtProxy);

                Hashtable<String, Object> h = new Hashtable<String, Object>();
                h.put("app.client.locale", Locale.getDefault());
                h.put("cell.name", adminService.getCellName());

                // session info
                Session session = adminService.isAlive();

                // if app exists, then start it
                boolean appExists = appMgmtProxy.checkIfAppExists(applicationName, h, session.toString());
                if (appExists) {
                    LOGGER.logp(WsLevel.FINER, SOURCE_CLASS, "startApplication()", "Starting application {0}", applicationName);
                    appMgmtProxy.startApplication(applicationName, h, session.toString());
                }
             }
            catch (Exception ex)
            {
                LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "startApplication()",
                    "UPDATESCHEMA_FAILED_STARTAPPLICATIONEXCEPTION",
                    new Object[] { applicationName, ex.getLocalizedMessage() });
                FFDCFilter.processException(ex, this.getClass().getName(), "314", this);
             }
            LOGGER.exiting(SOURCE_CLASS, "startApplication()");
        }
    }
    
    private void init_connection() throws NamingException, SQLException {
        LOGGER.entering(SOURCE_CLASS, "init_connection()");
        InitialContext c = new InitialContext();
        String jndiName = "jdbc/WPSDB";
        DataSource ds = (DataSource) c.lookup(jndiName);

        // Get the connection from the connection pool
        conn = ds.getConnection();
        LOGGER.exiting(SOURCE_CLASS, "init_connection()");
    }

    /**
     * Get current WPS component version info
     * 
     * @return HashMap &lt;ComponentName, Version&gt;
     */
    private HashMap getComponentVersions() throws DBConnectionException, JdbcSQLTaskException
    {
        LOGGER.entering(SOURCE_CLASS, "getOldProductComponentVersions()");
        Statement st = null;
        ResultSet rs = null;
        // KeyName is "ComponentName"; Value is "Version"
        HashMap versionhash = new HashMap();
        String SQLString = "SELECT ComponentName, MajorVersion, MinorVersion, " +
                        "RefreshPackLevel, FixpackLevel " +
                        "FROM SchemaVersionInfo " +
                        "ORDER BY ComponentName, MajorVersion DESC, " +
                        "MinorVersion DESC, RefreshPackLevel DESC, FixpackLevel DESC";

        try {
            addSQL(SQLString);
            rs = executeQuery();

            // First column in the select result is ComponentName and second
            // column is the MajorVersion etc.
            String componentName;
            while (rs.next()) {
                componentName = rs.getString(1);
                // Skips the older rows of a component that is already recorded.
                if(!versionhash.containsKey(componentName))
                    versionhash.put(componentName, new Version(rs.getShort(2), rs.getShort(3), rs.getShort(4), rs.getShort(5)));
            }
        } catch (SQLException ex) {
            LOGGER.logp(LOG_LEVEL, SOURCE_CLASS,
                "getOldProductComponentVersions()",
                "UPDATESCHEMA_FAILED_SQLEXCEPTION",
                new Object[] { versionhash.values(), SQLString,
                        ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "421", this);
        } finally {
            try {
                if (rs != null)rs.close();
                if (st != null)st.close();
                
             } catch (SQLException ex) {
                 FFDCFilter.processException(ex, this.getClass().getName(), "463", this);
                 LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "getOldProductComponentVersions()",
                        "UPDATESCHEMA_FAILED_SQLEXCEPTION",
                         new Object[] { versionhash.values(), SQLString,
                            ex.getLocalizedMessage() });
             }
        }
        LOGGER.exiting(SOURCE_CLASS, "getOldProductComponentVersions()", versionhash);
        return versionhash;
    }

    /**
     * Retrieve the current schema release level in the database. For V6.0, this
     * will not exist.
     */
    private Version getOldVersion() throws DBConnectionException, JdbcSQLTaskException, SQLException
    {
        LOGGER.entering(SOURCE_CLASS, "getOldProductVersion()");
        ResultSet rs = null;
        Version version = null;
        Statement st = getStatement();
        String product = "WPS";
        String SQLString = "SELECT ComponentName, MajorVersion, MinorVersion, "
                + "RefreshPackLevel, FixpackLevel "
                + "FROM SchemaVersionInfo "
                + "WHERE ComponentName = '" + product + "' "
                + "ORDER BY MajorVersion DESC, " + "MinorVersion DESC, "
                + "RefreshPackLevel DESC, " + "FixpackLevel DESC";
        try {
            addSQL(SQLString);
            rs = executeQuery();
        if (rs.next()) {
                // The columns are read as shorts in the order major, minor, refresh pack and
                // fixpack.
                version = new Version(rs.getShort(2), rs.getShort(3), rs
                    .getShort(4), rs.getShort(5));
            } else { 
                // If none found, then return 6.0.0.0
                version = new Version(6, 0, 0, 0);
            }
        } catch (DBConnectionException ex) {
            LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "getOldProductVersion()",
                "UPDATESCHEMA_FAILED_SQLEXCEPTION",
                new Object[] { product, version, SQLString,
                        ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "218", this);
            throw ex;
        } catch (JdbcSQLTaskException ex) {
            LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "getOldProductVersion()",
                "UPDATESCHEMA_FAILED_SQLEXCEPTION",
                new Object[] { product, version, SQLString,
                        ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "221", this);
            throw ex;
        } catch (SQLException ex) {
            LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "getOldProductVersion()",
                "UPDATESCHEMA_FAILED_SQLEXCEPTION",
                new Object[] { product, version, SQLString,
                    ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "224", this);
            throw ex;
        } finally {
             try {
                 if (rs!=null)rs.close();
                 if (st!=null)st.close();
                 
              } catch (SQLException ex) {
                  FFDCFilter.processException(ex, this.getClass().getName(), "235", this);
                  LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "getOldProductVersion()",
                      "UPDATESCHEMA_FAILED_SQLEXCEPTION",
                      new Object[] { product, version, SQLString,
                            ex.getLocalizedMessage() });
              }
         }

        LOGGER.exiting(SOURCE_CLASS, "getOldProductVersion()", version);
        return version;
    }


    /**
     * Perform schema migration
     * <p>
     * First, parse the scripts configuration. Secondly, Loop thru each entry to
     * run the SQL scripts to perform actual upgrade.
     * 
     * @param prodVersion
     *            Version of the Product to be upgraded
     */
    private List migrate(Version prodVersion)
    {
        java.util.List migList = new ArrayList();
        LOGGER.entering(SOURCE_CLASS, "migrate()", new Object[] { prodVersion });

        // The descriptor is parsed before any script runs, so a missing or invalid file changes
        // nothing in the database.
        Document doc = parseScripts();
        if (doc == null) {
            return migList;
        }
        int execSQLScriptsResult = execSQLScripts(prodVersion, doc, migList);

        // The WPS row is written only when no component failed, so a failed run leaves the old WPS
        // level in place and the next updateSchema call tries again. The stored return code is 0
        // or 1.
        if (execSQLScriptsResult >= 0) {
            updateVersion("WPS", prodVersion, execSQLScriptsResult);
            LOGGER.logp(Level.FINE, SOURCE_CLASS, "migrate()", "CommonDB.Migration.UpdateSchemaCompleted",
                    prodVersion);
        }
        LOGGER.exiting(SOURCE_CLASS, "migrate()", migList);
        return migList;
    }

    /**
     * Parse the schema migration configuration file
     * 
     * @return Document the parsed configuration, or null if parsing failed
     */
    private Document parseScripts()
    {
        LOGGER.entering(SOURCE_CLASS, "parseScripts() ", new Object[0]);
        // The migration descriptor is always commondb_migration.xml under the config directory.
        String scriptsFile = configBaseDir + "/commondb_migration.xml";
        LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "parseScripts() ",
            "config xml file is " + scriptsFile);

        // A null result makes migrate return an empty list, and nothing is executed.
        Document doc = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory
                .newInstance();
        // Dropping element-content whitespace only works when the parser validates against a DTD.
        // Without these settings, whitespace and comment nodes would appear in the child lists,
        // and the (Element) casts in execSQLScripts and traverseComponent would fail.
        factory.setValidating(true);
        factory.setIgnoringComments(true);
        factory.setIgnoringElementContentWhitespace(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            doc = builder.parse(new File(scriptsFile));
        } catch (IOException ex) {
            LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "parseScripts() ",
                "UPDATESCHEMA_FAILED_FILENOTFOUNDEXCEPTION", new Object[] {
                    scriptsFile, ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "518", this);
        } catch (SAXException ex) {
            LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "parseScripts() ",
                "UPDATESCHEMA_FAILED_SYNTAXEXCEPTION", new Object[] {
                    scriptsFile, ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "521", this);
        } catch (ParserConfigurationException ex) {
            LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "parseScripts() ",
                "UPDATESCHEMA_FAILED_SYNTAXEXCEPTION", new Object[] {
                    scriptsFile, ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "524", this);
        }
        LOGGER.exiting(SOURCE_CLASS, "parseScripts() ", doc);
        return doc;
    }

    /**
     * Execute given SQL scripts
     * <p>
     * Runs the SQL scripts and does actual upgrade
     * 
     * @param prodVersion
     * @param doc
     * @return SUCCEED_DO_NOTHING No Scripts run at all.
     *         &lt;li&gt;SUCCEED Upgrade scripts executed successfully
     *         &lt;li&gt;RECOVERABLE_ERROR An issue has occured that is
     *         'recoverable'. Run again to attempt migration again
     *         &lt;li&gt;FATAL_ERROR An issue has occured that is a 'Fatal
     *         error'. User action should be taken.
     */
    private int execSQLScripts(Version prodVersion, Document doc, List migList)
    {
        LOGGER.entering(SOURCE_CLASS, "execSQLScripts()", new Object[] {
                prodVersion, doc });

        int result = SUCCEED_DO_NOTHING;
        try {
            boolean blAutoCommit = conn.getAutoCommit();
            LOGGER.logp(Level.FINE, SOURCE_CLASS, "execSQLScripts()",
                        "Default AutoCommit settings in WebSphere->" + blAutoCommit);
            // Change autoCommit from default value to "false"
            conn.setAutoCommit(false);
            Element element = doc.getDocumentElement();
            NodeList list = element.getChildNodes();
            Hashtable migSession = new Hashtable();
            for (int i = 0; i < list.getLength(); i++) {
                int retcode;
                element = (Element) list.item(i);
                // Traverse each component element ...
                retcode = traverseComponent(prodVersion, element);

                String componentname = element.getAttribute("name");
                migSession.put(componentname, new Integer(retcode));
                if (retcode == SUCCEED) {
                    LOGGER.logp(Level.FINE, SOURCE_CLASS, "execSQLScripts()",
                        "CommonDB.Migration.UpdateSchemaSuccess", componentname);
                } else if (retcode < 0) {
                    LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "execSQLScripts()",
                        "CommonDB.Migration.UpdateSchemaFailed", componentname);
                }

                //Do not overwrite the last migration result if the last stage is "SUCCEED".
                if (result >= 0) {
                    // FATAL_ERROR has higher priority than RECOVERABLE_ERROR and SUCCEED.
                    // RECOVERABLE_ERROR has higher priority than SUCCEED.
                    if (retcode < 0 || retcode == SUCCEED) {
                        result = retcode;  //Record the down-grade and error only
                                           //Set to SUCCEED if the last stage is "SUCCEED"
                    }
                } else {
                    if (retcode < result) {
                        result = retcode; //Record the down-grade with lower value only
                    }
                }
            }
            // The per-component map is added only when no SQLException interrupts the loop.
            migList.add(migSession);
            // Change autoCommit back to default value
            conn.setAutoCommit(blAutoCommit);
        } catch (SQLException ex) {
            LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "execSQLScripts()",
                "UPDATESCHEMA_FAILED_TRANSACTIONEXCEPTION",
                new Object[] { ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "593", this);
            // A failure to change or read auto-commit counts as recoverable, and no WPS version is
            // written.
            result = RECOVERABLE_ERROR;
        }

        LOGGER.exiting(SOURCE_CLASS, "execSQLScripts()", new Integer(result));

        return result;
    }

    /**
     * Traverse individual node for a particular component
     * <p>
     * Each scripts migration node contain component name and version value
     * 
     * @param prodVersion
     * @param component_node
     * @return SUCCEED_DO_NOTHING No Scripts run at all.
     *         &lt;li&gt;SUCCEED Upgrade scripts executed successfully
     *         &lt;li&gt;RECOVERABLE_ERROR An issue has occured that is
     *         'recoverable'. Run again to attempt migration again
     *         &lt;li&gt;FATAL_ERROR An issue has occured that is a 'Fatal error'.
     *         User action should be taken.
     * @throws SQLException
     */
    private int traverseComponent(Version prodVersion, Element component_node)
        throws SQLException
    {
        LOGGER.entering(SOURCE_CLASS, "traverseComponent()", new Object[] {
                prodVersion, component_node });

        // component name
        String name = component_node.getAttribute("name");

        // initially get component version from database
        Version compVersion = getComponentVersion(name);

        // initially set result
        int result = SUCCEED_DO_NOTHING;

        // loop through each version script for this component
        NodeList node_list = component_node.getChildNodes();
        // The loop relies on the layout of commondb_migration.xml. Every child of a component
        // element must be an element, the version must be attribute 0 and the comma-separated
        // profile types attribute 1, and the entries must be listed in ascending version order.
        // Entries at or below the component's current version are visited, and the loop stops at
        // the first entry whose version reaches the product version.
        versionLoop:
        for (int i = 0; i < node_list.getLength(); i++) {
            Element versionScript_node = (Element) node_list.item(i);

            // version of this script
            NamedNodeMap attributes = versionScript_node.getAttributes();
            Attr versionAttr = (Attr) attributes.item(0);
            // Need to get profile Types...check profile List if the attribute value matches with the PRofile Type! 
            Attr profileAttr = (Attr)attributes.item(1);
            String profileTypes = profileAttr.getValue().trim();
            Version scriptsVersion = new Version(versionAttr.getValue());

            if (compVersion.compare(scriptsVersion) <= 0) { // current version <=
                // script version
                if (prodVersion.compare(scriptsVersion) <= 0) {
                    // when script level >= product level
                    // we are done.
                    break;
                } else {
                    //Need to check if the script needs to run depending on the profile type
                    if (isProfileTypeMatched(profileTypes)) {
                        // prod version > script version
                        // run the first script whose version does not exceed the product version.
                        NodeList version_node_list = versionScript_node.getChildNodes();
                        int i2 = 0;
                        while (i2 < version_node_list.getLength()) {
                            versionScript_node = (Element) version_node_list.item(i2);
                            attributes = versionScript_node.getAttributes();
                            versionAttr = (Attr) attributes.item(0);
                            scriptsVersion = new Version(versionAttr.getValue());

                            if (prodVersion.compare(scriptsVersion) < 0) {
                                // go to next level ...
                                i2++;
                            }
                            // If prodVersion is same or more than scriptsVersion,
                            // run script !
                            else {
                                String filename = ((Text) versionScript_node
                                    .getFirstChild()).getData();
                                result = runScript(filename, name, scriptsVersion);
                                if (result >= 0) {
                                    // Raising compVersion makes later entries below the new level
                                    // fail the compVersion <= scriptsVersion test, so they are
                                    // skipped. A failure stops all further entries for this
                                    // component.
                                    compVersion = scriptsVersion;
                                    // succeed! now we come up to the new level:
                                    // compVersion
                                    break;
                                } else {
                                    // we are in trouble, give up
                                    break versionLoop;
                                }
                            } // end of if-else
                        } // end of while loop for versionScript_list
                    }
                }
            }
        } // end of for loop thru version items
        // Reached when nothing ran, or when the last script ended below the product level. The
        // product version is then stamped for the component with return code 0, so the next run
        // starts from the product level. After a failure, result is negative and the stored level
        // is left alone.
        if (result >= 0 && (prodVersion.compare(compVersion) > 0)) {
            // we did not get to the new level, so record the product
            // version for this component.
            updateVersion(name, prodVersion, SUCCEED_DO_NOTHING);
        }
        LOGGER.exiting(SOURCE_CLASS, "traverseComponent()", new Integer(result));
        return result;
    }
    
    /**
     * Check if the profile type defined in the scripts is applicable and should be migrated in the particular profile.
     * <p>
     * Each scripts migration node contain profile type attribute.
     * 
     * @param profileTypes - comma separated profile types 
     * @return boolean 
     */
    private boolean isProfileTypeMatched(String profileTypes)
    {
        LOGGER.entering(SOURCE_CLASS, "isProfileTypeMatched()", new Object[] {profileTypes, profileType});
        boolean found = false;
        // The list is split on commas, and each entry is trimmed and compared without regard to
        // case. For example, "WPS, WESB" matches a profile type of "wesb". An empty list never
        // matches.
        StringTokenizer st = new StringTokenizer(profileTypes, ",");
       
        while(st.hasMoreElements()){
            String pstype = st.nextElement().toString().trim();
            if(pstype.equalsIgnoreCase(profileType)) {
                LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "isProfileTypeMatched()", pstype);
                return true;
            }
        }
        LOGGER.exiting(SOURCE_CLASS, "isProfileTypeMatched()");
        return found;
    }
    
    /**
     * run the script
     * 
     * @param filename -
     *            the script file to run
     * @param componentname -
     *            the component name whose schema version is updated
     * @param scriptversion -
     *            the script version
     * @return SUCCEED can update Schema level in database
     *             &lt;li&gt;RECOVERABLE_ERROR had problem to update Schema
     *             level in database
     */
    private int runScript(String filename, String componentname,
        Version scriptversion)
    {
        LOGGER.entering(SOURCE_CLASS, "runScript()", new Object[] { filename,
                componentname, scriptversion });
        int rc = RECOVERABLE_ERROR;
        // The script, the version row and the commit form one unit. Any exception, whatever its
        // kind, rolls back what the script did and gives RECOVERABLE_ERROR; this method never
        // returns FATAL_ERROR. updateVersion logs its own errors instead of throwing, so the commit
        // still happens if only the version row fails.
        try {
            execScript(filename);
            updateVersion(componentname, scriptversion, SUCCEED);
            conn.commit();
            rc = SUCCEED;
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "runScript()",
                "UPDATESCHEMA_FAILED_IOEXCEPTION", new Object[] {
                    componentname, scriptversion, filename,
                    e.getLocalizedMessage() });
            FFDCFilter.processException(e, this.getClass().getName(), "712", this);
            try {
                conn.rollback();
            } catch (SQLException ex) {
                FFDCFilter.processException(ex, this.getClass().getName(), "797", this);
            }
        }
        LOGGER.exiting(SOURCE_CLASS, "runScript()", new Integer(rc));
        return rc;
    }

    /**
     * Return the schema version of the given component stored in database
     * <p>
     * This method returns local cache first if found one for the component. If
     * no entry for the component is found in DB, 6.0.0.0 is returned.
     * 
     * @param componentname
     * @return Version the schema version for the component
     */
    private Version getComponentVersion(String componentname)
    {
        LOGGER.entering(SOURCE_CLASS, "getComponentVersion()", new Object[] { componentname });
        // componentVersions must already be loaded by getComponentVersions(). A component missing
        // from the map is treated as 6.0.0.0.
        Version compVersion = (Version)componentVersions.get(componentname);
        if (compVersion == null){
            compVersion = new Version(6, 0, 0, 0);
        } 
        LOGGER.exiting(SOURCE_CLASS, "getComponentVersion()", compVersion);
        return compVersion;
    }

    /**
     * Execute Scripts
     * <p>
     * 
     * @param filename
     * @throws SQLException
     * @throws IOException
     */
    private void execScript(String filename) throws SQLException, IOException, DBConnectionException, JdbcSQLTaskException,
            SQLAdaptorException
    {
        LOGGER.entering(SOURCE_CLASS, "execScript()", new Object[] { filename });

        // Scripts are looked up per database type as scriptsBaseDir/dbTypeDir/filename.
        String fullFilename = scriptsBaseDir + "/" + dbTypeDir + "/" + filename;
        LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "execScript()",
            "script file: " + scriptsBaseDir + "/" + dbTypeDir + "/"
                + filename);
        FileExtractor fileExtractor = new FileExtractor(fullFilename);
        CommonAdaptor sqlAdaptor = new CommonAdaptor(fileExtractor);
        // The placeholder map from createFilter is applied to every statement read from the script
        // before it is queued for execute().
        addSQLs(CommonDBUtil.sqlVariableFilter(sqlAdaptor.adapt(), filterCondition));

        dbClear = false;
        
        this.execute();
        
        LOGGER.exiting(SOURCE_CLASS, "execScript()");
    }

    /**
     * Update version of 'product' in SchemaVersionInfo table
     * <p>
     * 
     * @param product
     * @param version class containing new version
     * @param retcode
     */
    private void updateVersion(String product, Version version, int retcode)
    {
        LOGGER.entering(SOURCE_CLASS, "updateVersion()", new Object[] { product, version, new Integer(retcode) });
        Statement st = getStatement();
        String SQLString = null;
        try {
            SQLString = "DELETE FROM SchemaVersionInfo where componentname = '" + product + "'";
            addSQL(SQLString);
            executeUpdate();

            SQLString = "INSERT INTO SchemaVersionInfo VALUES ('" + product
                + "', " + version.getMajor() + ", " + version.getMinor()
                + ", " + version.getRefreshPack() + ", " + version.getFixpack()
                + ", " + retcode + ")";
            LOGGER.logp(LOG_LEVEL, SOURCE_CLASS, "updateVersion()", "Sql statment used to update component schema->: " + SQLString);
            
            addSQL(SQLString);
            executeUpdate();
        } catch (DBConnectionException ex) {
             LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "updateVersion()",
                     "UPDATESCHEMA_FAILED_SQLEXCEPTION", new Object[] { product,
                             version, SQLString, ex.getLocalizedMessage() });
             FFDCFilter.processException(ex, this.getClass().getName(), "804", this);
        } catch (JdbcSQLTaskException ex ) {
            LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "updateVersion()",
                "UPDATESCHEMA_FAILED_SQLEXCEPTION", new Object[] { product,
                    version, SQLString, ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "748", this);
        } catch (SQLException ex) {
            LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "updateVersion()",
                "UPDATESCHEMA_FAILED_SQLEXCEPTION", new Object[] { product,
                    version, SQLString, ex.getLocalizedMessage() });
            FFDCFilter.processException(ex, this.getClass().getName(), "748", this);
        } finally {
            try {
                st.close();
            } catch (SQLException ex) {
                LOGGER.logp(Level.SEVERE, SOURCE_CLASS, "updateVersion()",
                    "UPDATESCHEMA_FAILED_SQLEXCEPTION", new Object[] { product,
                        version, SQLString, ex.getLocalizedMessage() });
                FFDCFilter.processException(ex, this.getClass().getName(), "748", this);
            }
            LOGGER.exiting(SOURCE_CLASS, "updateVersion()");
        }
    }
    
}
