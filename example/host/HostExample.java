/*
 * The example: it plays the two hosts that call the common database support, the profile tool and
 * the server. Neither exists here.
 *
 *   profile -param value ...   sets each parameter as a system property, runs the defaulter of
 *                              every parameter not given, then every validator whose doIRun() is
 *                              true, and prints the parameters and the error messages
 *   server validate key=value ... | status | checkSchema <component> | updateSchema
 *          | startApplication <name>
 */
package host;

import com.ibm.bpm.db.profile.DbDelayConfigDefaulter;
import com.ibm.wbiserver.commondb.impl.DatabaseValidationImpl;
import com.ibm.wbiserver.commondb.migration.CommonDBMigrationHelper;
import com.ibm.wbiserver.commondb.profile.defaulters.*;
import com.ibm.wbiserver.commondb.profile.validators.*;
import com.ibm.wbiserver.commondb.util.CommonDBUtil;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Both modes are static and keep no state in the class, but profile leaves every given and
 * defaulted parameter set as a JVM-wide system property after it returns.
 */
public class HostExample {

    /** Each parameter with its defaulter (or null) and validators, as a profile template registers them; dbType first */
    private static final Object[][] PARAMETERS = {
        {"dbType", DbTypeDefaulter.class, DbTypeValidator.class},
        {"dbDelayConfig", DbDelayConfigDefaulter.class},
        {"dbName", DbNameDefaulter.class, DbNameValidator.class},
        {"dbJDBCClasspath", DbJDBCClasspathDefaulter.class},
        {"dbLocation", DbLocationDefaulter.class, DbLocationValidator.class},
        {"dbOutputScriptDir", DbOutputScriptDirDefaulter.class, DbOutputScriptDirValidator.class},
        {"dbUserId", DbUserIdDefaulter.class, DbUserIdValidator.class},
        {"dbPassword", DbPasswordDefaulter.class, DbPasswordValidator.class, DbParamsValidator.class},
        {"dbSysUserId", DbSysUserIdDefaulter.class, DbSysUserIdValidator.class},
        {"dbSysPassword", DbSysPasswordDefaulter.class, DbSysPasswordValidator.class},
        {"dbServerPort", null, DbServerPortValidator.class},
        {"dbSchemaName", null, DbSchemaNameValidator.class},
        {"dbDriverVersion", DbDriverVersionDefaulter.class, DbDriverVersionValidator.class},
        {"fileStoreForME", FileStoreForMEDefaulter.class, FileStoreForMEValidator.class},
        {"configureBSpace", ConfigureBSpaceDefaulter.class, ConfigureBSpaceValidator.class},
    };

    /** The Oracle per-component users and passwords, printed when set */
    private static final String[] ORACLE_PARAMETERS = {"dbCommonUserId", "dbCommonPassword", "dbCeiUserId", "dbCeiPassword",
        "dbSysMeUserId", "dbSysMePassword", "dbAppMeUserId", "dbAppMePassword", "dbCeiMeUserId", "dbCeiMePassword"};

    /**
     * A bare "server" with no call name falls through to the usage text, while a bare "profile"
     * runs with no parameters given, so every defaulter is tried.
     */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("profile")) {
            // The mode word is cut off so that profile sees only the -param value pairs.
            Map<String, Map<String, String>> result = profile(Arrays.copyOfRange(args, 1, args.length));
            // Lines print in table order, as the map keeps insertion order, with any Oracle
            // parameters last.
            result.get("parameters").forEach((name, value) -> System.out.println(name + " = " + value));
            result.get("errors").forEach((validator, message) -> System.out.println(validator + ": " + message));
        } else if (args.length > 1 && args[0].equals("server")) {
            System.out.println(server(args[1], Arrays.copyOfRange(args, 2, args.length)));
        } else {
            System.out.println("usage: profile -param value ... | server validate key=value ... | server status"
                + " | server checkSchema <component> | server updateSchema | server startApplication <name>");
        }
    }

    /**
     * What the profile tool does.
     *
     * @return "parameters": each parameter with its value; "errors": each failed validator with its
     *         message
     */
    public static Map<String, Map<String, String>> profile(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            // The next argument is a value unless it starts with "-"; so "-dbType DB2
            // -dbDelayConfig -dbName X" sets dbType=DB2, dbDelayConfig to the empty string and
            // dbName=X.
            boolean hasValue = i + 1 < args.length && !args[i + 1].startsWith("-");
            // The first character of the argument is dropped to form the property name, and ++i
            // consumes the value so it is not read as a name.
            System.setProperty(args[i].substring(1), hasValue ? args[++i] : "");
        }
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        Map<String, String> errors = new LinkedHashMap<String, String>();
        for (Object[] parameter : PARAMETERS) {
            String name = (String) parameter[0];
            // An empty value still counts as given and suppresses the defaulter. Each default is
            // stored before the next row is visited, so a defaulter sees the given or defaulted
            // values of every earlier row.
            if (System.getProperty(name) == null && parameter[1] != null) {
                // Reflection needs a no-argument constructor; a failure here is not caught and
                // ends the whole profile run.
                GenericDefaulter defaulter = (GenericDefaulter) ((Class) parameter[1]).getDeclaredConstructor().newInstance();
                try {
                    // A null default leaves the property unset, and the validators later receive
                    // null for it.
                    if (defaulter.doIRun() && defaulter.runDefaulter() && defaulter.getDefaultValue() != null) {
                        System.setProperty(name, defaulter.getDefaultValue());
                    }
                } catch (Exception e) {
                    // Defaulter failures go into the same map as validator failures, keyed by
                    // simple class name.
                    errors.put(defaulter.getClass().getSimpleName(), e.toString());
                }
            }
        }
        // Validation starts only after every default is set, so a validator also sees the values
        // of later rows.
        for (Object[] parameter : PARAMETERS) {
            String name = (String) parameter[0];
            // Index 1 holds the defaulter, so validators start at index 2; the dbDelayConfig row
            // has none and dbPassword has two.
            for (Object validatorClass : Arrays.asList(parameter).subList(2, parameter.length)) {
                GenericValidator validator = (GenericValidator) ((Class) validatorClass).getDeclaredConstructor().newInstance();
                validator.setValidatorArgKey(name);
                // The value may be null when the parameter was neither given nor defaulted.
                validator.setValidatorArgValue(System.getProperty(name));
                try {
                    // A validator that does not run, or that passes, records nothing.
                    if (validator.doIRun() && !validator.runValidator()) {
                        errors.put(validator.getClass().getSimpleName(), validator.getErrorMessage());
                    }
                } catch (Exception e) {
                    errors.put(validator.getClass().getSimpleName(), e.toString());
                }
            }
            // Every table parameter is listed, even one that is unset, which prints as null.
            parameters.put(name, System.getProperty(name));
        }
        for (String name : ORACLE_PARAMETERS) {
            // Unlike the table parameters, an unset Oracle parameter is left out.
            if (System.getProperty(name) != null) {
                parameters.put(name, System.getProperty(name));
            }
        }
        Map<String, Map<String, String>> result = new HashMap<String, Map<String, String>>();
        result.put("parameters", parameters);
        result.put("errors", errors);
        return result;
    }

    /**
     * What the server does.
     *
     * @return what the call returned
     */
    public static Object server(String call, String[] args) throws Exception {
        // A null call name makes the string switch throw NullPointerException.
        switch (call) {
            case "validate":
                Map<String, String> params = new HashMap<String, String>();
                for (String arg : args) {
                    // Each argument is split at its first '=', so "url=a=b" gives key url and
                    // value a=b. An argument without '=' throws StringIndexOutOfBoundsException,
                    // and a repeated key keeps its last value.
                    params.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                }
                // A new instance serves each call, so no state carries over between calls.
                return new DatabaseValidationImpl().validate(params);
            case "status":
                return new DatabaseValidationImpl().checkDBStatus();
            case "checkSchema":
                // Needs a component name; without one args[0] throws
                // ArrayIndexOutOfBoundsException.
                return new DatabaseValidationImpl().checkSchema(args[0]);
            case "updateSchema":
                List results = new CommonDBMigrationHelper().updateSchema();
                // The results are logged and also returned, so main prints them as well.
                CommonDBUtil.logSchemaResults(results);
                return results;
            case "startApplication":
                new CommonDBMigrationHelper().startApplication(args[0]);
                // startApplication returns nothing, so a confirmation text is returned instead.
                return "startApplication " + args[0] + " done";
            default:
                throw new IllegalArgumentException("unknown server call " + call);
        }
    }
}
