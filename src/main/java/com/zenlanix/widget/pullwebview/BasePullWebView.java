package com.zenlanix.widget.pullwebview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.BaseWebViewClient;

/**
 * A WebView container that refreshes its page when pulled down from the top. The page's view
 * comes in a container layout (setContainerView); above it a header shows the "pulling" image
 * while the user drags and the "refreshing" image (an animation list is started) while the page
 * reloads. In linear layout mode the page moves down with the header, else the header is drawn
 * over the page.
 */
public class BasePullWebView extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;

    private final ImageView headerView;
    private final int refreshHeight;
    private final int touchSlop;
    private View containerView;
    private WebView webView;
    private BaseWebViewClient pullWebViewClient;
    private int pullingDrawableId;
    private int refreshingDrawableId;
    private boolean linearLayout;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private int headerHeight;
    private int headMarginTop;

    public BasePullWebView(Context context) {
        this(context, null);
    }

    public BasePullWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        refreshHeight = (int) (56 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new ImageView(context);
        headerView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    /** Puts the page's container layout (holding the WebView) under the header. */
    public void setContainerView(View container) {
        if (containerView != null) {
            removeView(containerView);
        }
        containerView = container;
        addView(container, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView = findWebView(container);
    }

    /** The WebView of the container layout. */
    public WebView getmWebView() {
        return webView;
    }

    /** Makes client the WebView's client and binds it to this view's refresh. */
    public void setPullWebViewClient(BaseWebViewClient client) {
        pullWebViewClient = client;
        client.setmScrollview(this);
        if (webView != null) {
            webView.setWebViewClient(client);
        }
    }

    public BaseWebViewClient getPullWebViewClient() {
        return pullWebViewClient;
    }

    public void setHeadMarginTop(float marginTop) {
        headMarginTop = (int) marginTop;
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.topMargin = headMarginTop;
        headerView.setLayoutParams(lp);
    }

    public void setIsLinearLayout(boolean linearLayout) {
        this.linearLayout = linearLayout;
    }

    public void setPullingDrawableId(int pullingDrawableId) {
        this.pullingDrawableId = pullingDrawableId;
    }

    public void setRefreshingDrawableId(int refreshingDrawableId) {
        this.refreshingDrawableId = refreshingDrawableId;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        if (!refreshEnabled && !refreshing) {
            setHeaderHeight(0);
        }
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Reloads the page as a pull would. */
    public void startRefresh() {
        if (webView == null) {
            return;
        }
        refreshing = true;
        setHeaderDrawable(refreshingDrawableId, true);
        setHeaderHeight(refreshHeight);
        webView.reload();
    }

    /** The page has loaded: the header closes. */
    public void onRefreshComplete() {
        refreshing = false;
        Drawable drawable = headerView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        setHeaderHeight(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!refreshEnabled || refreshing || webView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && webView.getScrollY() <= 0 && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    setHeaderDrawable(pullingDrawableId, false);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderHeight(Math.max(0, (int) ((ev.getY() - downY) * DRAG_RATE)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (headerHeight >= refreshHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    setHeaderHeight(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void setHeaderDrawable(int drawableId, boolean animate) {
        if (drawableId == 0) {
            headerView.setImageDrawable(null);
            return;
        }
        headerView.setImageResource(drawableId);
        Drawable drawable = headerView.getDrawable();
        if (animate && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    private void setHeaderHeight(int height) {
        headerHeight = height;
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
        if (containerView != null) {
            containerView.setTranslationY(linearLayout ? height : 0);
        }
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
