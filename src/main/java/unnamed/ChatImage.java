/*
 * Describes an image attachment whose only JSON field is url. Dimensions, rotation, quality, size,
 * timing and local path are transient, so Gson neither writes nor reads them and they hold local
 * state only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChatImage {
    @SerializedName("url")
    private String url;

    private transient long size;

    private transient long startTime;

    private transient long endTime;

    private transient String localPath;

    /**
     * Width, height, rotation and quality only have plain getters and setters; nothing in this
     * class fixes their units or ranges.
     */
    private transient int width;

    private transient int height;

    private transient int rotation;

    private transient int quality;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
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
     * Replaces localPath with the host identifier, as ChatFile and ChatText also do, so all three
     * attachment types end up with the same value after MessageContent.applyHostIdentifier runs.
     */
    public void resetLocalPath(String hostIdentifier) {
        this.localPath = hostIdentifier;
    }
}
