/*
 * Supplies the Hungarian wording for the common-database validator messages and parameter help
 * texts as one fixed table of key/text pairs. A ResourceBundle lookup of this base name for a
 * Hungarian locale loads the class. The inherited lookup then calls getContents to get the pairs,
 * and callers fetch single strings by key. Error texts hold numbered placeholders such as {0} and
 * {1} that the caller fills in, for example with java.text.MessageFormat. Entries whose keys end
 * in .help are plain descriptions of input parameters such as dbName or dbServerPort. The table is
 * static, so every instance shares it and holds no state of its own.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Hungarian locale because of the _hu suffix on
 * the base name. A key missing from this table is looked up in the parent bundle of the same base
 * name. If no bundle in that chain has the key, the lookup throws MissingResourceException. Keys
 * must therefore match the keys of the sibling locale classes exactly, including case. Renaming a
 * key here alone quietly changes which language the user sees for that message.
 */
public class CommonDBValidators_hu extends ListResourceBundle
{

  /**
   * Validators do not call this directly; the ListResourceBundle base class calls it. On first
   * lookup the base class copies the returned pairs into its own key map. After that point,
   * changes to the array would no longer reach lookups.
   */
  public Object[][] getContents() {
    // Returns the static field itself, so every call and every instance gets the same array
    // object. Callers read single texts through the inherited getString or getObject by key, never
    // by index into this array.
    return resources;
  }

  /**
   * Each row is a two-element array: a String key, then its String text. The order of rows does
   * not matter for lookup. A null key or null text makes the base class throw NullPointerException
   * when it builds its map, and of two rows with the same key the later one wins. Inside a text,
   * \" gives a literal double quote, and {n} means argument n by index, wherever it sits in the
   * sentence. Example: Validator.dbName.maxLength with the arguments "dbName" and 30 becomes
   * "CWLDB0572E: A(z) dbName nem támogatott több mint 30 karakterrel." In
   * Validator.dbDriverType.dbType, argument 0 is the database type and argument 1 is the driver
   * type.
   */
  private static final Object[][] resources = { 
      { "DbConnectionValidator.classNotFound",
        "CWLDB0564E: A JDBC illesztőprogram nem található." },
      { "DbConnectionValidator.dbExists",
        "CWLDB0565E: Az adatbázis már létezik." },
      { "DbConnectionValidator.dbNotAvailable",
        "CWLDB0566E: Az adatbázishoz nem lehet csatlakozni." },
      { "DbConnectionValidator.invalidParams",
        "CWLDB0568E: Az adatbázis paraméterei nem érvényesek az adatbázis-kapcsolat ellenőrzéséhez." },
      { "DbConnectionValidator.invalidUserPwd",
        "CWLDB0567E: A felhasználó vagy jelszó érvénytelen." },
      { "Validator.MSSQLSERVER_Embedded.deprecation",
        "CWLDB0592I: A WebSphere Application Server Connect JDBC illesztőprogram elavult." },
      { "Validator.dbAlreadyConfigured",
        "CWLDB0569E: A Websphere Process Server adatbázis-konfigurációja nem került végrehajtásra. A dbAlreadyConfigured paraméter beállítása érvénytelen, vagy már ezt megelőzően beállításra került." },
      { "Validator.dbCommonForME.dbType",
        "CWLDB0575E: Az üzenetkezelési alrendszer konfiguráció nem támogatja a(z) \"{0}\" adatforrást." },
      { "Validator.dbCreateNew",
        "CWLDB0557E: A(z) \"{0}\" adatbázistípus nem támogatja új adatbázis létrehozását." },
      { "Validator.dbCreateNew.derby",
        "CWLDB0570E: A(z) \"{0}\" adatbázistípus profil létrehozása esetén a \"meglévő adatbázis felhasználásával\" beállítást nem támogatja." },
      { "Validator.dbDelayConfig.noExecuteForNonISeries",
        "CWLDB0589E: Ha adatbázis-parancsfájlokat iSeries adatbázishoz kíván futtatni, akkor a profilnak léteznie kell egy iSeries rendszeren." },
      { "Validator.dbDriverType",
        "CWLDB0560E: A(z) \"{0}\" adatbázisillesztőprogram-típus nem támogatott." },
      { "Validator.dbDriverType.dbType",
        "CWLDB0573E: A(z) \"{0}\" adatbázis típus \"{1}\" illesztőprogram típusa nem támogatja új adatbázis létrehozását a profil létrehozásakor." },
      { "Validator.dbHostName",
        "CWLDB0562E: A(z) \"{0}\" adatbázishosztnév érvénytelen." },
      { "Validator.dbHostName.noRemoteDBExecution",
        "CWLDB0590E: A profillétrehozás közben az új adatbázis létrehozása a távoli gazdán nem támogatott, ha az adatbázis-parancsfájlok késleltetett végrehajtása nincs kiválasztva." },
      { "Validator.dbHostName.noRemoteDBExecutionND",
        "CWLDB0591E: A profillétrehozás közben az új adatbázis létrehozása a távoli gazdán nem támogatott." },
      { "Validator.dbInstance",
        "CWLDB0563E: Az adatbázispéldány neve érvénytelen." },
      { "Validator.dbName",
        "CWLDB0561E: A(z) \"{0}\" adatbázisnév érvénytelen." },
      { "Validator.dbName.maxLength",
        "CWLDB0572E: A(z) {0} nem támogatott több mint {1} karakterrel." },
      { "Validator.dbOutputScriptDir",
          "CWLDB0595E: A(z) {0} nem érvényes."},
      { "Validator.dbSchemaName",
        "CWLDB0594E: A(z) {0} paraméter elavult; állítsa be a dbSchemaName vagy a cdbSchemaName paramétert, de mindkettőt ne." },
      { "Validator.dbType",
        "CWLDB0558E: A(z) \"{0}\" adatbázis típus nem támogatott." },
      { "Validator.dbType.ND",
        "CWLDB0559E: A(z) \"{0}\" adatbázis típus nem támogatott a hálózati telepítéshez." },
      { "Validator.dbType.managed",
        "CWLDB0571E: A(z) \"{0}\" adatbázistípus összeférhetetlen a telepítéskezelő profil \"{1}\" adatbázistípusával." },
      { "Validator.fileNotFound",
        "CWLDB0556E: A(z) {0} \"{1}\" nem tartalmaz érvényes \"{2}\" adatbázis-illesztőprogramfájlokat." },
      { "Validator.fileStoreForME",
        "CWLDB0574E: Az üzenetkezelési alrendszer konfiguráció nem támogatja \"{0}\" értékű fileStoreForME és \"{1}\" értékű dbCommonForME paraméter egyidejű beállítását." },
      { "Validator.hasSpace",
        "CWLDB0552E: A(z) {0} paraméter nem tartalmazhat szóközt." },
      { "Validator.invalidChars",
        "CWLDB0554E: A(z) \"{0}\" legalább egy érvénytelen karaktert tartalmaz." },
      { "Validator.invalidDir",
        "CWLDB0555E: A(z) {0} \"{1}\" nem létezik vagy érvénytelen." },
      { "Validator.isNull",
        "CWLDB0551E: A(z) {0} nem lehet üres vagy null." },
      { "Validator.notEmpty",
            "CWLDB0588E: {0} nem állítható be, ha a dbPassword be van állítva oracle adatbázishoz." },
      { "Validator.notNumeric",
        "CWLDB0553E: A(z) \"{0}\" legalább egy nem numerikus karaktert tartalmaz." },
      { "cdbSchemaName.help",
        "CWLDB0593I: A Közös adatbázisséma neve" },
      { "dbAlreadyConfigured.help",
        "CWLDB0547I: Websphere Process Server adatbázis-konfigurációs kapcsoló a WESB-ről WPS-re történő kiegészítéshez" },
      {"dbAppMePassword.help",
        "CWLDB0583I: Az Oracle adatbázis jelszó az SCA SYS ME adatbázis objektumokhoz" },
      {"dbAppMeUserId.help",
        "CWLDB0582I: Az Oracle adatbázisséma vagy a SCA APP ME adatbázis objektumok felhasználói neve" },
      {"dbCeiMePassword.help",
        "CWLDB0585I: Az Oracle adatbázis jelszó az CEI ME adatbázis objektumokhoz" },
      {"dbCeiMeUserId.help",
        "CWLDB0584I: Az Oracle adatbázisséma vagy a CEI ME adatbázis objektumok felhasználói neve" },
      {"dbCeiPassword.help",
        "CWLDB0587I: Az Oracle adatbázis jelszó az CEI adatbázis objektumokhoz" },
      {"dbCeiUserId.help",
        "CWLDB0586I: Az Oracle adatbázisséma vagy a CEI adatbázis objektumok felhasználói neve" },
      { "dbCommonForME.help",
        "CWLDB0549I: Jelző annak jelzésére, hogy az Üzenetkezelési alrendszereknek általános adatbázist kell használni adattárolásra." },
      { "dbCommonPassword.help",
        "CWLDB0579I: Oracle adatbázis jelszó az általános adatbázis objektumokhoz" },
      { "dbCommonUserId.help",
        "CWLDB0578I: Az Oracle adatbázisséma vagy a Közös adatbázis objektumok felhasználói neve" },
      { "dbConnectionLocation.help",
        "CWLDB0545I: Az adatbázis helyének neve" },
      { "dbCreateNew.help",
        "CWLDB0532I: Létre kell-e hozni új adatbázist" },
      { "dbDelayConfig.help",
        "CWLDB0533I: Létre kell-e hozni a táblát és késleltetni kell-e a beszúrást?" },
      { "dbDriverType.help",
        "CWLDB0535I: Az adatbázis-illesztőprogram típusa" },
      { "dbHostName.help",
        "CWLDB0539I: Az adatbázis-kiszolgáló hosztneve" },
      { "dbInstance.help",
        "CWLDB0542I: Az adatbázispéldány neve" },
      { "dbJDBCClasspath.help",
        "CWLDB0543I: A JDBC illesztőprogramfájlok helye" },
      { "dbLocation.help",
        "CWLDB0541I: Az adatbázis telepítési helye" },
      { "dbName.help",
        "CWLDB0536I: Az adatbázis neve" },
      { "dbOutputScriptDir.help",
        "CWLDB0548I: A könyvtár helye, amelyben az adatbázis-konfigurációhoz tartozó parancsfájlok létrehozásra kerülnek" },
      { "dbPassword.help",
        "CWLDB0538I: Az adatbázis jelszava" },
      { "dbSchemaName.help",
        "CWLDB0544I: Az adatbázisséma neve" },
      { "dbSchemaNameValidator.deprecation",
        "ELAVULÁS: A \"dbSchemaName\" paraméter elavult, használja \"cdbSchemaName\"." },
      { "dbServerPort.help",
        "CWLDB0540I: Az adatbázis-kiszolgáló portja" },
      { "dbStorageGroup.help",
        "CWLDB0546I: Az adatbázis-tárolócsoportjának neve" },
      { "dbSysMePassword.help",
        "CWLDB0581I: Az Oracle adatbázis jelszó az SCA SYS ME adatbázis objektumokhoz" },
      { "dbSysMeUserId.help",
        "CWLDB0580I: Az Oracle adatbázisséma vagy a SCA SYS ME adatbázis objektumok felhasználói neve" },
      { "dbSysPassword.help",
        "CWLDB0577I: Az Oracle adatbázis sysdba jelszó" },
      { "dbSysUserId.help",
        "CWLDB0576I: Az Oracle adatbázis sysdba felhasználó" },
      { "dbType.help",
        "CWLDB0534I: Az adatbázistermék típusa" },
      { "dbUserId.help",
        "CWLDB0537I: Az adatbázis felhasználóneve" },
      { "fileStoreForME.help",
        "CWLDB0550I: Jelző annak jelzésére, hogy az Üzenetkezelési alrendszereknek fájlokat kell használni fájltárolásra." },
  };
  
}
