package com.fenritra.base.plugin.app;

import android.app.Application;

import com.fenritra.base.application.BaseApplication;

/**
 * 插件化架构Application基类
 *
 */
public abstract class BasePluginApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        //保存全局上下文
        BaseApplication.appContext = this.getApplicationContext();
    }
}
