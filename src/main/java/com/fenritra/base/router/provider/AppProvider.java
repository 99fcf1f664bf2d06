package com.fenritra.base.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AppActivityLifecycle;

public interface AppProvider extends IProvider {

    /**
     * 获取应用ID
     *
     * @return 应用ID
     */
    String getApplicationId();

    /**
     * 获取产品名称
     *
     * @return 产品名称
     */
    String getProductName();

    /**
     * 获取产品标识
     *
     * @return 产品标识
     */
    String getAppIdentification();

    /**
     * 获取应用名称
     *
     * @return 应用名称
     */
    String getAppName();

    /**
     * 获取产品文件夹名称
     *
     * @return 产品文件夹名称
     */
    String getProductDirName();

    /**
     * 获取内部版本号
     * @return 内部版本号
     */
    int getVersionCode();

    String getVersionName();

    boolean isDebug();

    AppActivityLifecycle getActivityLifecycle();

}
