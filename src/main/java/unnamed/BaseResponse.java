/*
 * Holds the common envelope Gson reads from server replies: a success flag, a numeric code and a
 * message. These are exposed through the ApiResult contract so callers can test for failure the
 * same way everywhere, and subclasses add their own data field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BaseResponse implements ApiResult {

    @SerializedName("succeed")
    private boolean succeed;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * This envelope carries no detail text, so callers always get null here.
     */
    @Override
    public String getDetail() {
        return null;
    }

    /**
     * 是否出错
     *
     * @return false表示没有出错
     */
    @Override
    public boolean isFailed() {
        // Inverts the flag. Gson leaves a missing boolean at false, so a reply without "succeed"
        // counts as failed.
        return !succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
