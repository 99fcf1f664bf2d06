/*
 * Extends the common response envelope with a data block holding a user id, host identifier,
 * session ticket and a list of ChatMessage items. The outer accessors guard against a missing data
 * block by returning null or reporting no content.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageListResponse extends BaseResponse {

    @SerializedName("data")
    private MessageListData data;

    public MessageListData getData() {
        return data;
    }

    public void setData(MessageListData data) {
        this.data = data;
    }

    public boolean hasNoContent() {
        // True when the data block or its list is missing or the list is empty, so callers can
        // skip processing with one check.
        return data == null || data.content == null || data.content.isEmpty();
    }

    public List<ChatMessage> getContent() {
        // May return null or an empty list, so callers should check hasNoContent first.
        return data != null ? data.content : null;
    }

    public String getSessionTicket() {
        return data != null ? data.getSessionTicket() : null;
    }

    public static class MessageListData {
        @SerializedName("userId")
        private String userId;
        @SerializedName("hostIdentifier")
        private String hostIdentifier;
        @SerializedName("sessionTicket")
        private String sessionTicket;
        @SerializedName("content")
        private List<ChatMessage> content;

        public void setHostIdentifier(String hostIdentifier) {
            this.hostIdentifier = hostIdentifier;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSessionTicket() {
            return sessionTicket;
        }


        public void setContent(List<ChatMessage> content) {
            this.content = content;
        }

        public String getLastSequence() {
            // Takes the sequence of the final item; for items with sequences "5", "6", "7" it
            // returns "7". It returns null for a missing or empty list and relies on list order
            // rather than comparing values.
            return (content != null && !content.isEmpty()) ? content.get(content.size() - 1).getSequence() : null;
        }
    }
}
