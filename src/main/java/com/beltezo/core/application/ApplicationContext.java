package com.beltezo.core.application;

import android.content.Context;
import android.graphics.Typeface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.application.BaseApplication;

/**
 * The app's Application, named in the manifest. appContext, getAppContext() and the database
 * config come from BaseApplication; the activity count from MyBaseApplication.
 */
public class ApplicationContext extends BaseApplication {

    public static ApplicationContext instance;

    public static Context context;

    /** Typeface of the amounts on the home cards. */
    public static Typeface defaultTypeface = Typeface.DEFAULT;

    /** True while amounts are shown in plain figures; false masks them. */
    public static boolean flagEnabled = true;

    public ApplicationContext() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        setAppContext(context);
        ARouter.init(this);
    }

    @Override
    public String getAppName() {
        return "sms";
    }

    public static ApplicationContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }
}
