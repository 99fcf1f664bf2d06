/*
 * Shows and edits the signed-in user's profile screen: user ID, nickname, phone, avatar, bound
 * email and three linked third-party accounts, with entry points for logout and account deletion.
 * On creation it fills the views from stored preferences, then starts a background profile sync
 * whose outcome gates the phone, email and third-party actions through isUserInfoReady. Bind state
 * lives in two parallel four-slot arrays; loadBindStates, updateBindState and refreshEmailState
 * write them and refreshBindStates renders them. An avatar change is a chain of activity results:
 * the image chooser returns request code 5, the crop returns 7, and then the cropped file is
 * compressed and uploaded in a background task. Third-party binding runs through
 * ThirdPartyLoginHandler, whose callbacks end in bindThirdParty.
 */
package com.fenritra.usercenter.ui;

import unnamed.LoginStateUtils;
import unnamed.LoginUtils;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.fenritra.base.widget.imageview.CircleImageView;
import com.fenritra.usercenter.ThirdPartyLoginHandler;
import com.fenritra.usercenter.service.UserLogoutService;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.RouteNavigator;
import unnamed.AccountManager;
import unnamed.UrlConfig;
import unnamed.AppPaths;
import unnamed.ApiConfig;
import unnamed.ApiException;
import unnamed.ApiUrls;
import unnamed.Logger;
import unnamed.AppPreferences;
import unnamed.RxUtils;
import unnamed.AuspiciousDialog;
import unnamed.AsyncBackgroundTask;
import unnamed.BitmapUtils;
import unnamed.BottomSelectionDialog;
import unnamed.Callbacks;
import unnamed.ChannelUtil;
import unnamed.ErrorReporterCore;
import unnamed.WebRequestResult;
import unnamed.DelayUtils;
import unnamed.DialogUtil;
import unnamed.EventBus;
import unnamed.FileProviderUtils;
import unnamed.FileUtils;
import unnamed.HttpClient;
import unnamed.ImageIntentUtils;
import unnamed.ImagePathUtils;
import unnamed.JsonUtils;
import unnamed.ToastUtil;
import unnamed.LoggingObserver;
import unnamed.TokenRefreshTimeStore;
import unnamed.MessageHelper;
import unnamed.NetworkUtils;
import unnamed.PasswordResetInfo;
import unnamed.ProgressDialog;
import unnamed.UserCenterResourceIds;
import unnamed.RegexUtils;
import unnamed.StringUtils;
import unnamed.TitleBarHelper;
import unnamed.OAuthApi;
import unnamed.UserInfoManager;
import unnamed.ViewUtils;

/**
 * Screen registered with the router under the personal-center path. It also acts as the click
 * listener for every row, and each row is told apart by view ID in onClick.
 */
@Route(path = "/usercenter/personalCenter", extras = 2)
public class UserCenterActivity extends BaseRefreshActivity implements View.OnClickListener {

    // 三方登录处理代理类
    private ThirdPartyLoginHandler loginHandler;
    /**
     * Receives the authorization outcome of a third-party login that was started to bind an
     * account. It is created once, in onCreate, and reused for every login handler call.
     */
    private ThirdPartyLoginListener loginListener;
    /**
     * Shared progress dialog. showLoading replaces it only when it is absent or hidden, and
     * dismissLoading closes it.
     */
    private ProgressDialog loadingDialog;
    // OAuth令牌
    private SsjOAuth oAuth;

    // 用户信息
    private PasswordResetInfo userInfo;

    /**
     * One flag per slot: 1 means bound and 0 means not bound. Slots 0 to 2 come from the stored
     * third-party list and slot 3 from the stored email. refreshBindStates reads only the value 1,
     * so any other value renders as not bound.
     */
    private int[] bindStates = new int[4]; // 0=微信, 1=QQ, 2=微博, 3=邮箱
    /**
     * Text shown for each bound slot, at the same index as bindStates. It is emptied whenever a
     * slot is reset to 0.
     */
    private String[] bindNicknames = new String[4];

    /**
     * Local cached copy of the avatar. It is decoded for quick display and overwritten after a
     * successful upload.
     */
    private File avatarFile = new File(AppPaths.AVATAR_PATH);
    /**
     * Content URI for the camera app to write the photo to. It points at the same temp file as
     * cropUri.
     */
    private Uri captureUri;
    /**
     * Plain file URI for the same temp file. The crop writes its output here, and the upload step
     * and the camera branch of onActivityResult read the path from it.
     */
    private Uri cropUri;
    /**
     * Path of the picked image, held only between resolving the chooser result and starting the
     * crop. It is set back to null after the crop starts.
     */
    private String pickedImagePath;
    /**
     * Width and height in pixels, used both for the crop output and for the later compression. The
     * crop also forces a 1:1 aspect ratio.
     */
    private int cropSize = 300;

    /**
     * Set to true only when the profile sync returns a successful result. Until then
     * isUserInfoReady blocks the account actions.
     */
    private boolean userInfoSynced = false;
    // 同步请求已结束，可再次发起同步
    private boolean userInfoSyncFinished;

    /**
     * Shared API client for the profile, bind and unbind requests. Each request here builds its
     * auth from the oAuth field that onCreate read.
     */
    private final OAuthApi userApi = OAuthApi.getInstance();

    private RelativeLayout wechatRow;
    private TextView userIdView;
    private TextView nicknameView;
    private TextView phoneView;
    private CircleImageView avatarView;
    private TextView emailContentView;
    private TextView wechatContentView;
    private TextView qqContentView;
    private TextView weiboContentView;
    private TitleBarHelper titleBarHelper;

    /**
     * The order of calls matters here. The views must be bound before refreshUserInfo writes to
     * them. initPersonalCenter first renders all four slots as not bound, and loadBindStates then
     * fills them from preferences. The network sync comes last among the loaders, and the session
     * check may finish the screen right after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(UserCenterResourceIds.layout.user_center_activity);

        if (loginHandler == null) loginHandler = new ThirdPartyLoginHandler(this);
        if (loginListener == null) loginListener = new ThirdPartyLoginListener();
        oAuth = LoginUtils.getOAuth();

        initPaths();
        bindViews();
        initPersonalCenter();
        RuiLoanActionLogEvent.buildViewEvent("Personal_Center")
                .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel()).recordEvent();

        refreshUserInfo();
        loadBindStates();
        syncUserInfo();

        checkLoginValid();
    }

    /**
     * Runs when a login flag is set but the stored token fails validation. In that case it clears
     * the login state, opens the login screen with request code 100 and closes this page. A
     * logged-out user passes through with no action.
     */
    private void checkLoginValid() {
        // 用户信息失效时重新登录
        if (LoginUtils.isLoggedIn() && !LoginUtils.isOAuthValid(LoginUtils.getOAuth())) {
            ToastUtil.showToast("用户信息失效，请重新登录");

            // 清空登录状态
            LoginStateUtils.logout("");
            RouteNavigator.openLogin(mActivity, 100);
            // 关闭当前页面
            finish();

        }
    }

    /**
     * Builds both URIs for the same temp file "croptmp.jpg" under the temp directory. The camera
     * receives a provider URI. The crop output and later path lookups use the file URI, because
     * Uri.getPath on it gives a real file path. The loop zeroes every bind slot, including the
     * email slot.
     */
    private void initPaths() {
        File tempFile = new File(AppPaths.TEMP_DIR + "croptmp.jpg");
        captureUri = FileProviderUtils.getUriForFile(mContext, tempFile);
        cropUri = Uri.fromFile(new File(AppPaths.TEMP_DIR + "croptmp.jpg"));

        for (int i = 0; i < bindStates.length; i++) {
            bindStates[i] = 0;
        }
    }

    /**
     * Looks up the views that later methods write to. Each lookup is cast to the widget type those
     * methods expect.
     */
    private void bindViews() {
        titleBarHelper = new TitleBarHelper(this);
        wechatRow = (RelativeLayout) findView(UserCenterResourceIds.id.preferencial_wechat_rl);

        userIdView = (TextView) findView(UserCenterResourceIds.id.user_id_tv);
        nicknameView = (TextView) findView(UserCenterResourceIds.id.nickname_tv);
        phoneView = (TextView) findView(UserCenterResourceIds.id.phone_tv);

        avatarView = (CircleImageView) findView(UserCenterResourceIds.id.user_center_avator_img);

        emailContentView = (TextView) findView(UserCenterResourceIds.id.preferencial_email_content_tv);
        wechatContentView = (TextView) findView(UserCenterResourceIds.id.preferencial_wechat_content_tv);
        qqContentView = (TextView) findView(UserCenterResourceIds.id.preferencial_qq_content_tv);
        weiboContentView = (TextView) findView(UserCenterResourceIds.id.preferencial_weibo_content_tv);
    }

    /**
     * Sets the title and renders the bind rows from the initial all-zero arrays. Every row
     * therefore reads not bound until loadBindStates runs.
     */
    private void initPersonalCenter() {
        titleBarHelper.setTitle("个人中心");

        refreshBindStates();
    }

    /**
     * Rebuilds userInfo from the stored credentials and shows the ID, nickname and phone. The
     * phone is shown unmasked here, whereas onResume and onActivityResult mask it. It also runs on
     * the user-info-updated broadcast.
     */
    private void refreshUserInfo() {
        userInfo = new PasswordResetInfo();
        userInfo.setPassword(AppPreferences.getCurrentPassword());
        userInfo.setPhone(AppPreferences.getCurrentUserPhoneNo());
        userInfo.setUserName(AppPreferences.getCurrentUserName());

        userIdView.setText(AppPreferences.getCurrentUserId());
        nicknameView.setText(AppPreferences.getCurrentUserNickName());

        if (StringUtils.isNotEmpty(userInfo.getPhone())) {
            phoneView.setText(userInfo.getPhone());
        } else {
            phoneView.setText(UserCenterResourceIds.string.no_bind);
        }

        // Shows the cached avatar at once if the file exists, and then loadAvatar(true) skips the
        // cache branch and fetches from the network when a URL is stored.
        if (avatarFile.exists()) {
            avatarView.setImageBitmap(BitmapUtils.decodeSampledBitmap(avatarFile.getAbsolutePath(),
                    avatarView.getWidth(), avatarView.getHeight()));
        }

        loadAvatar(true);
    }

    /**
     * Hides the middle four digits of a number that passes the mobile-phone check. For example,
     * "13800001234" keeps substring(0,3) "138" and substring(7,11) "1234" and becomes
     * "138****1234". Any other input is returned unchanged.
     */
    private String maskPhone(String phone) {
        if (RegexUtils.isMobilePhone(phone)) {
            StringBuilder masked = new StringBuilder(phone.substring(0, 3));
            masked.append("****").append(phone.substring(7, 11));
            return masked.toString();
        } else {
            return phone;
        }
    }

    /**
     * Picks the avatar source. A logged-out user gets the default drawable. A logged-in user gets
     * the cached file when it exists and forceRefresh is false. Otherwise the image is downloaded,
     * but only if a stored avatar URL exists. When none of these apply, the current image is left
     * as it is.
     */
    private void loadAvatar(boolean forceRefresh) {
        if (LoginUtils.isLoggedIn()) {
            if (avatarFile.exists() && !forceRefresh) {
                avatarView.setImageBitmap(BitmapUtils.decodeSampledBitmap(avatarFile.getAbsolutePath(),
                        avatarView.getWidth(), avatarView.getHeight()));
            } else if (StringUtils.isNotEmpty(AppPreferences.getCurrentUserAvatarUrl())) {
                // Downloads in the background and sets the image on the main thread. The stored
                // URL only gates this branch; the URL actually fetched comes from AccountManager,
                // scaled to the current view size.
                new AsyncBackgroundTask() {

                    @Override
                    protected Object doInBackground(Object[] params) {
                        return loadBitmap();
                    }

                    @Override
                    protected void onPostExecute(Object result) {
                        showBitmap((Bitmap) result);
                    }

                    protected Bitmap loadBitmap(Void... params) {
                        Bitmap bitmap = null;
                        // A failed download is only logged and gives null, which showBitmap then
                        // ignores.
                        try {
                            bitmap = HttpClient.getInstance()
                                    .getBitmapByUrl(AccountManager.getInstance().getUserForumAvatarUrl(), avatarView.getWidth(),
                                            avatarView.getHeight());
                        } catch (ApiException e) {
                            Logger.logDebug(e.getMessage());
                        }
                        return bitmap;
                    }

                    protected void showBitmap(Bitmap bitmap) {
                        // Skips the update when the screen is finishing, or when the download gave
                        // no usable bitmap.
                        if (!isFinishing() && bitmap != null && !bitmap.isRecycled()) {
                            avatarView.setImageBitmap(bitmap);
                        }
                    }
                }.execute(new Void[0]);
            }
        } else {
            avatarView.setImageResource(UserCenterResourceIds.drawable.fenritra_default_icon);
        }
    }

    /**
     * Renders the four slots. The three third-party nicknames go through the HTML text helper,
     * while the email is set as plain text. A slot whose flag is not 1 shows the not-bound string.
     */
    private void refreshBindStates() {
        if (bindStates[0] == 1) {
            ViewUtils.setHtmlText(wechatContentView, bindNicknames[0]);

        } else {
            wechatContentView.setText(UserCenterResourceIds.string.no_bind);
        }

        if (bindStates[1] == 1) {
            ViewUtils.setHtmlText(qqContentView, bindNicknames[1]);
        } else {
            qqContentView.setText(UserCenterResourceIds.string.no_bind);
        }

        if (bindStates[2] == 1) {
            ViewUtils.setHtmlText(weiboContentView, bindNicknames[2]);
        } else {
            weiboContentView.setText(UserCenterResourceIds.string.no_bind);
        }

        if (bindStates[3] == 1) {
            emailContentView.setText(bindNicknames[3]);
        } else {
            emailContentView.setText(UserCenterResourceIds.string.no_bind);
        }
    }

    // 退出登录
    private void logoutOrSetPassword() {
        // Logs out directly only when isSystemPwdSet is false. In that case it starts the logout
        // service, clears the login state, schedules a delayed finish and also finishes now. When
        // the flag is true it opens the set-password flow instead and the user stays logged in.
        if (!AppPreferences.isSystemPwdSet()) {
            // 非手机快速注册，正常退出；手机快速注册登录不能退出，需要先修改密码
            Logger.logDebug("UserCenterActivity", ">>> 退出登录成功");
            UserLogoutService.start(mContext);

            LoginStateUtils.logout("");
            DelayUtils.finishDelayed(mActivity, 400L);
            finish();
        } else {
            Logger.logDebug("UserCenterActivity", ">>> 登录属于手机快速注册登录，退出需要修改密码，前往修改密码");
            // 手机快速注册登录，前往修改密码
            RouteNavigator.openSetPasswordForQuickRegister(true);
        }
    }

    /**
     * Gate for the account actions. Offline, it returns false with no message. Online but not yet
     * synced, it shows a toast and starts a new sync only when the previous one has ended, so
     * repeated taps do not stack requests. It returns true only after a successful sync.
     */
    private boolean isUserInfoReady() {
        if (NetworkUtils.checkNetwork()) {
            if (!userInfoSynced) {
                ToastUtil.showToast("用户信息同步中");
                if (userInfoSyncFinished) {
                    syncUserInfo();
                }
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Phone row. With no phone it opens the bind screen for a result, passing 1 and 8; 8 is
        // handled in onActivityResult. With a phone it first applies the seven-day lock and then
        // offers change or unbind.
        if (v.getId() == UserCenterResourceIds.id.preferencial_center_phone) {
            if (isUserInfoReady()) {
                if (StringUtils.isEmpty(userInfo.getPhone())) {
                    AccountBindPhoneHandleActivity.startForResult(mContext, 1, 8);
                } else {
                    // 604800000 ms is 7 × 24 × 3600 × 1000, that is seven days. An edit made three
                    // days ago gives about 259200000, which is under the limit, so the change is
                    // blocked. At exactly seven days this check no longer blocks, unlike the email
                    // check further down, which uses a strict greater-than.
                    if (System.currentTimeMillis() - TokenRefreshTimeStore.getEditPhoneTime(AppPreferences.getCurrentUserName()) < 604800000L) { // 时间间隔7天
                        MessageHelper.showMessage(mActivity, "绑定后7天内无法更换手机");
                        return;
                    }
                    // Builds the two-option sheet: position 0 changes the number and position 1
                    // unbinds it. The sheet is dismissed after any item is handled.
                    new BottomSelectionDialog.Builder(mContext)
                            .setHighlightSecond(true).setItemClickListener((dialog, itemView, position) -> {
                        switch (position) {
                            case 0: {
                                // 更换手机号
                                AccountBindPhoneHandleActivity.start(mContext, 3);
                            }
                            break;
                            case 1: {
                                // 解绑手机号
                                if (bindStates[3] == 0) {
                                    DialogUtil.showTips(mContext, "该账号为唯一登录账号，请绑定邮箱后再进行解绑。");
                                } else {
                                    AccountBindPhoneHandleActivity.start(mContext, 2);
                                }
                            }
                            break;
                            default: {
                                break;
                            }
                        }
                        dialog.dismiss();
                    }).build().setOptions(Arrays.asList("更换手机号", "解绑手机号")).show();
                }
            }
        } else if (v.getId() == UserCenterResourceIds.id.user_center_avator_rl) {
            // 设置头像
            setPermissionGrantedRunnable(new Runnable() {
                @Override
                public void run() {
                    // The camera intent writes its photo to captureUri. The chooser shows the
                    // gallery pick as its main choice and offers the camera as an extra initial
                    // intent. Either choice returns under request code 5.
                    Intent tmpIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    tmpIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri); // 拍照输出文件位置
                    Intent galleryIntent = ImageIntentUtils.createPickImageIntent();
                    galleryIntent.setAction(Intent.ACTION_PICK);
                    Intent chooserIntent = Intent.createChooser(galleryIntent, "选择头像");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{tmpIntent});
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
                    startActivityForResult(chooserIntent, 5);
                }
            });
            requestCameraPermission();
        } else if (v.getId() == UserCenterResourceIds.id.nick_name_rl) {
            // 修改昵称
            RouteNavigator.openModifyNickName();
        } else if (v.getId() == UserCenterResourceIds.id.preferencial_feedback_rl) {
            // 意见反馈
            RouteNavigator.openFeedbackUrl(mContext, UrlConfig.getInstance().getAccountUrl());
        } else if (v.getId() == UserCenterResourceIds.id.preferencial_email_rl) {
            // 邮箱
            if (isUserInfoReady()) {
                // Email row. With no email it opens the bind flow with request code 9. Changing an
                // existing email, with request code 10, is allowed only once more than seven days
                // have passed since the last email edit.
                if (bindStates[3] == 0) {
                    RouteNavigator.openBindEmailHandle(this, 9, 2);
                } else {
                    if (System.currentTimeMillis() - TokenRefreshTimeStore.getEditEmailTime(AppPreferences.getCurrentUserName()) > 604800000L) { // 时间间隔7天
                        RouteNavigator.openBindEmailHandle(this, 10, 1);
                    } else {
                        MessageHelper.showMessage(mActivity, "绑定后7天内无法更换邮箱");
                    }
                }
            }
        } else if (v.getId() == UserCenterResourceIds.id.preferencial_wechat_rl) {
            // 微信
            if (isUserInfoReady()) {
                // The three third-party rows follow one pattern. A slot at 0 starts that login
                // through the handler, and the result arrives in ThirdPartyLoginListener. A bound
                // slot asks to confirm before unbinding.
                if (bindStates[0] == 0) {
                    ToastUtil.showDebugLongToast("微信绑定");
                    loginHandler.loginWeChat(loginListener);
                } else {
                    confirmUnbind("微信");
                }
            }
        } else if (v.getId() == UserCenterResourceIds.id.preferencial_qq_rl) {
            // qq
            if (isUserInfoReady()) {
                if (bindStates[1] == 0) {
                    ToastUtil.showDebugLongToast("QQ绑定");
                    loginHandler.loginQq(loginListener);
                } else {
                    confirmUnbind("QQ");
                }
            }
        } else if (v.getId() == UserCenterResourceIds.id.preferencial_weibo_rl) {
            // 微博
            if (isUserInfoReady()) {
                if (bindStates[2] == 0) {
                    ToastUtil.showDebugLongToast("微博绑定");
                    loginHandler.loginSina(loginListener);
                } else {
                    confirmUnbind("微博");
                }
            }
        } else if (v.getId() == UserCenterResourceIds.id.logout_ll) {
            // Logout row, active only while logged in. It records the click event and then shows a
            // confirmation dialog.
            if (LoginUtils.isLoggedIn()) {
                RuiLoanActionLogEvent.buildClickEvent("Safety_Exit")
                        .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
                new AuspiciousDialog.Builder(mContext)
                        .setTitle("退出登录")
                        .setMessage("确定退出您的账户")
                        .setLeftButtonText("取消").setRightButtonText("确定")
                        .setButtonCallback(new Callbacks.ButtonCallback<AuspiciousDialog>() {
                            @Override
                            public void onClick(AuspiciousDialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onLongClick(AuspiciousDialog dialog, View view) {
                                // The password check happens here before logoutOrSetPassword is called.
                                if (AppPreferences.isSystemPwdSet()) { // 手机快速注册：要设置密码才能退出
                                    RouteNavigator.openSetPasswordForQuickRegister(true);
                                } else {
                                    logoutOrSetPassword();
                                }
                            }
                        }).build().show();
            }
        } else if (v.getId() == UserCenterResourceIds.id.logoff_tv) {
            //注销账号
            RuiLoanActionLogEvent.buildClickEvent("Cancellate_Account")
                    .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                    .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                    .setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
            // Account deletion is handled by a web page, opened from the configured base URL.
            AccountManager.getInstance().openWebUrl(mContext, ApiConfig.mSuiUrl + "account-delkn/index.html");
        }
    }

    // 确认解绑
    private void confirmUnbind(String thirdPartyName) {
        DialogUtil.createDialog(mContext, "温馨提示", String.format("解绑后将无法使用%s登录易账，确定解绑吗？", thirdPartyName), "确定",
                null, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoading("解绑中...");
                        switch (thirdPartyName) {
                            case "微信":
                                unbindThirdParty("wechat"); // 微信
                                break;
                            case "QQ":
                                unbindThirdParty("qq"); // QQ
                                break;
                            case "微博":
                                unbindThirdParty("sina"); // 微博
                                break;
                            default:
                                break;
                        }
                    }
                }, null, null);
    }

    /**
     * Starts the system crop action on the picked file with a 1:1 ratio at cropSize × cropSize.
     * The output is a JPEG written to cropUri rather than returned as data, and the result arrives
     * under request code 7.
     */
    private void cropImage(String path) {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // The input is handed over as a provider URI. The read and write grant flags let the
            // crop app open it and write its output.
            cropIntent.setDataAndType(FileProviderUtils.getUriForFile(mContext, new File(path)), "image/*");
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", cropSize);
            cropIntent.putExtra("outputY", cropSize);
            cropIntent.putExtra("scale", true);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            cropIntent.putExtra("return-data", false);
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            cropIntent.putExtra("noFaceDetection", true);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cropIntent, 7);
        } catch (ActivityNotFoundException ex) {
            Logger.logError("UserCenterActivity", ex);
            ToastUtil.showToast("未找到图片编辑器");
        } catch (Exception e) {
            ToastUtil.showToast("未知错误");
        }
    }

    /**
     * Uploads the compressed avatar in a background task. The token is read once, before the task
     * starts, and the same object is used both for the request and for the failure check after it.
     */
    private void uploadAvatar(String path) {
        final SsjOAuth oAuth = LoginUtils.getOAuth();
        new AsyncBackgroundTask() {
            private WebRequestResult result;

            @Override
            protected Object doInBackground(Object[] params) {
                return uploadInBackground();
            }

            @Override
            protected void onPostExecute(Object aVoid) {
                onUploadFinished((Void) aVoid);
            }

            @Override
            protected void onPreExecute() {
                showLoading("头像修改中...");
            }

            // Runs off the main thread. It reads data.avatar from the response JSON. When that
            // value is present, it stores a new avatar URL built from the user's forum ID plus the
            // current time, so each upload gets a distinct URL. It then replaces the cached avatar
            // file with a copy of the uploaded file.
            protected Void uploadInBackground(Void... params) {
                result = AccountManager.getInstance().modifyBbsUserAvatar(
                        path, AppPreferences.getCurrentUserName(),
                        AppPreferences.getCurrentPassword(), oAuth.getAccessToken());

                String data = JsonUtils.getString(result.getJson(), "data");
                String avatarUrl = JsonUtils.getString(data, "avatar");
                if (StringUtils.isNotEmpty(avatarUrl)) {
                    AppPreferences.setCurrentUserAvatarUrl(ApiUrls.Forum.USER_AVATAR_URL
                            + "?uid=" + AppPreferences.getCurrentUserBbsId()
                            + "&t=" + System.currentTimeMillis());
                    FileUtils.deleteFile(AppPaths.AVATAR_PATH);
                    // A failed copy is only logged. The upload has still succeeded; only the local
                    // cache file is left missing.
                    try {
                        FileUtils.copyFile(new File(path), avatarFile);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                }
                return null;
            }

            // Runs on the main thread. It closes the loading dialog and, on success, shows the
            // cropped temp image and broadcasts that the avatar changed. On failure it shows the
            // server message. In both cases it then deletes the temp crop file.
            protected void onUploadFinished(Void aVoid) {
                dismissLoading();

                if (result != null) {
                    String localAvatarPath = new File(cropUri.getPath()).getAbsolutePath();
                    if (result.isSuccess()) {
                        ToastUtil.showToast("修改成功");
                        if (!isFinishing()) {
                            avatarView.setImageBitmap(BitmapUtils.decodeSampledBitmap(localAvatarPath,
                                    avatarView.getWidth(), avatarView.getHeight()));
                        }
                        EventBus.send("com.beltezo.userUpdateAvatar");
                    } else {
                        // token失效时刷新token
                        if (LoginUtils.isOAuthValid(oAuth)
                                && result.getResCode() == 65280
                                && result.getResponseCode() == 401) {
                            refreshOAuthToken(true);
                        }
                        MessageHelper.showMessage(mActivity, "头像修改失败 " + result.getMessage());
                    }
                    FileUtils.deleteFile(localAvatarPath);
                }
            }
        }.execute(new Void[0]);
    }

    @Override
    protected void onResume() {
        // Re-reads the phone and nickname each time the screen returns to the front, so edits made
        // on other screens show up. The phone is shown masked, or as the literal not-bound text.
        super.onResume();
        // 更新用户绑定的手机号和昵称
        if (userInfo != null) {
            userInfo.setPhone(AppPreferences.getCurrentUserPhoneNo());
            if (phoneView != null) {
                phoneView.setText(StringUtils.isNotEmpty(userInfo.getPhone()) ? maskPhone(userInfo.getPhone()) : "未绑定");
            }
            userInfo.setNickName(AppPreferences.getCurrentUserNickName());
            nicknameView.setText(AppPreferences.getCurrentUserNickName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every RESULT_OK refreshes the masked phone before the request code is handled. Cancelled
     * results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logInfo("UserCenterActivity", "onActivityResult -  requesonActitCode: "
                + requestCode + " resultCode: " + resultCode + " data: " + data);

        if (resultCode == RESULT_OK) {
            userInfo.setPhone(AppPreferences.getCurrentUserPhoneNo());
            phoneView.setText(maskPhone(userInfo.getPhone()));

            switch (requestCode) {
                case 5:  // 裁切
                    // A gallery pick returns a content URI, which is resolved to a file path. The
                    // camera returns no data, so the path of the temp file it wrote through
                    // captureUri is used instead. An empty path skips the crop.
                    if (data != null && data.getData() != null) {
                        pickedImagePath = ImagePathUtils.getFilePath(mContext, data.getData());
                    } else {
                        pickedImagePath = cropUri.getPath();
                    }
                    Logger.logInfo("取图完成，下一步裁剪： " + pickedImagePath);
                    if (!TextUtils.isEmpty(pickedImagePath)) {
                        cropImage(pickedImagePath);
                        pickedImagePath = null;
                    }
                    break;
                case 7:  // 上传头像
                    Logger.logInfo("裁剪图片完成，下一步上传头像: " + captureUri.getPath());
                    // Compresses the crop output at cropSize by cropSize and uploads the file at
                    // the returned path.
                    String compressedPath = ImagePathUtils.compressImagePath(mContext, cropUri.getPath(), cropSize, cropSize, 120);
                    uploadAvatar(compressedPath);
                    break;
                case 8:  // 设置密码
                    // After the phone bind returns, an account for which isSystemPwdSet is true is
                    // sent to set a password.
                    if (AppPreferences.isSystemPwdSet()) {
                        RouteNavigator.openSetPasswordForQuickRegister(false);
                    }
                    break;
                case 9:
                case 10:
                    // Email bind or change returned: the slot is refreshed from preferences,
                    // followed by the same password prompt as for request code 8.
                    refreshEmailState();
                    if (AppPreferences.isSystemPwdSet()) {
                        RouteNavigator.openSetPasswordForQuickRegister(false);
                    }
                    break;
                // Request codes 1 and 2 both open the invite-friend route. Code 1 also passes the
                // withdraw URL.
                case 1:
                    RouteNavigator.buildPostcard("/app/inviteFriendApplyCard")
                            .withString("url", UrlConfig.getInstance().getWithdrawUrl())
                            .navigation(mContext);

                    break;
                case 2:
                    RouteNavigator.buildPostcard("/app/inviteFriendApplyCard")
                            .navigation(mContext);

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void dataRefresh(String broadcastType, Bundle broadcastExtras) {
        Logger.logInfo("接收到通知： " + broadcastType);
        switch (broadcastType) {
            case "com.beltezo.userUpdateInfo":
                refreshUserInfo();
                break;
            case "com.beltezo.userLogoutSuccess":
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{
                "com.beltezo.userUpdateInfo",
                "com.beltezo.userLogoutSuccess",
        };
    }

    /**
     * If a dialog is already showing, the new message is ignored and the existing dialog stays.
     * Nothing here calls show, so the creation call must display the dialog itself.
     */
    private void showLoading(String msg) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = ProgressDialog.create(mContext, msg);
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches the profile with the token read in onCreate. Success saves the parsed info and marks
     * the data as synced. Both end paths reload the bind state from preferences and mark the sync
     * as finished, which lets isUserInfoReady start another sync.
     */
    private void syncUserInfo() {
        userInfoSyncFinished = false;
        RxUtils.callAsync(new Callable<WebRequestResult>() {
            @Override
            public WebRequestResult call() throws Exception {
                return userApi.getUserProfile(oAuth.getAccessToken(), oAuth.getTokenType(), AppPreferences.getCurrentUserName());
            }
        }).subscribe(new LoggingObserver() {
            @Override
            public void onNext(Object statusObj) {
                handleResult((WebRequestResult) statusObj);
            }

            public void handleResult(WebRequestResult status) {
                if (status.isSuccess()) {
                    UserInfoManager.parseAndSaveUserInfo(status, AppPreferences.getCurrentPassword());
                    userInfoSynced = true;
                } else {
                    // A failed result leaves userInfoSynced false, so the account actions stay
                    // blocked until a later sync succeeds.
                    MessageHelper.showMessage(mActivity, status.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                MessageHelper.showMessage(mActivity, "更新信息失败");
                loadBindStates();
                userInfoSyncFinished = true;
            }

            @Override
            public void onComplete() {
                loadBindStates();
                userInfoSyncFinished = true;
            }
        });
    }

    /**
     * Rebuilds every slot from preferences. The loop stops before the last index, so only the
     * three third-party slots are cleared; the email slot is set separately below. The stored list
     * is a JSON array of objects with "account_from" and "nickname". Stored Weibo entries use the
     * key "sinaWeiBo", not "sina".
     */
    private void loadBindStates() {
        String bindInfo = AppPreferences.getCurrentUserBindThirdList();
        for (int i = 0; i < bindStates.length - 1; i++) {
            bindStates[i] = 0;
            bindNicknames[i] = "";
        }
        try {
            JSONArray jsonArray = new JSONArray(bindInfo);
            for (int idx = 0; idx < jsonArray.length(); idx++) {
                JSONObject object = jsonArray.getJSONObject(idx);
                switch (object.optString("account_from")) {
                    case "wechat": // 微信
                        bindStates[0] = 1;
                        bindNicknames[0] = object.optString("nickname");
                        break;
                    case "qq": // QQ
                        bindStates[1] = 1;
                        bindNicknames[1] = object.optString("nickname");
                        break;
                    case "sinaWeiBo": // 微博
                        bindStates[2] = 1;
                        bindNicknames[2] = object.optString("nickname");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        if (StringUtils.isNotEmpty(AppPreferences.getCurrentUserEmail())) {
            bindStates[3] = 1;
            bindNicknames[3] = AppPreferences.getCurrentUserEmail();
        } else {
            bindStates[3] = 0;
            bindNicknames[3] = "";
        }

        refreshBindStates();
    }

    /**
     * Sends the authorization data to the bind endpoint. On success it marks the slot bound with
     * the nickname and adds the account to the stored list.
     */
    private void bindThirdParty(final ThirdPartyLoginHandler.AuthData data) {
        RxUtils.callAsync(new Callable<WebRequestResult>() {
            @Override
            public WebRequestResult call() throws Exception {
                return userApi.bindThirdPartyAccount(oAuth.getAccessToken(), oAuth.getTokenType(),
                        data.getUuid(), data.getThirdPartyName(), data.getNickName(), data.getToken(), data.getOpenId());
            }
        }).subscribe(new LoggingObserver() {
            @Override
            public void onNext(Object statusObj) {
                handleResult((WebRequestResult) statusObj);
            }

            public void handleResult(WebRequestResult status) {
                if (status.isSuccess()) {
                    ToastUtil.showLongToast("绑定" + data.getThirdPartyName() + "成功");
                    updateBindState(data, null);
                    UserInfoManager.addThirdPartyAccount(data);
                } else {
                    MessageHelper.showMessage(mActivity, status.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                MessageHelper.showMessage(mActivity, "绑定失败");
            }

            // Left empty because the listener already closed the loading dialog right after
            // starting this request.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests the unbind by API key. On success it clears the slot and removes the key from the
     * stored list. The loading dialog opened in confirmUnbind is closed on error or on completion.
     */
    private void unbindThirdParty(final String thirdPartyName) {
        RxUtils.callAsync(new Callable<WebRequestResult>() {
            @Override
            public WebRequestResult call() throws Exception {
                return userApi.unbindThirdParty(oAuth.getAccessToken(), oAuth.getTokenType(), thirdPartyName);
            }
        }).subscribe(new LoggingObserver() {
            @Override
            public void onNext(Object statusObj) {
                handleResult((WebRequestResult) statusObj);
            }

            public void handleResult(WebRequestResult status) {
                if (status.isSuccess()) {
                    ToastUtil.showLongToast("解绑" + thirdPartyName + "成功");
                    updateBindState(null, thirdPartyName);
                    UserInfoManager.removeThirdPartyAccount(thirdPartyName);
                } else {
                    MessageHelper.showMessage(mActivity, status.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                MessageHelper.showMessage(mActivity, "解绑失败");
                dismissLoading();
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    /**
     * A null thirdPartyName means a bind: the key and nickname are taken from data. Otherwise the
     * slot named by thirdPartyName is cleared. An unknown key changes no slot, but the rows are
     * still re-rendered.
     */
    private void updateBindState(ThirdPartyLoginHandler.AuthData data, String thirdPartyName) {
        if (thirdPartyName == null) {
            switch (data.getThirdPartyName()) {
                case "wechat":
                    bindStates[0] = 1;
                    bindNicknames[0] = data.getNickName();
                    break;
                case "qq":
                    bindStates[1] = 1;
                    bindNicknames[1] = data.getNickName();
                    break;
                case "sina":
                    bindStates[2] = 1;
                    bindNicknames[2] = data.getNickName();
                    break;
                default:
                    break;
            }
        } else {
            switch (thirdPartyName) {
                case "wechat":
                    bindStates[0] = 0;
                    bindNicknames[0] = "";
                    break;
                case "qq":
                    bindStates[1] = 0;
                    bindNicknames[1] = "";
                    break;
                case "sina":
                    bindStates[2] = 0;
                    bindNicknames[2] = "";
                    break;
                default:
                    break;
            }
        }

        refreshBindStates();
    }

    /**
     * Re-reads only the email slot, for use after the email screens return.
     */
    private void refreshEmailState() {
        if (StringUtils.isNotEmpty(AppPreferences.getCurrentUserEmail())) {
            bindStates[3] = 1;
            bindNicknames[3] = AppPreferences.getCurrentUserEmail();
        } else {
            bindStates[3] = 0;
            bindNicknames[3] = "";
        }

        refreshBindStates();
    }

    /**
     * Login callbacks used only for binding. Each end path closes the loading dialog.
     */
    class ThirdPartyLoginListener implements ThirdPartyLoginHandler.LoginCallback {

        private ThirdPartyLoginListener() {
        }

        @Override
        public void onAuthorized(ThirdPartyLoginHandler.AuthData data) {
            showLoading("绑定中...");
        }

        @Override
        public void onLoginCancelled(ThirdPartyLoginHandler.AuthData data) {
            // Only the first third-party row is enabled again here, and the toast depends on the
            // provider key in data.
            wechatRow.setEnabled(true);
            if ("qq".equalsIgnoreCase(data.getThirdPartyName())) {
                ToastUtil.showToast("QQ登录取消");
            } else if ("wechat".equalsIgnoreCase(data.getThirdPartyName())) {
                ToastUtil.showToast("微信登录取消");
            } else if ("sina".equalsIgnoreCase(data.getThirdPartyName())) {
                ToastUtil.showToast("微博登录取消");
            }
            dismissLoading();
        }

        @Override
        public void onLoginFailed(ThirdPartyLoginHandler.AuthData data) {
            // Shows a failure toast and sends an error report labeled by provider. An unrecognized
            // key gets neither.
            if ("qq".equalsIgnoreCase(data.getThirdPartyName())) {
                ToastUtil.showToast("QQ登录失败");
                ErrorReporterCore.createReport("102", "Register_by_QQ", "QQ注册失败")
                        .addException(new Exception("QQ注册失败")).send();
            } else if ("wechat".equalsIgnoreCase(data.getThirdPartyName())) {
                ToastUtil.showToast("微信登录失败");
                ErrorReporterCore.createReport("102", "Register_by_WeChat", "微信注册失败")
                        .addException(new Exception("微信注册失败")).send();
            } else if ("sina".equalsIgnoreCase(data.getThirdPartyName())) {
                ToastUtil.showToast("微博登录失败");
                ErrorReporterCore.createReport("102", "Register_by_Weibo", "微博注册失败")
                        .addException(new Exception("微博注册失败")).send();
            }
            dismissLoading();
        }

        @Override
        public void onLoginSucceeded(ThirdPartyLoginHandler.AuthData data) {
            // Invalid authorization data is dropped without a message. The loading dialog closes
            // at once, before the asynchronous bind request finishes.
            if (ThirdPartyLoginHandler.AuthData.isValid(data)) {
                bindThirdParty(data);
            }
            dismissLoading();
        }
    }
}
