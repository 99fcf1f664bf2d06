package unnamed;

import android.content.Context;

/**
 * Details of the partner channel the loan pages run under: whether it is on and verified, its id,
 * name, code, version, token and extra data.
 */
public abstract interface ChannelPlugin
  extends PluginSyncInvokeHost
{
  public abstract String getChannelName(Context paramContext);
  
  public abstract boolean isChannelEnabled();
  
  public abstract String getChannelVersion(Context paramContext);
  
  public abstract boolean isChannelVerified();
  
  public abstract String getChannelId();
  
  public abstract String getChannelCode(Context paramContext);
  
  public abstract String getChannelExtra();
  
  public abstract String getChannelToken();
}
