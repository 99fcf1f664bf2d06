package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.webkit.WebView;

import java.util.HashMap;

/**
 * The check before a loan page's loan starts. The product's parameters say which data it needs
 * ("2" for location, contacts, SMS). A needed permission the app does not hold yet is reported to
 * the callback, which asks for it and runs the check again. With every permission held, the data
 * the product needs are uploaded (location and contacts, by the loan service) and the
 * loan's page loads.
 */
public class LoanCreditTask extends BaseLoanCheckTask {

    private static final String NEEDED = "2";

    private final String url;
    private final HashMap<String, String> productInfo;
    private String missingLocation = "0";
    private String missingContacts = "0";
    private String missingSms = "0";

    public LoanCreditTask(WebView webView, String url, HashMap<String, String> productInfo) {
        super(webView);
        this.url = url;
        this.productInfo = productInfo != null ? productInfo : new HashMap<String, String>();
    }

    @Override
    protected void onPreExecute() {
        Context context = webView.getContext();
        if (needs("needLocation") && !granted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            missingLocation = NEEDED;
        }
        if (needs("needContacts") && !granted(context, Manifest.permission.READ_CONTACTS)) {
            missingContacts = NEEDED;
        }
        if (needs("needSms") && !granted(context, Manifest.permission.READ_SMS)) {
            missingSms = NEEDED;
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        if (isMissing()) {
            return false;
        }
        Context context = webView.getContext().getApplicationContext();
        boolean uploaded = true;
        if (needs("needLocation")) {
            uploaded = PluginRegistry.getCommonPlugin().uploadLocation(context);
        }
        if (needs("needContacts")) {
            uploaded &= PluginRegistry.getCommonPlugin().uploadContacts(context);
        }
        return uploaded;
    }

    @Override
    protected void onPostExecute(Object uploaded) {
        if (isMissing()) {
            if (webCallback != null) {
                webCallback.onPreLoanResult(webView, missingLocation, missingContacts, missingSms);
            }
            return;
        }
        if (!Boolean.TRUE.equals(uploaded)) {
            Logger.warn("loan data upload failed for " + productInfo.get("productId"));
        }
        if (StringUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private boolean isMissing() {
        return NEEDED.equals(missingLocation) || NEEDED.equals(missingContacts) || NEEDED.equals(missingSms);
    }

    private boolean needs(String key) {
        return NEEDED.equals(productInfo.get(key));
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
