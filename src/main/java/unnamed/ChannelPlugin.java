package unnamed;

import android.content.Context;

/**
 * Build and channel details: channel, version name, debug and release flags, app and secret keys,
 * build type and package.
 */
public abstract interface ChannelPlugin
  extends PluginSyncInvokeHost
{
  public abstract String getChannel(Context paramContext);
  
  public abstract boolean isDebug();
  
  public abstract String getVersionName(Context paramContext);
  
  public abstract boolean isReleaseBuild();
  
  public abstract String getAppKey();
  
  public abstract String getSecretKey(Context paramContext);
  
  public abstract String getBuildType();
  
  public abstract String getPackageName();
}
