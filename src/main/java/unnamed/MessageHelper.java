/*
 * Shows a non-empty message as a tip dialog when the isMeizu channel check or ROM type 10 asks for
 * one and the activity is alive, otherwise as a toast.
 */
package unnamed;

import android.app.Activity;

import com.fenritra.base.application.BaseApplication;

public final class MessageHelper {

    public static void showMessage(Activity activity, String message) {
        if (!StringUtils.isEmpty(message)) {
            boolean displayDialog = ChannelUtil.isMeizu() || RomDetector.getRomType(BaseApplication.getAppContext()) == 10;
            if (displayDialog && (activity != null) && !activity.isFinishing()) {
                DialogUtil.showTips(activity, message);
            } else {
                ToastUtil.showToast(message);
            }
        }
    }
}
