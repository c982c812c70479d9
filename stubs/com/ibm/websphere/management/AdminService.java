/*
 * Stand-in for the server's admin service: the server does not exist here. The process type is
 * the property processType (default UnManagedProcess), the cell the property cellName.
 */
package com.ibm.websphere.management;

public class AdminService {

    /**
     * @return UnManagedProcess, ManagedProcess, NodeAgent or DeploymentManager
     */
    public String getProcessType() {
        return System.getProperty("processType", "UnManagedProcess");
    }

    public String getCellName() {
        return System.getProperty("cellName");
    }

    /**
     * @return a client of the deployment manager's admin service
     */
    public AdminClient getDeploymentManagerAdminClient() {
        return new AdminClient();
    }

    /**
     * @return a session of this admin service
     */
    public Session isAlive() {
        return new Session();
    }
}
