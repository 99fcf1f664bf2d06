package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.fenritra.usercenter.ThirdPartyLoginHandler.AuthData;
import com.fenritra.usercenter.ui.UserLoginActivity;
import com.fenritra.usercenter.ui.fragment.ForgetPasswordFragment;
import com.fenritra.usercenter.ui.fragment.SmsLoginOrMobileRegisterFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles LoginTask callbacks for a login screen hosted in a fragment. It shows and hides the
 * listener's loading state. On success it records the login source, starts post-login services,
 * opens any pending intent and finishes the activity with RESULT_OK and a success intent. On error
 * 4112 it counts failures per account key in a static map, and from the third failure on it shows
 * a dialog offering SMS login or a password reset. When authData is set before success, the
 * third-party channel name becomes the login source in place of "email" or "phone".
 */
public class LoginStatusView implements LoginTask.LoginCallback {
    /**
     * This map is static, so counts are shared by all instances for the life of the process, and
     * this class never clears them.
     */
    private static final Map<String, Integer> loginFailureCounts = new HashMap<String, Integer>();
    private Fragment fragment;
    private LoginUiListener listener;
    private AuthData authData;
    /**
     * When true, a successful login also runs validateAccountName.
     */
    private boolean markLoggedIn;

    public LoginStatusView(Fragment fragment, LoginUiListener listener, boolean markLoggedIn) {
        this.fragment = fragment;
        this.listener = listener;
        this.markLoggedIn = markLoggedIn;
    }

    /**
     * @param authData the authData to set
     */
    public void setAuthData(AuthData authData) {
        this.authData = authData;
    }

    @Override
    public void onLoginStart() {
        listener.showLoading("登录中...");
    }

    @Override
    public void onLoginEnd() {
        listener.hideLoading();
    }

    @Override
    public void onLoginSuccess(LoginResult loginResult) {
        // 登录成功
        if (loginResult != null) {
            // The login source is saved before the flow finishes.
            saveLoginFrom(authData, loginResult);
            if (markLoggedIn) {
                validateAccountName(false, true);
            }
            // The account key is passed on, and the activity is finished inside this call.
            finishLoginFlow(loginResult.getAccountKey());
            AccountManager.getInstance().showSevenRepayNotifyFlowLayout(fragment.getContext());
            AccountManager.getInstance().smsLoginOrMobileRegisterSuccess();
        }
    }

    @Override
    public void onLoginError(int returnCode, int errorSubCode, LoginResult loginResult) {
        // loginResult must be non-null on this path because its account key is read. For example,
        // three 4112 errors for key K store 1, then 2, then 3, and only the third shows the
        // dialog.
        if (returnCode == 4112) {
            // 错误
            Integer loginFailureCount = loginFailureCounts.get(loginResult.getAccountKey());
            if (loginFailureCount == null) {
                loginFailureCount = 1;
            } else {
                // The Integer is unboxed, incremented and reboxed, so the put below is needed to
                // store the new count.
                ++loginFailureCount;
            }
            // The dialog needs an attached activity that is not finishing, but the count is still
            // stored when it is skipped.
            if (loginFailureCount >= 3 && fragment.getActivity() != null
                    && !fragment.getActivity().isFinishing()) {

                // ...显示对话框
                DialogUtil.createDialog(fragment.getActivity(), "温馨提示",
                        "是不是忘记密码了？可以试试下面的方法！", "验证码快捷登录", "忘记密码",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the SMS login fragment with status 2.
                                SmsLoginOrMobileRegisterFragment
                                        .showSmsLoginFragmentWithStatus(
                                                fragment.getActivity(),
                                                2);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ForgetPasswordFragment.show(fragment.getActivity());
                            }
                        }, null);
            }
            // The count is stored for every 4112 error, whether or not the dialog was shown.
            loginFailureCounts.put(loginResult.getAccountKey(), loginFailureCount);
        }
    }

    /**
     * authData's channel name takes priority. Without it, an email-shaped account name gives
     * "email" and any other non-empty name gives "phone". An empty name leaves the stored value
     * unchanged.
     */
    private void saveLoginFrom(AuthData authData, LoginResult loginResult) {
        if (authData != null) {
            AppPreferences.setLoginFrom(authData.getChannelName());
        } else {
            String accountName = listener.getAccountName();
            if (!TextUtils.isEmpty(accountName)) {
                if (RegexUtils.isEmail(accountName)) {
                    AppPreferences.setLoginFrom("email");
                } else {
                    AppPreferences.setLoginFrom("phone");
                }
            }
        }
    }

    private void validateAccountName(boolean showErrorToast, boolean showErrorDlg) {
        String accountName = listener.getAccountName();
        if (!TextUtils.isEmpty(accountName)) {
            RegexUtils.isEmail(accountName);
        }
    }

    /**
     * The order is: start the token service, open any pending intent, start the upload, then
     * finish the activity with a result.
     */
    private void finishLoginFlow(String accountKey) {
        AccountManager.getAccountProvider().ssjOAuthTokenServiceStart(fragment.getActivity());
        if (UserLoginActivity.getPendingIntent() != null) {
            fragment.getActivity().startActivity(UserLoginActivity.getPendingIntent());
        }
        // 登陆完成 启动数据上传 
        AccountManager.getInstance().upLoadLBSEngineStartUpload();
        finishWithResult(true);
    }

    /**
     * Does nothing when the activity is detached or already finishing. In this class it is only
     * called with true.
     */
    private void finishWithResult(boolean isLoginSuccess) {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            if (isLoginSuccess) {
                fragment.getActivity().setResult(Activity.RESULT_OK, 
                        AccountManager.getInstance().generateLoginSuccessDataIntent(
                        "extraKeyDataLoginSuccess"));
            } else {
                fragment.getActivity().setResult(Activity.RESULT_CANCELED);
            }
            fragment.getActivity().finish();
        }
    }

}
