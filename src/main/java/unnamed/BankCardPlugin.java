package unnamed;

import java.util.List;

import org.json.JSONArray;

/**
 * The user's imported accounts and cards: the mail accounts, the funds a loan was applied with, the
 * cards as JSON, and the checks for bank-card and refresh URLs; with the user id, device id,
 * version code and package name that accompany them.
 */
public abstract interface BankCardPlugin
  extends PluginSyncInvokeHost
{
  public abstract List<String> getAccountList();
  
  public abstract boolean handlesUrl(String paramString);
  
  public abstract List<FundInfo> getAppliedFundList();
  
  public abstract boolean isRefreshUrl(String paramString);
  
  public abstract String getUserId();
  
  public abstract JSONArray getValidCardList();
  
  public abstract String getDeviceId();
  
  public abstract int getVersionCode();
  
  public abstract String getPackageName();
}
