package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;

/**
 * Mixed helpers: the user's loan state, toasts, the page's device-info answer, the loan pre-check
 * and the fund hand-over. Also the location, contacts and call-log uploads and whether the last two
 * arrived, the member-info update notice, the user agent and the push token.
 */
public abstract interface CommonPlugin
  extends PluginSyncInvokeHost
{
  public abstract int getLoanState(boolean paramBoolean, String loanType, String extra);
  
  public abstract void showToast(Context paramContext, String paramString);
  
  public abstract void sendDeviceInfo(WebView paramWebView, String userName, String password);
  
  public abstract void preCheckLoan(WebView paramWebView, String paramString, HashMap<String, String> paramHashMap);
  
  public abstract void handleFund(LoanFundInfo paramLoanFundInfo);
  
  public abstract boolean isContactsAndCallLogsUploaded();
  
  public abstract boolean uploadLocation(Context paramContext);
  
  public abstract void notifyVipInfoUpdated();
  
  public abstract boolean uploadContacts(Context paramContext);
  
  public abstract String getUserAgent();
  
  public abstract boolean uploadCallLogs(Context paramContext);
  
  public abstract String getPushToken();
}
