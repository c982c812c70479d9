/*
 * Supplies the Romanian text for CommonDB messages as a ListResourceBundle. The base class calls
 * getContents to fetch the static key/value table below and answers lookups by key from it. Each
 * value starts with its message code, and the placeholders such as {0} and {1} are left for the
 * caller to fill when it formats the text. A key that is not in this table is searched for in the
 * parent bundle, if ResourceBundle.getBundle linked one when it loaded this locale.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Romanian CommonDBPII messages
 *
 */
public class CommonDBPIIMessages_ro extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its key-to-value map, in the JDK's implementation
     * once, on the first lookup. The returned rows must each be a two-element pair whose first
     * element is a String key, and neither element may be null. A null key or value makes the base
     * class throw a NullPointerException while it builds the map, and that error surfaces from the
     * lookup that triggered it.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy. Any change to its rows before the
        // base class first reads them would change what every lookup in this locale returns.
        return resources;
    }

    private static final Object[][] resources = 
        {
        // AdminCommands_Group
        {"COMMONDB_DB_RESOURCES_ADMIN_COMMANDS_GROUP_TITLE",                                        "CWLDB0029I: Comenzi Admin WPS/WESB pentru resursele bazei de date Common."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"COMMONDB_DB_RESOURCES_ADMIN_COMMANDS_GROUP_DESCRIPTION",                          "CWLDB0030I: Comenzi de administrare WPS/WESB pentru resursele bazei de date Common"}, //$NON-NLS-1$ //$NON-NLS-2$
        // UpdateSchema
        {"COMMONDB_ADMIN_COMMANDS_UPDATESCHEMA_TITLE",                                              "CWLDB0031I: Schema de actualizare pentru CommonDB"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"COMMONDB_ADMIN_COMMANDS_UPDATESCHEMA_DESCRIPTION",                                "CWLDB0032I: Schema de actulaizare pentru CommonDB"}, //$NON-NLS-1$ //$NON-NLS-2$
        // GetDbType
        {"COMMONDB_ADMIN_COMMANDS_GETDBTYPE_TITLE",                                             "CWLDB0033I: Ob\u0163inere tip baz\u0103 de date al CommonDB"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"COMMONDB_ADMIN_COMMANDS_GETDBTYPE_DESCRIPTION",                                   "CWLDB0034I: Ob\u0163inere tip baz\u0103 de date CommonDB"}, //$NON-NLS-1$ //$NON-NLS-2$
        // AdminCommands_Group
        {"COMMONDB_ADMIN_COMMANDS_GROUP_TITLE",                                                             "CWLDB0027I: Comenzi Admin CommonDB"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"COMMONDB_ADMIN_COMMANDS_GROUP_DESCRIPTION",                                               "CWLDB0028I: Un grup de comenzi care invoc\u0103 utilit\u0103\u0163ile CommonDB"}, //$NON-NLS-1$ //$NON-NLS-2$

        // GetDBSchemaName

        {"COMMONDB_ADMIN_COMMANDS_GETCOMMONDBDBSCHEMANAME_TITLE",                "CWLDB0055I: Numele schemei pentru baza de date Common"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"COMMONDB_ADMIN_COMMANDS_GETCOMMONDBSCHEMANAME_DESCRIPTION",   "CWLDB0056I: Ob\u0163inere nume schem\u0103 pentru baza de date Common"}, //$NON-NLS-1$ //$NON-NLS-2$

        // CommonDB status messages
        {"CommonDB.DefaultSchema", "CWLDB0021I: Baza de date Common utilizeaz\u0103 schema implicit\u0103 pentru utilizatorul care este configurat"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"CommonDB.Disabled", "CWLDB0020W: Baza de date Common este dezactivat\u0103 pe acest server"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"CommonDB.DBNotAvailable", "CWLDB0019E: Baza de date Common nu este configurat\u0103 sau nu este disponibil\u0103"}, //$NON-NLS-1$ //$NON-NLS-2$

        // Schema Update Migration Routine Messages
        {"CommonDB.Migration.UpdateSchemaStart", "CWLDB0018I: Migrarea bazei de date Common a pornit"},//$NON-NLS-1$ //$NON-NLS-2$
        {"CommonDB.Migration.UpdateSchemaSuccess", "CWLDB0001I: Schema a fost actualizat\u0103 cu succes pentru componenta \"{0}\"."},//$NON-NLS-1$ //$NON-NLS-2$
        {"CommonDB.Migration.UpdateSchemaFailed", "CWLDB0002E: A e\u015fuat actualizarea schemei pentru componenta \"{0}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"CommonDB.Migration.UpdateSchemaCompleted", "CWLDB0003I: Versiunea schemei WebSphere Process Server a fost actualizat\u0103 cu succes la \"{0}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"UPDATESCHEMA_UNSUPPORTED_PROCESS", "CWLDB0004W: Taskul admin UpdateSchema nu este suportat de tipul de proces \"{0}\"."},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_SUCCESS", "CWLDB0005I: Schema a fost actualizat\u0103 cu succes pentru componentele \"{0}\"."},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED", "CWLDB0006E: A e\u015fuat actualizarea schemei pentru componentele \"{0}\"."},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_PARTIAL", "CWLDB0007E: Schema a fost actualizat\u0103 cu succes pentru componentele \"{0}\", dar a e\u015fuat pentru componentele \"{1}\"."},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_UPTODATE", "CWLDB0008I: Schema bazei de date Common este actualizat\u0103. "},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_SCRIPT", "CWLDB0009E: A e\u015fuat actualizarea schemei. S-a \u00eent\u00e2mplat aceasta pentru c\u0103 script-ul SQL \"{0}\" nu a putut fi g\u0103sit. Aici este mesajul de eroare raportat de sistem \"{1}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_SQLEXCEPTION", "CWLDB0010E: A e\u015fuat actualizarea schemei pentru componenta \"{0}\" la versiunea nou\u0103 \"{1}\". S-a f\u0103cut o \u00eencercare de executare a script-ului SQL \"{2}\" \u015fi s-a ajuns la o eroare SQL. Aici este mesajul de eroare raportat de sistem \"{3}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_IOEXCEPTION", "CWLDB0011E: A e\u015fuat actualizarea schemei pentru componenta \"{0}\" la versiunea nou\u0103 \"{1}\". S-a f\u0103cut o \u00eencercare de executare a script-ului SQL \"{2}\" \u015fi s-a ajuns la o eroare de sistem intrare/ie\u015fire. Aici este mesajul de eroare raportat de sistem \"{3}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_TRANSACTIONEXCEPTION", "CWLDB0012E: A e\u015fuat actualizarea schemei. Se pare c\u0103 DB nu suport\u0103 tranzac\u0163ia. Aici este mesajul de eroare raportat de sistem \"{0}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_FILENOTFOUNDEXCEPTION", "CWLDB0013E: A e\u015fuat actualizarea schemei. Fi\u015fierul config de migrare \"{0}\" lipse\u015fte. Aici este mesajul de eroare raportat de sistem \"{1}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_SYNTAXEXCEPTION", "CWLDB0014E: A e\u015fuat actualizarea schemei. Exist\u0103 c\u00e2teva erori de sintax\u0103 \u00een fi\u015fierul config \"{0}\". Aici este mesajul de eroare raportat de sistem \"{1}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_FAILED_STARTAPPLICATIONEXCEPTION", "CWLDB0015E: A survenit o eroare \u00een timpul pornirii aplica\u0163iei \"{0}\". Aici este mesajul de eroare raportat de sistem \"{1}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_WARNING_WESB", "CWLDB0016E: Actualizarea schemei bazei de date Common nu este suportat\u0103 pentru versiunea WESB {0}."},//$NON-NLS-1$ //$NON-NLS-2$
        {"UPDATESCHEMA_WARNING_WPS", "CWLDB0017E: Actualizarea schemei bazei de date Common nu este suportat\u0103 pentru versiunea WPS {0}."},//$NON-NLS-1$ //$NON-NLS-2$
        
        };
    
    

};
