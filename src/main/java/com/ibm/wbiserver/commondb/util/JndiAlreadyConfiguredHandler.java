package com.ibm.wbiserver.commondb.util;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Tells whether a profile's configuration already defines a data source.
 */
public class JndiAlreadyConfiguredHandler {

    private static final String SOURCE_CLASS = JndiAlreadyConfiguredHandler.class.getName();

    private static final Logger LOGGER = Logger.getLogger(SOURCE_CLASS);

    /**
     * Looks in the resources.xml of the narrowest scope given: the cell, the node when nodeName is
     * set, the server when serverName is set too.
     *
     * @return true when that file defines a data source with the given name and JNDI name; false
     *         when it does not, or cannot be read
     */
    public static boolean checkIfExists(String profilePath, String cellName, String nodeName, String serverName,
            String dataSourceName, String jndiName) {
        String scope = "config/cells/" + cellName;
        if (nodeName != null) {
            scope += "/nodes/" + nodeName;
            if (serverName != null) {
                scope += "/servers/" + serverName;
            }
        }
        File resources = new File(profilePath, scope + "/resources.xml");
        boolean exists = false;
        try {
            NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(resources)
                    .getElementsByTagName("*");
            for (int i = 0; i < elements.getLength() && !exists; i++) {
                Element element = (Element) elements.item(i);
                exists = dataSourceName.equals(element.getAttribute("name"))
                        && jndiName.equals(element.getAttribute("jndiName"));
            }
        } catch (Exception e) {
            LOGGER.logp(Level.FINE, SOURCE_CLASS, "checkIfExists()", resources + ": " + e.getLocalizedMessage());
        }
        LOGGER.logp(Level.FINER, SOURCE_CLASS, "checkIfExists()", resources + " defines " + jndiName + ": " + exists);
        return exists;
    }
}
