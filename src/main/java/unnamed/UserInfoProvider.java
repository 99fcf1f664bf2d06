package unnamed;

public interface UserInfoProvider {
    /**
     * 获取用户信息
     */
    void getUserInfo(ScanEvents.ScanCallback callback, String userName, String maskedIdCard, String maskedMobile, String maskedBankCard, String namePattern, boolean userInfo);
}
