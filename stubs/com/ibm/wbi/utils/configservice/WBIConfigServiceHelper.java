/*
 * Stand-in for the server's configuration helper: the server does not exist here. The node names
 * are the properties nodeName and dmgrNodeName, and a server variable such as USER_INSTALL_ROOT or
 * WAS_INSTALL_ROOT is the system property of the same name.
 */
package com.ibm.wbi.utils.configservice;

import com.ibm.websphere.management.Session;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class WBIConfigServiceHelper {

    /**
     * @return the name of this process's node, or null when it has none
     */
    public static String getNodeName() {
        return System.getProperty("nodeName");
    }

    public static String getDmgrNodeName(Session session) {
        return System.getProperty("dmgrNodeName");
    }

    /**
     * @return the configuration id of the node
     */
    public static ObjectName getNodeScope(Session session, String nodeName) throws WBIConfigException {
        try {
            return new ObjectName("WebSphere", "Node", ObjectName.quote(String.valueOf(nodeName)));
        } catch (MalformedObjectNameException e) {
            throw new WBIConfigException(e.getMessage());
        }
    }

    /**
     * @return the value of the variable at the scope
     */
    public static String getWasVariable(Session session, ObjectName scope, String variable) throws WBIConfigException {
        String value = System.getProperty(variable);
        if (value == null) {
            throw new WBIConfigException("The variable " + variable + " is not defined at " + scope + ".");
        }
        return value;
    }
}
