package unnamed;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WebViewCallbackPlugin of one page client: it owns the page's bridge (WebViewOptions) and
 * answers the client's requests that need the app: the chosen householder of a loan, the import
 * of a bank or a mailbox, the page's load errors.
 */
public class LoanWebController implements WebViewCallbackPlugin {

    private BaseFenritraWebClient client;
    private WebViewOptions options;

    public LoanWebController(BaseFenritraWebClient client) {
        this.client = client;
        this.options = new WebViewOptions(client);
    }

    @Override
    public WebViewOptions getWebViewOptions() {
        return options;
    }

    /**
     * The user picked the householder a loan is applied for: the page gets it in
     * window.onHouseHolderSelected({name, loanType, moneyStatus}).
     */
    @Override
    public void onHouseHolderSelected(Activity activity, WebView webView, String houseHolder, int loanType, String moneyStatus) {
        BaseFenritraWebClient.setHouseHolder(houseHolder);
        JSONObject json = new JSONObject();
        try {
            json.put("name", houseHolder);
            json.put("loanType", loanType);
            json.put("moneyStatus", moneyStatus);
        } catch (JSONException e) {
            Logger.error(e);
        }
        WebViewJsBridge.callJsFunction(webView, "onHouseHolderSelected", json.toString());
    }

    /** The page asked to import a mailbox: the import guide opens. */
    @Override
    public void onAddMail(WebView webView) {
        RouteNavigator.openNewImportCardGuide("", 0);
    }

    /** A resource of the page failed with an HTTP error: it is reported. */
    @Override
    public void onResourceResponse(WebView webView, WebResourceRequest request, WebResourceResponse response) {
        if (request != null && response != null) {
            WebviewLogAgent.reportLoadFailed(String.valueOf(request.getUrl()), response.getStatusCode(), response.getReasonPhrase());
        }
    }

    @Override
    public void release() {
        client = null;
    }

    /** The page asked to add an online bank: the import guide opens. */
    @Override
    public void onAddEbank(WebView webView) {
        RouteNavigator.openNewImportCardGuide("", 0);
    }
}
