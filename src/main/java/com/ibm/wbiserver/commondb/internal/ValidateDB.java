package com.ibm.wbiserver.commondb.internal;

import java.util.Map;

/**
 * A database connection validator for one database type.
 */
public interface ValidateDB
{
    /**
     * Sets the connection parameters to validate.
     */
    void setParams(Map params);

    /**
     * Validates the connection and returns the result code and, for a failure, its message.
     */
    Map validate();
}
