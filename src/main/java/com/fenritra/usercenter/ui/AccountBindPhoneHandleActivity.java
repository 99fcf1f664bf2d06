/*
 * Screen that binds, unbinds or changes the user's phone number, with handleType 1, 2 or 3
 * selecting the mode after ARouter injection in onCreate. The title bar's right button checks the
 * inputs and then runs BindPhoneTask, UnbindPhoneTask, or the two-step change flow:
 * verifyOldPhoneCode first, then changePhoneNumber once phoneChanged is true. The code button
 * requests an SMS code through VerifyTask, or through requestVerifyCode for the new number. After
 * each successful send, countdownHandler locks that button for 60 seconds. The tasks copy
 * phoneNumber, verifyCode and oAuth when they are constructed, while the Rx chains read the
 * activity fields when they run, so the order in which those fields are set matters.
 */
package com.fenritra.usercenter.ui;

import unnamed.LoginStateUtils;
import unnamed.LoginUtils;
import unnamed.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.core.receiver.PhoneVerifyCodeBroadcastReceiver;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BaseRefreshActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UrlConfig;
import unnamed.Logger;
import unnamed.AppPreferences;
import unnamed.RxUtils;
import unnamed.AsyncBackgroundTask;
import unnamed.NavigationActions;
import unnamed.WebRequestResult;
import android.support.v4.content.ContextCompat;
import unnamed.CustomDialog;
import unnamed.DialogUtil;
import io.reactivex.disposables.Disposable;
import unnamed.KeyboardUtils;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.LogonService;
import unnamed.MessageHelper;
import unnamed.NetworkUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.ProgressDialog;
import unnamed.R;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.SimpleTitleBar;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.OAuthApi;
import unnamed.RouteNavigator;
import unnamed.RegexUtils;
import unnamed.ViewUtils;

/**
 * Opened through ARouter at this path; the generated injector reads the handleType, tips and
 * requestCode extras.
 */
@Route(path = "/usercenter/bindPhone")
public class AccountBindPhoneHandleActivity extends BaseRefreshActivity implements View.OnClickListener {

	/**
	 * 操作类型（1：绑定手机号，2：解除绑定，3：更换手机号）
	 */
	@Autowired(name = "handleType")
	protected int handleType = 1;
	private SimpleTitleBar titleBar;
	private EditText phoneEditText = null;
	private EditText verifyCodeEditText = null;
	private TextView verifyCodeButton = null;
	private String phoneNumber = null;
	private String verifyCode = null;
	/**
	 * Holds the code that passed old-phone verification, because verifyCode is overwritten when
	 * the user types the new number's code; changePhoneNumber sends both codes.
	 */
	private String previousVerifyCode = null;
	private String accountKey = null;
	private String userId = null;
	private SsjOAuth oAuth;
	private TextView phoneTipsTextView;
	private LinearLayout bindingTipsLayout;
	private TextView bindingTipsTextView;
	@Autowired(name = "tips")
    protected String tips;

	private ProgressDialog loadingDialog;
	/**
	 * Registered in onCreate and unregistered in onDestroy through the same LocalBroadcastManager.
	 */
	private BroadcastReceiver smsCodeReceiver;
	/**
	 * Filled only from a "requestCode" extra. startForResult passes its request code to
	 * startActivityForResult but never as an extra, so the field stays 0 on that path.
	 */
	@Autowired(name = "requestCode")
	protected int requestCode;
	/**
	 * 是否已验证旧手机号
	 */
	private boolean phoneChanged = false;
	/**
	 * Kept in a field so that each of the dialog's three button handlers can dismiss it.
	 */
	private CustomDialog bindConflictDialog;
	/**
	 * 验证码倒计时剩余秒数
	 */
	private int countdownSeconds = 0;
	/**
	 * 倒计时是否进行中
	 */
	private boolean countdownRunning = true;

	/**
	 * Each what==0 message carries the seconds left in arg1 and reschedules itself one second
	 * later. Starting from 60, it shows "59s", then "58s", and so on to "0s". The message carrying
	 * arg1 = 0 restores the enabled "获取" button, so the lockout lasts about 60 seconds.
	 */
	private Handler countdownHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				countdownSeconds = msg.arg1;
				// Setting countdownRunning to false stops the countdown at the next tick, which
				// re-enables the button without waiting for zero.
				if (countdownSeconds == 0 || !countdownRunning) {
					verifyCodeButton.setTextColor(Color.parseColor("#FF6F05"));
					verifyCodeButton.setBackgroundResource(R.drawable.shape_gray_button_verify);
					verifyCodeButton.setText("获取");
					verifyCodeButton.setEnabled(true);
					verifyCodeButton.setAlpha(1.0f);
				} else {
					countdownSeconds--;
					verifyCodeButton.setText(countdownSeconds + "s");

					Message message = obtainMessage();
					message.what = 0;
					message.arg1 = countdownSeconds;
					// Once the activity is finishing, no further tick is queued, so the chain
					// ends.
					if (!isFinishing()) {
						sendMessageDelayed(message, 1000);
					}
				}
			}
		}
	};
	/**
	 * Shared by the submit check and the code-request check.
	 */
	private static  String phoneErrorMessage = "您的输入的号码有误!";


	/**
	 * 跳转到绑定手机
	 * @param context 上下文
	 */
	public static void startForResult(Context context,int handleType, int requestCode){
		Intent i = new Intent(context, AccountBindPhoneHandleActivity.class);
		i.putExtra("handleType", handleType);
		if(context instanceof Activity ){
			((Activity)context).startActivityForResult(i, requestCode);
		}else{
			Logger.debug("AccountBindPhoneHandleActivity");
		}
	}

	/**
	 * 跳转到绑定手机
	 */
	public static void start(Context context,int handleType){
		Intent i = new Intent(context, AccountBindPhoneHandleActivity.class);
		i.putExtra("handleType", handleType);
		context.startActivity(i);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to happen before initViewsByHandleType, which reads handleType and tips.
		ARouter.getInstance().inject(this);
		setContentView(R.layout.account_bind_phone_handle_activity);
		initViews();
		initViewsByHandleType();
		initListeners();
		registerSmsReceiver();

		// Loaded after the views are set up. For modes 2 and 3, initViewsByHandleType has already
		// filled in the stored phone number.
		accountKey = AppPreferences.getCurrentPassword();
		userId = AppPreferences.getCurrentUserName();
		phoneNumber = AppPreferences.getCurrentUserPhoneNo();
		oAuth = LoginUtils.getOAuth();

		checkUserLogin();
	}

	private void checkUserLogin(){
		// Logged in but holding an invalid token: log out, open login with request code 100, and
		// close this screen.
		if (LoginUtils.isLoggedIn() && !LoginUtils.isOAuthValid(LoginUtils.getOAuth())) {
			ToastUtil.showToast("用户信息失效，请重新登录");
			LoginStateUtils.logout("");
			RouteNavigator.navigateToLogin(mActivity, 100);
			finish();
		}
	}

	@SuppressLint("CheckResult")
	private void initListeners() {
		titleBar.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each submit re-reads both inputs into the shared fields that the tasks and Rx
				// chains use.
				phoneNumber = phoneEditText.getText().toString().trim();
				if (!RegexUtils.isMobilePhone(phoneNumber)) {
					ToastUtil.showLongToast(phoneErrorMessage);
					phoneEditText.requestFocus();
				} else {
					verifyCode = verifyCodeEditText.getText().toString().trim();
					if (StringUtils.isEmpty(verifyCode)) {
						ToastUtil.showLongToast("验证码不能为空");
						verifyCodeEditText.requestFocus();
					} else if (NetworkUtils.isNetworkAvailable()) {
						// Unbinding asks for confirmation first. The task captures the field
						// values as they are when the dialog button is pressed.
						if (handleType == 2) {
							DialogUtil.showConfirmDialog(mContext, "温馨提示", "解除后您参加各项活动的权限会受影响，确定要解绑吗？",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											new UnbindPhoneTask(phoneNumber,userId,accountKey,verifyCode,oAuth)
													.execute(new String[]{userId, accountKey, verifyCode});
										}
									}, null);
						} else if (handleType == 3) {
							// The change flow uses the same button for both steps; phoneChanged,
							// set after the old-phone code is accepted, selects the second step.
							if (phoneChanged) {
								changePhoneNumber();
							} else {
								// Stops the running countdown so that the code button becomes
								// usable for the new number's code.
								countdownRunning = false;
								verifyOldPhoneCode();
							}
						} else {
							new BindPhoneTask(phoneNumber,userId,accountKey,verifyCode,oAuth).execute(new String[0]);
						}
					}
				}
			}
		});
		titleBar.getRightButton().setTextColor(Color.parseColor("#FFF95C06"));

        // Taps that come within one second of an accepted tap are dropped, which prevents
        // duplicate code requests.
        RxView.clicks(verifyCodeButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            sendVerifyCode();
        });
	}


	@Override
	protected void dataRefresh(String action, Bundle bundle) {
		// Picks up the refreshed token for later requests. Tasks that already exist keep the oAuth
		// they were constructed with.
		if("com.beltezo.sms.ssjOAuthTokenRefreshSuccess".equalsIgnoreCase(action)){
			oAuth = LoginUtils.getOAuth();
		}
	}

	@Override
	protected String[] getObserverEventType() {
		return new String[]{"com.beltezo.sms.ssjOAuthTokenRefreshSuccess"};
	}

	/**
	 * The title bar is built in code; the other views come from the layout.
	 */
	private void initViews() {
		titleBar = new SimpleTitleBar(this);
		phoneEditText = (EditText)findViewById(R.id.mobile_et);
		verifyCodeEditText = (EditText)findViewById(R.id.mobile_verifycode_et);
		verifyCodeButton = (TextView)findViewById(R.id.mobile_verifycode_btn);
		phoneTipsTextView = (TextView)findView(R.id.bind_phone_tips_tv);
		bindingTipsLayout = (LinearLayout)findView(R.id.binding_phone_tips_ll);
		bindingTipsTextView = (TextView)findView(R.id.binding_phone_tips_tv);
	}

	/**
	 * Called again after each old-phone verification attempt, so mode 3 switches its UI according
	 * to phoneChanged. Values other than 1, 2 or 3 set no title.
	 */
	private void initViewsByHandleType() {
		if (handleType == 2) {
			titleBar.setTitle("解除手机号绑定");
			titleBar.setRightText("确定解绑");
			phoneNumber = AppPreferences.getCurrentUserPhoneNo();
			phoneEditText.setText(phoneNumber);
			phoneEditText.setEnabled(false);
		} else if(handleType == 1) {
			titleBar.setTitle("绑定手机号");
			titleBar.setRightText("绑定");
			if(StringUtils.isNotEmpty(tips)){
				ViewUtils.show(bindingTipsLayout);
				bindingTipsTextView.setText(tips);
			} else {
				ViewUtils.hide(bindingTipsLayout);
			}
		} else if(handleType == 3) {
			titleBar.setTitle("更换手机号");
			ViewUtils.hide(phoneTipsTextView);
			// In step one the stored number is shown read-only. In step two both fields are
			// cleared for the new number.
			if (!phoneChanged) {
				titleBar.setRightText("下一步");
				phoneEditText.setText(AppPreferences.getCurrentUserPhoneNo());
				phoneEditText.setEnabled(false);
			} else {
				verifyCodeEditText.setText("");
				titleBar.setRightText("确认更换");
				phoneEditText.setText("");
				phoneEditText.setEnabled(true);
			}
		}
	}

	@Override
	public void receiveBackPressed() {
		// The cancelled result is set before the base class handles back, so a caller that started
		// for a result sees RESULT_CANCELED.
		setResult(Activity.RESULT_CANCELED);
		super.receiveBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Only the contact-us button is handled; it opens the account web page.
		if (v.getId() == R.id.contact_us_bt) {
			AccountManager.getInstance().openWebUrl(mContext, UrlConfig.getInstance().getAccountUrl());
		}
	}

	/****************************************************
	 * 获取验证码
	 ****************************************************/
	private void sendVerifyCode() {
		phoneNumber = phoneEditText.getText().toString().trim();
		// After the old phone is verified, this path goes to the new-number request without
		// checking the network.
		if (phoneChanged) {
			verifyNewPhone();
		} else if (NetworkUtils.isNetworkAvailable()) {
			// Unbinding skips the format check, because the code goes to the bound number rather
			// than to the typed one.
			if (handleType == 2) {
				new VerifyTask(phoneNumber, userId, accountKey,oAuth).execute(new String[]{userId, accountKey});
			} else {
				if (!RegexUtils.isMobilePhone(phoneNumber)) {
					ToastUtil.showLongToast(phoneErrorMessage);
				} else {
					new VerifyTask(phoneNumber, userId, accountKey,oAuth).execute(new String[0]);
				}
			}
		}
	}

	private void registerSmsReceiver(){
		smsCodeReceiver = new PhoneVerifyCodeBroadcastReceiver(){
			@Override
			protected void onBankPhoneVerifyCode(String bankCode,
												 String verifyCode, int verifyType, String verifyOrgType) {

			}

			@Override
			protected void onPhoneVerifyCode(String verifyCode, int verifyType) {
				verifyCodeEditText.setText(verifyCode);
			}
		};
		// Listens only for local broadcasts carrying this action; each received code overwrites
		// the code field.
		IntentFilter filter = new IntentFilter(NavigationActions.ACTION_PHONE_VERIFY_CODE);
		filter.setPriority(1000);
		//注册验证码短信广播
		LocalBroadcastManager.getInstance(mContext).registerReceiver(smsCodeReceiver,filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(mContext).unregisterReceiver(smsCodeReceiver);
	}

	/**
	 * Sends an SMS code. It captures the inputs at construction but reads the activity's current
	 * handleType when it runs.
	 */
	class VerifyTask extends AsyncBackgroundTask {
		private String phoneNumber;
		private String userId;
		private String accountKey;
		private SsjOAuth oAuth;

		public VerifyTask(String phoneNumber, String userId, String accountKey, SsjOAuth oAuth) {
			this.phoneNumber = phoneNumber;
			this.userId = userId;
			this.accountKey = accountKey;
			this.oAuth = oAuth;
		}

		@Override
		protected Object doInBackground(Object[] params) {
			// The params array is passed through, but requestVerify builds its request from the
			// captured fields instead.
			return requestVerify((String[]) params);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected void onPostExecute(Object result) {
			 final WebRequestResult status = (WebRequestResult) result;
            handleVerifyResult(status);
		}

		protected WebRequestResult requestVerify(String... params) {
			WebRequestResult status = null;
			// Binding sends the code to the typed number. Unbinding and the first change step send
			// it to the number already bound, so phoneNumber is not used there.
			if(handleType == 1) {
				status = OAuthApi.getInstance().sendBindVerifyCode(phoneNumber, oAuth.getAccessToken(), oAuth.getTokenType());
			} else if (handleType == 2 || handleType == 3) {
				status = OAuthApi.getInstance().sendBoundPhoneVerifyCode(oAuth.getAccessToken(), oAuth.getTokenType());
			}
			return status;
		}

		protected void handleVerifyResult(WebRequestResult result) {
			// A null result, such as from a handleType outside 1 to 3, is ignored with no message.
			if(result == null){
				return;
			}
			if (result.isSuccess()) {
				verifyCodeButton.setTextColor(ContextCompat.getColor(mContext,R.color.text_color));
				verifyCodeButton.setBackgroundResource(R.drawable.button_style_bg_click);
				verifyCodeButton.setEnabled(false);
				verifyCodeButton.setAlpha(0.5f);

				// 重新启动定时
				countdownRunning = true;
				Message msg = new Message();
				msg.what = 0;
				msg.arg1 = 60;
				countdownHandler.sendMessage(msg);
				verifyCodeEditText.requestFocus();
				ToastUtil.showLongToast("验证码发送成功");
			} else {
				MessageHelper.showMessage(mActivity, result.getMessage());
				Logger.error("bind and unbind phone "+handleType+" - "+result.getJson());
				// A 401 response while the token still looks valid prompts the user to log in
				// again.
				if (LoginUtils.isOAuthValid(oAuth) && result.getResponseCode() == 401) {
					showRequestReLoginDialog();
				} else if (result.getResCode() == 4887) {
					hideKeyboard(mContext);
					bindConflictDialog = DialogUtil.showThreeButtonDialog(mContext, "手机号已注册", "该手机号已被其他账号绑定，您可以进行以下操作：",
							"以该手机号登录", "绑定其他手机号", "联系客服", new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// This phoneNumber is the task's captured copy, which holds
									// the number the request was sent for.
									UserLoginActivity.startWithPhone(mContext, 2,
											phoneNumber);
									DialogUtil.dismissSafely(bindConflictDialog);
								}
							}, new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// Clears the activity's field, which the second button
									// explicitly refers to, along with the input box.
									AccountBindPhoneHandleActivity.this.phoneNumber = "";
									phoneEditText.setText("");
									phoneEditText.requestFocus();
									KeyboardUtils.showSoftInput(phoneEditText);
									DialogUtil.dismissSafely(bindConflictDialog);
								}
							}, new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									RouteNavigator.buildPostcard("/app/onlineKefu").navigation(mContext);
									DialogUtil.dismissSafely(bindConflictDialog);
								}
							}, true, false);
				}
			}
		}
	}

	/**
	 * Used only for the new number in the change flow, always through the bind-code endpoint. A
	 * failed call shows a message so the user can try again. Code 4887 gets a plain alert here
	 * instead of the options dialog.
	 */
	private void requestVerifyCode() {
		Observable.fromCallable(new Callable() {
			@Override
			public Object call() throws Exception {
				return request();
			}
			private WebRequestResult request() {
				// Reads the activity's phoneNumber and oAuth at subscribe time, on the io thread.
				return OAuthApi.getInstance().sendBindVerifyCode(phoneNumber, oAuth.getAccessToken(), oAuth.getTokenType());
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object status) {
				handleResult((WebRequestResult) status);
			}

			@Override
			public void onError(Throwable e) {
				MessageHelper.showMessage(mActivity, "验证码发送失败，请重试");
			}

			@Override
			public void onComplete() {

			}

			private void handleResult(WebRequestResult result) {
                // Success follows the same lockout steps as VerifyTask, with a short toast.
                if (result.isSuccess()) {
                    verifyCodeButton.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                    verifyCodeButton.setBackgroundResource(R.drawable.button_style_bg_click);
                    verifyCodeButton.setEnabled(false);
                    verifyCodeButton.setAlpha(0.5f);

                    // 重新启动定时
                    countdownRunning = true;
                    Message msg = new Message();
                    msg.what = 0;
                    msg.arg1 = 60;
                    countdownHandler.sendMessage(msg);
                    verifyCodeEditText.requestFocus();
                    ToastUtil.showToast("验证码发送成功");
                } else {
					if (result.getResCode() == 4887) {
						DialogUtil.createDialog(mContext,"温馨提示","您要绑定的手机号已注册，请退出账号后使用该号码重新登录", "确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						});
					} else {
						MessageHelper.showMessage(mActivity, result.getMessage());
					}
                }
            }

		});
	}

	/**
	 * 验证新手机号
	 */
	private void verifyNewPhone() {
		// Checks the format on the client before calling the network.
		if (RegexUtils.isMobilePhone(phoneNumber)) {
			requestVerifyCode();
		} else {
			ToastUtil.showToast("您输入的手机号有误");
		}
	}

	/**
	 * 验证旧手机验证码
	 */
	private void verifyOldPhoneCode() {
		Observable.fromCallable(new Callable() {
			@Override
			public Object call() throws Exception {
				return request();
			}
			private WebRequestResult request() {
				// Sends the code just typed. It is copied to previousVerifyCode only when the
				// server accepts it.
				return OAuthApi.getInstance().verifyOldPhoneCode(oAuth.getAccessToken(), oAuth.getTokenType(), verifyCode);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object status) {
				handleResult((WebRequestResult) status);
			}

			@Override
			public void onError(Throwable e) {
				MessageHelper.showMessage(mActivity, "验证失败");
				initViewsByHandleType();
			}

			@Override
			public void onComplete() {
				// Runs after onNext for both accepted and rejected results. On success it moves
				// the UI to step two and clears both fields. On rejection it redraws step one and
				// leaves the typed code in place.
				initViewsByHandleType();
			}

			private void handleResult(WebRequestResult result) {
				if (result.isSuccess()) {
					// Setting phoneChanged makes the next code request and the next submit take
					// the new-number path.
					phoneChanged = true;
					previousVerifyCode = verifyCode;
				} else {
					MessageHelper.showMessage(mActivity, result.getMessage());
				}
			}
		});
	}

	private void changePhoneNumber() {
		showLoading("更换手机号中...");
		Observable.fromCallable(new Callable() {
			@Override
			public Object call() throws Exception {
				return request();
			}
			private WebRequestResult request() {
				// The old phone's code from step one and the new phone's code from step two are
				// sent with the new number.
				return OAuthApi.getInstance().changePhone(oAuth.getAccessToken(), oAuth.getTokenType(),
						previousVerifyCode, phoneNumber,verifyCode);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object status) {
				handleResult((WebRequestResult) status);
			}

			@Override
			public void onError(Throwable e) {
				MessageHelper.showMessage(mActivity, "更换手机号失败！");
				dismissLoading();
			}

			@Override
			public void onComplete() {
				dismissLoading();
			}

			private void handleResult(WebRequestResult result) {
				if (result.isSuccess()) {
					ToastUtil.showToast("更换手机号成功！");
					// The stored number is updated before the screen closes; no activity result is
					// set on this path.
					AppPreferences.setCurrentUserPhoneNo(phoneNumber);
					finish();
				} else {
					MessageHelper.showMessage(mActivity, result.getMessage());
				}
			}
		});
	}

	private void hideKeyboard(Context context) {
		// The keyboard is hidden only while it is showing.
		if (KeyboardUtils.isSoftInputActive(context)) {
			KeyboardUtils.hideSoftInput(this);
		}
	}

	/**
	 * Unbinds the stored number using the captured inputs and shows a progress dialog while the
	 * request runs.
	 */
	class UnbindPhoneTask extends AsyncBackgroundTask {
		private String phoneNumber;
		private String userId;
		private String accountKey;
		private String verifyCode;
		private SsjOAuth oAuth;

		private ProgressDialog progressDialog;

		public UnbindPhoneTask(String phoneNumber, String userId, String accountKey,String verify,SsjOAuth oAuth) {
			this.phoneNumber = phoneNumber;
			this.userId = userId;
			this.accountKey = accountKey;
			this.verifyCode = verify;
			this.oAuth = oAuth;
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return requestUnbind((String[]) params);
		}

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.createAndShow(mContext, "解绑中...");
		}
		@Override
		protected void onPostExecute(Object result) {
			 final WebRequestResult status = (WebRequestResult) result;
            handleUnbindResult(status);
		}

		protected WebRequestResult requestUnbind(String... params) {
			return OAuthApi.getInstance().bindPhoneByRequest(phoneNumber, verifyCode, oAuth.getAccessToken(), oAuth.getTokenType());
		}

		protected void handleUnbindResult(WebRequestResult result) {
			// The progress dialog created in onPreExecute is dismissed before the result is
			// checked.
			progressDialog.dismiss();
			if (result.isSuccess()) {
				// Success clears the stored phone number.
				AppPreferences.setCurrentUserPhoneNo("");
				ToastUtil.showToast("手机解绑成功");
				finish();
			} else {
				// Result code 4 gets the wrong-code message only when the token is invalid.
				// Otherwise the server's message, or "解绑失败" when that message is empty, is shown.
				if(result.getResCode() == 4 && !LoginUtils.isOAuthValid(oAuth)){
					MessageHelper.showMessage(mActivity, "验证码输入有误，请检查或重新获取");
				}else{
					MessageHelper.showMessage(mActivity, StringUtils.isNotEmpty(result.getMessage()) ? result.getMessage() : "解绑失败");
				}
				if (LoginUtils.isOAuthValid(oAuth) && result.getResponseCode() == 401) {
					showRequestReLoginDialog();
				}
			}
		}
	}

	/**
	 * Binds the typed number with its code and reports RESULT_OK to a caller that started this
	 * screen for a result.
	 */
	class BindPhoneTask extends AsyncBackgroundTask {
		private String phoneNumber;
		private String userId;
		private String accountKey;
		private String verifyCode;
		private SsjOAuth oAuth;

		private ProgressDialog progressDialog;
		public BindPhoneTask(String phoneNumber, String userId, String accountKey,String verify,SsjOAuth oAuth){
			this.phoneNumber = phoneNumber;
			this.userId = userId;
			this.accountKey = accountKey;
			this.verifyCode = verify;
			this.oAuth = oAuth;
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return requestBind((String[]) params);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress dialog is created and then shown as two separate steps.
			progressDialog = ProgressDialog.create(mContext, "绑定中,请稍候...",false,true,null);
			progressDialog.show();
		}

		@Override
		protected void onPostExecute(Object result) {
			 final WebRequestResult status = (WebRequestResult) result;
             handleBindResult(status);
		}

		protected WebRequestResult requestBind(String... params) {
			return OAuthApi.getInstance().bindPhone(phoneNumber, verifyCode, oAuth.getAccessToken(), oAuth.getTokenType());
		}

		protected void handleBindResult(WebRequestResult result) {
			super.onPostExecute(result);
			if(progressDialog != null){
				progressDialog.dismiss();
			}
			if(result == null){
				return;
			}
			if (result.isSuccess()) {
				AppPreferences.setCurrentUserPhoneNo(phoneNumber);
				// The stored number is updated first, then logon is re-run off the main thread;
				// only after that is the result set and the screen closed.
				RxUtils.runAsync(new Runnable() {
					@Override
					public void run() {
						LogonService.getInstance().logon(false, null, null);
					}
				});
				ToastUtil.showLongToast("绑定成功");
				setResult(RESULT_OK);
				finish();
			} else {
				// Result codes 6 or 7 get the wrong-code message only when the token is invalid.
				// Otherwise the server's message, or "绑定失败" when that message is empty, is shown.
				if((result.getResCode() == 6 || result.getResCode() == 7) && !LoginUtils.isOAuthValid(oAuth)){
					MessageHelper.showMessage(mActivity, "验证码输入有误，请检查或重新获取");
				}else{
					MessageHelper.showMessage(mActivity, StringUtils.isNotEmpty(result.getMessage()) ? result.getMessage() : "绑定失败");
				}

				if (LoginUtils.isOAuthValid(oAuth) && result.getResponseCode() == 401) {
					showRequestReLoginDialog();
				}
			}
		}
	}
	/**
	 * Builds the dialog once and reuses it afterwards; later calls show it again but keep the text
	 * from the first call.
	 */
	private void showLoading(String text) {
		if (loadingDialog == null) {
			loadingDialog = ProgressDialog.createAndShow(mContext, text);
		} else if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	/**
	 * Safe to call before showLoading, or after the dialog has already been dismissed.
	 */
	private void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}
