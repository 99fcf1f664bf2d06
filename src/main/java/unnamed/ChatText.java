/*
 * Represents a text part. Type, content and action travel as JSON, while size, timing and local
 * path are transient local fields that mirror those on ChatImage and ChatFile.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChatText {
    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private String content;

    @SerializedName("action")
    private String action;

    private transient long size;

    private transient long startTime;

    private transient long endTime;

    private transient String localPath;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getTrimmedContent() {
        // Strips leading and trailing whitespace and passes null through instead of throwing; for
        // example, "  hi " becomes "hi".
        return content == null ? null : content.trim();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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
     * Sets localPath to the host identifier argument, keeping text parts in line with image and
     * file parts when MessageContent applies a session.
     */
    public void resetLocalPath(String hostIdentifier) {
        this.localPath = hostIdentifier;
    }
}
