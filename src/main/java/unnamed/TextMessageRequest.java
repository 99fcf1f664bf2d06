/*
 * Builds the text-message payload for CustomerApi.sendText: a "body" with the user, host
 * identifier, message id, date string and content. The session id is kept transient, so it stays
 * local.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TextMessageRequest {

    /**
     * Uses the same pattern and default locale as ChatMessage, so dates written here can be read
     * back by ChatMessage's parsing.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @SerializedName("body")
    private TextMessageBody body;

    public TextMessageBody getBody() {
        return body;
    }

    public void setBody(TextMessageBody body) {
        this.body = body;
    }

    public static class TextMessageBody {

        @SerializedName("userId")
        private String userId;
        @SerializedName("hostIdentifier")
        private String hostIdentifier;
        private transient String sessionId;
        @SerializedName("messageId")
        private String messageId;
        @SerializedName("date")
        private String date;
        @SerializedName("content")
        private String content;

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setHostIdentifier(String hostIdentifier) {
            this.hostIdentifier = hostIdentifier;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDateToNow() {
            // Stamps the device's current time in the yyyy-MM-dd HH:mm:ss pattern in the default
            // time zone. A string passed to setDate directly is not checked against this pattern.
            setDate(dateFormat.format(new Date()));
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
