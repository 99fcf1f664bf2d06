package unnamed;

/**
 * No method has a default, so implementers must handle every state.
 */
public interface PayViewListener <T> {

    void onLoading();

    void onError(String msg, String ext);

    void onProgress(int current, int total);

    void onStart();

    void onSuccess();

    void onCancel();

    void onFinish();
}
