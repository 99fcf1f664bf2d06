/*
 * Shows toasts through the application context and skips null or empty text. The debug variants
 * show only when ChannelUtil reports a test build. One toast is shown inside an activity with a
 * button.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenritra.cardniuborrowbase.application.CbBaseApplication;
import com.github.johnpersano.supertoasts.SuperActivityToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.util.OnClickWrapper;

/**
 * toast显示工具
 */
public class ToastUtil {

    /**
     * Short toast; null or empty text shows nothing.
     */
    public static void showToast(CharSequence toastText){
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
        // The text comes from a string resource, so it passes through the same empty check in
        // showToast.
        showToast(CbBaseApplication.getString(R.string.cb_tips_not_login));
    }

    public static void showNoNetworkToast() {
        showToast("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
    }

    /** A short toast placed by gravity, e.g. Gravity.CENTER. */
    public static void showToastWithGravity(String toastText, int gravity) {
        if (!TextUtils.isEmpty(toastText)) {
            Toast toast = Toast.makeText(CbBaseApplication.getContext(), toastText, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }

    /** Shown only in test builds (ChannelUtil.isTestBuild). */
    public static void showDebugToast(String toastText) {
        if (ChannelUtil.isTestBuild()) {
            showToast(toastText);
        }
    }

    /**
     * Only forwards to showDebugToast, so it has the same test-build check.
     */
    public static void showDebugToastIfEnabled(String toastText) {
        showDebugToast(toastText);
    }

    public static void showDebugLongToast(String toastText) {
        if (ChannelUtil.isTestBuild()) {
            showLongToast(toastText);
        }
    }

    /**
     * A toast inside the activity (context must be one) with a "去登录" button, which calls
     * onClickListener when tapped.
     */
    public static void showActivityToast(Context context, String toastText, SuperToast.OnClickListener onClickListener) {
        // The context is cast to Activity, so an application or service context throws
        // ClassCastException here.
        SuperActivityToast toast = new SuperActivityToast((Activity) context, SuperToast.Type.BUTTON);
        toast.setText(toastText);
        toast.setDuration(SuperToast.Duration.LONG);
        toast.setButtonText("\u53bb\u767b\u5f55");
        // The listener is wrapped with a fixed tag string before being attached to the button.
        toast.setOnClickWrapper(new OnClickWrapper("showActivityToast", onClickListener));
        toast.show();
    }
}
