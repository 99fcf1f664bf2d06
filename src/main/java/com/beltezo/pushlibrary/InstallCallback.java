package com.beltezo.pushlibrary;

/**
 * 由需要事先判断是否可用的推送客户端实现
 */
public interface InstallCallback {

    /**
     * @return 当前设备上该推送是否可用
     */
    boolean onInstall(PushContext pushContext);
}
