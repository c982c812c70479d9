package com.ibm.wbiserver.commondb.profile.validators;

import java.io.File;
import java.net.Inet6Address;
import java.net.InetAddress;

/**
 * Checks shared by the common database validators.
 */
public class ValidatorUtil {

    /** Names may hold letters, digits and underscores only */
    private static final String INVALID_CHARACTERS_REGEX = ".*[^A-Za-z0-9_].*";

    /**
     * A hexadecimal digit or colon first, then digits, colons and dots, with a colon somewhere and
     * an optional zone id. InetAddress parses such a string as a literal and never looks it up.
     */
    private static final String IPV6_LITERAL_REGEX = "(?=[^%]*:)[0-9A-Fa-f:][0-9A-Fa-f:.]*(%\\w+)?";

    /**
     * @return true when the value is null, empty or blank
     */
    public static boolean isNull(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean isNotNull(String value) {
        return !isNull(value);
    }

    /**
     * @return true when the value holds a white space character
     */
    public static boolean hasSpaces(String value) {
        return value.matches("(?s).*\\s.*");
    }

    /**
     * @return true when the value holds a character other than a letter, digit or underscore
     */
    public static boolean hasInvalidCharacters(String value) {
        return value.matches("(?s)" + INVALID_CHARACTERS_REGEX);
    }

    /**
     * @return true when the whole value matches one of the regular expressions
     */
    public static boolean isOneMatched(String[] patterns, String value) {
        for (String pattern : patterns) {
            if (value.matches(pattern)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true when the path names an existing directory
     */
    public static boolean isValidDir(String path) {
        return new File(path).isDirectory();
    }

    /**
     * @return true when the value is one or more digits
     */
    public static boolean isNumeric(String value) {
        return value.matches("[0-9]+");
    }

    /**
     * @return the first three characters of the value, or the whole value when it is shorter
     */
    public static String first3Characters(String value) {
        return value.length() > 3 ? value.substring(0, 3) : value;
    }

    /**
     * @return true when the host is an IPv6 address literal. Only the literal is parsed; a host
     *         name is never looked up.
     */
    public static boolean isValidIpv6Address(String host) {
        if (host == null || !host.matches(IPV6_LITERAL_REGEX)) {
            return false;
        }
        try {
            return InetAddress.getByName(host) instanceof Inet6Address;
        } catch (Exception e) {
            return false;
        }
    }
}
