package com.fenritra.base.ui.web;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The forum's page route that RouteNavigator.openBbs opens (extra "url"; the forum module that
 * held it is not in this tree): shows the url's page in the app's web browser page.
 */
@Route(path = "/forum/gotobbs")
public class BbsWebActivity extends BaseFenritraWebBrowserActivity {

    @Override
    public void readIntentParams() {
        url = getIntent().getStringExtra("url");
    }
}
