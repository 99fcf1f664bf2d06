package unnamed;

import io.reactivex.Observable;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * handleEvent returns an Observable of Intent; onActivityResult receives the WebView, codes and
 * Intent.
 */
public abstract interface ActivityResultPlugin
  extends PluginSyncInvokeHost
{
  public abstract Observable<Intent> handleEvent(String paramString, Bundle paramBundle);
  
  public abstract void onActivityResult(WebView paramWebView, int requestCode, int resultCode, Intent paramIntent);
}
