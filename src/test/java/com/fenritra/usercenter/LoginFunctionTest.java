package com.fenritra.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.fenritra.base.jssdk.webfunction.WebFunctionManager;
import com.fenritra.base.ui.base.BaseResultActivity;
import com.fenritra.usercenter.ui.UserLoginActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import host.AppTestBase;
import host.Screens;
import unnamed.ScanEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A page's getUserInfo call (the JS login function): checkType 1 logs in first, then answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginFunctionTest extends AppTestBase {

    @Before
    @After
    public void loggedOut() {
        UserFlows.loggedOut();
    }

    @Test
    public void pageAskingForLoginGetsTheUserAfterLogin() throws Exception {
        server.userCentre().register("13900000071", null, "secret123", "阿七");
        Activity page = UserFlows.home();
        WebFunctionManager functions = new WebFunctionManager(page);
        ((BaseResultActivity) page).setWebFunctionManager(functions);
        List<String> answers = new ArrayList<>();
        ScanEvents.ScanCallback jsCall = new ScanEvents.ScanCallback() {
            public Context getContext() { return page; }
            public WebView getWebview() { return null; }
            public void respond(boolean success, int code, String message, Object data) {
                answers.add(success + " " + message);
            }
        };

        assertTrue(functions.call(jsCall, "getUserInfo", new JSONObject().put("checkType", "0")));
        assertEquals("false 用户未登录", answers.get(0));

        assertTrue(functions.call(jsCall, "getUserInfo", new JSONObject().put("checkType", "1")));
        ShadowActivity.IntentForResult ask = null;
        for (int i = 0; i < 60 && ask == null; i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            ask = shadowOf(page).getNextStartedActivityForResult();
        }
        assertEquals(7702, ask.requestCode);
        Activity login = Screens.start(ask.intent);
        assertTrue(login instanceof UserLoginActivity);
        UserFlows.passwordLogin(login, "13900000071", "secret123");
        shadowOf(page).receiveResult(ask.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        UserFlows.waitUntil(() -> answers.size() > 1);
        assertEquals("true success", answers.get(1));
    }
}
