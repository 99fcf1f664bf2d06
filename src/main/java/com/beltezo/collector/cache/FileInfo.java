package com.beltezo.collector.cache;

import java.io.File;

/**
 * A log file and the time it was started (from its name, "&lt;millis&gt;.log").
 */
public class FileInfo {
    public final File logFile;
    public final long createTime;

    public FileInfo(File logFile, long createTime) {
        this.logFile = logFile;
        this.createTime = createTime;
    }

    public long size() {
        return logFile.length();
    }
}
