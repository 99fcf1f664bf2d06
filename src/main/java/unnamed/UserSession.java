/*
 * Holds the logged-in user's name, token and phone in one eagerly created instance reached through
 * getInstance.
 */
package unnamed;

/**
 * 获取活跃在进程中的登录用户的一些相关信息
 */
public class UserSession {
    private static UserSession instance = new UserSession();

    private String userName;
    private String token;
    private String phone;

    private UserSession() {
    }

    public static UserSession getInstance() {
        return instance;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Requires both userName and phone to be non-empty; the token is not checked.
     */
    public boolean isLoggedIn() {
        return StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(phone);
    }

}
