package com.beltezo.pushlibrary;

import java.util.Map;

/**
 * 从已安装的推送中选出当前使用的推送
 */
public interface ClientStrategy {

    /**
     * @param installedClients 推送名称到客户端
     */
    PushClient onApply(Map<String, PushClient> installedClients);
}
