/*
 * Stand-in for the process server's database task error: that product part does not exist here.
 */
package com.ibm.bpm.db.jdbc.exceptions;

/**
 * Thrown when an SQL script could not be read.
 */
public class SQLAdaptorException extends Exception {

    public SQLAdaptorException(String message, Throwable cause) {
        super(message, cause);
    }
}
