package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * launchForResult returns a dnt of Intent; onActivityResult receives the WebView, codes and
 * Intent.
 */
public abstract interface ActivityResultPlugin
  extends PluginSyncInvokeHost
{
  public abstract dnt<Intent> launchForResult(String paramString, Bundle paramBundle);
  
  public abstract void onActivityResult(WebView paramWebView, int paramInt1, int paramInt2, Intent paramIntent);
}
