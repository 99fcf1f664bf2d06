/*
 * Gives each third-party login button one method: it shows a debug toast, then passes the callback
 * from the constructor to the matching ThirdPartyLoginHandler method.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.fenritra.usercenter.ThirdPartyLoginHandler;

public class ThirdPartyLoginLauncher {
    private Fragment fragment;
    private ThirdPartyLoginHandler handler;
    private ThirdPartyLoginCallback callback;

    /**
     * handler must be non-null before any login method runs, since each one calls it directly;
     * every provider gets the same callback instance.
     */
    public ThirdPartyLoginLauncher(Fragment fragment, ThirdPartyLoginHandler
            handler, ThirdPartyLoginCallback callback) {
        this.fragment = fragment;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * qq登录
     */
    public void loginWithQq() {
        ToastUtil.showDebugToast("QQ登录");
        handler.loginQq(callback);
    }

    /**
     * 微信登录
     */
    public void loginWithWeChat() {
        ToastUtil.showDebugLongToast("微信登录");
        handler.loginWeChat(callback);
    }

    /**
     * 微博登录
     */
    public void loginWithWeibo() {
        ToastUtil.showDebugToast("微博登录");
        handler.loginSina(callback);
    }

    /**
     * 小米登录
     */
    public void loginWithXiaomi() {
        ToastUtil.showDebugToast("XiaoMi登录");
        handler.loginNoop(callback);
    }

    /**
     * 华为登录
     */
    public void loginWithHuawei() {
        ToastUtil.showDebugToast("HuaWei登录");
        handler.loginHuawei(callback);
    }
}
