/*
 * Stand-in for the server's configuration service: the server does not exist here.
 */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

public interface ConfigService {

    /**
     * Drops the session's workspace.
     */
    void discard(Session session) throws ConfigServiceException, ConnectorException;
}
