/*
 * Describes a file attachment. Gson reads only url and name from JSON, while size, timing and
 * local path are transient fields that Gson skips and that are filled in on the device.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChatFile {
    @SerializedName("url")
    private String url;
    @SerializedName("name")
    private String fileName;

    /**
     * Transient fields are excluded from Gson parsing and writing, so these values exist only in
     * memory.
     */
    private transient long size;

    private transient long startTime;

    private transient long endTime;

    private transient String localPath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Overwrites localPath with the host identifier passed in; MessageContent.applyHostIdentifier
     * calls this for each attachment it holds.
     */
    public void resetLocalPath(String hostIdentifier) {
        this.localPath = hostIdentifier;
    }
}
