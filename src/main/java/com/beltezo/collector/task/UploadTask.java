package com.beltezo.collector.task;

import com.beltezo.collector.cache.LogFileManager;
import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.strategy.StrategyManager;
import com.beltezo.collector.strategy.UploadStrategy;

/**
 * Uploads one log file read by UploadFileReadTask and deletes it once the server took it. When no
 * file is left to upload, the time is kept as the last upload time.
 */
public final class UploadTask extends Task<UploadTask, UploadInfo, Boolean> {

    public UploadTask() {
        super("UPLOAD_WORKER");
    }

    @Override
    public boolean isLegal() {
        return getInput() != null;
    }

    @Override
    protected Boolean execute(UploadInfo input) throws Throwable {
        UploadStrategy strategy = StrategyManager.getInstance().getUploadStrategy();
        if (input.data == null || input.data.length == 0) {
            // an empty file holds nothing to send
            deleteAndMark(input);
            return true;
        }
        boolean uploaded = false;
        try {
            uploaded = strategy.enableUpload() && strategy.upload(input.data);
        } finally {
            if (!uploaded) {
                // offered again in a later round
                GlobalContext.getInstance().logFileManager().releaseFile(input.fileInfo);
            }
        }
        if (!uploaded) {
            throw new IllegalStateException("upload failed " + input.fileInfo.logFile.getName());
        }
        deleteAndMark(input);
        return true;
    }

    private static void deleteAndMark(UploadInfo input) {
        LogFileManager manager = GlobalContext.getInstance().logFileManager();
        manager.deleteFile(input.fileInfo);
        if (!manager.hasUploadFile()) {
            GlobalContext.getInstance().runtimeApi().setLastUploadTime(System.currentTimeMillis());
        }
    }

    @Override
    public UploadTask get() {
        return this;
    }
}
