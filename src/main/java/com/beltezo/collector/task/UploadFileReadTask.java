package com.beltezo.collector.task;

import com.beltezo.collector.cache.FileInfo;
import com.beltezo.collector.cache.LogFileManager;
import com.beltezo.collector.context.GlobalContext;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Picks the next log file due for upload and reads it whole. Runs on the same worker as
 * EventWriteTask, so a file is never read while a batch is being appended to it.
 */
public final class UploadFileReadTask extends Task<UploadFileReadTask, Void, UploadInfo> {

    public UploadFileReadTask() {
        super("LOG_FILE_WORKER");
    }

    @Override
    protected UploadInfo execute(Void input) throws Throwable {
        LogFileManager manager = GlobalContext.getInstance().logFileManager();
        if (manager == null) {
            throw new IllegalStateException("log file manager not attached");
        }
        FileInfo fileInfo = manager.getUploadFile();
        if (fileInfo == null) {
            throw new IllegalStateException("no log file to upload");
        }
        return new UploadInfo(fileInfo, read(fileInfo));
    }

    private static byte[] read(FileInfo fileInfo) throws Exception {
        InputStream in = new FileInputStream(fileInfo.logFile);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @Override
    public UploadFileReadTask get() {
        return this;
    }
}
