/*
 * Shows a count from PushMessageService as the app icon badge on the launcher. refreshBadge hands
 * the work to BadgeUpdateTask. That task reads the count and calls updateBadge, which clamps the
 * count and then picks one vendor channel by manufacturer: a Samsung broadcast, an EMUI
 * content-provider call, or the OPPO badge provider. lastBadgeCount is shared static state and is
 * used only on OPPO, to skip repeated counts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public class AppBadgeManager {
    private static final String TAG = AppBadgeManager.class.getSimpleName();
    /**
     * The raw count last handled on OPPO. Because it starts at 0, a first OPPO count of 0 is
     * treated as unchanged and sends nothing.
     */
    private static int lastBadgeCount = 0;

    /**
     * Clamps to a range: a count of 0 or below gives 0, OPPO caps at 100 and other devices cap at
     * 10. For example, 37 stays 37 on OPPO but becomes 10 on Samsung.
     */
    private static void updateBadge(Context context, int count) {
        int badge = 0;
        if (count > 0) {
            if (isOppoDevice()) {
                badge = Math.max(0, Math.min(count, 100));
            } else {
                badge = Math.max(0, Math.min(count, 10));
            }
        }
        // Samsung is matched by substring and OPPO by exact name, ignoring case. A device that
        // matches none of the three branches gets no badge call.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.toLowerCase().contains("samsung")) {
            sendBadgeBroadcast(context, badge);
        } else if (EmuiUtils.isEmui()) {
            sendBadgeToHuawei(context, badge);
        } else if (isOppoDevice()) {
            updateBadgeViaProvider(context, badge);
            Logger.logInfo(TAG, "oppo设置角标数， count=" + badge);
        }
    }

    /**
     * Sends the count in a Bundle to the provider's setAppBadgeCount method. Any exception, such
     * as a missing provider, is logged and swallowed.
     */
    private static void updateBadgeViaProvider(Context context, int count) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("app_badge_count", count);
            context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, bundle);
        } catch (Exception exception) {
            Logger.logException(exception);
        }
    }

    private static boolean isOppoDevice() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void refreshBadge(Context context) {
        new BadgeUpdateTask(context).execute();
    }

    /**
     * The broadcast names the package and the launcher activity class so the launcher can find the
     * icon.
     */
    private static void sendBadgeBroadcast(Context context, int count) {
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName != null) {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);
            Logger.logInfo(TAG, "成功发送广播");
        }
    }

    /**
     * Any failure, including one from getLauncherClassName, is logged and not rethrown.
     */
    private static void sendBadgeToHuawei(Context context, int count) {
        Logger.logError(TAG, "发送角标到华为设备 count=" + count);
        try {
            String launcherClassName = getLauncherClassName(context);
            Bundle bundle = new Bundle();
            bundle.putString("package", context.getPackageName());
            bundle.putString("class", launcherClassName);
            bundle.putInt("badgenumber", count);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
        } catch (Exception exception) {
            Logger.logError(TAG, "发送角标到华为设备失败");
            Logger.logException(exception);
        }
    }

    /**
     * Resolves this package's MAIN/LAUNCHER activity, first with MATCH_DEFAULT_ONLY and then with
     * no flags. If both lookups return null, the dereference throws NullPointerException.
     * sendBadgeToHuawei catches it; sendBadgeBroadcast does not.
     */
    private static String getLauncherClassName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setPackage(context.getPackageName());
        intent.addCategory("android.intent.category.LAUNCHER");
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            resolveInfo = packageManager.resolveActivity(intent, 0);
        }
        return resolveInfo.activityInfo.name;
    }

    static class BadgeUpdateTask extends AsyncBackgroundTask<Void, Void, Void> {
        private final Context context;

        public BadgeUpdateTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // OPPO reads getMessageCount and skips the update when it equals the last value. Other
            // devices read getUnreadCount and update on every run. The raw count is stored before
            // updateBadge clamps it.
            if (AppBadgeManager.isOppoDevice()) {
                int count = PushMessageService.getInstance().getMessageCount();
                if (AppBadgeManager.lastBadgeCount == count) {
                    Logger.logInfo(AppBadgeManager.TAG, "未读系统消息数跟之前一样，无需重复通知，count=" + count);
                } else {
                    AppBadgeManager.lastBadgeCount = count;
                    AppBadgeManager.updateBadge(this.context, count);
                }
            } else {
                AppBadgeManager.updateBadge(this.context, PushMessageService.getInstance().getUnreadCount());
            }
            return null;
        }
    }
}
