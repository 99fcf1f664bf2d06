package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.webkit.WebView;

/**
 * Starts the loan a loan page asked for: it reads whether the pre-loan check already passed
 * (ConfigPlugin) and hands the loan to its LoanCallback, with pre-check flag "1" when it passed and
 * "0" when the native pre-check must run first.
 */
public class OpenLoanTask extends AsyncTask<Void, Void, String> {

    /** Opens the loan of a loan page. */
    public interface LoanCallback {
        void openLoan(Activity activity, WebView webView, String url, int loanType, String preCheckFlag);
    }

    private final Activity activity;
    private final WebView webView;
    private final LoanCallback callback;
    private final String url;
    private final int loanType;
    private final String productId;
    private final int error;
    private final int platform;

    public OpenLoanTask(Activity activity, WebView webView, LoanCallback callback, String url, int loanType,
                               String productId, int error, int platform) {
        this.activity = activity;
        this.webView = webView;
        this.callback = callback;
        this.url = url;
        this.loanType = loanType;
        this.productId = productId;
        this.error = error;
        this.platform = platform;
    }

    @Override
    protected String doInBackground(Void... params) {
        boolean checked = PluginRegistry.getConfigPlugin().getConfigJson().optBoolean("enabled");
        return checked ? "1" : "0";
    }

    @Override
    protected void onPostExecute(String preCheckFlag) {
        Logger.debug("loan", "open loan " + productId + " type " + loanType + " error " + error + " platform " + platform);
        if (!activity.isFinishing()) {
            callback.openLoan(activity, webView, url, loanType, preCheckFlag);
        }
    }
}
