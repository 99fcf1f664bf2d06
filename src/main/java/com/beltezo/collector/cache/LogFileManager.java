package com.beltezo.collector.cache;

import com.beltezo.collector.utils.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * description：日志文件管理者
 * <p>
 * Batches are appended to one writable file until it reaches the max size. A file is due for
 * upload when it is no longer written to, or, for the writable one, when it holds at least the
 * minimum size or is at least the minimum interval old for the current network (Wi-Fi or mobile);
 * taking it for upload closes it, so the next batch starts a new file. A file taken for upload is
 * not offered again until it is deleted (uploaded) or released (upload failed). Files older than
 * the expired period are deleted.
 */
public class LogFileManager {
    private static final String SUFFIX = ".log";

    private final File dir;
    private final long uploadMinSizeForWifi;
    private final long uploadMinIntervalForWifi;
    private final long uploadMinSizeForMobile;
    private final long uploadMinIntervalForMobile;
    private final long expiredPeriod;
    private final long maxSize;

    private FileInfo writeable;
    private final Set<File> uploading = new HashSet<>();

    public LogFileManager(File dir, long uploadMinSizeForWifi, long uploadMinIntervalForWifi,
                          long uploadMinSizeForMobile, long uploadMinIntervalForMobile,
                          long expiredPeriod, long maxSize) {
        this.dir = dir;
        this.uploadMinSizeForWifi = uploadMinSizeForWifi;
        this.uploadMinIntervalForWifi = uploadMinIntervalForWifi;
        this.uploadMinSizeForMobile = uploadMinSizeForMobile;
        this.uploadMinIntervalForMobile = uploadMinIntervalForMobile;
        this.expiredPeriod = expiredPeriod;
        this.maxSize = maxSize;
    }

    /**
     * 获取可写入的日志文件，当前文件写满时新建一个
     */
    public synchronized FileInfo getWriteableLogFile() {
        if (writeable == null || writeable.size() >= maxSize) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            long time = System.currentTimeMillis();
            File file = new File(dir, time + SUFFIX);
            while (file.exists()) {
                file = new File(dir, ++time + SUFFIX);
            }
            writeable = new FileInfo(file, time);
        }
        return writeable;
    }

    /**
     * 是否有需要上传的日志文件
     */
    public synchronized boolean hasUploadFile() {
        boolean wifi = NetworkUtils.isWifi();
        for (FileInfo fileInfo : listFiles()) {
            if (isDue(fileInfo, wifi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取出最早的待上传日志文件，没有时为 null
     */
    public synchronized FileInfo getUploadFile() {
        boolean wifi = NetworkUtils.isWifi();
        for (FileInfo fileInfo : listFiles()) {
            if (isDue(fileInfo, wifi)) {
                if (isWriteable(fileInfo)) {
                    writeable = null;
                }
                uploading.add(fileInfo.logFile);
                return fileInfo;
            }
        }
        return null;
    }

    public synchronized void deleteFile(FileInfo fileInfo) {
        if (fileInfo != null) {
            if (isWriteable(fileInfo)) {
                writeable = null;
            }
            uploading.remove(fileInfo.logFile);
            fileInfo.logFile.delete();
        }
    }

    /**
     * Offers a file taken for upload again, after its upload failed.
     */
    public synchronized void releaseFile(FileInfo fileInfo) {
        if (fileInfo != null) {
            uploading.remove(fileInfo.logFile);
        }
    }

    private boolean isWriteable(FileInfo fileInfo) {
        return writeable != null && writeable.logFile.equals(fileInfo.logFile);
    }

    private boolean isDue(FileInfo fileInfo, boolean wifi) {
        long size = fileInfo.size();
        if (size <= 0 || uploading.contains(fileInfo.logFile)) {
            return false;
        }
        if (!isWriteable(fileInfo)) {
            return true;
        }
        long minSize = wifi ? uploadMinSizeForWifi : uploadMinSizeForMobile;
        long minInterval = wifi ? uploadMinIntervalForWifi : uploadMinIntervalForMobile;
        return size >= minSize || System.currentTimeMillis() - fileInfo.createTime >= minInterval;
    }

    /**
     * The log files, oldest first. Expired files, and empty ones no longer written to, are
     * deleted on the way.
     */
    private List<FileInfo> listFiles() {
        List<FileInfo> result = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            String name = file.getName();
            if (!file.isFile() || !name.endsWith(SUFFIX)) {
                continue;
            }
            long createTime;
            try {
                createTime = Long.parseLong(name.substring(0, name.length() - SUFFIX.length()));
            } catch (NumberFormatException e) {
                continue;
            }
            FileInfo fileInfo = new FileInfo(file, createTime);
            boolean current = isWriteable(fileInfo);
            if (now - createTime > expiredPeriod || (!current && file.length() == 0)) {
                if (current) {
                    writeable = null;
                }
                file.delete();
                continue;
            }
            result.add(fileInfo);
        }
        Collections.sort(result, new Comparator<FileInfo>() {
            @Override
            public int compare(FileInfo a, FileInfo b) {
                return a.createTime < b.createTime ? -1 : (a.createTime == b.createTime ? 0 : 1);
            }
        });
        return result;
    }
}
