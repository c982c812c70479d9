/*
 * Holds the French texts for the same validator message keys and parameter help keys as a
 * ListResourceBundle. ResourceBundle.getBundle selects it through the _fr suffix when a French
 * locale is requested. The base class builds its own map from getContents on first use and answers
 * later lookups from that map. A key missing here is resolved along the standard parent bundle
 * chain. Callers fill the numbered placeholders with their own arguments when they format a
 * validator message.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Resources Bundles for Common DB validators
 */
public class CommonDBValidators_fr extends ListResourceBundle {
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Hands back the static resources array directly. ListResourceBundle calls this lazily, on
        // the first key lookup, and copies every pair into its internal map. A null key or value,
        // or a key that is not a String, makes that first load throw. The static array is filled
        // during class initialisation, so it is ready before any instance exists, even though its
        // declaration follows this method.
        return resources;
    }

    /**
     * Each row is a key and its French text. The keys and their identifiers, such as CWLDB0557E
     * for Validator.dbCreateNew, match the Spanish bundle row for row and follow the same
     * character-code sort. Every French text that carries a placeholder doubles its apostrophes,
     * while texts without placeholders keep single ones. When a text goes through
     * java.text.MessageFormat, a lone apostrophe opens quoted text, so the doubled form prints
     * one. For example, Validator.dbType with argument X renders as: Le type de base de données
     * "X" n'est pas pris en charge. Validator.fileNotFound takes three arguments, {0} to {2}.
     */
    private static final Object[][] resources = {
        {"DbConnectionValidator.classNotFound","CWLDB0564E: Le pilote JDBC est introuvable."}, 
        {"DbConnectionValidator.dbExists","CWLDB0565E: La base de données existe déjà."}, 
        {"DbConnectionValidator.dbNotAvailable","CWLDB0566E: Connexion impossible à la base de données."}, 
        {"DbConnectionValidator.invalidParams","CWLDB0568E: Les paramètres de base de données ne sont pas valides et ne permettent pas de valider la connexion."}, 
        {"DbConnectionValidator.invalidUserPwd","CWLDB0567E: L'utilisateur ou le mot de passe est incorrect."}, 
        {"Validator.MSSQLSERVER_Embedded.deprecation","CWLDB0592I: Le pilote JDBC Connect WebSphere Application Server est obsolète."}, 
        {"Validator.dbAlreadyConfigured","CWLDB0569E: Configuration de la base de données non exécutée pour Websphere Process Server car le paramètre dbAlreadyConfigured est défini incorrectement ou a déjà été configuré."}, 
        {"Validator.dbCommonForME.dbType","CWLDB0575E: La configuration des moteurs de messagerie ne prend pas en charge \"{0}\" comme magasin de données."}, 
        {"Validator.dbCreateNew","CWLDB0557E: Le type de base de données \"{0}\" ne prend pas en charge la création d''une base de données."}, 
        {"Validator.dbCreateNew.derby","CWLDB0570E: Le type de base de données \"{0}\" ne prend pas en charge l''option \"à l''aide d''une base de données existante\" lors de la création d''un profil."}, 
        {"Validator.dbDelayConfig.noExecuteForNonISeries","CWLDB0589E: Le profil doit exister sur un système iSeries pour qu'il soit possible d'exécuter des scripts de base de données pour une base de données iSeries."}, 
        {"Validator.dbDriverType","CWLDB0560E: Le type de pilote de base de données \"{0}\" n''est pas pris en charge."}, 
        {"Validator.dbDriverType.dbType","CWLDB0573E: Le type de pilote \"{1}\" correspondant au type de base de données \"{0}\" ne prend pas en charge la création d''une nouvelle base de données pendant la création d''un profil."}, 
        {"Validator.dbHostName","CWLDB0562E: Le nom d''hôte de base de données \"{0}\" n''est pas valide."}, 
        {"Validator.dbHostName.noRemoteDBExecution","CWLDB0590E: La création d'une nouvelle base de données sur un hôte distant n'est pas prise en charge lors de la création du profil lorsque l'option Retarder l'exécution n'est pas définie pour les scripts de base de données."},
        {"Validator.dbHostName.noRemoteDBExecutionND","CWLDB0591E: La création d'une nouvelle base de données sur un hôte distant n'est pas prise en charge lors de la création du profil."}, 
        {"Validator.dbInstance","CWLDB0563E: Le nom d'instance de base de données n'est pas valide."}, 
        {"Validator.dbName","CWLDB0561E: Le nom de base de données \"{0}\" n''est pas valide."}, 
        {"Validator.dbName.maxLength","CWLDB0572E: {0} contenant plus de {1} chars n''est pas pris en charge."}, 
        {"Validator.dbOutputScriptDir","CWLDB0595E: {0} n''est pas valide."}, 
        {"Validator.dbSchemaName","CWLDB0594E: Le paramètre {0} est déprécié, définissez soit dbSchemaName, soit cdbSchemaName, mais pas les deux à la fois."}, 
        {"Validator.dbType","CWLDB0558E: Le type de base de données \"{0}\" n''est pas pris en charge."}, 
        {"Validator.dbType.ND","CWLDB0559E: Le type de base de données \"{0}\" n''est pas pris en charge pour le déploiement réseau."}, 
        {"Validator.dbType.managed","CWLDB0571E: Le type de base de données \"{0}\" n''est pas conforme au type de base de données \"{1}\" du profil du gestionnaire de déploiement."}, 
        {"Validator.fileNotFound","CWLDB0556E: {0} \"{1}\" ne contient pas les fichiers de pilote de base de données corrects \"{2}\"."}, 
        {"Validator.fileStoreForME","CWLDB0574E: La configuration des moteurs de messagerie ne peut pas prendre en charge à la fois la valeur \"{0}\" pour le paramètre fileStoreForME et la valeur \"{1}\" pour le paramètre dbCommonForME."}, 
        {"Validator.hasSpace","CWLDB0552E: {0} ne doit contenir aucun espace."}, 
        {"Validator.invalidChars","CWLDB0554E: \"{0}\" contient un ou plusieurs caractères non autorisés."},
        {"Validator.invalidDir","CWLDB0555E: {0} \"{1}\" n''existe pas ou n''est pas correct."}, 
        {"Validator.isNull","CWLDB0551E: {0} ne peut pas être vide ou nul."}, 
        {"Validator.notEmpty","CWLDB0588E: {0} ne peut pas être défini lorsque dbPassword est défini pour Oracle."}, 
        {"Validator.notNumeric","CWLDB0553E: \"{0}\" contient un ou plusieurs caractères non numériques."}, 
        {"cdbSchemaName.help","CWLDB0593I: Le nom du schéma commun de base de données"}, 
        {"dbAlreadyConfigured.help","CWLDB0547I: Indicateur de configuration de la base de données Websphere Process Server pour une extension de WESB vers WPS"}, 
        {"dbAppMePassword.help","CWLDB0583I: Mot de passe de la base de données Oracle pour les objets de la base de données SCA SYS ME"}, 
        {"dbAppMeUserId.help","CWLDB0582I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de SCA APP ME"}, 
        {"dbCeiMePassword.help","CWLDB0585I: Mot de passe de la base de données Oracle pour les objets de la base de données CEI ME"}, 
        {"dbCeiMeUserId.help","CWLDB0584I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de CEI ME"}, 
        {"dbCeiPassword.help","CWLDB0587I: Mot de passe de la base de données Oracle pour les objets de la base de données CEI"}, 
        {"dbCeiUserId.help","CWLDB0586I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de CEI"}, 
        {"dbCommonForME.help","CWLDB0549I: Activer pour indiquer si les moteurs de messagerie doivent utiliser la base de données commune pour le magasin de données."}, 
        {"dbCommonPassword.help","CWLDB0579I: Mot de passe de la base de données Oracle pour les objets de la base de données commune"}, 
        {"dbCommonUserId.help","CWLDB0578I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de données commune"}, 
        {"dbConnectionLocation.help","CWLDB0545I: Nom d'emplacement de la base de données"}, 
        {"dbCreateNew.help","CWLDB0532I: Permet d'indiquer si une base de données doit être créée"}, 
        {"dbDelayConfig.help","CWLDB0533I: La création et l'insertion de la table doivent-elles être différées ?"},
        {"dbDriverType.help","CWLDB0535I: Type de pilote de base de données"}, 
        {"dbHostName.help","CWLDB0539I: Nom d'hôte du serveur de base de données"}, 
        {"dbInstance.help","CWLDB0542I: Nom de l'instance de la base de données"}, 
        {"dbJDBCClasspath.help","CWLDB0543I: Emplacement des fichiers de pilote JDBC"}, 
        {"dbLocation.help","CWLDB0541I: Emplacement d'installation de la base de données"},
        {"dbName.help","CWLDB0536I: Nom de la base de données"}, 
        {"dbOutputScriptDir.help","CWLDB0548I: Emplacement du répertoire de création des scripts de configuration de la base de données"}, 
        {"dbPassword.help","CWLDB0538I: Mot de passe de la base de données"}, 
        {"dbSchemaName.help","CWLDB0544I: Nom de schéma de la base de données"},
        {"dbSchemaNameValidator.deprecation","DEPRECIATION : Le paramètre \"dbSchemaName\" est déprécié, utilisez plutôt \"cdbSchemaName\"."}, 
        {"dbServerPort.help","CWLDB0540I: Port du serveur de base de données"}, 
        {"dbStorageGroup.help","CWLDB0546I: Nom de groupe de stockage de la base de données"}, 
        {"dbSysMePassword.help","CWLDB0581I: Mot de passe de la base de données Oracle pour les objets de la base de données SCA SYS ME"}, 
        {"dbSysMeUserId.help","CWLDB0580I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de SCA SYS ME"}, 
        {"dbSysPassword.help","CWLDB0577I: Mot de passe sysdba de la base de données Oracle"}, 
        {"dbSysUserId.help","CWLDB0576I: Utilisateur sysdba de la base de données Oracle"},  
        {"dbType.help","CWLDB0534I: Type de base de données"}, 
        {"dbUserId.help","CWLDB0537I: Nom d'utilisateur de la base de données"}, 
        {"fileStoreForME.help","CWLDB0550I: Activer pour indiquer si les moteurs de messagerie doivent utiliser des fichiers pour le magasin de fichiers."}};
}
