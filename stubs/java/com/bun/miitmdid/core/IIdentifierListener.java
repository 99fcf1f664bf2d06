/*
 * Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), which no package registry serves.
 * Only the members the app calls. The SDK answers through this listener once it has asked the
 * phone's identifier service.
 */
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
