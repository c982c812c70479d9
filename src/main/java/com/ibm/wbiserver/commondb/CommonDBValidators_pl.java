/*
 * Supplies Polish text for the common-database validator and help messages as a locale-specific
 * resource bundle. ResourceBundle.getBundle selects this class when it asks for the
 * CommonDBValidators family with a Polish locale. It then calls getContents once and answers
 * getString lookups from the key/value pairs it returns. A key not found here falls back to the
 * parent bundle in the family chain. The class keeps no state apart from the static table, so
 * lookups need no call order.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * The class name must stay the family base name plus the "_pl" suffix. ResourceBundle.getBundle
 * builds that name from the requested locale and loads it by reflection, so a rename would make
 * Polish lookups fall back silently to the parent bundle.
 */
public class CommonDBValidators_pl extends ListResourceBundle {

	private static final Object[][] resources  = {
			
		{ "Validator.isNull",						"CWLDB0551E: Parametr {0} nie mo\u017Ce by\u0107 pusty ani mie\u0107 warto\u015Bci NULL." },
		{ "Validator.hasSpace",						"CWLDB0552E: Argument {0} nie mo\u017Ce zawiera\u0107 spacji." },
		{ "Validator.notNumeric",					"CWLDB0553E: Parametr {0} zawiera co najmniej jeden znak nieliczbowy." },
		{ "Validator.invalidChars",					"CWLDB0554E: Parametr {0} zawiera co najmniej jeden niepoprawny znak." },
		{ "Validator.invalidDir",					"CWLDB0555E: Katalog {0} {1} nie istnieje lub jest niepoprawny." },
		{ "Validator.fileNotFound",					"CWLDB0556E: Katalog {0} {1} nie zawiera poprawnych plik\u00F3w sterownik\u00F3w bazy danych {2}." },

		{ "Validator.dbCreateNew",					"CWLDB0557E: Baza danych typu {0} nie obs\u0142uguje tworzenia nowej bazy danych." },
		{ "Validator.dbType",						"CWLDB0558E: Typ bazy danych {0} nie jest obs\u0142ugiwany." },
		{ "Validator.dbType.ND",					"CWLDB0559E: Typ bazy danych {0} nie jest obs\u0142ugiwany we wdro\u017Ceniu sieciowym." },

		{ "Validator.dbDriverType",					"CWLDB0560E: Typ sterownika bazy danych {0} nie jest obs\u0142ugiwany." },
		{ "Validator.dbName",						"CWLDB0561E: Nazwa bazy danych {0} nie jest poprawna." },
		{ "Validator.dbHostName",					"CWLDB0562E: Nazwa hosta bazy danych {0} jest niepoprawna." },
		{ "Validator.dbInstance",					"CWLDB0563E: Nazwa instancji bazy danych nie jest poprawna." },
		{ "DbConnectionValidator.classNotFound",	"CWLDB0564E: Nie znaleziono sterownika interfejsu JDBC." },
		{ "DbConnectionValidator.dbExists",			"CWLDB0565E: Baza danych ju\u017C istnieje." },
		{ "DbConnectionValidator.dbNotAvailable",	"CWLDB0566E: Nie mo\u017Cna nawi\u0105za\u0107 po\u0142\u0105czenia z baz\u0105 danych." },
		{ "DbConnectionValidator.invalidUserPwd",	"CWLDB0567E: Has\u0142o u\u017Cytkownika jest niepoprawne." },
		{ "DbConnectionValidator.invalidParams",	"CWLDB0568E: Parametry bazy danych s\u0105 niepoprawne przy sprawdzaniu poprawno\u015Bci po\u0142\u0105czenia z baz\u0105 danych." },

		{ "Validator.dbAlreadyConfigured",			"CWLDB0569E: Konfiguracja bazy danych nie zosta\u0142a wykonana dla produktu Websphere Process Server. Przyczyn\u0105 jest niepoprawne ustawienie parametru dbAlreadyConfigured lub fakt, \u017Ce baza danych zosta\u0142a ju\u017C skonfigurowana wcze\u015Bniej." },
		{ "Validator.dbCreateNew.derby",			"CWLDB0570E: Typ bazy danych {0} nie obs\u0142uguje opcji u\u017Cycia istniej\u0105cej bazy danych podczas tworzenia profilu." },
		{ "Validator.dbType.managed",				"CWLDB0571E: Typ bazy danych {0} jest niesp\u00F3jny z typem bazy danych {1} profilu mened\u017Cera wdra\u017Cania." },
		{ "Validator.dbName.maxLength",	        	"CWLDB0572E: Nazwa {0} zawieraj\u0105ca wi\u0119ksz\u0105 liczb\u0119 znak\u00F3w ni\u017C {1} nie jest obs\u0142ugiwana." },
		{ "Validator.dbDriverType.dbType",			"CWLDB0573E: Typ sterownika {1} dla typu bazy danych {0} nie obs\u0142uguje tworzenia nowej bazy danych podczas tworzenia profilu." },
		
		{ "Validator.dbCommonForME.dbType",			"CWLDB0575E: W konfiguracji mechanizm\u00F3w przesy\u0142ania komunikat\u00F3w baza danych {0} nie jest obs\u0142ugiwana jako sk\u0142adnica danych." },
		{ "Validator.fileStoreForME",             	"CWLDB0574E: W konfiguracji mechanizm\u00F3w przesy\u0142ania komunikat\u00F3w nie jest obs\u0142ugiwana warto\u015B\u0107 parametru fileStoreForME wynosz\u0105ca {0} i r\u00F3wnocze\u015Bnie warto\u015B\u0107 parametru dbCommonForME wynosz\u0105ca {1}." },		

		{ "dbAlreadyConfigured.help", 				"CWLDB0547I: Flaga konfiguracji bazy danych produktu Websphere Process Server dla operacji rozszerzenia z produktu WESB do produktu WPS" },
		{ "dbCommonForME.help",						"CWLDB0549I: Flaga wskazuj\u0105ca, czy mechanizmy przesy\u0142ania komunikat\u00F3w maj\u0105 u\u017Cywa\u0107 wsp\u00F3lnej bazy danych jako sk\u0142adnicy danych." },
		{ "fileStoreForME.help",					"CWLDB0550I: Flaga wskazuj\u0105ca, czy mechanizmy przesy\u0142ania komunikat\u00F3w maj\u0105 u\u017Cywa\u0107 plik\u00F3w jako magazynu plik\u00F3w." },
		{ "dbConnectionLocation.help",              "CWLDB0545I: Nazwa po\u0142o\u017Cenia bazy danych" },
		{ "dbCreateNew.help",                       "CWLDB0532I: Czy utworzy\u0107 now\u0105 baz\u0119 danych" },
		{ "dbDelayConfig.help",             		"CWLDB0533I: Czy dzia\u0142anie tworzenia i wstawiania tabeli powinno by\u0107 op\u00F3\u017Anione?" },
		{ "dbLocation.help",             			"CWLDB0541I: Po\u0142o\u017Cenie katalogu instalacyjnego bazy danych" },
		{ "dbDriverType.help",             			"CWLDB0535I: Typ sterownika bazy danych" },
		{ "dbName.help",             				"CWLDB0536I: Nazwa bazy danych" },
		{ "dbUserId.help",             				"CWLDB0537I: Nazwa u\u017Cytkownika bazy danych" },
		{ "dbPassword.help",             			"CWLDB0538I: Has\u0142o bazy danych" },
		{ "dbHostName.help",             			"CWLDB0539I: Nazwa hosta serwera bazy danych" },
		{ "dbServerPort.help",             			"CWLDB0540I: Port serwera bazy danych" },
		{ "dbInstance.help",             			"CWLDB0542I: Nazwa instancji bazy danych" },
		{ "dbJDBCClasspath.help",             		"CWLDB0543I: Po\u0142o\u017Cenie plik\u00F3w sterownika interfejsu JDBC" },
		{ "dbSchemaName.help",             			"CWLDB0544I: Nazwa schematu bazy danych" },
		{ "dbType.help",             				"CWLDB0534I: Typ bazy danych" },
		{ "dbStorageGroup.help",             		"CWLDB0546I: Nazwa grupy pami\u0119ci masowej bazy danych" },  
		{ "dbOutputScriptDir.help",					"CWLDB0548I: Po\u0142o\u017Cenie katalogu, gdzie b\u0119d\u0105 tworzone skrypty na potrzeby konfigurowania bazy danych" },
		{ "dbSchemaNameValidator.deprecation",		"NIEAKTUALNE: Parametr dbSchemaName jest nieaktualny - zamiast niego u\u017Cyj parametru cdbSchemaName." },
		
		{ "dbCommonUserId.help",             		"CWLDB0578I: Schemat lub nazwa u\u017Cytkownika bazy danych Oracle dla obiekt\u00F3w wsp\u00F3lnej bazy danych" },
		{ "dbCommonPassword.help",             		"CWLDB0579I: Has\u0142o bazy danych Oracle dla obiekt\u00F3w wsp\u00F3lnej bazy danych" },
		{ "dbSysUserId.help",             			"CWLDB0576I: U\u017Cytkownik sysdba bazy danych Oracle" },		
		{ "dbSysPassword.help",             		"CWLDB0577I: Has\u0142o u\u017Cytkownika sysdba bazy danych Oracle" },
		
		{ "dbCeiUserId.help",						"CWLDB0586I: Schemat lub nazwa u\u017Cytkownika bazy danych Oracle dla obiekt\u00F3w bazy danych infrastruktury CEI" },
		{ "dbCeiPassword.help",						"CWLDB0587I: Has\u0142o bazy danych Oracle dla obiekt\u00F3w bazy danych infrastruktury CEI" },
		{ "dbCeiMeUserId.help",						"CWLDB0584I: Schemat lub nazwa u\u017Cytkownika bazy danych Oracle dla obiekt\u00F3w bazy danych mechanizmu przesy\u0142ania komunikat\u00F3w infrastruktury CEI" },
		{ "dbCeiMePassword.help",					"CWLDB0585I: Has\u0142o bazy danych Oracle dla obiekt\u00F3w bazy danych mechanizmu przesy\u0142ania komunikat\u00F3w infrastruktury CEI" },
		
		{ "dbAppMeUserId.help",						"CWLDB0582I: Schemat lub nazwa u\u017Cytkownika bazy danych Oracle dla obiekt\u00F3w bazy danych mechanizmu przesy\u0142ania komunikat\u00F3w aplikacji SCA" },
		{ "dbAppMePassword.help",					"CWLDB0583I: Has\u0142o bazy danych Oracle dla obiekt\u00F3w bazy danych systemowego mechanizmu przesy\u0142ania komunikat\u00F3w SCA" },
		{ "dbSysMeUserId.help",						"CWLDB0580I: Schemat lub nazwa u\u017Cytkownika bazy danych Oracle dla obiekt\u00F3w bazy danych systemowego mechanizmu przesy\u0142ania komunikat\u00F3w SCA" },
		{ "dbSysMePassword.help",					"CWLDB0581I: Has\u0142o bazy danych Oracle dla obiekt\u00F3w bazy danych systemowego mechanizmu przesy\u0142ania komunikat\u00F3w SCA" },
		  
		  
		{ "Validator.notEmpty",						"CWLDB0588E: Nie mo\u017Cna ustawi\u0107 parametru {0}, gdy dla bazy danych Oracle jest ustawione has\u0142o dbPassword." },
		{ "Validator.dbDelayConfig.noExecuteForNonISeries","CWLDB0589E: Profil musi istnie\u0107 w systemie iSeries, aby wykonywa\u0107 skrypty bazy danych systemu iSeries." },
		{ "Validator.dbHostName.noRemoteDBExecution","CWLDB0590E: Tworzenie nowej bazy danych na ho\u015Bcie zdalnym nie jest obs\u0142ugiwane podczas tworzenia profilu, je\u015Bli nie wybrano op\u00F3\u017Anionego wykonywania skrypt\u00F3w bazy danych." },
		{ "Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Tworzenie nowej bazy danych na ho\u015Bcie zdalnym nie jest obs\u0142ugiwane podczas tworzenia profilu." },
		
		{ "Validator.MSSQLSERVER_Embedded.deprecation",	"CWLDB0592I: Sterownik JDBC WebSphere Application Server Connect jest nieaktualny." },
		{ "cdbSchemaName.help",                      "CWLDB0593I: Nazwa schematu wsp\u00F3lnej bazy danych" },
		{ "Validator.dbSchemaName",                 "CWLDB0594E: Parametr {0} jest nieaktualny, ustaw parametr dbSchemaName lub cdbSchemaName (ale nie oba z nich)." },
		{ "Validator.dbOutputScriptDir",            "CWLDB0595E: Warto\u015B\u0107 {0} jest niepoprawna." }
		};

	/**
	 * ListResourceBundle calls this on the first lookup and copies the rows into its own hash map.
	 * Later lookups then read that map, not the array. If two rows shared a key, the later row
	 * would win, because each put replaces the earlier value.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a fresh one per call. Since the bundle
		// copies the rows only on first access, changing the array after that would not reach a
		// bundle already loaded.
		return resources;
	}
}
