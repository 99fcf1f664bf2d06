package unnamed;

/**
 * Addresses of the user-centre (OAuth) server and of a few other app services, all on
 * ServerHosts.SERVER_URL.
 */
public class ApiUrls {

    private static final String USER_CENTER = ServerHosts.url("usercenter/");

    /** The e-bank import's step log (ReportLogger). */
    public static final String REPORT_LOG_URL = ServerBaseUrls.datacenterUrl + "ebank/reportlog";

    public static class UserCenter {
        public static final String authorizeUrl = USER_CENTER + "oauth/authorize";
        public static final String tokenUrl = USER_CENTER + "oauth/token";
        public static final String refreshTokenUrl = USER_CENTER + "oauth/token/refresh";
        /** "/" + phone + "/credential" or "/code" is appended. */
        public static final String phoneLoginUrl = USER_CENTER + "v2/phones";
        public static final String cmccLoginEnableUrl = USER_CENTER + "cmcc/enabled";
        public static final String cmccLoginUrl = USER_CENTER + "cmcc/login";
        public static final String userProfileUrl = USER_CENTER + "v2/users/profile";
        /** Formatted with the comma-separated user ids. */
        public static final String userListUrl = USER_CENTER + "v2/users?ids=%s";
        public static final String userInfoUrl = USER_CENTER + "v2/users/info";
        public static final String bindPhoneUrl = USER_CENTER + "v2/users/phone";
        /** "?email=" is appended. */
        public static final String emailUrl = USER_CENTER + "v2/users/email";
        public static final String passwordUrl = USER_CENTER + "v2/users/password";
        public static final String bindThirdPartyUrl = USER_CENTER + "v2/users/third-party/bind";
        /** "?from=" is appended. */
        public static final String unbindThirdPartyUrl = USER_CENTER + "v2/users/third-party/unbind";
        public static final String thirdPartyAccountUrl = USER_CENTER + "v2/third-party/account";
        public static final String thirdPartyBindingsUrl = USER_CENTER + "v2/users/third-party/bindings";
        /** Formatted with the cloud user id. */
        public static final String thirdPartyUserInfoUrl = USER_CENTER + "v2/third-party/users/%s";
    }

    /** The login and register calls, as the error reporter names them. */
    public static class AuthUrls {
        public static final String loginUrl = UserCenter.tokenUrl;
        public static final String cmccLoginUrl = UserCenter.cmccLoginUrl;
        public static final String authorizeUrl = UserCenter.authorizeUrl;
        public static final String refreshTokenUrl = UserCenter.refreshTokenUrl;
        public static final String registerUrl = USER_CENTER + "v2/register";
        public static final String phoneRegisterUrl = USER_CENTER + "v2/register/phone";
    }

    public static class user {
        public static final String captchaUrl = USER_CENTER + "v2/captcha";
    }

    public static class common {
        /** 今日看点 */
        public static final String todayViewUrl = ServerHosts.url("message/todayview");
    }

    public static class WebPages {
        public static final String switchPageUrl = ServerBaseUrls.wwwHttpsUrl + "switch/index.html";
    }

    public static class Upgrade {
        public static final String CHECK_URL = ServerHosts.url("upgrade/check");
    }

    public static class Forum {
        /** "?uid=" + bbs id + "&t=" + time is appended. */
        public static final String USER_AVATAR_URL = ServerBaseUrls.bbsUrl + "avatar";
    }
}
