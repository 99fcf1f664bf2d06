package unnamed;

import org.json.JSONObject;

/**
 * Debug and enabled switches, request headers, and a config JSON object.
 */
public abstract interface ConfigPlugin
  extends PluginSyncInvokeHost
{
  public abstract void setDebugMode(boolean paramBoolean);
  
  public abstract RequestHeader[] getRequestHeaders();
  
  public abstract JSONObject getConfigJson();
  
  public abstract void setEnabled(boolean paramBoolean);
}
