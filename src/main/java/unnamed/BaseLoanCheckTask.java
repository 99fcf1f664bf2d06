package unnamed;

import android.os.AsyncTask;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Base of the checks a loan page runs before its loan starts: it knows the page's bridge (for the
 * data the check sends to the page) and who hears which permissions are still missing.
 */
public abstract class BaseLoanCheckTask extends AsyncTask<Void, Void, Object> {

    /** Hears the user's position, as the JSON the loan pages read, once it is located. */
    public interface LocationCallback {
        void onLocationData(JSONObject jsonObject);
    }

    protected final WebView webView;
    protected LoanWebViewClient webHandler;
    protected PreLoanCallback webCallback;

    protected BaseLoanCheckTask(WebView webView) {
        this.webView = webView;
    }

    public void setWebHandler(LoanWebViewClient webHandler) {
        this.webHandler = webHandler;
    }

    public void setWebCallback(PreLoanCallback webCallback) {
        this.webCallback = webCallback;
    }
}
