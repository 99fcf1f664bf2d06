package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.fenritra.cardniuborrowbase.application.CbBaseApplication;

/**
 * toast显示工具
 */
public class ToastUtil {

    /**
     * Null or empty text shows nothing. The application context is used, so a finishing activity
     * does not need to be alive.
     */
    public static void showShortToast(String toastText){
        if(!TextUtils.isEmpty(toastText)) {
            Toast.makeText(CbBaseApplication.getContext(),  toastText, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongToast(String toastText){
        if(!TextUtils.isEmpty(toastText)) {
            Toast.makeText(CbBaseApplication.getContext(),  toastText, Toast.LENGTH_LONG).show();
        }
    }

    /** 显示未登录的文字 */
    public static void showNotLoginTip() {
        // The text comes from a string resource, so a missing translation shows nothing only if it
        // resolves to empty.
        showShortToast(CbBaseApplication.getString(R.string.cb_tips_not_login));
    }
}
