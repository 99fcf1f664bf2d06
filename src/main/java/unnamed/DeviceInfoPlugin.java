package unnamed;

/**
 * Supplies the device details as a string.
 */
public abstract interface DeviceInfoPlugin
  extends PluginSyncInvokeHost
{
  public abstract String getDeviceInfo();
}
