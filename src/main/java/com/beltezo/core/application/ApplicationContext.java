package com.beltezo.core.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beltezo.collector.AutoLog;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.pay.unionpay.SmsPayBridge;
import com.fenritra.base.application.BaseApplication;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.CrashHandler;
import unnamed.ErrorReportingInterceptor;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.MessagerHelper;
import unnamed.NotificationHelper;
import unnamed.PluginRegistrar;
import unnamed.SkinConfig;
import unnamed.SkinEngine;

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
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
        ARouter.init(this);
        // page, click and visit events: collected, written to log files and uploaded
        AutoLog.config().setBusinessID(getPackageName());
        AutoLog.init(this);
        List<Interceptor> interceptors = Collections.<Interceptor>singletonList(new ErrorReportingInterceptor());
        HttpClient.init(interceptors);
        HttpClientBuilder.init(interceptors);
        PluginRegistrar.registerModules();
        MessagerHelper.initMessager(this);
        SmsPayBridge.install(this);
        createNotificationChannels();
        // the bundled skin, unpacked and made current before the first screen reads it
        SkinEngine.getInstance().init(getAppData().skinConfig);
    }

    /** The two channels that NotificationHelper posts to: with sound and without. */
    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(NotificationHelper.channelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            NotificationChannel silent = new NotificationChannel(NotificationHelper.noSoundChannelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            silent.setSound(null, null);
            manager.createNotificationChannel(silent);
        }
    }

    /**
     * Whether the upgrade dialog leaves out its "don't remind me again" option. This app always
     * offers it.
     */
    public boolean shouldHideUpgradeRemind() {
        return false;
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

    private static AppData appData;

    /**
     * The app-wide data of this process; the skin configuration is read from
     * assets/skin/skin_config.json on first use.
     */
    public static synchronized AppData getAppData() {
        if (appData == null) {
            appData = new AppData();
            appData.skinConfig = AppData.readSkinConfig(context);
        }
        return appData;
    }

    /**
     * Data held for the whole process: the skin configuration that SkinEngine.init applies, and the
     * ad-delivery data cached in memory, which clearing all data drops.
     */
    public static class AppData {
        public SkinConfig skinConfig;
        public Object cachedData;

        static SkinConfig readSkinConfig(Context context) {
            try {
                InputStream in = context.getAssets().open("skin/skin_config.json");
                try {
                    return new Gson().fromJson(new InputStreamReader(in, "UTF-8"), SkinConfig.class);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                Logger.error("ApplicationContext", e);
                return null;
            }
        }
    }
}
