package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.PopupWindowCompat;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows popup windows without crashing when the anchor's activity is already closing.
 */
public class PopupWindowUtil {

    /**
     * Drops the window down from the anchor, aligned to it by gravity and moved by left (x) and
     * top (y). Nothing is shown while the anchor's activity is finishing; a failed show (the
     * window token already gone) is only logged.
     */
    public static void safeShowPopUpWindow(PopupWindow popupWindow, View anchor, int top, int left, int gravity) {
        if (popupWindow == null || anchor == null) {
            return;
        }
        Context context = anchor.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            PopupWindowCompat.showAsDropDown(popupWindow, anchor, left, top, gravity);
        } catch (Exception e) {
            Logger.exception("PopupWindowUtil", e);
        }
    }
}
