package com.beltezo.sms.ui.webview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import com.fenritra.base.application.BaseApplication;

/**
 * Added to the app's pages as window._fenritra: the page asks which app and version it runs in.
 */
@Keep
public class MyMoneySmsVersionJSInterface {

    /** The app's version name, for example "1.0". */
    @JavascriptInterface
    public String getVersion() {
        Context context = BaseApplication.getAppContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** "android". */
    @JavascriptInterface
    public String getPlatform() {
        return "android";
    }

    /** The app's package name. */
    @JavascriptInterface
    public String getAppName() {
        return BaseApplication.getAppContext().getPackageName();
    }
}
