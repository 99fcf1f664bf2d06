/*
 * Hosts the login screen. Static start helpers store a follow-up Intent in a shared static field
 * and launch this activity with a slide-up animation. onCreate then injects the routed extras,
 * shows a SmsLoginOrMobileRegisterFragment and configures it from requestFrom. The stored Intent
 * stays readable through getPendingIntent from the moment a caller stores it until any instance of
 * this screen is destroyed. The back key, the back button and close events all go through
 * handleBack, whose behaviour depends on navigationMode, which changes only through
 * setNavigationMode.
 */
package com.fenritra.usercenter.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.ui.base.BasePageStayActivity;
import com.fenritra.usercenter.ui.fragment.SmsLoginOrMobileRegisterFragment;
import com.huawei.android.hms.agent.HMSAgent;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import unnamed.ChannelUtil;
import unnamed.CloseEventReceiver;
import unnamed.EventBus;
import unnamed.H5UrlProvider;
import unnamed.IntentFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Logger;
import unnamed.PageExitHelper;
import unnamed.UserCenterResourceIds;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * 用户登录
 */
@Route(path = "/usercenter/userLoginActivity")
public class UserLoginActivity extends BasePageStayActivity implements View.OnClickListener, CloseEventReceiver {
    /**
     * 请求来源，会传给SmsLoginOrMobileRegisterFragment
     */
    @Autowired(name = "requestFrom")
    protected int requestFrom = 0;
    /* 页面标题等 */
    private ImageView backImg;
    private TextView titleTv;
    private LinearLayout loginTipsLayout;
    private TextView loginTipsTv;
    private TextView largeTitleTv;

    /** 登录提示 */
    @Autowired(name = "tips")
    protected String tips;

    /** 手机号 */
    @Autowired(name = "phoneNum")
    protected String phoneNum;

    /**
     * Created with the activity and committed into fragment_layout in onCreate; setupLayout
     * changes this same instance and may commit it again.
     */
    private SmsLoginOrMobileRegisterFragment smsFragment = new SmsLoginOrMobileRegisterFragment();

    /** 本地跳转 是否跳转登录后执行 */
    private boolean navigateNeedLoginSuccess = true;

    /**
     * 导航模式
     * <ul>
     * <li>-1：隐藏返回按钮</li>
     * <li>0：弹出模式</li>
     * <li>1：堆栈模式</li>
     * </ul>
     */
    private int navigationMode = 0;

    /**
     * 是否屏蔽第三方登录
     */
    @Autowired(name = "extraKeyIsShieldThirdPartyLogin")
    protected boolean shieldThirdPartyLogin = false;
    /**
     * 从其他需要登录才能完成跳转界面的Intent，用于登录成功的递进（页面销毁后，清空）
     */
    private static volatile Intent pendingIntent;

    public int getRequestFrom() {
        return requestFrom;
    }

    public static Intent createIntent(Context context) {
        return IntentFactory.create(context, UserLoginActivity.class);
    }

    /**
     * Turns the URI into the Intent to open after login. No requestFrom extra is set, so
     * requestFrom stays 0 and setupLayout leaves the fragment unconfigured.
     */
    public static void startWithUri(Context context, Uri uri) {
        pendingIntent = H5UrlProvider.toIntent(uri);
        ContextCompat.startActivity(context, createIntent(context), getSlideOptions(context).toBundle());
    }

    /**
     * Clears any stored follow-up Intent, so getPendingIntent returns null for a login started for
     * a result.
     */
    public static void startForResult(Activity context, int requestCode, int requestFrom) {
        pendingIntent = null;
        Intent intent = createIntent(context);
        intent.putExtra("requestFrom", requestFrom);
        ActivityCompat.startActivityForResult(context, intent, requestCode, getSlideOptions(context).toBundle());
    }

    /**
     * Leaves pendingIntent as it is; the phone number only reaches the fragment when requestFrom
     * is 2.
     */
    public static void startWithPhone(Context context, int requestFrom, String phoneNum) {
        Intent intent = createIntent(context);
        intent.putExtra("requestFrom", requestFrom);
        intent.putExtra("phoneNum", phoneNum);
        ContextCompat.startActivity(context, intent, getSlideOptions(context).toBundle());
    }

    public static void startWithIntentAndSource(Context context, Intent navigationIntent, int requestFrom) {
        pendingIntent = navigationIntent;
        Intent intent = createIntent(context);
        intent.putExtra("requestFrom", requestFrom);
        ContextCompat.startActivity(context, intent, getSlideOptions(context).toBundle());
    }

    public static void start(Context context, Intent navigationIntent) {
        startWithLoginFlag(context, navigationIntent, true);
    }

    /**
     * Passing false lets handleBack in pop mode open navigationIntent even when the user leaves
     * without logging in; start always passes true.
     */
    public static void startWithLoginFlag(Context context, Intent navigationIntent, boolean navigateNeedLoginSuccess) {
        pendingIntent = navigationIntent;
        Intent intent = createIntent(context);
        intent.putExtra("extraKeyIsNavigateNeedLoginSuccess", navigateNeedLoginSuccess);
        ContextCompat.startActivity(context, intent, getSlideOptions(context).toBundle());
    }

    /**
     * The screen slides up from the bottom while the caller stays still; finish applies the
     * matching exit slide.
     */
    private static ActivityOptionsCompat getSlideOptions(Context context) {
        return ActivityOptionsCompat.makeCustomAnimation(context, UserCenterResourceIds.anim.slide_in_from_bottom, UserCenterResourceIds.anim.activity_keep_status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setupLayout, which reads requestFrom, tips and phoneNum.
        ARouter.getInstance().inject(this);
        setContentView(UserCenterResourceIds.layout.user_login_new_activity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        connectHms();
        bindViews();
        RuiLoanActionLogEvent.buildViewEvent("Quick_Login")
                .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();

        bindListeners();

        // The fragment is committed here first; setupLayout may configure the same instance and
        // replace it again.
        getSupportFragmentManager().beginTransaction().replace(UserCenterResourceIds.id.fragment_layout, smsFragment).commit();
        setupLayout();
        // Read straight from the Intent rather than injected. A missing extra gives true, so only
        // startWithLoginFlag called with false turns it off.
        navigateNeedLoginSuccess = getIntent().getBooleanExtra("extraKeyIsNavigateNeedLoginSuccess", true);
    }

    private void connectHms() {
        HMSAgent.connect(this, result -> Logger.log("HMS connect end:" + result));
    }

    public TextView getLargeTitleTv() {
        return largeTitleTv;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared follow-up Intent each time an instance is destroyed, so
        // getPendingIntent returns null afterwards until another start call stores one.
        clearPendingIntent();
    }

    private void clearPendingIntent() {
        if (pendingIntent != null) {
            pendingIntent = null;
        }
    }

    /**
     * Returns the stored follow-up Intent; null when none was given, when startForResult cleared
     * it, or after onDestroy.
     */
    public static Intent getPendingIntent() {
        return pendingIntent;
    }

    private void bindViews() {
        backImg = (ImageView) findViewById(UserCenterResourceIds.id.back_img);
        titleTv = (TextView) findViewById(UserCenterResourceIds.id.tv_login_title);
        loginTipsTv = (TextView) findViewById(UserCenterResourceIds.id.login_tips_tv);
        largeTitleTv = (TextView) findViewById(UserCenterResourceIds.id.large_title_tv);
        loginTipsLayout = (LinearLayout) findViewById(UserCenterResourceIds.id.login_tips_ll);
    }

    private void bindListeners() {
        backImg.setOnClickListener(this);
    }

    /**
     * Puts the title bar below the status bar, then uses requestFrom to configure the fragment.
     * For example, 2 sets request status 2, the source and the phone number and then recommits; 3
     * and 5 set status and source and recommit; 7 only passes the source without recommitting; 0
     * and other values leave the fragment as it is.
     */
    private void setupLayout() {
        View titleBar = findView(UserCenterResourceIds.id.title_bar);
        titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // The tip banner is shown only for source 5 with non-empty tips; every other case hides
        // it.
        if (StringUtils.isNotEmpty(tips)&& requestFrom == 5) {
            ViewUtils.show(loginTipsLayout);
            loginTipsTv.setText(tips);
        } else {
            ViewUtils.hide(loginTipsLayout);
        }
        if (requestFrom != 2
                && requestFrom != 5
                && requestFrom != 19) {
            if (requestFrom == 3) {
                smsFragment.putRequestStatus(smsFragment,2);
                smsFragment.putRequestFrom(smsFragment,requestFrom);
                getSupportFragmentManager().beginTransaction().replace(UserCenterResourceIds.id.fragment_layout, smsFragment).commit();
            } else if (requestFrom == 7) {
                smsFragment.putRequestFrom(smsFragment,requestFrom);
            }
        } else {
            smsFragment.putRequestStatus(smsFragment,2);
            smsFragment.putRequestFrom(smsFragment,requestFrom);
            if(requestFrom == 2){
                smsFragment.putPhoneNum(smsFragment,phoneNum);
            }
            getSupportFragmentManager().beginTransaction().replace(UserCenterResourceIds.id.fragment_layout, smsFragment).commit();
        }
        registerSensor();
    }


    @Override
    public void onClick(View v) {
        // The join point is built before the click is handled and reported in finally, so click
        // reporting still runs if the handler throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            if (v.getId() == UserCenterResourceIds.id.back_img) {
                titleTv.setText("登录");
                handleBack();
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point part once, when the class loads; onClick reuses it for every
     * click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("UserLoginActivity.java", UserLoginActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenritra.usercenter.ui.UserLoginActivity", "android.view.View", "v", "", "void"), 234);
    }

    /**
     * Pop mode (0) either opens the stored Intent when login is not required or sends a
     * login-cancel event, then closes the screen: requestFrom 7 finishes directly and other
     * sources go through onBackPressed. Stack mode (1) goes back to the SMS login fragment instead
     * of leaving. Mode -1 and any other value do nothing beyond PageExitHelper.
     */
    private void handleBack() {
        PageExitHelper.onExit(this);
        if(navigationMode == 0){
            //无需登录成功即可跳转时，直接跳转
            if (pendingIntent != null && !navigateNeedLoginSuccess) {
                startActivity(pendingIntent);
            } else {
                EventBus.send("com.beltezo.userLoginCancel");
            }
            if (requestFrom == 7) {
                finish();
            } else {
                onBackPressed();
            }
        }else if(navigationMode == 1){
            SmsLoginOrMobileRegisterFragment.showSmsLoginFragment(this);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are not forwarded while finishing, so the fragment does not react to a screen
        // that is closing.
        if (!isFinishing()) {
            smsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void receiveCloseEvent() {
        // Close events take the back button's click path, so they behave like a tap on it,
        // including handleBack and click reporting.
        backImg.performClick();
    }

    @Override
    protected String getStayPageName() {
        return "";
    }

    /**
     * Stores the mode that handleBack uses and updates the back icon: the close icon for 0, the
     * back arrow for 1, made invisible for -1; any other value only changes the stored mode.
     */
    @Override
    public void setNavigationMode(int mode){
        navigationMode = mode;
        switch (navigationMode){
            case 0:
                backImg.setImageResource(UserCenterResourceIds.drawable.login_close);
                ViewUtils.show(backImg);
                break;
            case 1:
                backImg.setImageResource(UserCenterResourceIds.drawable.login_back);
                ViewUtils.show(backImg);
                break;
            case -1:
                ViewUtils.makeInvisible(backImg);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so system back always goes through handleBack instead of the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public boolean isShieldThirdPartyLogin() {
        return shieldThirdPartyLogin;
    }

    @Override
    public void finish() {
        // Plays the exit slide after every finish, whichever path leads to it.
        super.finish();
        overridePendingTransition(0, UserCenterResourceIds.anim.slide_exit_from_top);
    }
}
