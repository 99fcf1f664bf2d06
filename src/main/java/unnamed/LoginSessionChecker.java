/*
 * Checks and repairs the login session without making the caller wait. If the stored token is no
 * longer valid, it logs in again with the saved user name and password. If that login fails, it
 * logs the user out on the main thread with a message picked by login source, then opens the login
 * screen two seconds later. It then asks the OAuthApi singleton to refresh a token that is past
 * half its lifetime, and the class lock makes concurrent checks run one after another.
 */
package unnamed;

import android.content.Intent;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.usercenter.ui.UserLoginActivity;

public class LoginSessionChecker {
    /**
     * Written on the main thread inside the logout task and read from any thread through
     * getCachedAccount, so volatile makes the write visible to readers.
     */
    private static volatile String cachedAccount;

    /**
     * Returns as soon as the work is handed to RxUtils.runAsync; callers get no result and no
     * signal when the check ends.
     */
    public void syncSsjTokenAsync() {
        RxUtils.runAsync(() -> {
            // Locking the class object rather than this serialises checks from every instance;
            // refreshSessionIfNeeded then takes the OAuthApi singleton's lock inside this one.
            synchronized (LoginSessionChecker.class) {
                validateSsjSession();
                // Without a network the refresh is skipped, as is the re-login above.
                if (NetworkUtils.isNetworkAvailable()) {
                    OAuthApi.getInstance().refreshSessionIfNeeded();
                }
            }
        });
    }

    private void validateSsjSession() {
        // Acts only for a logged-in user whose token is invalid and who has a stored password,
        // and only with a network, so an offline device does not log the user out; otherwise
        // nothing happens.
        if (LoginUtils.isLoggedIn() && !LoginUtils.isOAuthValid(LoginUtils.getOAuth()) && StringUtils.isNotEmpty(AppPreferences.getCurrentPassword()) && NetworkUtils.isNetworkAvailable()) {
            WebRequestResult status = OAuthApi.getInstance()
                    .loginWithPassword(AppPreferences.getCurrentUserName(), AppPreferences
                            .getCurrentPassword());
            if (status.isSuccess()) {
                UserInfoManager.saveOAuthToken(status);
            } else {
                // Only the result code, message and response JSON are written; the password stays
                // out of the log.
                Logger.error("升级App后同步Ssj token 错误：" + status.getResCode() + " - " + status.getMessage() + " -" +
                        " " + status.getJson());

                // Logout is posted to the main thread rather than run on the worker.
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        String msg = "登录信息已过期，请重新登录";
                        // A switch on a String throws NullPointerException for null, so
                        // getLoginFrom must return a value. Phone, email and ssj keep the generic
                        // text and record the account, each third-party source gets its own text,
                        // and any other value keeps the text set above.
                        switch (AppPreferences.getLoginFrom()) {
                            case "phone":
                            case "email":
                            case "ssj":
                                String account = AppPreferences.getCurrentUserPhoneNo();
                                // An empty phone number falls back to the email; if both are
                                // empty, the email value is stored as it is.
                                cachedAccount = StringUtils.isEmpty(account) ?
                                        AppPreferences.getCurrentUserEmail() : account;
                                msg = "登录信息已过期，请重新登录";
                                break;
                            case "wechat":
                                msg = "登录信息已过期，请重新使用微信登录";
                                break;
                            case "qq":
                                msg = "登录信息已过期，请重新使用QQ登录";
                                break;
                            case "sina":
                                msg = "登录信息已过期，请重新使用微博登录";
                                break;
                            case "xiaomi":
                                msg = "登录信息已过期，请重新使用小米登录";
                                break;
                            default:
                                break;

                        }
                        LoginStateUtils.logout(msg);
                    }
                });

                // 延迟2秒后打开登录页
                ThreadUtil.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Starting an activity from the application context needs
                        // FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP drops activities above an existing
                        // login screen, and EXCLUDE_FROM_RECENTS keeps the task out of the
                        // recent-apps list. The 2000 ms delay counts from posting, not from when
                        // logout finishes.
                        Intent intent = UserLoginActivity.createIntent(BaseApplication
                                .getAppContext());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent
                                .FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        BaseApplication.getAppContext().startActivity(intent);
                    }
                }, 2000L);
            }
        }
    }

    /**
     * Null until a re-login fails for a phone, email or ssj source; after that, the last account
     * recorded.
     */
    public static String getCachedAccount() {
        return cachedAccount;
    }
}
