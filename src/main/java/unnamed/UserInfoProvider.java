package unnamed;

public interface UserInfoProvider {
    /**
     * 获取用户信息
     */
    void getUserInfo(JsSdkApi.ScanCallback callback, String userName, String maskedIdCard, String maskedMobile, String maskedBankCard, String namePattern, boolean userInfo);
}
