package unnamed;

/**
 * Declares no methods; a registered instance is keyed under this interface in PluginRegistry.
 */
public abstract interface SyncPluginMarker
  extends PluginSyncInvokeHost
{}
