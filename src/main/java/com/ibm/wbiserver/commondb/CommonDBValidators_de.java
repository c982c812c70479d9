/*
 * Supplies the German texts for the common-database profile parameters. These are help lines for
 * each parameter, deprecation notices, and the validation and connection error messages, each
 * looked up by a string key. The class is a java.util.ListResourceBundle, so
 * ResourceBundle.getBundle picks it for a German locale from its "_de" suffix. On the first lookup
 * the bundle calls getContents once and copies the key/value pairs into its own map, which answers
 * every later getString or getObject call. The class holds no other state and needs no call order
 * beyond that lazy load.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Callers reach this class through the base name com.ibm.wbiserver.commondb.CommonDBValidators
 * plus a German locale, not by name. Its keys are the same as those in CommonDBValidators_en, in
 * the same order, so code that asks for a key gets the German or English text depending only on
 * locale. A key missing here is searched for in the parent bundles of the locale chain. If no
 * bundle has it, getString throws MissingResourceException rather than returning null.
 */
public class CommonDBValidators_de extends ListResourceBundle {

    /**
     * Returns the static table as is. ListResourceBundle reads it only once, when it builds its
     * lookup map, so edits to the array after the first lookup do not change what lookups return.
     * Each row must be a two-element pair of non-null key and value. The loader throws
     * NullPointerException on a null in either slot. If a key appeared twice, the later row would
     * overwrite the earlier one in the map.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Rows are key then message text, and each text begins with its CWLDB message id, so the id
     * shows wherever the text is printed. Keys ending in ".help" describe a parameter, and
     * "Validator." and "DbConnectionValidator." keys describe a failed check. The {0}, {1} slots
     * follow java.text.MessageFormat syntax and take caller arguments by index, not position. For
     * example, "Validator.dbDriverType.dbType" names {1} before {0}, so arguments ("DB2", "Type2")
     * print the driver "Type2" first in German word order. In that syntax a doubled quote such as
     * ''dbPassword'' prints as one quote mark.
     */
    private static final Object[][] resources = {

        {"dbCreateNew.help", "CWLDB0532I: Neue Datenbank erstellen"},
        {"dbDelayConfig.help", "CWLDB0533I: Verz\u00f6gerung der Tabellenerstellung und Dateneinf\u00fcgung"},
        {"dbType.help", "CWLDB0534I: Typ des Datenbankprodukts"},
        {"dbDriverType.help", "CWLDB0535I: Typ des Datenbanktreibers"},
        {"dbName.help", "CWLDB0536I: Datenbankname"},
        {"dbUserId.help", "CWLDB0537I: Datenbankbenutzername"},
        {"dbPassword.help", "CWLDB0538I: Datenbankkennwort"},
        {"dbHostName.help", "CWLDB0539I: Hostname des Datenbankservers"},
        {"dbServerPort.help", "CWLDB0540I: Port des Datenbankservers"},
        {"dbLocation.help", "CWLDB0541I: Installationsposition der Datenbank"},
        {"dbInstance.help", "CWLDB0542I: Name der Datenbankinstanz"},
        {"dbJDBCClasspath.help", "CWLDB0543I: Position der JDBC-Treiberdateien"},
        {"dbSchemaName.help", "CWLDB0544I: Datenbankschemaname"},
        {"cdbSchemaName.help", "CWLDB0593I: Name des Schemas f\u00fcr die Common-Datenbank"},
        {"dbConnectionLocation.help", "CWLDB0545I: Datenbankpositionsname"},
        {"dbStorageGroup.help", "CWLDB0546I: Datenbankspeichergruppenname"},
        {"dbAlreadyConfigured.help", "CWLDB0547I: Konfigurationsmarkierung der WebSphere Process Server-Datenbank f\u00fcr die Erweiterung von WESB auf WPS"},
        {"dbOutputScriptDir.help", "CWLDB0548I: Verzeichnisposition, wo die Scripte f\u00fcr die Datenbankkonfiguration erstellt werden"},
        {"dbCommonForME.help", "CWLDB0549I: Flag, das angibt, ob die Messaging-Steuerkomponenten Common-Datenbank als Datenspeicher verwenden sollen."},
        {"fileStoreForME.help", "CWLDB0550I: Flag, das angibt, ob die Messaging-Steuerkomponenten Dateien als Dateispeicher verwenden sollen."},
        
        {"dbSchemaNameValidator.deprecation", "VERALTET: Der Parameter \"dbSchemaName\" ist veraltet. Verwenden Sie \"cdbSchemaName\"."},
        {"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: Der WebSphere Application Server Connect JDBC-Treiber ist veraltet."},
        
        {"Validator.isNull", "CWLDB0551E: {0} darf nicht leer oder Null sein."},
        {"Validator.hasSpace", "CWLDB0552E: {0} darf kein Leerzeichen enthalten."},
        {"Validator.notNumeric", "CWLDB0553E: \"{0}\" enth\u00e4lt mindestens ein nicht numerisches Zeichen."},
        {"Validator.invalidChars", "CWLDB0554E: \"{0}\" enth\u00e4lt mindestens ein ung\u00fcltiges Zeichen."},
        {"Validator.invalidDir", "CWLDB0555E: {0}  \"{1}\" ist nicht vorhanden oder ung\u00fcltig."},
        {"Validator.fileNotFound",  "CWLDB0556E: {0} \"{1}\" enth\u00e4lt keine g\u00fcltigen Datenbanktreiber \"{2}\"."},
        {"Validator.dbCreateNew",  "CWLDB0557E: Der Datenbanktyp \"{0}\" unterst\u00fctzt das Erstellen einer neuen Datenbank nicht."},
        {"Validator.dbType",  "CWLDB0558E: Der Datenbanktyp \"{0}\" wird nicht unterst\u00fctzt."},
        {"Validator.dbType.ND",  "CWLDB0559E: Der Datenbanktyp \"{0}\" wird f\u00fcr Network Deployment nicht unterst\u00fctzt."},
        {"Validator.dbDriverType",  "CWLDB0560E: Der Datenbanktreibertyp \"{0}\" wird nicht unterst\u00fctzt."},
        {"Validator.dbName",  "CWLDB0561E: Der Datenbankname \"{0}\" ist nicht g\u00fcltig."},
        {"Validator.dbHostName",  "CWLDB0562E: Der Datenbankhostname \"{0}\" ist nicht g\u00fcltig."},	
        {"Validator.dbInstance",  "CWLDB0563E: Der Name der Datenbankinstanz ist ung\u00fcltig."},	
        {"DbConnectionValidator.classNotFound",  "CWLDB0564E: Der JDBC-Treiber wurde nicht gefunden."},
        {"DbConnectionValidator.dbExists",  "CWLDB0565E: Die Datenbank ist bereits vorhanden."},
        {"DbConnectionValidator.dbNotAvailable",  "CWLDB0566E: Die Verbindung zur Datenbank kann nicht hergestellt werden."},
        {"DbConnectionValidator.invalidUserPwd",  "CWLDB0567E: Der Benutzer oder das Kennwort sind ung\u00fcltig."},
        {"DbConnectionValidator.invalidParams",  "CWLDB0568E: Die Datenbankparameter sind zum Pr\u00fcfen der Datenbankverbindung nicht g\u00fcltig."},
        
        { "Validator.dbAlreadyConfigured",  "CWLDB0569E: Die Datenbankkonfiguration wurde f\u00fcr WebSphere Process Server nicht ausgef\u00fchrt. Der Parameter \"dbAlreadyConfigured\" ist falsch definiert, oder die Datenbank wurde bereits konfiguriert." },      
        { "Validator.dbCreateNew.derby", "CWLDB0570E: Der Datenbanktyp \"{0}\" unterst\u00fctzt beim Erstellen eines Profils die Option zum Verwenden einer vorhandenen Datenbank nicht."},  
        { "Validator.dbType.managed", "CWLDB0571E: Der Datenbanktyp \"{0}\" ist nicht mit dem Datenbanktyp \"{1}\" des Deployment Manager-Profils konsistent."},  
        { "Validator.dbDriverType.dbType", "CWLDB0573E: Der Treibertyp \"{1}\" f\u00fcr den Datenbanktyp \"{0}\" unterst\u00fctzt das Erstellen einer neuen Datenbank nicht im Rahmen der Profilerstellung."},
        { "Validator.dbName.maxLength", "CWLDB0572E: {0} mit mehr als {1} Zeichen wird nicht unterst\u00fctzt."},   
        { "Validator.dbCommonForME.dbType", "CWLDB0575E: Die Konfiguration der Messaging-Steuerkomponente unterst\u00fctzt \"{0}\" als Datenspeicher nicht."},
        { "Validator.fileStoreForME", "CWLDB0574E: Die Konfiguration f\u00fcr Messaging-Steuerkomponenten unterst\u00fctzt nicht die gleichzeitige Angabe der Parameterwerte \"{0}\" f\u00fcr fileStoreForME und \"{1}\" f\u00fcr dbCommonForME."},   
        { "Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Wenn Datenbankscripts f\u00fcr eine iSeries-Datenbank ausgef\u00fchrt werden sollen, muss sich das Profil auf einem iSeries-System befinden."},     
        { "Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: Die Erstellung einer neuen Datenbank auf einem fernen Host wird w\u00e4hrend der Profilerstellung nicht unterst\u00fctzt, wenn die verz\u00f6gerte Ausf\u00fchrung der Datenbankscripts nicht ausgew\u00e4hlt ist."},
        { "Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Die Erstellung einer neuen Datenbank auf einem fernen Host wird w\u00e4hrend der Profilerstellung nicht unterst\u00fctzt."},
        { "Validator.notEmpty", "CWLDB0588E: {0} kann nicht gesetzt werden, wenn ''dbPassword'' f\u00fcr Oracle gesetzt ist."},
        { "Validator.dbOutputScriptDir", "CWLDB0595E: {0} ist ung\u00fcltig."},
        { "Validator.dbSchemaName", "CWLDB0594E: Der Parameter {0} ist veraltet. Setzen Sie entweder ''dbSchemaName'' oder ''cdbSchemaName'', jedoch nicht beide Parameter."},
        
        {"dbCommonUserId.help", "CWLDB0578I: Oracle-Datenbankschema oder -benutzername f\u00fcr Common-Datenbankobjekte"},
        {"dbCommonPassword.help", "CWLDB0579I: Oracle-Datenbankkennwort f\u00fcr Common-Datenbankobjekte"},
        {"dbSysUserId.help", "CWLDB0576I: Oracle-Datenbankbenutzer \'sysdba\'"},
        {"dbSysPassword.help", "CWLDB0577I: Oracle-Datenbankkennwort f\u00fcr 'sysdba'"},
        {"dbSysMeUserId.help", "CWLDB0580I: Oracle-Datenbankschema oder -benutzername f\u00fcr SCA SYS ME-Datenbankobjekte"},
        {"dbSysMePassword.help", "CWLDB0581I: Oracle-Datenbankkennwort f\u00fcr SCA SYS ME-Datenbankobjekte"},
        {"dbAppMeUserId.help", "CWLDB0582I: Oracle-Datenbankschema oder -benutzername f\u00fcr SCA APP ME-Datenbankobjekte"},
        {"dbAppMePassword.help", "CWLDB0583I: Oracle-Datenbankkennwort f\u00fcr SCA SYS ME-Datenbankobjekte"},
        {"dbCeiMeUserId.help", "CWLDB0584I: Oracle-Datenbankschema oder -benutzername f\u00fcr CEI ME-Datenbankobjekte"},
        {"dbCeiMePassword.help", "CWLDB0585I: Oracle-Datenbankkennwort f\u00fcr CEI ME-Datenbankobjekte"},
        {"dbCeiUserId.help", "CWLDB0586I: Oracle-Datenbankschema oder -benutzername f\u00fcr CEI-Datenbankobjekte"},
        {"dbCeiPassword.help", "CWLDB0587I: Oracle-Datenbankkennwort f\u00fcr CEI-Datenbankobjekte"}
    };
}
