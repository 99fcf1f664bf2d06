package com.beltezo.collector.task;

import com.beltezo.collector.cache.FileInfo;

/**
 * One log file read for upload: the file and its whole content.
 */
public class UploadInfo {
    public final FileInfo fileInfo;
    public final byte[] data;

    public UploadInfo(FileInfo fileInfo, byte[] data) {
        this.fileInfo = fileInfo;
        this.data = data;
    }
}
