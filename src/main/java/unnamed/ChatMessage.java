/*
 * Models one chat message as parsed by Gson: an id, a sequence, a formatted date string and a list
 * of MessageContent parts. It also keeps transient local state such as status, unread flag, host
 * identifier and user id. The date is held twice, as the wire string and as a lazily parsed Date,
 * and setDate keeps both in step. applySession stamps the session's host identifier and user id on
 * the message and pushes the host identifier down to every content part.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatMessage {

    /**
     * Shared by parsing in getDate and formatting in setDate, so both sides use the same pattern
     * and the device's default locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @SerializedName("msgID")
    private String msgId;

    @SerializedName("sequence")
    private String sequence;

    //日期格式: yyyy-MM-dd HH:mm:ss
    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("message")
    private List<MessageContent> messages;

    /**
     * Cache for the parsed dateTime; it stays null until getDate parses successfully or setDate is
     * called.
     */
    private transient Date date;

    private transient int status;

    private transient int unreadFlag; //0: 未读

    private transient long localTime;

    private transient String hostIdentifier;
    private transient String userId;

    public boolean isMessageEmpty() {
        return messages == null || messages.isEmpty();
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Date getDate() {
        // Parses only on first use. A failed parse, including a null dateTime, returns the current
        // time without caching it, so each later call tries again and may return a different
        // "now".
        if (date == null) {
            try {
                date = dateFormat.parse(dateTime);
            } catch (Exception e) {
                return new Date();
            }
        }
        return date;
    }

    public long getTimeMillis() {
        // Epoch milliseconds of getDate, so an unparsable date string yields the current time.
        return getDate().getTime();
    }

    public void setDate(Date date) {
        // Writes the string form first so a later Gson serialization carries the new date, then
        // caches the Date so getDate skips parsing.
        this.dateTime = dateFormat.format(date);
        this.date = date;
    }

    public void setTimeMillis(long timeMillis) {
        setDate(new Date(timeMillis));
    }

    public String getSequence() {
        return sequence;
    }

    public List<MessageContent> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageContent> messages) {
        this.messages = messages;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public String getHostIdentifier() {
        return this.hostIdentifier;
    }

    public void setHostIdentifier(String hostIdentifier) {
        this.hostIdentifier = hostIdentifier;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUnreadFlag() {
        return unreadFlag;
    }

    public void setUnreadFlag(int unreadFlag) {
        this.unreadFlag = unreadFlag;
    }

    public boolean isUnread() {
        return unreadFlag == 0;
    }

    public MessageContent getFirstMessage() {
        // Returns null both when the list is null and when it is empty, so callers need only one
        // check.
        return isMessageEmpty() ? null : messages.get(0);
    }

    public void applySession(String hostIdentifier, String userId) {
        this.hostIdentifier = hostIdentifier;
        this.userId = userId;
        // Skips the loop when there are no parts, so a message without content still records the
        // host identifier and user id.
        if (!isMessageEmpty()) {
            for (MessageContent content : messages) {
                content.applyHostIdentifier(hostIdentifier);
            }
        }
    }
}
