/*
 * Holds one part of a chat message: a type string, optional text, image and file sub-objects
 * parsed by Gson, and transient local fields for timestamps and the host identifier.
 * applyHostIdentifier stamps the identifier on the part itself and on each attachment that is
 * present. ChatMessage.applySession calls it once for every part.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MessageContent {

    @SerializedName("type")
    private String type;

    @SerializedName("text")
    private ChatText text;

    @SerializedName("image")
    private ChatImage image;

    @SerializedName("file")
    private ChatFile file;

    /**
     * Timestamp and localTime are transient, so Gson neither writes nor fills them; they are set
     * only through the setters.
     */
    private transient long timestamp;

    private transient long localTime;

    private transient String hostIdentifier;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ChatText getText() {
        return text;
    }

    public void setText(ChatText text) {
        this.text = text;
    }

    public ChatImage getImage() {
        return image;
    }

    public void setImage(ChatImage image) {
        this.image = image;
    }

    public ChatFile getFile() {
        return file;
    }

    public void setFile(ChatFile file) {
        this.file = file;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public String getHostIdentifier() {
        return hostIdentifier;
    }

    public void setHostIdentifier(String hostIdentifier) {
        this.hostIdentifier = hostIdentifier;
    }

    public void applyHostIdentifier(String hostIdentifier) {
        this.hostIdentifier = hostIdentifier;
        // Each sub-object is optional, and only the non-null ones are updated, so a text-only part
        // leaves its absent image and file alone.
        if (text != null) {
            text.resetLocalPath(hostIdentifier);
        }
        if (image != null) {
            image.resetLocalPath(hostIdentifier);
        }
        if (file != null) {
            file.resetLocalPath(hostIdentifier);
        }
    }
}
