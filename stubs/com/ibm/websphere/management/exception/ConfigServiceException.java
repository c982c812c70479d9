/*
 * Stand-in for the server's configuration service error: the server does not exist here.
 */
package com.ibm.websphere.management.exception;

public class ConfigServiceException extends Exception {
}
