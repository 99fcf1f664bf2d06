/*
 * Builds the session-opening payload for CustomerApi.openSession: a "body" object holding the user
 * id, host identifier and a nested UserInfo with nickname, gender, city, ip and birthday. The
 * body's sessionId and UserInfo's remark are transient, so Gson leaves them out of the JSON and
 * they serve local bookkeeping only. Body and userInfo must be set explicitly; when left null,
 * Gson omits them under its default handling of nulls.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SessionRequest {

    @SerializedName("body")
    private SessionBody body;

    public SessionBody getBody() {
        return body;
    }

    public void setBody(SessionBody body) {
        this.body = body;
    }

    /**
     * userInfo中存储用户信息
     */
    public static class UserInfo {
        @SerializedName("nickname")
        private String nickname;

        @SerializedName("gender")
        private String gender;

        @SerializedName("city")
        private String city;

        @SerializedName("ip")
        private String ip;

        /**
         * Birthday is a plain string, and no format is enforced here.
         */
        @SerializedName("birthday")
        private String birthday;

        /**
         * Transient, so the remark can be set and read locally but never reaches the server.
         */
        private transient String remark;

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public static class SessionBody {
        @SerializedName("userId")
        private String userId;
        @SerializedName("hostIdentifier")
        private String hostIdentifier;
        /**
         * Local-only session id; Gson skips it when writing the request.
         */
        private transient String sessionId;
        @SerializedName("userInfo")
        private UserInfo userInfo;

        public String getHostIdentifier() {
            return hostIdentifier;
        }

        public void setHostIdentifier(String hostIdentifier) {
            this.hostIdentifier = hostIdentifier;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }

}
