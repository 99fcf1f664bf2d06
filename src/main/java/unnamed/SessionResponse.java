/*
 * Adds a data block to the response envelope that carries the session ticket returned by the
 * server.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SessionResponse extends BaseResponse {

    @SerializedName("data")
    private SessionData data;

    public String getSessionTicket() {
        // Returns null when the reply has no data block.
        return data != null ? data.getSessionTicket() : null;
    }

    public static class SessionData {
        @SerializedName("sessionTicket")
        private String sessionTicket;

        public String getSessionTicket() {
            return sessionTicket;
        }
    }
}
