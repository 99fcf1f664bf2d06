/*
 * Callback with one no-argument notification that something has finished.
 */
package unnamed;

public interface KeyboardHiddenCallback {
    void onComplete();
}
