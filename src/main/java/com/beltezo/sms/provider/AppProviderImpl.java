package com.beltezo.sms.provider;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.router.provider.AppProvider;
import com.beltezo.sms.R;

import unnamed.AppActivityLifecycle;
import unnamed.AppLockObserver;
import unnamed.Logger;

/**
 * The application's identity, version and page lifecycle, for the modules that reach it through
 * AccountManager.getBaseProvider().
 */
@Route(path = "/appProvider/app")
public class AppProviderImpl implements AppProvider {

    private Context context;

    private final AppActivityLifecycle activityLifecycle = new AppActivityLifecycle();

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
        activityLifecycle.register(new AppLockObserver());
    }

    @Override
    public String getApplicationId() {
        return context.getPackageName();
    }

    /** The product name that the request headers (CommonsHeaderProvider) send. */
    @Override
    public String getProductName() {
        return "ruidai";
    }

    @Override
    public String getAppIdentification() {
        return getProductName();
    }

    @Override
    public String getAppName() {
        return context.getString(R.string.app_name);
    }

    /** The app's folder on external storage (AppPaths.APP_DIR). */
    @Override
    public String getProductDirName() {
        return ".mymoneysms";
    }

    /** -1 when the package manager cannot find the app. */
    @Override
    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? -1 : info.versionCode;
    }

    @Override
    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /** A debuggable build, as the manifest or the build marks it. */
    @Override
    public boolean isDebug() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public AppActivityLifecycle getActivityLifecycle() {
        return activityLifecycle;
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(e);
            return null;
        }
    }
}
