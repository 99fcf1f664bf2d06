/*
 * Receives the converted LocationInfo2 once a location request produces a fix.
 */
package unnamed;

public interface LocationCallback {
    void onLocationReceived(LocationInfo2 locationInfo);
}
