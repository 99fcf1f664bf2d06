/*
 * Handles the stages of a third-party sign-in, matching the provider case-insensitively by the
 * names qq, wechat, sina, xiaomi and huawei. Authorization shows the loading state. Cancel and
 * failure show a per-provider toast and hide the loading state, and failure also sends an error
 * report for qq, wechat and sina. A success with valid AuthData starts a new ThirdPartyLoginTask,
 * unless the current task is running or the fragment's activity is gone or finishing.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.fenritra.usercenter.ThirdPartyLoginHandler;
import com.fenritra.usercenter.ThirdPartyLoginHandler.AuthData;

/**
 * 第三方登录回调
 * 
 */
public class ThirdPartyLoginCallback implements ThirdPartyLoginHandler.LoginCallback {
    private final int loginType;
    private Fragment fragment;
    private LoginUiListener listener;
    /**
     * Each new login replaces this task, and the running check in onLoginSucceeded reads it, so it
     * must be non-null before a success arrives.
     */
    private ThirdPartyLoginTask loginTask;

    public ThirdPartyLoginCallback(Fragment fragment, LoginUiListener listener, 
            ThirdPartyLoginTask task, int loginType) {
        this.loginTask = task;
        this.listener = listener;
        this.fragment = fragment;
        this.loginType = loginType;
    }

    @Override
    public void onAuthorized(AuthData authData) {
        listener.showLoading("登录中...");
    }

    @Override
    public void onLoginCancelled(AuthData authData) {
        // The window is made interactive again first. An unknown provider name gets no toast but
        // still hides the loading state.
        listener.setInteractive(true);
        if ("qq".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("QQ登录取消");
        } else if ("wechat".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("微信登录取消");
        } else if ("sina".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("微博登录取消");
        } else if ("xiaomi".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("小米登录取消");
        } else if ("huawei".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("华为登录取消");
        }
        listener.hideLoading();
    }

    @Override
    public void onLoginFailed(AuthData authData) {
        // Error reports with code "101" are sent only for qq, wechat and sina, while xiaomi and
        // huawei only show a toast.
        if ("qq".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("QQ登录失败");
            ErrorReporterCore.createReport("101", 
                    "QQ_Login", "QQ登录失败")
            .addException(new Exception("QQ登录失败")).send();
        } else if ("wechat".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("微信登录失败");
            ErrorReporterCore.createReport("101", 
                    "Wechat_Login", "微信登录失败")
            .addException(new Exception("微信登录失败")).send();
        } else if ("sina".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("微博登录失败");
            ErrorReporterCore.createReport("101", 
                    "Weibo_Login", "微博登录失败")
            .addException(new Exception("微博登录失败")).send();
        } else if ("xiaomi".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("小米登录失败");
        } else if ("huawei".equalsIgnoreCase(authData.getThirdPartyName())) {
            ToastUtil.showToast("华为登录失败");
        }
        listener.hideLoading();
    }

    @Override
    public void onLoginSucceeded(AuthData authData) {
        Logger.log(">>>>>>>>>>>>>>> 信息拉取完成： authData " + authData);
        // Invalid AuthData starts no task.
        final boolean correctAuthData = AuthData.isValid(authData);
        Logger.log("============> 授权信息状态 correctAuthData： " + correctAuthData);
        // Checking isRunning keeps a second login task from starting while one is still running.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()
                && !loginTask.isRunning()) {
            if (correctAuthData) {
                // 登录任务
                startLoginTask(authData);
            }
        }
    }

    private void startLoginTask(AuthData authData) {
        // The activity is checked again so a task is never created for a detached or finishing
        // screen.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // The task gets the listener's status view, so its callbacks reach LoginStatusView.
        loginTask = new ThirdPartyLoginTask(fragment, listener, listener.getStatusView(),
                loginType);
        loginTask.setAuthData(authData);
        loginTask.execute();
    }
}
