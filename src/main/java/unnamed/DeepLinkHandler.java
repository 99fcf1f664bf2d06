package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beltezo.sms.push.helper.PushMessageHelper;

/**
 * 启动页的外部跳转处理：启动 Intent 带来的跳转地址在首页打开之后再分发
 */
public class DeepLinkHandler {

    private final Activity activity;

    /** The link that the launch intent carried; dispatch opens it. */
    private Uri deepLink;

    /** True once a Hw push message of the launch intent has been handed to PushMessageHelper. */
    private boolean handled;

    private DeepLinkHandler(Activity activity) {
        this.activity = activity;
    }

    public static DeepLinkHandler create(Activity activity) {
        return new DeepLinkHandler(activity);
    }

    /**
     * A Hw push click (ACTION_HW_PUSH with "msg") is navigated at once, with the activity as the
     * callback. A route ("_navDesUri" of ACTION_ROUTE) or the data URI of the intent is kept and
     * marked pending in AppPreferences, so that the splash dispatches it after starting home.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (NavigationActions.ACTION_HW_PUSH.equalsIgnoreCase(action)
                && activity instanceof PushMessageHelper.NavigateCallback) {
            String message = intent.getStringExtra("msg");
            if (!TextUtils.isEmpty(message)) {
                Logger.debug("DeepLinkHandler", "Hw push message: " + message);
                PushMessageHelper.onNotificationMessageClicked(activity, false, message,
                        (PushMessageHelper.NavigateCallback) activity);
                handled = true;
                return;
            }
        }
        Uri uri = NavigationActions.ACTION_ROUTE.equalsIgnoreCase(action)
                ? (Uri) intent.getParcelableExtra("_navDesUri") : intent.getData();
        if (uri != null) {
            deepLink = uri;
            AppPreferences.setPendingDispatch(true);
        }
    }

    public boolean isHandled() {
        return handled;
    }

    /** Opens the kept link through ARouter; nothing happens when the intent carried none. */
    public void dispatch() {
        if (deepLink != null) {
            Logger.debug("DeepLinkHandler", "dispatch: " + deepLink);
            ARouter.getInstance().build(deepLink).navigation(activity, new RouterNavCallback(activity));
        }
    }
}
