package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlanix.widget.pullwebview.BasePullWebView;

/**
 * A WebViewClient bound to the pull-to-refresh view around its WebView: it lets pulling be
 * turned on and off, and ends a refresh when the page has loaded.
 */
public class BaseWebViewClient extends WebViewClient {

    private BasePullWebView mScrollview;
    private boolean canReflashable = true;

    public BasePullWebView getmScrollview() {
        return mScrollview;
    }

    public void setmScrollview(BasePullWebView scrollview) {
        this.mScrollview = scrollview;
        if (scrollview != null) {
            scrollview.setRefreshEnabled(canReflashable);
        }
    }

    public boolean isCanReflashable() {
        return canReflashable;
    }

    public void setCanReflashable(boolean canReflashable) {
        this.canReflashable = canReflashable;
        if (mScrollview != null) {
            mScrollview.setRefreshEnabled(canReflashable);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mScrollview != null) {
            mScrollview.onRefreshComplete();
        }
    }
}
