package unnamed;

/**
 * Base of every plugin interface. PluginRegistry keys each registered instance under the plugin
 * interfaces its class declares, and callers fetch it by that interface.
 */
public interface PluginSyncInvokeHost {
}
