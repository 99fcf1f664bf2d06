package unnamed;

/**
 * Supplies a device id string; BankCardPlugin declares its own getDeviceId as well.
 */
public abstract interface DeviceInfoPlugin
  extends PluginSyncInvokeHost
{
  public abstract String getDeviceId();
}
