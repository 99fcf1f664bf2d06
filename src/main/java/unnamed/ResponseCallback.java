package unnamed;

/**
 * Receives either a response or an error message for one request.
 */
public interface ResponseCallback {
    void onResult(HttpResponse response);
    
    void onError(String errorMessage);
}
