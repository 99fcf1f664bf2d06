/*
 * Singleton that connects the push library to the app's message center. initPushClient builds the
 * config bundle, initializes the library, picks the PushConfigAction that matches the client the
 * library chose, and then registers. When a client later delivers a token, setToken stores it
 * under the action's tag prefix, clears cached headers and starts asyncSign. asyncSign signs the
 * token in, on a background task when called from the main looper, and startSign records the sign
 * time and success in AppPreferences. The isSigning flag keeps a second asyncSign from entering
 * while one holds it, and fetchMessage forces a new sign on expiry before it starts a
 * MessageNotifyTask.
 */
package com.beltezo.sms.push;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.beltezo.push.huaweihmspush.HuaweiHMSClient;
import com.beltezo.push.jiguang.JiguangClient;
import com.beltezo.push.meizupush.MeizuClient;
import com.beltezo.push.xiaomipush.XiaomiClient;
import com.beltezo.pushlibrary.PushBundle;
import com.beltezo.pushlibrary.PushClient;
import com.beltezo.pushlibrary.PushManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AsyncBackgroundTask;
import unnamed.BasePushManager;
import unnamed.CommonsHeaderProvider;
import unnamed.DeviceInfo;
import unnamed.EventBus;
import unnamed.HuaweiPushAction;
import unnamed.JPushAction;
import unnamed.Logger;
import unnamed.MeizuPushAction;
import unnamed.MessageNotifyTask;
import unnamed.PushConfig;
import unnamed.PushConfigAction;
import unnamed.AppPreferences;
import unnamed.XiaomiPushAction;

public final class PushClientManager extends BasePushManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final PushClientManager ourInstance = new PushClientManager();

    public static PushClientManager getInstance() {
        return ourInstance;
    }

    /**
     * Claimed by compareAndSet when asyncSign starts and cleared on every exit path of asyncSign,
     * and also in startSign's finally block.
     */
    private AtomicBoolean isSigning = new AtomicBoolean();

    private PushClientManager() {

    }

    public void initPushClient(Context context) {

        // Concatenating with an empty string turns packageId into the String the bundle expects.
        PushBundle bundle = new PushBundle()
                .add("XIAOMI_APP_ID", PushConfig.packageId + "")
                .add("XIAOMI_APP_KEY", PushConfig.productId)
                .add("MEIZU_APP_ID", "YOUR_MEIZU_APP_ID")
                .add("MEIZU_APP_SECRET", "YOUR_MEIZU_APP_SECRET")
                .add("MEIZU_APP_KEY", "YOUR_MEIZU_APP_KEY")
                .add("JPUSH_APPKEY", "YOUR_JPUSH_APPKEY");

        PushManager.getInstance().setDebug(false);
        PushManager.getInstance().init(context, bundle);
        // init has chosen the client: its action replaces any fixed by an earlier getToken
        selectPush(this::getPushConfigAction);
        // The same bundle goes to both init and register.
        PushManager.getInstance().register(context, bundle);
    }

    @Override
    protected PushConfigAction getPushConfigAction() {
        PushConfigAction action = null;
        PushClient client = PushManager.getInstance().currentClient();
        if (client instanceof JiguangClient) {
            action = new JPushAction();
        } else if (client instanceof MeizuClient) {
            action = new MeizuPushAction();
        } else if (client instanceof XiaomiClient) {
            action = new XiaomiPushAction();
        } else if (client instanceof HuaweiHMSClient) {
            action = new HuaweiPushAction();
        } else {
            action = new JPushAction();
        }
        if (action == null) {
            Logger.debug("PushConfigAction is not running!!!");
        } else {
            Logger.debug(action.getClass().getSimpleName() + " is running");
        }

        return action;
    }

    /**
     * Synchronized so that token callbacks from different clients are applied one at a time. A
     * null action does nothing. An action whose tag prefix differs from getPushTag() returns early
     * without sending the finished event. An empty token skips storage but still sends the event.
     */
    public synchronized void setToken(String token, PushConfigAction action) {
        if (action != null) {
            if (!TextUtils.equals(action.getTagPrefix(), getPushTag())) {
                Logger.debug("Invalid push sdk init! tag: " + action.getTagPrefix());
                return;
            }

            if (!TextUtils.isEmpty(token)) {
                // The comparison below uses the prefixed form, which is the same value that
                // action.setToken stores.
                String newToken = action.withTagPrefix(token);
                // The stored state is kept only when the prefixed token is unchanged and the sign
                // is still valid. Either a new token or an expired sign leads to a reset and a
                // forced sign.
                if (TextUtils.equals(newToken, action.getToken()) && !isSignExpire()) {
                    Logger.debug("Do't need reset token");
                } else {
                    // All five per-client preference tokens are blanked before the new token is
                    // written through the action.
                    resetToken();
                    action.setToken(newToken);
                    AppPreferences.setPushTag(action.getTagPrefix());//记录推送
                    AppPreferences.setPushToken(newToken);
                    // Passing true signs even when the previous sign is still valid.
                    asyncSign(true);
                    // The cache is cleared after the new token is stored, so headers requested
                    // afterwards are built again instead of being served from the cache.
                    CommonsHeaderProvider.getInstance().clearCache();
                }
            }

            EventBus.send("com.beltezo.sms.setFenriTraTokenFinished");
        }
    }

    /**
     * Any exception from the expiry check, the sign or the task start is logged and not rethrown.
     */
    public void fetchMessage(Context context) {
        Logger.debug("start fetch message..");
        try {
            boolean isExpire = isSignExpire();

            if (isExpire) {
                Logger.debug("SignExpire before fetch message.");
                asyncSign(true);
            }

            MessageNotifyTask task = new MessageNotifyTask(context, true);
            task.execute();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * When flag is true, a sign happens whenever a token exists. When flag is false, a sign
     * happens only if the sign has expired or the last sign was not recorded as a success.
     * Example: flag false, sign not expired, success true gives an early return with no sign. An
     * empty token never signs.
     */
    public void asyncSign(boolean flag) {
        if (isSigning.compareAndSet(false, true)) {
            // The token is read once and captured, so the background task signs the same value
            // that passed the check.
            final String token = getToken();

            if ((TextUtils.isEmpty(token)) ||
                    (!flag && !isSignExpire() && AppPreferences.isClientSignSuccess())) {
                Logger.debug("Not need sign to message center,token: " + token);
                isSigning.set(false);
                return;
            }

            // On the main looper, signIn runs inside an AsyncBackgroundTask so the UI thread does
            // not block. On any other thread it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Logger.debug("sign at MainLooper");
                new AsyncBackgroundTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        startSign(token);
                        return null;
                    }
                }.execute();
            } else {
                startSign(token);
            }
            isSigning.set(false);
        }
    }

    /**
     * The sign date and success flag change only when signIn returns true. A false result or an
     * exception leaves both as they were.
     */
    private void startSign(String token) {
        try {
            boolean result = signIn(token);
            if (result) {
                AppPreferences.setSyncSignUpdateTokenDate(DeviceInfo.getCurrentTimeMillis());
                AppPreferences.setClientSignSuccess(true);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        } finally {
            isSigning.set(false);
        }
    }


    //退出登录调用
    public void logoff() {
        try {
            signOut();
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Returns false only when the stored push tag is exactly "jg". Any other tag, including null,
     * returns true.
     */
    public boolean isUseSystemNotifyMessage() {
        Logger.debug("Fetched message, check isUseSystemNotifyMessage");
        //除极光推送外，显示通知消息到通知栏
        return !TextUtils.equals(getPushTag(), "jg");
    }

    /**
     * Clears only the five per-client tokens. The push tag and the combined push token in
     * AppPreferences are left as they are.
     */
    public void resetToken() {
        AppPreferences.setHuaweiToken("");
        AppPreferences.setXiaomiToken("");
        AppPreferences.setJpushToken("");
        AppPreferences.setOppoToken("");
        AppPreferences.setMeizuToken("");
    }
}
