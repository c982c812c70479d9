/*
 * Stand-in for the process server's SQL script source: that product part does not exist here.
 */
package com.ibm.bpm.db.jdbc.extractor.impl;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/**
 * An SQL script in a file.
 */
public class FileExtractor {

    private final String fileName;

    public FileExtractor(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public Reader extract() throws IOException {
        return new FileReader(fileName);
    }
}
