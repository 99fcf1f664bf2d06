package com.zenlanix.widget.pullwebview;

public class BasePullWebView extends android.widget.FrameLayout {
    public BasePullWebView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
