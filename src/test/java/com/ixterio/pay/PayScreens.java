package com.ixterio.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenritra.base.model.SsjOAuth;
import com.google.gson.Gson;
import com.ixterio.pay.data.model.SignCode;
import com.ixterio.pay.data.model.request.BankCardSmsParam;
import com.ixterio.pay.data.model.request.SettingPasswordParam;
import com.ixterio.pay.data.model.request.UserIdentiParam;
import com.ixterio.pay.data.model.request.ValidateCodeParam;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import host.Screens;
import okhttp3.OkHttpClient;
import stubs.server.StubServer;
import unnamed.AppPreferences;
import unnamed.BankCardApi;
import unnamed.PasswordApi;
import unnamed.RetrofitNetworker;
import unnamed.ServerUrls;
import unnamed.UrlRouter;
import unnamed.UserApi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the pay tests share: a logged-in user, waiting on the app, its links and its number pad. */
final class PayScreens {

    static final String NAME = "张三";
    static final String ID_NO = "11010519491231002X";
    static final String CARD_NO = "6222020200112233446";

    private PayScreens() {
    }

    /** A logged-in user whose user-centre token opens a pay account at the stand-in. */
    static void login(StubServer server, String token, String phone) {
        server.pay().openAccount(token, phone);
        AppPreferences.setCurrentUserName(phone);
        SsjOAuth oAuth = new SsjOAuth();
        oAuth.setAccessToken(token);
        oAuth.setTokenType("Bearer");
        AppPreferences.setSsjOAuthJsonData(new Gson().toJson(oAuth));
    }

    /** Runs the main looper (and the app's worker threads in real time) until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("timed out");
    }

    static void untilShown(Activity screen, int viewId) throws InterruptedException {
        until(() -> screen.findViewById(viewId).getVisibility() == View.VISIBLE);
    }

    /** The next activity that the screen (or the app) starts, waited for. */
    static Intent next(Activity from) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            found[0] = from != null ? shadowOf(from).getNextStartedActivity() : null;
            if (found[0] == null) found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null;
        });
        return found[0];
    }

    /** Starts the next activity that the screen starts. */
    static Activity startNext(Activity from) throws Exception {
        return Screens.start(next(from));
    }

    /** Opens the app's link to the ARouter path, as a page or a push does, and starts the screen it opens. */
    static Activity route(String path) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UrlRouter.openUrl(app, "fenritra://app" + path.substring("/app".length()));
        return Screens.start(next(null));
    }

    /** Taps the keys of the pad with these labels, where they are now (the password pad is shuffled). */
    static void type(KeyboardView pad, String labels) {
        for (char c : labels.toCharArray()) {
            tap(pad, String.valueOf(c));
        }
        ShadowLooper.idleMainLooper();
    }

    static void tap(KeyboardView pad, String label) {
        for (Keyboard.Key key : pad.getKeyboard().getKeys()) {
            if (key.label != null && label.contentEquals(key.label)) {
                float x = pad.getPaddingLeft() + key.x + key.width / 2f;
                float y = pad.getPaddingTop() + key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    /** The labels of the digit keys in pad order. */
    static String digits(KeyboardView pad) {
        StringBuilder out = new StringBuilder();
        for (Keyboard.Key key : pad.getKeyboard().getKeys()) {
            if (key.label != null && key.label.length() == 1 && Character.isDigit(key.label.charAt(0))) {
                out.append(key.label);
            }
        }
        return out.toString();
    }

    /** The pay server's client as the app's host gives it, for setting up an account through its API. */
    static <T> T api(String token, Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return new RetrofitNetworker(client).copy().withBaseUrl(ServerUrls.getBaseUrl()).create(service);
    }

    /** Real name, one bound card and a pay password, done through the server's API as earlier visits would. */
    static void setUpAccount(StubServer server, String token, String phone, String password) {
        assertTrue(api(token, UserApi.class).verifyRealName(new UserIdentiParam(NAME, ID_NO)).blockingFirst().isBusinessSuccess());
        assertTrue(api(token, BankCardApi.class).requestBindCardSms(new BankCardSmsParam(CARD_NO, ID_NO)).blockingFirst().isBusinessSuccess());
        PasswordApi passwords = api(token, PasswordApi.class);
        SignCode permit = passwords.validateSettingSmsCode(new ValidateCodeParam(server.pay().lastSmsCode(phone), phone)).blockingFirst();
        assertTrue(passwords.validateSettingPassword(new SettingPasswordParam(permit.getData().getTransNo(), password,
                permit.getData().getSignCode())).blockingFirst().isBusinessSuccess());
    }
}
