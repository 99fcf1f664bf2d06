/*
 * Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), which no package registry serves.
 * Only the members the app calls: the identifiers that the SDK hands to IIdentifierListener.
 */
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    void shutDown();
}
