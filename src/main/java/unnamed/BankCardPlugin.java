package unnamed;

import java.util.List;

import org.json.JSONArray;

/**
 * Bank card data together with the user id, device id, version code and app name that accompany
 * it.
 */
public abstract interface BankCardPlugin
  extends PluginSyncInvokeHost
{
  public abstract List<String> getTabNames();
  
  public abstract boolean isEnabled(String paramString);
  
  public abstract List<FundInfo> getBankCards();
  
  public abstract boolean hasBankCard(String paramString);
  
  public abstract String getUserId();
  
  public abstract JSONArray getConfigArray();
  
  public abstract String getDeviceId();
  
  public abstract int getVersionCode();
  
  public abstract String getAppName();
}
