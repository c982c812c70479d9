/*
 * Stand-in for the process server's database task error: that product part does not exist here.
 */
package com.ibm.bpm.db.jdbc.exceptions;

/**
 * Thrown when a database task could not run.
 */
public class JdbcSQLTaskException extends Exception {

    public JdbcSQLTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
