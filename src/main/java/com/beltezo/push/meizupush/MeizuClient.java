/*
 * Adapts the Meizu push SDK to the PushClient contract. onInstall reports whether the device is a
 * Meizu device. onInit and onRegister both read the app ID, app key and two icon resource IDs from
 * the PushBundle: the credentials go into this instance's fields, and the icons go into
 * MeizuResHelper, where MeizuPushReceiver reads them while building notifications. onRegister then
 * registers with the stored credentials, or reports an init error to PushActionNotifier when
 * either credential is empty.
 */
package com.beltezo.push.meizupush;

import android.text.TextUtils;

import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.beltezo.pushlibrary.InstallCallback;
import com.beltezo.pushlibrary.Message;
import com.beltezo.pushlibrary.PushActionNotifier;
import com.beltezo.pushlibrary.PushBundle;
import com.beltezo.pushlibrary.PushClient;
import com.beltezo.pushlibrary.PushContext;

/**
 * 魅族Client
 */
public class MeizuClient implements InstallCallback, PushClient {
    public static final String NAME = "mz";

    /**
     * 魅族应用id
     */
    public static final String PARAM_APP_ID = "MEIZU_APP_ID";
    /**
     * 魅族应用key
     */
    public static final String PARAM_APP_KEY = "MEIZU_APP_KEY";
    /**
     * 魅族状态图标key
     */
    public static final String PARAM_STATUS_ICON = "statusIcon";
    /**
     * 魅族通知栏图标key
     */
    public static final String PARAM_NOTIFICATION_ICON = "notificationIcon";

    /**
     * Starts empty, so calling onRegister with no bundle and no earlier onInit goes to the
     * missing-credentials branch instead of registering.
     */
    private String appID = "";
    private String appKey = "";

    @Override
    public void onInit(PushContext pc, PushBundle bundle) {
        if (bundle != null) {
            //初始化appId、appKey、notificationIcon、statusIcon
            appID = (String) bundle.get(PARAM_APP_ID);
            // Both casts throw ClassCastException if a non-String is stored under these keys. Only
            // appID is turned from null into an empty string, so appKey may be null, which
            // TextUtils.isEmpty in onRegister treats the same as empty.
            appKey = (String) bundle.get(PARAM_APP_KEY);
            appID = appID == null ? "" : appID.trim();

            Object statusIcon = bundle.get(PARAM_STATUS_ICON);
            // An icon must be a boxed Integer resource ID. A value of any other type is logged and
            // the icon set earlier stays; a missing key is ignored without a log entry.
            if (statusIcon instanceof Integer) {
                setStatusIcon((int) statusIcon);
            } else if (statusIcon != null) {
                Message.e().throwable(new RuntimeException("PARAM_STATUS_ICON failed got, PARAM_STATUS_ICON must be of type int")).print();
            }

            Object notificationIcon = bundle.get(PARAM_NOTIFICATION_ICON);
            if (notificationIcon instanceof Integer) {
                setNotificationIcon((int) notificationIcon);
            } else if (notificationIcon != null) {
                Message.e().throwable(new RuntimeException("PARAM_NOTIFICATION_ICON failed got, PARAM_NOTIFICATION_ICON must be of type int")).print();
            }
        }
    }

    @Override
    public void onRegister(PushContext pc, PushBundle bundle) {
        // Repeats the parsing from onInit so that a bundle given at registration replaces earlier
        // values. With a null bundle, the values stored by onInit are used.
        if (bundle != null) {
            //重新初始化appId、appKey、notificationIcon、statusIcon
            appID = (String) bundle.get(PARAM_APP_ID);
            appKey = (String) bundle.get(PARAM_APP_KEY);
            appID = appID == null ? "" : appID.trim();

            Object statusIcon = bundle.get(PARAM_STATUS_ICON);
            if (statusIcon instanceof Integer) {
                setStatusIcon((int) statusIcon);
            } else if (statusIcon != null) {
                Message.e().throwable(new RuntimeException("PARAM_STATUS_ICON failed got, PARAM_STATUS_ICON must be of type int")).print();
            }

            Object notificationIcon = bundle.get(PARAM_NOTIFICATION_ICON);
            if (notificationIcon instanceof Integer) {
                setNotificationIcon((int) notificationIcon);
            } else if (notificationIcon != null) {
                Message.e().throwable(new RuntimeException("PARAM_NOTIFICATION_ICON failed got, PARAM_NOTIFICATION_ICON must be of type int")).print();
            }
        }

        // Both credentials must be non-empty; for example, a present ID with a null key still
        // takes the error branch.
        if (!TextUtils.isEmpty(appID) && !TextUtils.isEmpty(appKey)) {
            PushManager.register(pc.getAppContext(), appID.trim(), appKey.trim());
            // The push ID read right after register may not be known yet. This method never
            // reports a token itself: tokens reach listeners through MeizuPushReceiver.onRegister
            // and onRegisterStatus.
            String registId = PushManager.getPushId(pc.getAppContext());
            // Called straight after register, with the same trimmed credentials and the ID read
            // above.
            PushManager.switchPush(pc.getAppContext(), appID.trim(), appKey.trim(), registId, 1, true);
        } else {
            Message.e().throwable(new RuntimeException("MEIZU_APP_ID and MEIZU_APP_KEY cannot be null")).print();
            // Besides the log entry, listeners are told under the "mz" name that registration
            // could not start.
            PushActionNotifier.onInitError(pc.getAppContext(), getClientName(), "miss meizu onRegister info");
        }
    }

    @Override
    public String getClientName() {
        return NAME;
    }

    /**
     * 设置状态栏图标
     */
    public void setStatusIcon(int statusIcon) {
        // Kept in MeizuResHelper rather than in this instance, so MeizuPushReceiver can read it
        // without a reference to this client.
        MeizuResHelper.setStatusIcon(statusIcon);
    }

    /**
     * 设置通知栏图标
     */
    public void setNotificationIcon(int notificationIcon) {
        MeizuResHelper.setNotificationIcon(notificationIcon);
    }

    @Override
    public boolean onInstall(PushContext pc) {
        // The result comes only from the SDK's Meizu-device check on the app context.
        return MzSystemUtils.isMeizu(pc.getAppContext());
    }
}
