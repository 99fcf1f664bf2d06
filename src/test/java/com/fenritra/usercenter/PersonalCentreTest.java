package com.fenritra.usercenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.fenritra.usercenter.ui.ModifyUserNickNameActivity;
import com.fenritra.usercenter.service.UserLogoutService;
import com.fenritra.usercenter.ui.AccountBindEmailHandleActivity;
import com.fenritra.usercenter.ui.AccountBindPhoneHandleActivity;
import com.fenritra.usercenter.ui.UserCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import host.AppTestBase;
import host.Screens;
import unnamed.AppConfigManager;
import unnamed.CustomDialog;
import unnamed.LoginUtils;
import unnamed.UserCenterResourceIds;
import unnamed.RouteNavigator;
import unnamed.SkinInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's profile card: login first, then the personal centre, its nickname and logout. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PersonalCentreTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void mineTabLogsInThenRenamesAndLogsOut() throws Exception {
        String uid = server.userCentre().register("13900000011", null, "secret123", "老张");
        Activity home = UserFlows.home();
        home.findViewById(R.id.ll_tab_my).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.ll_tab_me).performClick();
        Activity login = Screens.start(UserFlows.waitForStart(home));
        UserFlows.passwordLogin(login, "13900000011", "secret123");
        assertTrue(LoginUtils.isLoggedIn());

        Thread.sleep(600); // the card takes one click per 500 ms
        home.findViewById(R.id.ll_tab_me).performClick();
        Activity centre = Screens.start(UserFlows.waitForStart(home));
        assertTrue(centre.toString(), centre instanceof UserCenterActivity);
        TextView nickname = centre.findViewById(UserCenterResourceIds.id.nickname_tv);
        UserFlows.waitUntil(() -> "老张".contentEquals(nickname.getText()));
        assertEquals("老张", nickname.getText().toString());

        centre.findViewById(UserCenterResourceIds.id.nick_name_rl).performClick();
        Activity rename = Screens.start(UserFlows.waitForStart(centre));
        assertTrue(rename instanceof ModifyUserNickNameActivity);
        UserFlows.type(rename, UserCenterResourceIds.id.nick_name_et, "a b");
        rename.findViewById(R.id.right_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("老张", server.userCentre().account(uid).nickname);
        UserFlows.type(rename, UserCenterResourceIds.id.nick_name_et, "新名字abc");
        rename.findViewById(R.id.right_btn).performClick();
        UserFlows.waitUntil(rename::isFinishing);
        assertEquals("新名字abc", server.userCentre().account(uid).nickname);

        centre.findViewById(UserCenterResourceIds.id.logout_ll).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_rightbtn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(centre.isFinishing());
        assertFalse(LoginUtils.isLoggedIn());
        // the logout starts the log-off service, which logs the device off the push service
        Intent logoff = shadowOf(centre).getNextStartedService();
        while (!UserLogoutService.class.getName().equals(logoff.getComponent().getClassName())) {
            logoff = shadowOf(centre).getNextStartedService();
        }
        Robolectric.buildIntentService(UserLogoutService.class, logoff).create().handleIntent();
    }

    @Test
    public void phoneIsBoundWithTheCodeSentToIt() throws Exception {
        String uid = server.userCentre().register(null, "wu@mail.example", "secret123", "阿吴");
        RouteNavigator.openLoginFromContext(RuntimeEnvironment.getApplication());
        UserFlows.passwordLogin(Screens.start(UserFlows.waitForStart(null)), "wu@mail.example", "secret123");
        RouteNavigator.openPersonalCenter(RuntimeEnvironment.getApplication());
        Activity centre = Screens.start(UserFlows.waitForStart(null));
        TextView nickname = centre.findViewById(UserCenterResourceIds.id.nickname_tv);
        UserFlows.waitUntil(() -> "阿吴".contentEquals(nickname.getText()));

        UserFlows.tapRow(centre, UserCenterResourceIds.id.preferencial_center_phone, () -> UserFlows.started(centre));
        Activity bind = Screens.start(UserFlows.waitForStart(centre));
        assertTrue(bind.toString(), bind instanceof AccountBindPhoneHandleActivity);
        UserFlows.type(bind, R.id.mobile_et, "13900000012");
        bind.findViewById(R.id.mobile_verifycode_btn).performClick();
        UserFlows.waitUntil(() -> server.userCentre().lastCode("13900000012") != null);
        String code = server.userCentre().lastCode("13900000012");
        UserFlows.type(bind, R.id.mobile_verifycode_et, code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.right_btn).performClick();
        UserFlows.waitUntil(() -> ShadowToast.showedToast("验证码错误或已失效"));
        assertTrue(ShadowToast.showedToast("验证码错误或已失效"));
        assertFalse(bind.isFinishing());
        assertEquals(null, server.userCentre().account(uid).phone);

        UserFlows.type(bind, R.id.mobile_verifycode_et, code);
        bind.findViewById(R.id.right_btn).performClick();
        UserFlows.waitUntil(bind::isFinishing);
        assertTrue(bind.isFinishing());
        assertEquals("13900000012", server.userCentre().account(uid).phone);
    }

    @Test
    public void phoneRowOffersChangeAndUnbindsWithTheBoundPhonesCode() throws Exception {
        String uid = server.userCentre().register("13900000014", "qian@mail.example", "secret123", "阿钱");
        RouteNavigator.openLoginFromContext(RuntimeEnvironment.getApplication());
        UserFlows.passwordLogin(Screens.start(UserFlows.waitForStart(null)), "13900000014", "secret123");
        RouteNavigator.openPersonalCenter(RuntimeEnvironment.getApplication());
        Activity centre = Screens.start(UserFlows.waitForStart(null));
        TextView nickname = centre.findViewById(UserCenterResourceIds.id.nickname_tv);
        UserFlows.waitUntil(() -> "阿钱".contentEquals(nickname.getText()));

        UserFlows.tapRow(centre, UserCenterResourceIds.id.preferencial_center_phone, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.action_dialog_linearlayout) != null);
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.action_dialog_linearlayout);
        assertEquals("更换手机号", ((TextView) options.getChildAt(1)).getText().toString());
        assertEquals("解绑手机号", ((TextView) options.getChildAt(2)).getText().toString());
        options.getChildAt(2).performClick();
        Activity unbind = Screens.start(UserFlows.waitForStart(centre));
        assertTrue(unbind.toString(), unbind instanceof AccountBindPhoneHandleActivity);
        unbind.findViewById(R.id.mobile_verifycode_btn).performClick();
        UserFlows.waitUntil(() -> server.userCentre().lastCode("13900000014") != null);
        UserFlows.type(unbind, R.id.mobile_verifycode_et, server.userCentre().lastCode("13900000014"));
        unbind.findViewById(R.id.right_btn).performClick();
        ((CustomDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlows.waitUntil(unbind::isFinishing);
        assertTrue(ShadowToast.showedToast("手机解绑成功"));
        assertEquals(null, server.userCentre().account(uid).phone);
    }

    @Test
    public void emailIsBoundAndAMalformedOneRefused() throws Exception {
        String uid = server.userCentre().register("13900000013", null, "secret123", "阿柳");
        RouteNavigator.openLoginFromContext(RuntimeEnvironment.getApplication());
        UserFlows.passwordLogin(Screens.start(UserFlows.waitForStart(null)), "13900000013", "secret123");
        RouteNavigator.openPersonalCenter(RuntimeEnvironment.getApplication());
        Activity centre = Screens.start(UserFlows.waitForStart(null));
        TextView nickname = centre.findViewById(UserCenterResourceIds.id.nickname_tv);
        UserFlows.waitUntil(() -> "阿柳".contentEquals(nickname.getText()));

        UserFlows.tapRow(centre, UserCenterResourceIds.id.preferencial_email_rl, () -> UserFlows.started(centre));
        Activity bind = Screens.start(UserFlows.waitForStart(centre));
        assertTrue(bind.toString(), bind instanceof AccountBindEmailHandleActivity);
        UserFlows.type(bind, UserCenterResourceIds.id.email_et, "liu@mail");
        bind.findViewById(R.id.right_btn).performClick();
        assertEquals("邮箱格式有误，请重新输入", ShadowToast.getTextOfLatestToast());

        UserFlows.type(bind, UserCenterResourceIds.id.email_et, "liu@mail.example");
        bind.findViewById(R.id.right_btn).performClick();
        ((CustomDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlows.waitUntil(bind::isFinishing);
        assertTrue(bind.isFinishing());
        assertEquals("liu@mail.example", server.userCentre().account(uid).email);
    }

    @Test
    public void titleBarsTakeAnImageSkinNarrowerThanTheScreen() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SkinInfo skin = new SkinInfo();
        skin.setName(image.getPath());
        String key = AppConfigManager.holder.getCurrentSkinKey();
        Object bundled = AppConfigManager.holder.getStore().get(key);
        AppConfigManager.holder.getStore().put(key, skin);
        try {
            for (Class<?> screen : Arrays.asList(ModifyUserNickNameActivity.class, AccountBindEmailHandleActivity.class)) {
                skin.setPreview(null); // each title bar crops the picture itself
                Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
                assertTrue(screen.getSimpleName(), activity.findViewById(R.id.common_titlebar).getBackground() instanceof BitmapDrawable);
            }
        } finally {
            AppConfigManager.holder.getStore().put(key, bundled);
        }
    }
}
