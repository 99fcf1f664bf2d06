package unnamed;

/**
 * Told whether fetching the AB-test experiments succeeded.
 */
public interface AbTestCallback {

    void onResult(boolean success);
}
