/*
 * Stand-in for the process server's SQL script reader: that product part does not exist here.
 */
package com.ibm.bpm.db.jdbc.adaptors.impl;

import com.ibm.bpm.db.jdbc.exceptions.SQLAdaptorException;
import com.ibm.bpm.db.jdbc.extractor.impl.FileExtractor;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits a script into its statements. A statement ends with a ';' at the end of a line; blank
 * lines, '--' comments and GO lines are left out.
 */
public class CommonAdaptor {

    private final FileExtractor extractor;

    public CommonAdaptor(FileExtractor extractor) {
        this.extractor = extractor;
    }

    /**
     * @return the statements of the script, without their ';'
     */
    public List<String> adapt() throws SQLAdaptorException {
        List<String> statements = new ArrayList<String>();
        StringBuilder statement = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(extractor.extract())) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("--") || line.equalsIgnoreCase("GO")) {
                    continue;
                }
                statement.append(statement.length() == 0 ? "" : " ").append(line);
                if (line.endsWith(";")) {
                    statements.add(statement.substring(0, statement.length() - 1));
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            throw new SQLAdaptorException(extractor.getFileName(), e);
        }
        if (statement.length() > 0) {
            statements.add(statement.toString());
        }
        return statements;
    }
}
