package com.fenritra.usercenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.beltezo.sms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;
import unnamed.CustomDialog;
import unnamed.LoginUtils;
import unnamed.UserCenterResourceIds;
import unnamed.RouteNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Third-party sign-in from the mine tab's login screen, through the QQ, Weibo and carrier SDKs'
 * stand-ins and the user centre's third-party calls: a new QQ or Weibo user registers on the
 * captcha screen that the login task opens, a bound one signs in at once, the personal centre binds
 * and unbinds through the same server, and the carrier's one-tap login signs in the SIM's number
 * while mobile data is on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThirdPartyLoginTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void newQqUserRegistersWithTheCaptchaAndSignsIn() throws Exception {
        qqInstalled();
        Activity login = UserFlows.mineTabLogin(UserFlows.home());
        login.findViewById(UserCenterResourceIds.id.qq_login_img).performClick();
        Activity register = registerScreen(login);
        String captcha = Screens.await(() -> server.userCentre().lastCaptcha());

        UserFlows.type(register, UserCenterResourceIds.id.verify_code_et, captcha + "x");
        register.findViewById(UserCenterResourceIds.id.submit_btn).performClick();
        UserFlows.waitUntil(() -> ShadowToast.showedToast("注册失败"));
        assertTrue(ShadowToast.showedToast("注册失败"));
        assertFalse(register.isFinishing());
        assertFalse(LoginUtils.isLoggedIn());

        UserFlows.type(register, UserCenterResourceIds.id.verify_code_et, captcha);
        register.findViewById(UserCenterResourceIds.id.submit_btn).performClick();
        UserFlows.waitUntil(register::isFinishing);
        Screens.returnTo(login, register);
        ShadowLooper.idleMainLooper();
        assertTrue(login.isFinishing());
        assertTrue(LoginUtils.isLoggedIn());
        assertEquals("qq", server.userCentre().account(AppPreferences.getCurrentUserName()).registerFrom);
    }

    @Test
    public void qqBoundInThePersonalCentreSignsInAtOnce() throws Exception {
        qqInstalled();
        String uid = server.userCentre().register("13900000061", null, "secret123", "阿六");
        Activity home = UserFlows.home();
        UserFlows.passwordLogin(UserFlows.mineTabLogin(home), "13900000061", "secret123");
        Activity centre = personalCentre();
        UserFlows.tapRow(centre, UserCenterResourceIds.id.preferencial_qq_rl, () -> ShadowToast.showedToast("绑定qq成功"));
        assertTrue(ShadowToast.showedToast("绑定qq成功"));
        UserFlows.loggedOut();

        Thread.sleep(600); // the card takes one click per 500 ms
        Activity login = UserFlows.mineTabLogin(home);
        login.findViewById(UserCenterResourceIds.id.qq_login_img).performClick();
        UserFlows.waitUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(LoginUtils.isLoggedIn());
        assertEquals(uid, AppPreferences.getCurrentUserName());
    }

    @Test
    public void weiboSignsInANewUserWhoUnbindsItInThePersonalCentre() throws Exception {
        Activity login = UserFlows.mineTabLogin(UserFlows.home());
        login.findViewById(UserCenterResourceIds.id.weibo_login_img).performClick();
        Activity register = registerScreen(login);
        UserFlows.type(register, UserCenterResourceIds.id.verify_code_et, Screens.await(() -> server.userCentre().lastCaptcha()));
        register.findViewById(UserCenterResourceIds.id.submit_btn).performClick();
        UserFlows.waitUntil(register::isFinishing);
        Screens.returnTo(login, register);
        ShadowLooper.idleMainLooper();
        assertTrue(LoginUtils.isLoggedIn());
        assertEquals("sina", server.userCentre().account(AppPreferences.getCurrentUserName()).registerFrom);

        Activity centre = personalCentre();
        TextView weibo = centre.findViewById(UserCenterResourceIds.id.preferencial_weibo_content_tv);
        UserFlows.waitUntil(() -> weibo.getText().toString().startsWith("微博用户"));
        assertTrue(weibo.getText().toString(), weibo.getText().toString().startsWith("微博用户"));
        Dialog before = ShadowDialog.getLatestDialog();
        UserFlows.tapRow(centre, UserCenterResourceIds.id.preferencial_weibo_rl, () -> ShadowDialog.getLatestDialog() != before);
        ((CustomDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlows.waitUntil(() -> ShadowToast.showedToast("解绑sina成功"));
        assertTrue(ShadowToast.showedToast("解绑sina成功"));
        assertEquals(centre.getString(UserCenterResourceIds.string.no_bind), weibo.getText().toString());
    }

    @Test
    public void ssjIconOpensTheAccountLoginAndSignsIn() throws Exception {
        String uid = server.userCentre().register("13900000063", null, "secret123", "阿七");
        Activity login = UserFlows.mineTabLogin(UserFlows.home());
        login.findViewById(UserCenterResourceIds.id.ssj_login_img).performClick();
        ShadowActivity.IntentForResult started = Screens.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
            return next != null && (next.requestCode & 0xffff) == 11 ? next : null;
        });
        Activity ssj = Screens.start(started.intent);
        UserFlows.type(ssj, UserCenterResourceIds.id.account_et, "13900000063");
        UserFlows.type(ssj, UserCenterResourceIds.id.password_et, "secret123");
        ssj.findViewById(UserCenterResourceIds.id.login_btn).performClick();
        UserFlows.waitUntil(ssj::isFinishing);
        Screens.returnTo(login, ssj);
        ShadowLooper.idleMainLooper();
        assertTrue(login.isFinishing());
        assertEquals(uid, AppPreferences.getCurrentUserName());
    }

    @Test
    public void oneTapSignsInTheSimsNumber() throws Exception {
        Activity login = UserFlows.mineTabLogin(UserFlows.home());
        mobileData(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("13900000062");
        login.findViewById(UserCenterResourceIds.id.eaccount_login_rl).performClick();
        UserFlows.waitUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(ShadowToast.showedToast("免密登录成功"));
        assertEquals("13900000062", AppPreferences.getCurrentUserPhoneNo());
        assertEquals("cmcc", server.userCentre().account("13900000062").registerFrom);
    }

    @Test
    public void oneTapWithMobileDataOffIsRefused() throws Exception {
        Activity login = UserFlows.mineTabLogin(UserFlows.home());
        mobileData(false);
        login.findViewById(UserCenterResourceIds.id.eaccount_login_rl).performClick();
        ShadowLooper.idleMainLooper();
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        TextView message = failure.findViewById(R.id.message);
        assertEquals("请打开移动网络使用“一键登录”", message.getText().toString());
        assertFalse(LoginUtils.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    /** QQ on this phone: the app's QQ login asks for it. */
    private static void qqInstalled() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
    }

    private static void mobileData(boolean on) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** The captcha screen that the login page's task started for result 10. */
    private static Activity registerScreen(Activity login) throws Exception {
        ShadowActivity.IntentForResult started = Screens.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
            return next != null && (next.requestCode & 0xffff) == 10 ? next : null;
        });
        return Screens.start(started.intent);
    }

    private static Activity personalCentre() throws Exception {
        RouteNavigator.openPersonalCenter(RuntimeEnvironment.getApplication());
        return Screens.start(UserFlows.waitForStart(null));
    }
}
