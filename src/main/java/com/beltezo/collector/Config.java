package com.beltezo.collector;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * AutoLog configuration: the user and business the events belong to, where log files go, and when
 * they are written and uploaded. Setters return this so calls can be chained, e.g.
 * {@code AutoLog.config().setUuid(uuid).setUserId(userId)}. Sizes are in bytes, times in
 * milliseconds.
 */
public class Config {
    private static final String LOG_FILE_DIR = "auto_log";

    private boolean debug = false;
    private boolean testEnv = false;
    private String businessID;
    private String uuid;
    private String userId;

    private long uploadMinSizeForWifi = 10 * 1024;
    private long uploadMinIntervalForWifi = 30 * 1000;
    private long uploadMinSizeForMobile = 50 * 1024;
    private long uploadMinIntervalForMobile = 5 * 60 * 1000;
    private long logFileExpiredPeriod = 7 * 24 * 60 * 60 * 1000L;
    private long logFileMaxSize = 512 * 1024;
    private long cycleUploadTime = 60 * 1000;
    private boolean enableCycleUpload = true;
    private long batchWriteBufferTime = 5 * 1000;

    /**
     * Fully qualified names of activities whose pages and clicks are not collected.
     */
    private final Set<String> ignoreActivities = new HashSet<>();

    public boolean isDebug() {
        return debug;
    }

    public Config setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Selects the test upload host instead of the production one.
     */
    public boolean isTestEnv() {
        return testEnv;
    }

    public Config setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
        return this;
    }

    /**
     * The business the logs are collected for, sent as the busi parameter of each upload. Nothing
     * is uploaded while it is empty.
     */
    public String getBusinessID() {
        return businessID;
    }

    public Config setBusinessID(String businessID) {
        this.businessID = businessID;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public Config setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public Config setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * The folder of the log files, under the app's private files.
     */
    public File getLogFileDir(Context context) {
        return new File(context.getFilesDir(), LOG_FILE_DIR);
    }

    /**
     * On Wi-Fi, the file being written is uploaded once it holds this many bytes or is
     * getUploadMinIntervalForWifi old.
     */
    public long getUploadMinSizeForWifi() {
        return uploadMinSizeForWifi;
    }

    public long getUploadMinIntervalForWifi() {
        return uploadMinIntervalForWifi;
    }

    public Config setUploadMinForWifi(long minSize, long minInterval) {
        this.uploadMinSizeForWifi = minSize;
        this.uploadMinIntervalForWifi = minInterval;
        return this;
    }

    /**
     * The same thresholds on a mobile network.
     */
    public long getUploadMinSizeForMobile() {
        return uploadMinSizeForMobile;
    }

    public long getUploadMinIntervalForMobile() {
        return uploadMinIntervalForMobile;
    }

    public Config setUploadMinForMobile(long minSize, long minInterval) {
        this.uploadMinSizeForMobile = minSize;
        this.uploadMinIntervalForMobile = minInterval;
        return this;
    }

    /**
     * Log files older than this are deleted without being uploaded.
     */
    public long getLogFileExpiredPeriod() {
        return logFileExpiredPeriod;
    }

    /**
     * A log file stops taking events once it reaches this size; the next batch starts a new file.
     */
    public long getLogFileMaxSize() {
        return logFileMaxSize;
    }

    /**
     * The least time between two upload rounds.
     */
    public long getCycleUploadTime() {
        return cycleUploadTime;
    }

    public Config setCycleUploadTime(long cycleUploadTime) {
        this.cycleUploadTime = cycleUploadTime;
        return this;
    }

    /**
     * Whether an upload round that leaves files behind schedules the next round.
     */
    public boolean enableCycleUpload() {
        return enableCycleUpload;
    }

    public Config setEnableCycleUpload(boolean enableCycleUpload) {
        this.enableCycleUpload = enableCycleUpload;
        return this;
    }

    /**
     * Events collected within this time after the first one are written to the log file together.
     */
    public long getBatchWriteBufferTime() {
        return batchWriteBufferTime;
    }

    public Config setBatchWriteBufferTime(long batchWriteBufferTime) {
        this.batchWriteBufferTime = batchWriteBufferTime;
        return this;
    }

    public Set<String> getIgnoreActivities() {
        return ignoreActivities;
    }

    public Config addIgnoreActivity(String activityName) {
        if (activityName != null) {
            ignoreActivities.add(activityName);
        }
        return this;
    }
}
