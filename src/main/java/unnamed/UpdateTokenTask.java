/*
 * Refreshes the login token in the background and reports the result to an activity held weakly.
 * Before the work it may show an authorization dialog. The Boolean from the refresh then goes to
 * handleUpdateResult, which updates the page's web view, closes the dialog and calls the optional
 * callback's onSuccess or onFailure.
 */
package unnamed;

import android.webkit.WebView;

import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * 更新token的工作
 *
 */
public class UpdateTokenTask extends AsyncBackgroundTask {
    /**
     * Weak so the task does not keep a closed activity alive; once the reference is cleared, the
     * result is dropped and no callback runs.
     */
    private WeakReference<BaseActivity> activityRef;
    private boolean showDialog = false;
    /**
     * refresh token callback
     */
    private RefreshCallback callback;

    /**
     * 保证回调的函数只执行一次
     */
    public static abstract class RefreshCallback {
        private int attempts;

        /**
         * Returns true while no attempt is counted, but counts an attempt only when the network is
         * available. With a network the first call returns true and later calls return false;
         * offline, every call returns true.
         */
        public boolean tryAcquire() {
            boolean can = attempts <= 0;
            if (can && NetworkUtils.isNetworkAvailable()) ++attempts;
            return can;
        }

        public abstract void onSuccess();

        public abstract void onFailure();
    }

    public UpdateTokenTask(BaseActivity activity, boolean showDialog, RefreshCallback callback) {
        activityRef = new WeakReference<BaseActivity>(activity);
        this.showDialog = showDialog;
        this.callback = callback;
    }

    public UpdateTokenTask(BaseActivity activity, boolean showDialog) {
        this(activity, showDialog, null);
    }

    @Override
    protected void onPreExecute() {
        BaseActivity activity = activityRef.get();
        if (activity != null && showDialog) {
            activity.showOAuthDialog();
        }
    }

    @Override
    protected Object doInBackground(Object[] datas) {
        // Casts the argument array to Void[] and returns the Boolean from the refresh.
        return updateTokenInBackground((Void[])datas);
    }

    @Override
    protected void onPostExecute(Object result) {
        // Unboxes the Boolean that doInBackground produced.
        handleUpdateResult((Boolean)result);
    }

    /**
     * 更新token
     *
     * @return
     */
    protected Boolean updateTokenInBackground(Void... params) {
        SsjOAuth oAuth = LoginUtils.getOAuth();
        return AccountManager.getAccountProvider().updateToken(oAuth);
    }

    /**
     * 处理要更新的结果
     *
     * @param success
     */
    protected void handleUpdateResult(Boolean success) {
        BaseActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        // Runs before the dialog is dismissed and before the callback is called.
        loadAuthUrl(activity.getPageWebView(), success);

        if (!activity.isFinishing()) {
            activity.dismissOAuthDialog();
        }

        /** 授权成功 */
        if (success) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            /** 授权失败，调接口重新登录 */
            if (!activity.isFinishing()) {
                // Skipped for a finishing activity, but onFailure is still called.
                activity.showRequestReLoginDialog();
            }
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    /**
     * 重新加载授权页面
     *
     * @param pageWebView
     * @param authSuccess
     */
    private void loadAuthUrl(WebView pageWebView, boolean authSuccess) {
        if (pageWebView != null) {
            String url = LoginUtils.buildLoginResultScript(authSuccess);
            pageWebView.loadUrl(url);
        }
    }

}
