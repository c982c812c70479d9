/*
 * Supplies English message texts by key for resource bundle lookups, each row being a key followed
 * by its text. CommonDBHelper, for one, creates its logger with this bundle's name, so a message
 * it logs by key is looked up here. The logging formatter fills the numbered placeholders from a
 * record's parameters.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * English CommonDBPII messages, the root bundle of the loggers named with it
 *
 */
public class CommonDBPIIMessages extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its key lookup, so the rows returned here are the
     * bundle's whole content.
     */
    public Object[][] getContents()
    {
        return resources;
    }

    /**
     * The dotted Migration keys report one component and the UPDATESCHEMA_ keys report lists of
     * components; each {n} takes the argument at position n. For example, UPDATESCHEMA_PARTIAL
     * with "A,B" and "C" reads: updated successfully for the components "A,B", but the update
     * failed for the components "C". Texts are read as MessageFormat patterns, so an apostrophe
     * added to a text must be doubled to be printed.
     */
    private static final Object[][] resources =
        {
        // Schema Update Migration Routine Messages
        {"CommonDB.Migration.UpdateSchemaSuccess", "CWLDB0001I: The schema was updated successfully for the component \"{0}\"."},//$NON-NLS-1$ //$NON-NLS-2$
        {"CommonDB.Migration.UpdateSchemaFailed", "CWLDB0002E: The schema update failed for the component \"{0}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"CommonDB.Migration.UpdateSchemaCompleted", "CWLDB0003I: The schema version was updated successfully to \"{0}\"."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"UPDATESCHEMA_SUCCESS", "CWLDB0005I: The schema was updated successfully for the components \"{0}\"."},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED", "CWLDB0006E: The schema update failed for the components \"{0}\"."},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_PARTIAL", "CWLDB0007E: The schema was updated successfully for the components \"{0}\", but the update failed for the components \"{1}\"."},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_UPTODATE", "CWLDB0008I: The Common database schema is up to date. "},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_SQLEXCEPTION", "CWLDB0010E: The schema update of the component \"{0}\" to the new version \"{1}\" failed. Running the SQL script \"{2}\" ended in an SQL error. The error message reported by the system is \"{3}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_IOEXCEPTION", "CWLDB0011E: The schema update of the component \"{0}\" to the new version \"{1}\" failed. Running the SQL script \"{2}\" ended in a system input/output error. The error message reported by the system is \"{3}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_TRANSACTIONEXCEPTION", "CWLDB0012E: The schema update failed. The database does not seem to support the transaction. The error message reported by the system is \"{0}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_FILENOTFOUNDEXCEPTION", "CWLDB0013E: The schema update failed. The migration configuration file \"{0}\" is missing. The error message reported by the system is \"{1}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_SYNTAXEXCEPTION", "CWLDB0014E: The schema update failed. The configuration file \"{0}\" has syntax errors. The error message reported by the system is \"{1}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_STARTAPPLICATIONEXCEPTION", "CWLDB0015E: An error occurred while starting the application \"{0}\". The error message reported by the system is \"{1}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_WARNING_WESB", "CWLDB0016E: The Common database schema update is not supported for the WESB version {0}."},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_WARNING_WPS", "CWLDB0017E: The Common database schema update is not supported for the WPS version {0}."},//$NON-NLS-1$ //$NON-NLS-2$
        };
}
