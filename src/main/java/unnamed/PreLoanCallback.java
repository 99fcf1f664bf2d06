package unnamed;

import android.webkit.WebView;

/**
 * Hears which of the data a loan needs (location, contacts, SMS) the device still has to grant:
 * "2" for each one missing.
 */
public interface PreLoanCallback {

    void onPreLoanResult(WebView webView, String needLocation, String needContacts, String needSms);
}
