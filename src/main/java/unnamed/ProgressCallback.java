package unnamed;

/**
 * A screen that shows a progress dialog while it waits for a result, so that a ResultObserver can
 * take the dialog away when the wait ends in an error.
 */
public interface ProgressCallback {

    void hideProgress();
}
