/*
 * Contract for obtaining user information, with options for the login and phone-binding prompts,
 * returned through a callback.
 */
package unnamed;

public interface UserInfoProvider {
    /**
     * 获取用户信息
     */
    void getUserInfo(ScanEvents.ScanCallback callback, String checkType, String pNav, String loginTips, String redirectType, String bindPhoneTips, boolean isNeedShieldThirdPartyLogin);
}
