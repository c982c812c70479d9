/*
 * Stand-in for the process server's database task error: that product part does not exist here.
 */
package com.ibm.bpm.db.jdbc.exceptions;

/**
 * Thrown when no connection could be had from the data source.
 */
public class DBConnectionException extends Exception {

    public DBConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
