/*
 * Parses the open-id reply, mapping resultCode and message onto the ApiResult contract and
 * exposing the nested openId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OpenIdResponse implements ApiResult {

    @SerializedName("resultCode")
    private int resultCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private OpenIdData data;

    @Override
    public int getCode() {
        return resultCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getDetail() {
        // Reuses the message as the detail, because this reply has no separate detail field.
        return message;
    }

    @Override
    public boolean isFailed() {
        return resultCode != 0; // 0表示请求成功
    }

    public String getOpenId(){
        // Returns null when the data block is missing, so a reply without data yields null rather
        // than throwing.
        return data != null ? data.getOpenId() : null;
    }

    public static class OpenIdData {
        @SerializedName("openId")
        private String openId;

        public String getOpenId() {
            return openId;
        }
    }
}
