package unnamed;

/**
 * Observer of a one-off background result. Values go to onNext, which callers override; an error
 * is logged and, when the observer was made for a ProgressCallback, also hides its progress.
 */
public class ResultObserver<T> extends LoggingObserver<T> {

    private final ProgressCallback progressCallback;

    public ResultObserver() {
        this(null);
    }

    public ResultObserver(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (progressCallback != null) {
            progressCallback.hideProgress();
        }
    }
}
