/*
 * Base for JsCall implementations that holds the calling Context, the WebView and, when the sender
 * is a support Fragment, that Fragment. All three are kept through weak references so a pending
 * call does not keep the screen alive. Subclasses still supply getMethodName and getParameter, and
 * the getters return null once a referent is collected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public abstract class BaseJsCall<C> implements JsCall<C> {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<WebView> webViewRef;
    private WeakReference<Context> contextRef;
    /**
     * Stays null unless the sender passed to the constructor is a Fragment, so getFragment returns
     * null for Activity or other senders.
     */
    private WeakReference<Fragment> fragmentRef;

    public BaseJsCall(Context context, WebView webView, Object sender) {
        webViewRef = new WeakReference<>(webView);
        contextRef = new WeakReference<>(context);
        if (sender instanceof Fragment) {
            fragmentRef = new WeakReference<>((Fragment) sender);
        }
    }

    /**
     * Get the Context associated with the current call, or null if its Activity is finishing.
     */
    public Context getContext() {
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context == null) {
                return null;
            }
            if (context instanceof Activity) {
                // A finishing Activity is treated like a collected one, so callers get null
                // instead of a Context they should no longer use.
                if (((Activity) context).isFinishing()) {
                    return null;
                }
            }
            return context;
        }
        return null;
    }

    /**
     * Get the Webview associated with the current call.
     */
    public WebView getWebView() {
        if (webViewRef != null) {
            WebView webView = webViewRef.get();
            if (webView != null) {
                return webView;
            }
        }
        return null;
    }

    /**
     * Get the Fragment associated with the current call.
     */
    public Fragment getFragment() {
        if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            if (fragment != null) {
                return fragment;
            }
        }
        return null;
    }

}
