package unnamed;

/**
 * 登录的返回结果
 * 
 */
public class LoginResult {

    /**
     * Plain holder filled through setters; string fields stay null until set, loginType defaults
     * to 1 and errorCode to 0.
     */
    private String userId;

    private String userName;

    /**本地化登录方式*/
    private int loginType = 1;

    /**登录令牌*/
    private String sessionToken;

    /**用户展示名*/
    private String displayName;

    private String avatarUrl;
    /**
     * refresh token
     */
    private String refreshToken;

    /**
     * LoginStatusView uses this as the key for its failed-login counts, so it should stay the same
     * across attempts for one account.
     */
    private String accountKey;

    /**
     * Error handling in LoginStatusView takes its return code from the callback argument, not from
     * this field.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 错误码
     * */
    private int errorCode;

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @param userName the accountName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return the loginType
     */
    public int getLoginType() {
        return loginType;
    }

    /**
     * @param loginType the loginType to set
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * @param sessionToken the sessionToken to set
     */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * @param displayName the displayName to set
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @param avatarUrl the avatarUrl to set
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * @param refreshToken the refreshToken to set
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * @param accountKey the accountKey to set
     */
    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @return the accountName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return the displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return the accountKey
     */
    public String getAccountKey() {
        return accountKey;
    }

    /**
     * @return the errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The profile fields of the user-centre answer (UserInfoManager.parseAndSaveUserInfo).
     */
    private String email;

    private String userNumber;

    private String mobile;

    private String userIdentifier;

    private String registerTime;

    /** 是否绑定手机号 */
    private int bind;

    private String nickname;

    private int systemPwd;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setBind(int bind) {
        this.bind = bind;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSystemPwd(int systemPwd) {
        this.systemPwd = systemPwd;
    }
}
