/*
 * Callback that passes a single String to the listener through onResult.
 */
package unnamed;

public interface RepayRecordClickCallback {
    void onResult(String data);
}
