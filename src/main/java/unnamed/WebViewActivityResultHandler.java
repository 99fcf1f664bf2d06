/*
 * Routes activity results back into a WebView page by request code. The codes are 9000 login, 9001
 * data source, 9002 and 9006 ID card scans, 9003 bank card scan, 9004 contact pick and 9005
 * liveness. The codes must match those used when the activities were started, for example 9004 in
 * pickContact. The WebView tag carries per-request state: a ScanOptions for the scan codes and a
 * String callback name for the contact pick. Results go back as JavaScript calls through
 * WebViewJsBridge or loadUrl. Disposables from the subscriptions are discarded.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewActivityResultHandler implements ActivityResultPlugin {

    @Override
    @SuppressLint("CheckResult")
    public void onActivityResult(WebView pageWebview, int requestCode, int resultCode, Intent intent) {
        // Every branch needs the WebView, so a null one only logs.
        if (pageWebview == null) {
            Logger.logError("WebView is null!!!");
            return;
        }
        // Shared by codes 9002, 9006 and 9003. It reads the ScanOptions callback from the tag when
        // a value arrives and passes only pair.second, ignoring pair.first.
        Consumer<Pair<Boolean, String>> consumer = new Consumer<Pair<Boolean, String>>() {
            @Override
            public void accept(Pair<Boolean, String> pair) throws Exception {
                this.handleResult(pair);
            }

            public void handleResult(Pair<Boolean, String> pair) throws Exception {
                BankCardScanHelper.ScanOptions scanOptions = (BankCardScanHelper.ScanOptions) pageWebview.getTag();
                WebViewJsBridge.callJsFunction(pageWebview, scanOptions.getCallback(), pair.second);
            }
        };

        // Success is reported only when the result is OK and the intent carries the login-success
        // extra as true. Every other case reports failure.
        if (requestCode == 9000) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null && intent.getBooleanExtra("extraKeyDataLoginSuccess", false)) {
                    notifyLoginResult(pageWebview, true);
                } else {
                    notifyLoginResult(pageWebview, false);
                }
            } else {
                notifyLoginResult(pageWebview, false);
            }
        } else if (requestCode == 9001) {
            if (resultCode == Activity.RESULT_OK) {
                // Runs only on RESULT_OK. A value is passed to refreshOrAddDataSourceDone, and an
                // error passes an empty string instead.
                Observable<String> clearCallbackfunc = H5BridgeUtils.reportDataSourceResult(pageWebview, intent);
                clearCallbackfunc.subscribe(callback -> {
                    WebViewJsBridge.callJsFunction(pageWebview, "refreshOrAddDataSourceDone", callback);
                }, throwable -> {
                    WebViewJsBridge.callJsFunction(pageWebview, "refreshOrAddDataSourceDone", "");
                });
            }
        } else if (requestCode == 9002) {
            // The tag is cast here, so a tag that is not a ScanOptions throws before the helper
            // runs. A null observable from the helper means nothing is delivered.
            Observable<Pair<Boolean, String>> idCardResult = IdCardScanHelper.recognizeIdCardSide(pageWebview, intent
                    , ((BankCardScanHelper.ScanOptions) pageWebview.getTag()).getCallback(), null);
            if (idCardResult != null) {
                idCardResult.subscribe(consumer);
            }
        } else if (requestCode == 9006) {
            Observable<Pair<Boolean, String>> both = IdCardScanHelper.recognizeBothSides(pageWebview, intent
                    , ((BankCardScanHelper.ScanOptions) pageWebview.getTag()).getCallback(), null);
            if (both != null) {
                both.subscribe(consumer);
            }
        } else if (requestCode == 9003) {
            // Unlike the ID card branches, this helper receives the resultCode.
            Observable<Pair<Boolean, String>> card = BankCardScanHelper.handleScanResult(pageWebview, resultCode, intent);
            if (card != null) {
                card.subscribe(consumer);
            }
        } else if (requestCode == 9004) {
            // Here the tag holds the String callback name set by pickContact, not a
            // ScanOptions.
            this.handleContactPicked(pageWebview, resultCode, intent);
        } else if (requestCode == 9005) {
            // The liveness helper answers the page itself, without the shared consumer.
            LivenessHelper.handleResult(pageWebview, resultCode, intent);
        }
    }

    @Override
    public Observable<Intent> handleEvent(String pageTag, Bundle bundle) {
        // The emitter is never used, so subscribers receive no item and no completion.
        return Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> observableEmitter) throws Exception {
            }
        });
    }

    /**
     * The script from buildLoginResultScript is run by loading it as a URL.
     */
    private void notifyLoginResult(WebView webView, boolean isSuccess) {
        if (webView != null) {
            String cmd = LoginUtils.buildLoginResultScript(isSuccess);
            webView.loadUrl(cmd);
        }
    }

    /**
     * The result starts as "0" and becomes "1" with a name and number when a row is read. A result
     * that is not OK skips the query and reports "0". An OK result with a null intent throws
     * inside the try, so it is logged and no callback is made.
     */
    private void handleContactPicked(WebView pageWebview, int resultCode, Intent intent) {
        Cursor cursor = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("result", "0");
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = intent.getData();
                cursor = pageWebview.getContext().getContentResolver().query(contactData, new String[]{"data1", "display_name"}, null, null, null);
            }
            // Each row overwrites the previous values, so the last row wins.
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                String name = cursor.getString(1);
                jsonObject.put("result", "1");
                jsonObject.put("displayName", name);
                jsonObject.put("phoneNum", number);
            }
            if (pageWebview != null) {
                WebViewJsBridge.callJsFunction(pageWebview, (String) pageWebview.getTag(), jsonObject.toString());
            }
        } catch (Exception exception) {
            Logger.logException(exception);
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
