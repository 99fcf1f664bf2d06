package com.beltezo.sms.ui.easyborrow.webview;

public class ApplyCardAndLoanWebView extends android.webkit.WebView {
    public ApplyCardAndLoanWebView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
    public interface WebClientListener {}
}
