/*
 * Receives the outcome of an HTTP request: the OkHttp Response or an error message.
 */
package unnamed;

import okhttp3.Response;

public interface ResponseCallback {
    void onResult(Response response);
    
    void onError(String errorMessage);
}
