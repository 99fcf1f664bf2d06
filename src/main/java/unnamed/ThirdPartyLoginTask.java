/*
 * Runs a third-party login in the background and routes it by the server's answer on whether the
 * third-party account is already bound. authData must be set before execute, because onPreExecute
 * and doInBackground both read it. A 204 answer leads either to a verify-code screen or to
 * registration followed by a LoginTask, and a 200 answer starts a LoginTask with the returned
 * credentials. Each failure goes through showError with a suffix S1, S2 or S3 that names the
 * failing step, and isRunning reports loading, which is true from onPreExecute until
 * onPostExecute.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.fenritra.usercenter.ThirdPartyLoginHandler;
import com.fenritra.usercenter.ui.RegisterUserWithVerifyCodeActivity;

public class ThirdPartyLoginTask extends AsyncBackgroundTask<Void, Void, Void> {
    private OAuthApi dataProvider = OAuthApi.getInstance();

    private ThirdPartyLoginHandler.AuthData authData;

    private LoginUiListener listener;

    private LoginStatusView statusView;

    private Fragment fragment;

    private boolean loading = false;

    private int loginType;

    public ThirdPartyLoginTask(Fragment fragment,
            LoginUiListener listener, LoginStatusView statusView, int loginType) {
        this.fragment = fragment;
        this.listener = listener;
        this.statusView = statusView;
        this.loginType = loginType;
    }

    public void setAuthData(ThirdPartyLoginHandler.AuthData authData) {
        this.authData = authData;
    }

    @Override
    protected void onPreExecute() {
        statusView.setAuthData(authData);
        statusView.onLoginStart();
        loading = true;
        Logger.debug("=======> 第三方登录信息开始检测中...");
    }

    @Override
    protected Void doInBackground(Void... pms) {
        // 1. 首先判断三方信息是否绑定过
        WebRequestResult result = dataProvider.checkThirdPartyBinding(
                authData.getThirdPartyName(), authData.getUuid(),
                authData.getToken(), authData.getNickName(),
                authData.getOpenId());
        // 204 means the account is not bound yet; setBoundState receives true here and false on
        // the 200 path.
        if (result.getResponseCode() == 204) {
            setBoundState(true);
            // 204，没有绑定过，需要查询是否需要验证码
            Logger.debug("=======> 没有绑定过...");

            WebRequestResult queryResult = dataProvider.queryThirdPartyBinding();
            // The follow-up query failed, so the task stops with suffix S2.
            if (!queryResult.isSuccess()) {
                showError("登录失败: " + queryResult.getMessage() + " S2");
                return null;
            }
            boolean needVerifyCode = JsonUtils.getBoolean(queryResult.getJson(),
                    "need_third_verify_code");
            if (needVerifyCode) {
                Logger.debug("=======> 开启了验证码...");

                if (fragment != null) {
                    // Hiding the loading indicator and starting the activity are posted to the UI
                    // thread with request code 10 and the auth data; when fragment is null nothing
                    // is posted and hideLoading is not called.
                    fragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.hideLoading();
                            RegisterUserWithVerifyCodeActivity.start(fragment, 10, authData);
                        }
                    });
                }
            } else {
                // Registers with an empty string as the fifth argument. On success the response's
                // username and password are used to log in at once, with the fifth LoginTask
                // argument set to true here and false on the 200 path.
                Logger.debug("=======> 不需要验证码...");

                // 不需要验证码，直接注册登录即可
                result = dataProvider.registerThirdParty(
                        authData.getThirdPartyName(), authData.getUuid(),
                        authData.getToken(), authData.getNickName(), "",
                        authData.getOpenId());
                if (result.isSuccess()) {
                    String username = JsonUtils.getString(result.getJson(),
                            "username");
                    String password = JsonUtils.getString(result.getJson(),
                            "password");
                    // 直接登录即可
                    new LoginTask(fragment.getActivity(), username,
                            password, authData, true, loginType)
                            .setLoginCallback(statusView)
                            .execute();
                } else {
                    // 出错，提示错误
                    showError("登录失败: " + JsonUtils.getString(result.getJson(),
                            "resMsg") + " S3");
                }
            }
        } else if (result.getResponseCode() == 200) {
            setBoundState(false);
            // 200，绑定过，直接登录
            Logger.debug("=======> 绑定过了...");

            // 获取账号密码进行登录
            String username = JsonUtils.getString(result.getJson(), "username");
            // The credentials come from the binding-check response itself, so no further request
            // is needed before logging in.
            String password = JsonUtils.getString(result.getJson(), "password");
            // 直接登录即可
            new LoginTask(fragment.getActivity(), username, password,
                    authData, false, loginType)
                    .setLoginCallback(statusView).execute();
        } else {
            // Any other response code ends the task with suffix S1 after the raw JSON is logged.
            Logger.error("=======> 第三方登录错误，检查是否绑定 " + result.getJson());
            showError("登录失败: " + result.getMessage() + " S1");
        }
        return null;
    }

    /**
     * 是否首次绑定
     */
    private void setBoundState(boolean boundState) {
    }

    @Override
    protected void onPostExecute(Void nothing) {
        onLoginFinished(nothing);
    }

    protected void onLoginFinished(Void nothing) {
        loading = false;
    }

    /**
     * Does nothing without a fragment; otherwise it shows the message and hides loading on the UI
     * thread.
     */
    private void showError(final String message) {
        if (fragment != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MessageHelper.showMessage(fragment.getActivity(),
                            message);
                    listener.hideLoading();
                }
            });
        }
    }

    public boolean isRunning() {
        return loading;
    }
}
