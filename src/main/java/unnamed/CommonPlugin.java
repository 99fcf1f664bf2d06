package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;

/**
 * Mixed helpers: an int-returning permission check, toasts, JavaScript evaluation on a WebView, the
 * loan pre-check and the fund hand-over. Also cache clearing, network, install and foreground
 * checks, the user agent and a token.
 */
public abstract interface CommonPlugin
  extends PluginSyncInvokeHost
{
  public abstract int checkPermission(boolean paramBoolean, String loanType, String extra);
  
  public abstract void showToast(Context paramContext, String paramString);
  
  public abstract void evaluateJs(WebView paramWebView, String userName, String password);
  
  public abstract void preCheckLoan(WebView paramWebView, String paramString, HashMap<String, String> paramHashMap);
  
  public abstract void handleFund(LoanFundInfo paramLoanFundInfo);
  
  public abstract boolean isDebugMode();
  
  public abstract boolean isNetworkAvailable(Context paramContext);
  
  public abstract void clearCache();
  
  public abstract boolean isAppInstalled(Context paramContext);
  
  public abstract String getUserAgent();
  
  public abstract boolean isInForeground(Context paramContext);
  
  public abstract String getToken();
}
