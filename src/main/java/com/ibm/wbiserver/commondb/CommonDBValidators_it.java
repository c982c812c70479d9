/*
 * Supplies the Italian wording for the same set of validator message keys and parameter help keys,
 * as a static two-column table. A ResourceBundle lookup for an Italian locale resolves to this
 * class, and the inherited ListResourceBundle code takes the pairs from getContents. Callers then
 * read each text by key. Texts with numbered placeholders are filled in with arguments, and the
 * .help texts describe single input parameters. The class keeps no state beyond the shared static
 * table, so lookups from any thread see the same strings.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the base name makes ResourceBundle.getBundle choose this class for an Italian
 * locale. Keys not listed here fall back to the parent bundle of the base name. Each key must be
 * spelled exactly as the code that requests it spells it. Otherwise that lookup silently falls
 * back or ends in MissingResourceException.
 */
public class CommonDBValidators_it extends ListResourceBundle
{

  /**
   * The base class calls this once, lazily, and copies the pairs into its internal map. Later
   * lookups use that map, not the array. A new message therefore needs only a new row here, not a
   * code change in this method.
   */
  public Object[][] getContents() {
    // The same static array object is returned on every call. Nothing is built per call, so
    // repeated lookups cost no allocation here.
    return resources;
  }

  /**
   * Rows are {key, text} pairs with non-null Strings; a null in either column causes
   * NullPointerException when the base class loads the map. In Validator.dbCreateNew.derby, the
   * doubled apostrophe in l''opzione becomes one apostrophe when the text goes through
   * MessageFormat, because a single quote there starts quoted text. The two literals joined with +
   * in Validator.dbSchemaName are a compile-time constant, so the compiler makes them one string.
   * Validator.dbDriverType.dbType names {1} before {0}, yet it takes the same argument order as
   * other locales. Example: Validator.dbName.maxLength with "dbName" and 30 gives "CWLDB0572E:
   * dbName con più di 30 caratteri non supportato."
   */
  private static final Object[][] resources = { 
      { "DbConnectionValidator.classNotFound",
        "CWLDB0564E: Il driver JDBC non è stato trovato." },
      { "DbConnectionValidator.dbExists",
        "CWLDB0565E: Il database è già esistente." },
      { "DbConnectionValidator.dbNotAvailable",
        "CWLDB0566E: Impossibile collegarsi al database." },
      { "DbConnectionValidator.invalidParams",
        "CWLDB0568E: I parametri del database non sono validi per convalidare la connessione al database." },
      { "DbConnectionValidator.invalidUserPwd",
        "CWLDB0567E: Il nome utente o la password non sono validi." },
      { "Validator.MSSQLSERVER_Embedded.deprecation",
        "CWLDB0592I: Il driver JDBC di WebSphere Application Server Connect non è più utilizzato." },
      { "Validator.dbAlreadyConfigured",
        "CWLDB0569E: Configurazione database non effettuata da Websphere Process Server. A causa del parametro dbAlreadyConfigured Parameter non impostato correttamente, oppure è già stato configurato." },
      { "Validator.dbCommonForME.dbType",
        "CWLDB0575E: La configurazione dei Motori di messaggistica non supporta \"{0}\" come archivio dati." },
      { "Validator.dbCreateNew",
        "CWLDB0557E: Il tipo di database \"{0}\" non supporta la creazione di un nuovo database." },
      { "Validator.dbCreateNew.derby",
        "CWLDB0570E: Il database di tipo \"{0}\" non supporta l''opzione \"utilizza un database esistente\" durante la creazione di un profilo." },
      { "Validator.dbDelayConfig.noExecuteForNonISeries",
        "CWLDB0589E: Il profilo deve esistere su un sistema iSeries per eseguire gli script del database per un database iSeries." },
      { "Validator.dbDriverType",
        "CWLDB0560E: Il driver del database di tipo \"{0}\" non è supportato." },
      { "Validator.dbDriverType.dbType",
        "CWLDB0573E: Il tipo di driver \"{1}\" per il tipo di database \"{0}\" non supporta la creazione di un nuovo database durante la creazione del profilo." },
      { "Validator.dbHostName",
        "CWLDB0562E: Il nome host \"{0}\" del database non è valido." },
      { "Validator.dbHostName.noRemoteDBExecution",
        "CWLDB0590E: La creazione di un nuovo database sull'host remoto non è supportata durante la creazione del profilo se l'opzione che consente di ritardare l'esecuzione degli script del database non è selezionata." },
      { "Validator.dbHostName.noRemoteDBExecutionND",
        "CWLDB0591E: La creazione di un nuovo database sull'host remoto non è supportata durante la creazione del profilo." },
      { "Validator.dbInstance",
        "CWLDB0563E: Il nome dell'istanza del database non è valido." },
      { "Validator.dbName",
        "CWLDB0561E: Il nome del database \"{0}\" non è valido." },
      { "Validator.dbName.maxLength",
        "CWLDB0572E: {0} con più di {1} caratteri non supportato." },
      { "Validator.dbOutputScriptDir",
          "CWLDB0595E: {0} non è valido."},
      { "Validator.dbSchemaName",
        "CWLDB0594E: {0} parametro non più utilizzato, impostare dbSchemaName o "
            + "cdbSchemaName ma non entrambi." },
      { "Validator.dbType",
          "CWLDB0558E: Il tipo di database \"{0}\" non è supportato." },
      { "Validator.dbType.ND",
        "CWLDB0559E: Il tipo di database \"{0}\" non è supportato per la distribuzione di rete." },
      { "Validator.dbType.managed",
        "CWLDB0571E: Il database di tipo \"{0}\" non è congruente con il database di tipo \"{1}\" del profilo del gestore di distribuzione." },
      { "Validator.fileNotFound",
        "CWLDB0556E: {0} \"{1}\" non contiene file di driver del database validi \"{2}\"." },
      { "Validator.fileStoreForME",
        "CWLDB0574E: La configurazione dei motori di messaggistica non supporta il valore del parametro fileStoreForME come \"{0}\" e il valore del parametro dbCommonForME come \"{1}\"." },
      { "Validator.hasSpace", "CWLDB0552E: {0} non deve contenere uno spazio." },
      { "Validator.invalidChars",
        "CWLDB0554E: \"{0}\" contiene uno o più caratteri non validi." },
      { "Validator.invalidDir",
        "CWLDB0555E: {0}  \"{1}\" non esiste o non è valido." },
      { "Validator.isNull", "CWLDB0551E: {0}  non può essere vuoto o nullo." },
      { "Validator.notEmpty",
            "CWLDB0588E: Impossibile impostare {0} quando dbPassword è impostata per oracle." },
      { "Validator.notNumeric",
        "CWLDB0553E: \"{0}\" contiene uno o più caratteri non numerici." },
      { "cdbSchemaName.help",
        "CWLDB0593I: Nome schema del database comune" }, 
      { "dbAlreadyConfigured.help",
        "CWLDB0547I: Indicatore di configurazione di database di Websphere Process Server per l'aumento da WESB a WPS" }, 
      {"dbAppMePassword.help",
        "CWLDB0583I: Password del database Oracle per gli oggetti SCA SYS ME Database" },
      {"dbAppMeUserId.help",
        "CWLDB0582I: Schema del database Oracle o il nome utente per gli oggetti SCA APP ME Database" },
      {"dbCeiMePassword.help",
        "CWLDB0585I: Password del database Oracle per gli oggetti CEI ME Database" },
      {"dbCeiMeUserId.help",
        "CWLDB0584I: Schema del database Oracle o nome utente per gli oggetti CEI ME Database" },
      {"dbCeiPassword.help",
        "CWLDB0587I: Password del database Oracle per gli oggetti CEI Database" },
      {"dbCeiUserId.help",
        "CWLDB0586I: Schema del database Oracle o nome utente per gli oggetti CEI Database" },
      { "dbCommonForME.help",
        "CWLDB0549I: Indicatore per stabilire se i Motori di Messaggistica devono utilizzare basi dati comuni per la memoria dati." }, 
      { "dbCommonPassword.help",
        "CWLDB0579I: Password del database Oracle per gli oggetti Common Database" },
      { "dbCommonUserId.help",
        "CWLDB0578I: Schema del database Oracle o nome utente per gli oggetti Common Database" },
      { "dbConnectionLocation.help", "CWLDB0545I: Il nome posizione del database" }, 
      { "dbCreateNew.help",
        "CWLDB0532I: Se creare un nuovo database" },
      { "dbDelayConfig.help",
        "CWLDB0533I: È necessario cancellare creare tabella e inserire?" },
      { "dbDriverType.help", "CWLDB0535I: Il tipo di driver del database" },
      { "dbHostName.help", "CWLDB0539I: Il nome host del server del database" },
      { "dbInstance.help", "CWLDB0542I: Il nome istanza del database" }, 
      { "dbJDBCClasspath.help",
        "CWLDB0543I: La posizione dei file del driver JDBC" },
      { "dbLocation.help",
        "CWLDB0541I: La posizione di installazione del database" }, 
      { "dbName.help", "CWLDB0536I: Il nome del database" },
      { "dbOutputScriptDir.help",
        "CWLDB0548I: Il percorso della directory in cui verranno creati gli script per la configurazione del database" }, 
      { "dbPassword.help", "CWLDB0538I: La password del database" },
      { "dbSchemaName.help", "CWLDB0544I: Il nome schema del database" },
      { "dbSchemaNameValidator.deprecation",
        "OBSOLETO: il parametro \"dbSchemaName\" è obsoleto, utilizzare \"cdbSchemaName\"." },
      { "dbServerPort.help", "CWLDB0540I: La porta del server del database" },
      { "dbStorageGroup.help",
        "CWLDB0546I: Il nome gruppo memorizzazione del database" }, 
      { "dbSysMePassword.help",
        "CWLDB0581I: Password del database Oracle per gli oggetti SCA SYS ME Database" },
      { "dbSysMeUserId.help",
        "CWLDB0580I: Schema del database Oracle o il nome utente per gli oggetti SCA SYS ME Database" },
      { "dbSysPassword.help",
            "CWLDB0577I: Password sysdba del database Oracle" },
      { "dbSysUserId.help",
        "CWLDB0576I: Utente sysdba del database Oracle" },
      { "dbType.help", "CWLDB0534I: Il tipo di prodotto del database" },
      { "dbUserId.help", "CWLDB0537I: Il nome utente del database" }, 
      { "fileStoreForME.help",
        "CWLDB0550I: Indicatore per stabilire se i Motori di Messaggistica devono utilizzare file per la memoria di massa." }, 
    };

}
