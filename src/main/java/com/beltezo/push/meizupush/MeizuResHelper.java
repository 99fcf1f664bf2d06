package com.beltezo.push.meizupush;

/**
 * 魅族通知图标：MeizuClient 从参数中设置，MeizuPushReceiver 构建通知时读取。0 表示未设置。
 */
public final class MeizuResHelper {

    private static int sStatusIcon;
    private static int sNotificationIcon;

    private MeizuResHelper() {
    }

    public static int getStatusIcon() {
        return sStatusIcon;
    }

    public static void setStatusIcon(int statusIcon) {
        sStatusIcon = statusIcon;
    }

    public static int getNotificationIcon() {
        return sNotificationIcon;
    }

    public static void setNotificationIcon(int notificationIcon) {
        sNotificationIcon = notificationIcon;
    }
}
