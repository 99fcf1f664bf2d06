package unnamed;

/**
 * The callback of a scan or liveness check started for a native caller instead of a page's JS
 * function: the URL that asked for it, and the outcome (success, a code, a message and the result
 * JSON that a page would get).
 */
public class JsCallbackHelper {

    public interface ScanCallback {
        String getUrl();

        void onResult(boolean success, int code, String message, String data);
    }
}
