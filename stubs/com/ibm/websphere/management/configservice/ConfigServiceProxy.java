/*
 * Stand-in for the configuration service reached through the deployment manager: the server does
 * not exist here. It hands on to the local configuration service.
 */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

public class ConfigServiceProxy implements ConfigService {

    public ConfigServiceProxy(AdminClient adminClient) {
    }

    public void discard(Session session) throws ConfigServiceException, ConnectorException {
        ConfigServiceFactory.getConfigService().discard(session);
    }
}
