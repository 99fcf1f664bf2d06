package com.fenritra.app.loan.webview;

public class LoanWebView extends android.webkit.WebView {
    public LoanWebView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
    public interface OnWebClientListener {}
}
