package com.beltezo.collector.strategy.impl;

import com.beltezo.collector.strategy.EventWriteStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Appends each batch to the end of the log file, creating the file and its folder when missing.
 */
public class EventWriteStrategyImpl implements EventWriteStrategy {

    @Override
    public void write(File file, byte[] data) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.exists()) {
            throw new IOException("can not create " + dir);
        }
        FileOutputStream out = new FileOutputStream(file, true);
        try {
            out.write(data);
            out.flush();
        } finally {
            out.close();
        }
    }
}
