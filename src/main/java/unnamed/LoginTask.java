/*
 * Runs one account login in the background and applies the outcome on the caller's activity. The
 * constructor chosen sets the flow: loginType 1 exchanges an SMS code, 2 exchanges a one-click
 * token and secret, and anything else logs in with name and password. The third-party constructor
 * also records auth data to bind. doInBackground first obtains a token result, then fetches the
 * user profile with it. Both results stay in fields that onPostExecute reads to save the account,
 * send events and notify the LoginCallback, or to show the error text built by setErrorMessage.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenritra.usercenter.ThirdPartyLoginHandler;

import java.lang.ref.WeakReference;

/**
 * 登录任务类
 *
 */
public class LoginTask extends AsyncBackgroundTask {
	private final OAuthApi helper = OAuthApi.getInstance();
	/**
	 * Both start as fresh objects, so onLoginFinished can query them even when a request step
	 * never ran.
	 */
	private WebRequestResult authResult = new WebRequestResult();
	private WebRequestResult tokenResult = new WebRequestResult();
	/**
	 * Default error text, replaced by setErrorMessage once a request fails.
	 */
	private String errorMessage = "服务异常";
	
	private String userName;
	/**
	 * 短信验证码登录使用的验证码
	 */
	private String authCode;
	private String password;
	/**
	 * Held weakly so the running task does not keep the activity alive; results are dropped if it
	 * is gone.
	 */
	private WeakReference<Activity> activityRef;
	private LoginCallback callback;
	/**
	 * Bound to the main looper, so posted callbacks and messages run on the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * 第三方账户授权信息
	 */
	private ThirdPartyLoginHandler.AuthData authData;
	/**
	 * 是否需要绑定第三方账户
	 */
	private boolean needBind = false;
	private String extraKey;
	/*
	 * 登陆类型： 1：短信验证码登陆，2：一键登陆，其他：账号密码登陆
	 */
	private int loginType = 0;
	/**
	 * Scene code checked after success: 7 may clear old data and sends events with a Bundle, 5
	 * reports an event, 17 runs a repay check.
	 */
	private int bizType;
	/*
	 *一键登陆 token
	 */
	private String loginKey;
	/**
	 * 一键登陆 token对应值
	 */
	private String loginSecret;

    /**
     * 使用短信验证码登录
     *
     * @param activity
     * @param randomCode
     * @param loginType   登陆类型
     * @param mobileNo
     * @param captchaCode
     */
    public LoginTask(Activity activity, String randomCode, int loginType, String mobileNo, String captchaCode) {
        // Meant for loginType 1; the captcha code is later passed to the SMS login as its third
        // argument.
        this.authCode = randomCode;
        this.userName = mobileNo;
        this.extraKey = captchaCode;
        this.loginType = loginType;
        this.activityRef = new WeakReference<Activity>(activity);
    }

	public LoginTask(Activity activity,  String username, String password, int sceneBizType) {
		this.userName = username;
		this.password = password;
		this.bizType = sceneBizType;
		this.activityRef = new WeakReference<Activity>(activity);
	}

    public LoginTask(Activity activity, String username, String password, ThirdPartyLoginHandler.AuthData authData, boolean needBind, int sceneBizType) {
        this.userName = username;
        this.bizType = sceneBizType;
        this.password = password;
        this.needBind = needBind;
        this.authData = authData;
        this.activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * 一键登陆
     *
     * @param activity
     * @param loginType 登陆类型
     * @param token     token
     * @param secret    对应token的值
     * @param username  用户名
     */
    public LoginTask(Activity activity, int loginType, String token, String secret, String username) {
        // This constructor leaves userName and password null, and both are still passed to the
        // profile request and the account sync.
        this.loginKey = token;
        this.loginSecret = secret;
        this.activityRef = new WeakReference<>(activity);
        this.loginType = loginType;

    }

	/**
	 * Returns this so the call can be chained after the constructor.
	 */
	public LoginTask setLoginCallback(LoginCallback callback) {
		this.callback = callback;
		return this;
	}
	
	@Override
	protected void onPreExecute() {
		// Posted to the main thread rather than called directly.
		if(callback != null){
			handler.post(new Runnable() {
				@Override
				public void run() {
					callback.onLoginStart();
				}
			});
		}
	}
	
	@Override
	protected Object doInBackground(Object[]  params) {
		return doLoginInBackground();
	}
	/**
	 * Always returns null; the outcome travels through the tokenResult, authResult and
	 * errorMessage fields instead.
	 */
	protected Void doLoginInBackground(Void... params) {
		// 获取访问令牌
        if (loginType == 1) {//短信验证码登陆
            WebRequestResult result = helper.loginWithSmsCode(userName, authCode, extraKey);
            // For SMS login, an empty message field means the code exchange worked, and the
            // returned code is fed to md5Hash to get the token result. Otherwise the error is
            // recorded and the task stops before any profile request.
            String ajaxResult = JsonUtils.getString(result.getJson(), "code");
            if (TextUtils.isEmpty(JsonUtils.getString(result.getJson(), "message"))) {
                tokenResult = helper.md5Hash(ajaxResult);
            } else {
                setErrorMessage(result, "");
                return null;
            }
        } else if (loginType == 2) {//一键登陆
            tokenResult = helper.exchangeCodeForToken(loginKey, loginSecret);
        } else {
            tokenResult = helper.loginWithPassword(userName, password);
        }
        // The profile is fetched with the token's access_token and token_type; on success the
        // account is synced using the uid it returns.
        if (tokenResult.isSuccess()) {
            String accessToken = JsonUtils.getString(tokenResult.getJson(), "access_token");
            String tokenType = JsonUtils.getString(tokenResult.getJson(), "token_type");
            authResult = helper.getUserProfile(accessToken, tokenType, userName);
            String uid = JsonUtils.getString(authResult.getJson(), "uid");
            if (authResult.isSuccess()) {
                BbsAccountSyncManager.getInstance().syncBbsAccount(uid, password, accessToken);
            } else {
                setErrorMessage(authResult, "-2");
                Logger.warn("Ssj OAuth 请求用户信息错误： " + authResult.getResCode() + authResult.getJson() + " => " + authResult.getMessage());
            }
        } else {
            setErrorMessage(tokenResult, "-1");
            Logger.warn("Ssj OAuth 请求Token错误： " + tokenResult.getResCode() + tokenResult.getJson() + " => " + tokenResult.getMessage());
        }
		return null;
	}
	/**
	 * Builds text like "bad token(401-1)" from the message, the result code and the identifier;
	 * the SMS path passes an empty identifier, giving "(401)". A null result keeps the previous
	 * text.
	 */
	private void setErrorMessage(WebRequestResult result, String identifier) {
		if(result != null) {
			errorMessage = result.getMessage() + "(" +result.getResCode()+identifier+")";
		}
	}
	
	@Override
	protected void onPostExecute(Object result) {
		onLoginFinished((Void)result);
	}
	
	protected void onLoginFinished(Void result) {
        // Every outcome, including the error message and onLoginError, is skipped when the
        // activity was collected or is finishing.
        final Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (callback != null) {
            callback.onLoginEnd();
        }
        // authResult is only replaced after a successful token request, so its success stands for
        // the whole login.
        if (authResult.isSuccess()) {
            // 检测用户登陆账户是否和验证的账户一致
            boolean needClearData = false;
            // For scene 7, data is cleared when the stored id does not contain the new user_number,
            // e.g. "a456b" vs "123". The clearing runs only at the end, after saving and events.
            if (bizType == 7) {
                String oldUid = AppPreferences.getCurrentUserId();
                String newUid = JsonUtils.getString(authResult.getJson(), "user_number");//newUid是手机号
                AppPreferences.setLoginFrom(""); // 重置登录来源信息
                needClearData = StringUtils.isNotEmpty(oldUid) && StringUtils.isNotEmpty(newUid) && !StringUtils.contains(oldUid, newUid);
            }

            // The token and profile are stored before the events below; the returned LoginResult
            // is what onLoginSuccess receives.
            LoginResult loginResult = UserInfoManager.saveAuthAndLoadUser(tokenResult, authResult,password);
            AccountManager.getInstance().clearHeaderCache();

            // The log report runs off the main thread.
            RxUtils.runAsync(new Runnable() {
                @Override
                public void run() {
                    AccountManager.getInstance().monitorLogReport(userName, "登录成功");
                }
            });

            //登录成功后删除缓存文件
            FileUtils.deleteFile(AppPaths.USER_CACHE_PATH);

            AccountManager.getInstance().execTaskAfterLoginSuccess(activity);
            // 第三方登录且需要绑定时
            if (authData != null && needBind) {
                AppPreferences.setThirdPartyAuthData(ThirdPartyLoginHandler.AuthData.toJson(authData));
                // 登录成功自动上传头像
                AccountManager.getForumProvider().uploadForumUserAvatarServiceStart(activity);
                if (bizType == 7) {
                    Bundle bundle = new Bundle();
                    EventBus.send("com.beltezo.userNewThirdPartyAccountLogin", bundle);
                } else {
                    EventBus.send("com.beltezo.userNewThirdPartyAccountLogin");
                }
            } else {// 登陆成功后调用
                if (bizType == 7) {
                    Bundle bundle = new Bundle();
                    EventBus.send("com.beltezo.userLoginSuccess", bundle);
                } else {
                    EventBus.send("com.beltezo.userLoginSuccess");
                }
            }
            AppInfoUploader.uploadAppInfo(activityRef.get(), "api", "login");
            if (callback != null) {
                final LoginResult finalLoginResult = loginResult;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoginSuccess(finalLoginResult);
                    }
                });
            }
            if (bizType == 5) {//贷款
                LoanEventReporter.reportGet("贷超登陆主页_登陆成功");
            } else if (bizType == 17) {
                AccountManager.getRepayProvider().checkAuthedBeforeAddCreditCardFrom(activity, 17, 0);
            }

            if (needClearData) {
                AccountManager.getInstance().clearData();
            }
            AccountManager.getInstance().clearLockIfNeed();
        } else {
            // On failure the message and error callback both run on the main thread. The callback
            // gets the raw result codes of both steps, and the error report is sent only when a
            // callback is set.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MessageHelper.showMessage(activityRef.get(), "登录失败：" + errorMessage);
                    if (callback != null) {
                        // The error LoginResult carries only the entered user name.
                        LoginResult loginResult = new LoginResult();
                        loginResult.setAccountKey(userName);
                        callback.onLoginError(tokenResult.getResCode(), authResult.getResCode(), loginResult);
                        //错误上报
                        ErrorReporterCore.createReport("101", "Account_Login", errorMessage)
                                .addException(new Exception(errorMessage))
                                .send();
                    }
                }
            });
        }
    }

	/**
	 * 登陆事件回调
	 *
	 */
	public interface LoginCallback {
		/**
		 * Posted before the background work; onLoginEnd follows only if the activity is still
		 * alive, and then exactly one of onLoginSuccess or onLoginError is posted.
		 */
		void onLoginStart();
		
		void onLoginSuccess(LoginResult loginResult);
		
		/**
		 * Receives the token and profile result codes separately, so the caller can tell which
		 * step failed.
		 */
		void onLoginError(int oauthErrorCode, int userinfoErrorCode, LoginResult loginResult);
		
		void onLoginEnd();
	}
}
