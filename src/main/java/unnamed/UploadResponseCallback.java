/*
 * Receives the result of HttpUploader: onSuccess gets the response body, and onError gets a status
 * code and a message. Subclasses must implement onSuccess and override onError to react to
 * failures.
 */
package unnamed;

public abstract class UploadResponseCallback {

    private String TAG = UploadResponseCallback.class.getSimpleName();

    public void onError(int code, String msg) {
        String message = "Code" + code + ";error:" + msg;
    }

    public abstract void onSuccess(String response);
}
