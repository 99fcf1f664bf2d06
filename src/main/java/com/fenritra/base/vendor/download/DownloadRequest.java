/*
 * Describes one download (URL, save path, file name, checksum, notification text, retry count,
 * pause and resume flags and a PendingIntent) and implements Parcelable so a request can be
 * written to and rebuilt from a Parcel. writeToParcel and readFromParcel must handle the fields in
 * the same order, and booleans travel as the ints 1 or 0.
 */
package com.fenritra.base.vendor.download;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载请求
 *
 */
public class DownloadRequest implements Parcelable {
    private String url;
    private String savePath;
    private String fileName;
    private String checksum;
    private boolean showNotification;
    private String notificationTitle;
    private String notificationText;
    private int retryCount;
    private boolean pauseable;
    // default auto resume true
    private boolean autoResume = true;
    private PendingIntent pendingIntent;

    /**
     * create download request from parcel
     *
     */
    private DownloadRequest(Parcel parcel) {
        // Private, so only CREATOR uses it to rebuild a request from a parcel.
        readFromParcel(parcel);
    }

    /**
     * @param url download url
     */
    public DownloadRequest(String url) {
        // Only the URL is set here; the other fields keep Java defaults, except autoResume, which
        // starts as true.
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isPauseable() {
        return pauseable;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(savePath);
        dest.writeString(fileName);
        dest.writeString(checksum);
        // Booleans are written as 1 or 0, and readFromParcel treats only 1 as true.
        dest.writeInt(showNotification ? 1 : 0);
        dest.writeString(notificationTitle);
        dest.writeString(notificationText);
        dest.writeInt(retryCount);
        dest.writeInt(pauseable ? 1 : 0);
        dest.writeInt(autoResume ? 1 : 0);
        // Accepts a null pendingIntent and writes a marker that the read side turns back into
        // null.
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, dest);
    }

    /**
     * read download request from parcel
     *
     * @param dest source parcel
     */
    public void readFromParcel(Parcel dest) {
        // Reads in exactly the order writeToParcel writes; reordering either side shifts every
        // later field.
        url = dest.readString();
        savePath = dest.readString();
        fileName = dest.readString();
        checksum = dest.readString();
        showNotification = dest.readInt() == 1;
        notificationTitle = dest.readString();
        notificationText = dest.readString();
        retryCount = dest.readInt();
        pauseable = dest.readInt() == 1;
        autoResume = dest.readInt() == 1;
        pendingIntent = PendingIntent.readPendingIntentOrNullFromParcel(dest);
    }

    /**
     * Required by Parcelable; newArray makes an empty array of the given size.
     */
    public static final Parcelable.Creator<DownloadRequest> CREATOR = new Parcelable.Creator<DownloadRequest>() {
        public DownloadRequest createFromParcel(Parcel parcel) {
            return new DownloadRequest(parcel);
        }

        public DownloadRequest[] newArray(int size) {
            return new DownloadRequest[size];
        }
    };
}
