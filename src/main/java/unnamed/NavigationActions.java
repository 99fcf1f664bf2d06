package unnamed;

/**
 * Intent actions the app sends to itself.
 */
public final class NavigationActions {

    /** Opens the ARouter page in the extra "_navDesUri" (NavigateJumpActivity). */
    public static final String ACTION_ROUTE = "com.beltezo.sms.action.ROUTE";

    /** A tapped Huawei push notification, message JSON in the extra "msg" (NavigateJumpActivity). */
    public static final String ACTION_HW_PUSH = "com.beltezo.sms.action.HW_PUSH";

    /** Opens the home page. */
    public static final String ACTION_HOME = "com.beltezo.sms.action.HOME";

    /** Local broadcast of an SMS verification code (PhoneVerifyCodeBroadcastReceiver). */
    public static final String ACTION_PHONE_VERIFY_CODE = "com.beltezo.sms.action.PHONE_VERIFY_CODE";

    /** A push notification was swiped away (NotificationDeleteReceiver). */
    public static final String ACTION_MESSAGE_DELETE = "com.beltezo.sms.action.MESSAGE_DELETE";

    private NavigationActions() {
    }
}
