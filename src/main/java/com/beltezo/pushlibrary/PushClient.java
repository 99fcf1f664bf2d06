package com.beltezo.pushlibrary;

/**
 * 推送客户端：每个推送平台实现一个，在 AndroidManifest 中以 meta-data（值为 INSTALL_PUSH_CLIENT）声明
 */
public interface PushClient {

    /**
     * 初始化推送平台
     */
    void onInit(PushContext pushContext, PushBundle pushBundle);

    /**
     * 向推送平台注册，token 经 PushActionNotifier.onRegisterToken 回调
     */
    void onRegister(PushContext pushContext, PushBundle pushBundle);

    /**
     * 推送名称，见 SupportPush
     */
    String getClientName();
}
