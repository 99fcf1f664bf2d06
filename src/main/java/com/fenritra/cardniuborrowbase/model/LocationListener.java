package com.fenritra.cardniuborrowbase.model;

/**
 * Receives the position the host app located for the loan module.
 */
public interface LocationListener {

    void onLocationReceived(LocationInfo locationInfo);
}
