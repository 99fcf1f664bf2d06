package com.fenritra.base.vendor.download;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载进度
 * The state of one download as the download thread reports it to the notifier and, through the
 * service's callback, to the caller: bytes read so far against the content length, where the
 * file was saved, and whether the download has ended and succeeded.
 */
public class DownloadInfo implements Parcelable {
    private int curProgress;
    private int maxProgress;
    private boolean indeterminate;
    private boolean autoInstall;
    private boolean downloadComplete;
    private boolean downloadSuccess;
    private String savePath;
    private String fileName;

    public DownloadInfo() {
    }

    private DownloadInfo(Parcel parcel) {
        curProgress = parcel.readInt();
        maxProgress = parcel.readInt();
        indeterminate = parcel.readInt() == 1;
        autoInstall = parcel.readInt() == 1;
        downloadComplete = parcel.readInt() == 1;
        downloadSuccess = parcel.readInt() == 1;
        savePath = parcel.readString();
        fileName = parcel.readString();
    }

    public int getCurProgress() {
        return curProgress;
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
    }

    /** The content length in bytes; -1 or 0 when the server did not give one. */
    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /** Whether the progress bar shows no percentage. */
    public boolean isIndeterminate() {
        return indeterminate;
    }

    /** Whether the downloaded package is opened for installing as soon as it is complete. */
    public boolean isAutoInstall() {
        return autoInstall;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public boolean isDownloadComplete() {
        return downloadComplete;
    }

    public void setDownloadComplete(boolean downloadComplete) {
        this.downloadComplete = downloadComplete;
    }

    public boolean isDownloadSuccess() {
        return downloadSuccess;
    }

    public void setDownloadSuccess(boolean downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }

    /** The full path of the saved file. */
    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(curProgress);
        dest.writeInt(maxProgress);
        dest.writeInt(indeterminate ? 1 : 0);
        dest.writeInt(autoInstall ? 1 : 0);
        dest.writeInt(downloadComplete ? 1 : 0);
        dest.writeInt(downloadSuccess ? 1 : 0);
        dest.writeString(savePath);
        dest.writeString(fileName);
    }

    public static final Parcelable.Creator<DownloadInfo> CREATOR = new Parcelable.Creator<DownloadInfo>() {
        public DownloadInfo createFromParcel(Parcel parcel) {
            return new DownloadInfo(parcel);
        }

        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    @Override
    public String toString() {
        return "DownloadInfo [curProgress=" + curProgress + ", maxProgress=" + maxProgress
                + ", downloadComplete=" + downloadComplete + ", downloadSuccess=" + downloadSuccess
                + ", savePath=" + savePath + ", fileName=" + fileName + "]";
    }
}
