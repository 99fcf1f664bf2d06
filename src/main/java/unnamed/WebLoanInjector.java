package unnamed;

import android.webkit.WebView;

/**
 * Puts the loan flow's scripts into a loan page once it has loaded (WebViewJsInjector: the
 * partner-site script of the page, which also reports the flow for the user). The first time a
 * page gets its scripts the callback hears that it is ready, so leaving it can be reported.
 */
public class WebLoanInjector {

    /** Hears that the page got its scripts. */
    public interface Callback {
        void onReady();
    }

    /**
     * @param ready true when the page was already made ready, so only the script is injected again
     */
    public static void inject(WebView view, String url, boolean ready, String accountId, Callback callback) {
        if (view == null || StringUtils.isEmpty(url)) {
            return;
        }
        WebViewJsInjector.injectPageScripts(view, url, true);
        Logger.debug("loanjs", "inject " + url + " for account " + accountId);
        if (!ready && callback != null) {
            callback.onReady();
        }
    }
}
