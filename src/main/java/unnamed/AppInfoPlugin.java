package unnamed;

/**
 * App version name and code, channel name, and app id.
 */
public abstract interface AppInfoPlugin
  extends PluginSyncInvokeHost
{
  public abstract String getAppVersionName();
  
  public abstract String getChannelName();
  
  public abstract int getVersionCode();
  
  public abstract String getAppId();
}
