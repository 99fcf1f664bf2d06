/*
 * Answers whether a scrollable view supplied through a ViewProvider sits at its top, and passes a
 * vertical fling to it, choosing the check or fling by the view's runtime type. The provider is
 * asked for the view on every call, so the checked view can change between calls. Without a
 * provider or a view, isAtTop reports true and fling does nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

/**
 * 滚动到顶端检查器
 *
 */
public class ScrollTopChecker {
    public interface ViewProvider {
        View getView();
    }
    private ViewProvider viewProvider;

    public void setViewProvider(ViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }
    private View getScrollableView() {
        return viewProvider == null ? null : viewProvider.getView();
    }
    /**
     * 检查是否已经到达顶端
     *
     * @return 是否已经到达顶端
     */
    public boolean isAtTop() {
        View scrollableView = getScrollableView();
        boolean result = false;
        if (scrollableView == null) {
            result = true;
        } else if (scrollableView instanceof AdapterView) {
            result = isAdapterViewAtTop((AdapterView) scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            result = isScrollViewAtTop((ScrollView) scrollableView);
        } else if (scrollableView instanceof RecyclerView) {
            result = isRecyclerViewAtTop((RecyclerView) scrollableView);
        } else if (scrollableView instanceof WebView) {
            result = isWebViewAtTop((WebView)scrollableView);
        } else {
            // Any other view type, including a plain View, throws rather than guessing a position.
            throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
        }
        return result;
    }
    /**
     * 检查RecyclerView是否滚动到顶端
     *
     * @param recyclerView 被检查的对象
     * @return RecyclerView是否滚动到顶端
     */
    private static boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View firstVisibleChild = recyclerView.getChildAt(0);
                // An empty list counts as at top. Otherwise the first visible item must be
                // position 0 with its view's top edge at 0, so a first item scrolled partly up
                // reads as not at top.
                return firstVisibleChild == null || (firstVisiblePosition == 0 && firstVisibleChild.getTop() == 0);
            }
        }
        // Layout managers other than LinearLayoutManager and its subclasses give false.
        return false;
    }
    /**
     * 检查AdapterView是否滚动到顶端
     *
     * @param adapterView 被检查的对象
     * @return AdapterView是否滚动到顶端
     */
    private static boolean isAdapterViewAtTop(AdapterView adapterView) {
        if (adapterView != null) {
            int firstVisiblePosition = adapterView.getFirstVisiblePosition();
            View firstVisibleChild = adapterView.getChildAt(0);
            // Same rule as the RecyclerView check, using the AdapterView's own first visible
            // position.
            return firstVisibleChild == null || (firstVisiblePosition == 0 && firstVisibleChild.getTop() == 0);
        }
        return false;
    }
    /**
     * 检查ScrollView是否滚动到顶端
     *
     * @param scrollView 被检查的对象
     * @return ScrollView是否滚动到顶端
     */
    private static boolean isScrollViewAtTop(ScrollView scrollView) {
        // A scroll offset of zero or less counts as at top.
        return !(scrollView == null) && scrollView.getScrollY() <= 0;
    }
    /**
     * 检查WebView是否滚动到顶端
     *
     * @param webView 被检查的对象
     * @return WebView是否滚动到顶端
     */
    private static boolean isWebViewAtTop(WebView webView) {
        return !(webView == null) && webView.getScrollY() <= 0;
    }
    /**
     * 主体内容快速滑动
     *
     * @param velocityY 纵向滑动速度
     */
    @SuppressLint("NewApi")
    public void fling(int velocityY, int velocityX, int amplitude) {
        View scrollableView = getScrollableView();
        // AbsListView covers ListView and GridView. A RecyclerView is flung with horizontal
        // velocity 0, and any other type, including null, is ignored.
        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            absListView.fling(velocityY);
        } else if (scrollableView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) scrollableView;
            scrollView.fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            recyclerView.fling(0, velocityY);
        } else if (scrollableView instanceof WebView) {
            WebView scrollView = (WebView) scrollableView;
            scrollView.flingScroll(0, velocityY);
        }
    }
}
