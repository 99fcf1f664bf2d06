package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * The native screens that routes without an ARouter page open: the coupons, the activities
 * centre, the customer-service chat, the app password and the login screen (each with the route's
 * Uri as the destination), a loan product or the loan app with parameters, and a loan account's
 * detail from a JSON payload. buildNavUrl adds a nav label to a url.
 */
public abstract interface UrlRoutePlugin
  extends PluginSyncInvokeHost
{
  public abstract String buildNavUrl(String url, String nav);
  
  public abstract void openDiscountCoupons(Context paramContext);
  
  public abstract void navigateToAppPassword(Context paramContext, Uri paramUri);
  
  public abstract void openLoanDetail(Context paramContext, String paramString);
  
  public abstract void navigateWithParam(Context paramContext, String productCode, String nav);
  
  public abstract void navigateWithParams(Context paramContext, Map<String, String> paramMap);
  
  public abstract void openActivitiesCenter(Context paramContext);
  
  public abstract void navigateToLogin(Context paramContext, Uri paramUri);
  
  public abstract void openLoanDetailFromRefresh(Context paramContext, String paramString);
  
  public abstract void openCustomerService(Context paramContext);
}
