/*
 * Stand-in for the server's admin client: the server does not exist here. This process plays the
 * deployment manager too, so the client holds nothing.
 */
package com.ibm.websphere.management;

public class AdminClient {
}
