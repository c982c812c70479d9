/*
 * Stand-in for the server's admin connector error: the server does not exist here.
 */
package com.ibm.websphere.management.exception;

public class ConnectorException extends Exception {
}
