/*
 * Checks that Version parses and prints a four-part level, and that it orders levels by comparing
 * major, minor, refresh pack and fix pack in turn.
 */
package com.ibm.wbiserver.commondb.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VersionTest {

    @Test
    void comparesPartByPartFromTheMajorLevelDown() {
        Version v = new Version("7.0.1.2");
        assertEquals("7.0.1.2", v.toString());
        assertEquals(0, v.compare(new Version(7, 0, 1, 2)));
        assertTrue(v.compare(new Version("6.9.9.9")) > 0);
        assertTrue(v.compare(new Version("7.1.0.0")) < 0);
        assertTrue(v.compare(new Version("7.0.2.0")) < 0);
        assertTrue(v.compare(new Version("7.0.1.10")) < 0, "levels compare as numbers, not as text");
    }
}
