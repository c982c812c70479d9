/*
 * Stand-in for the server's configuration session: the server does not exist here.
 */
package com.ibm.websphere.management;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A configuration session, told apart by its id.
 */
public class Session {

    private static final AtomicLong NEXT_ID = new AtomicLong();

    private final long id = NEXT_ID.incrementAndGet();

    public String toString() {
        return "Session" + id;
    }
}
