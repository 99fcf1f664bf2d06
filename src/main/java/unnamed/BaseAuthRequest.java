/*
 * Base for requests that carry an OAuth access token: subclasses call sendRequest, which checks
 * the arguments, adds the token to the params and starts an asynchronous HTTP request.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public abstract class BaseAuthRequest {

    private static final String TAG = BaseAuthRequest.class.getName();

    protected String appKey;

    protected Context context;

    protected OAuthToken credentials;

    public BaseAuthRequest(Context context, String appKey,
            OAuthToken credentials) {
        this.context = context;
        this.appKey = appKey;
        this.credentials = credentials;
    }

    protected void sendRequest(String url, RequestParams params, String method,
            ResponseCallback callback) {
        // If any argument is null or empty, including missing credentials, the error is logged and
        // the request is dropped without the callback ever being called.
        if (credentials==null || TextUtils.isEmpty(url) || params == null
                || TextUtils.isEmpty(method) || callback == null) {
            Logger.error(TAG, "Argument error!");
            return;
        }

        // Writes into the caller's params object, so the token is still in it after this call.
        params.put("access_token", credentials.getToken());
        HttpRequest2 request = new HttpRequest2(context);

        request.requestAsync(url, params, method, callback);
    }

}
