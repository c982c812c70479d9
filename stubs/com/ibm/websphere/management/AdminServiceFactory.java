/*
 * Stand-in for the server's admin service factory: the server does not exist here.
 */
package com.ibm.websphere.management;

public class AdminServiceFactory {

    private static final AdminService ADMIN_SERVICE = new AdminService();

    public static AdminService getAdminService() {
        return ADMIN_SERVICE;
    }
}
