package com.ibm.wbiserver.commondb;

import java.util.Map;

/**
 * Lets a client validate the connection between a database and middleware, check that the
 * common database data source is available, and check the schema level of a component.
 */
public interface DatabaseValidation
{
    /**
     * Validates a database connection with the validator matching the map's dbType.
     */
    Map validate(Map map);

    /**
     * True when the data source bound to jdbc/WPSDB gives a connection.
     */
    boolean checkDBStatus();

    /**
     * True when the schema level of the given component equals the product level.
     */
    boolean checkSchema(String componentName);
}
