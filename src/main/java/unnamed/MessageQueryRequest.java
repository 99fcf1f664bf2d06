/*
 * Wraps the message-fetch query in a "body" object for CustomerApi.fetchMessages, carrying the
 * user, host identifier, starting sequence and count.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MessageQueryRequest {
    @SerializedName("body")
    private MessageQueryBody body;

    public void setBody(MessageQueryBody body) {
        this.body = body;
    }

    public static class MessageQueryBody {
        @SerializedName("userId")
        private String userId;
        @SerializedName("hostIdentifier")
        private String hostIdentifier;
        /**
         * Transient, so the session id stays local and is never sent.
         */
        private transient String sessionId;
        /**
         * Both sequence and count default to the string "0", and both are sent as strings even
         * though count is set from an int.
         */
        @SerializedName("sequence")
        private String sequence = "0";
        @SerializedName("count")
        private String count = "0";

        public void setHostIdentifier(String hostIdentifier) {
            this.hostIdentifier = hostIdentifier;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setCount(int count) {
            // Converts the number to text; for example, 20 becomes "20".
            this.count = String.valueOf(count);
        }
    }

}
