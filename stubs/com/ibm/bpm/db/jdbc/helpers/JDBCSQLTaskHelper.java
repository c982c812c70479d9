/*
 * Stand-in for the process server's schema creation helper: that product part does not exist
 * here.
 */
package com.ibm.bpm.db.jdbc.helpers;

import com.ibm.bpm.db.jdbc.adaptors.impl.CommonAdaptor;
import com.ibm.bpm.db.jdbc.extractor.impl.FileExtractor;
import com.ibm.bpm.db.jdbc.tasks.LocalDataSourceTask;

import java.io.File;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JDBCSQLTaskHelper {

    private static final Logger LOGGER = Logger.getLogger(JDBCSQLTaskHelper.class.getName());

    /**
     * Runs, on the data source of the JNDI name, every .sql script of a folder in name order, or
     * the one statement given.
     *
     * @return true when all of it ran
     */
    public static boolean createSchema(String jndiName, String sqlOrFolder) {
        LocalDataSourceTask task = new LocalDataSourceTask();
        task.setJndiName(jndiName);
        try {
            File folder = new File(sqlOrFolder);
            if (folder.isDirectory()) {
                String[] scripts = folder.list((dir, name) -> name.endsWith(".sql"));
                Arrays.sort(scripts);
                for (String script : scripts) {
                    task.addSQLs(new CommonAdaptor(new FileExtractor(new File(folder, script).getPath())).adapt());
                }
            } else {
                task.addSQL(sqlOrFolder);
            }
            task.execute();
            return true;
        } catch (Exception e) {
            LOGGER.log(Level.FINE, sqlOrFolder, e);
            return false;
        }
    }
}
