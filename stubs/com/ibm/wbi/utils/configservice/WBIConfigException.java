/*
 * Stand-in for the server's configuration lookup error: the server does not exist here.
 */
package com.ibm.wbi.utils.configservice;

public class WBIConfigException extends Exception {

    public WBIConfigException(String message) {
        super(message);
    }
}
