/*
 * Checks the string, pattern, number, IPv6 and folder helpers of ValidatorUtil that the validators
 * call, one group of rules per test.
 */
package com.ibm.wbiserver.commondb.profile.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidatorUtilTest {

    /**
     * A blank string counts as null as well as a missing or empty one, and isNotNull gives the
     * opposite answer.
     */
    @Test
    void nullMeansMissingEmptyOrBlank() {
        assertTrue(ValidatorUtil.isNull(null));
        assertTrue(ValidatorUtil.isNull(""));
        assertTrue(ValidatorUtil.isNull("  "));
        assertFalse(ValidatorUtil.isNull("a"));
        assertTrue(ValidatorUtil.isNotNull("a"));
    }

    /**
     * A tab counts as a space. Names may hold letters, digits and underscores only, so a hyphen or
     * a dot fails. isOneMatched is true when any one of the patterns matches.
     */
    @Test
    void namesHoldLettersDigitsAndUnderscoresWithoutSpaces() {
        assertTrue(ValidatorUtil.hasSpaces("a b"));
        assertTrue(ValidatorUtil.hasSpaces("a\tb"));
        assertFalse(ValidatorUtil.hasSpaces("ab"));
        assertFalse(ValidatorUtil.hasInvalidCharacters("WPRCSDB_1"));
        assertTrue(ValidatorUtil.hasInvalidCharacters("db-1"));
        assertTrue(ValidatorUtil.hasInvalidCharacters("db.x"));
        assertTrue(ValidatorUtil.isOneMatched(new String[] {"^x+$", "^[0-9a-zA-Z*]+$"}, "*SYSBAS"));
        assertFalse(ValidatorUtil.isOneMatched(new String[] {"^[0-9a-zA-Z*]+$"}, "*SYS-BAS"));
    }

    /**
     * isNumeric refuses a sign and the empty string. first3Characters gives the whole string when
     * it is shorter than three, as with DB.
     */
    @Test
    void numbersAndPrefixes() {
        assertTrue(ValidatorUtil.isNumeric("1527"));
        assertFalse(ValidatorUtil.isNumeric("15a"));
        assertFalse(ValidatorUtil.isNumeric("-1"));
        assertFalse(ValidatorUtil.isNumeric(""));
        assertEquals("WPR", ValidatorUtil.first3Characters("WPRCSDB"));
        assertEquals("DB", ValidatorUtil.first3Characters("DB"));
    }

    /**
     * Only IPv6 literals pass: an IPv4 address, a host name, a colon in a name and three groups
     * without :: all fail, and null gives false.
     */
    @Test
    void ipv6LiteralsOnly() {
        assertTrue(ValidatorUtil.isValidIpv6Address("::1"));
        assertTrue(ValidatorUtil.isValidIpv6Address("2001:db8::1"));
        assertFalse(ValidatorUtil.isValidIpv6Address("127.0.0.1"));
        assertFalse(ValidatorUtil.isValidIpv6Address("localhost"));
        assertFalse(ValidatorUtil.isValidIpv6Address("host:name"));
        assertFalse(ValidatorUtil.isValidIpv6Address("1:2:3"));
        assertFalse(ValidatorUtil.isValidIpv6Address(null));
    }

    /**
     * Only an existing folder is valid; a plain file and a missing path both fail.
     */
    @Test
    void validDirectoriesExist(@TempDir Path dir) throws Exception {
        assertTrue(ValidatorUtil.isValidDir(dir.toString()));
        assertFalse(ValidatorUtil.isValidDir(Files.createFile(dir.resolve("f")).toString()));
        assertFalse(ValidatorUtil.isValidDir(dir + File.separator + "missing"));
    }
}
