package com.beltezo.sms.ui.develop;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beltezo.collector.tools.TickTool;
import com.beltezo.sms.R;
import com.fenritra.base.ui.base.BaseActivity;

import unnamed.TitleBar;

/**
 * 开发者选项: the screen the mine tab's test item opens (RouteNavigator.openDevelopActivity), shown
 * only in test builds. It starts the page-tagging tool, whose float ball then comes up on the
 * screen it returns to.
 */
@Route(path = "/develop/developActivity")
public class DevelopActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.develop_activity);
        new TitleBar(this).setTitle("开发者选项");
        findViewById(R.id.develop_tick_tool_btn).setOnClickListener(v -> {
            if (TickTool.start(this)) {
                finish();
            }
        });
    }
}
