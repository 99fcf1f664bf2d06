package com.beltezo.sms.ui.feedback;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import unnamed.RouteNavigator;
import unnamed.ViewUtils;
import unnamed.StringUtils;
import unnamed.FeedbackClickListener;
import unnamed.UrlConfig;
import unnamed.AppPreferences;

@Route(path = "/app/feedback")
public class UserQuickFeedbackActivity extends ApplyCardAndLoanWebBrowserActivity {

    @Autowired(name = "entry")
    protected int entryType = 0;
    @Autowired(name = "url")
    protected String targetUrl;
    private long lastBackPressTime = 0L;
    private int backPressCount = 0;

    @Override
    public void onCreate(Bundle bundle) {
        ARouter.getInstance().inject(this);
        if (StringUtils.isNotEmpty(targetUrl)) {
            mUrl = targetUrl;
        } else {
            mUrl = getIntent().getStringExtra("url");
        }
        super.onCreate(bundle);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (StringUtils.contains(mUrl, "index.html")
                || StringUtils.contains(mUrl, "suggest.html")) {
            mNavTitleBarHelper.setTitle("我的反馈");
            mNavTitleBarHelper.getBackButton().setVisibility(View.GONE);
            syncNavBarVisibility();
            mNavTitleBarHelper.setRightClickListener(new FeedbackClickListener(this));
        } else {
            mNavTitleBarHelper.setRightVisibility(View.GONE);
        }
    }

    public final void onFeedbackButtonClick(View view) {
        if (ViewUtils.isVisible(mNavTitleBarHelper.getRightRedPointView())) {
            AppPreferences.setUserFeedbackStatus(0);
            AppPreferences.setUserFeedback(false);
            ViewUtils.hide(mNavTitleBarHelper.getRightRedPointView());
        }
        RouteNavigator.openFeedbackUrl(mContext, UrlConfig.getInstance().getFeedbackRecordUrl());
    }


    private void syncNavBarVisibility() {
        if (AppPreferences.getUserFeedbackStatus(0) == 1) {
            ViewUtils.show(mNavTitleBarHelper.getRightRedPointView());
        } else {
            ViewUtils.hide(mNavTitleBarHelper.getRightRedPointView());
        }
    }

    @Override
    public void receiveBackPressed() {
        super.receiveBackPressed();
        if (entryType == 1) {
            if (mUrl.contains(UrlConfig.getInstance().getFeedbackRecordUrl())) {
                finish();
            }
        }
        // Two back presses within 600 ms close the page.
        backPressCount++;
        long now = System.currentTimeMillis();
        if ((now - lastBackPressTime < 600 && backPressCount > 1)) {
            finish();
        } else {
            lastBackPressTime = now;
        }
    }
}
