package unnamed;

/**
 * Data class for resetting a password.
 * 
 */
public class PasswordResetInfo {

    /**
     * Plain data holder; every field stays null until its setter runs, and only the code can be
     * read back.
     */
    private String code;
    
    private String email;
    
    private String phone;

    private String url;

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The personal centre also keeps the signed-in user's name, nickname and password here.
     */
    private String userName;

    private String nickName;

    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }


}
