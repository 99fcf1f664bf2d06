package unnamed;

/**
 * Receives the answer of a device information query (DeviceIdCallbackTask); null when there is
 * none.
 */
public interface DeviceIdCallback {
    void onResult(String result);
}
