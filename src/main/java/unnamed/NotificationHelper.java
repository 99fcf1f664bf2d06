/*
 * Builds and posts system notifications. NotificationBuilder gathers the title, text, intents,
 * icon and id; notify asks it to build a NotificationCompat notification and posts it under the
 * builder's id. The channel is chosen by the withSound flag. Sound or default alerts are added
 * only during working hours, and only when at least 15 seconds have passed since the last alerting
 * build; that time is kept in a static field shared by all builders. Both channel ids are computed
 * when the class loads, so AccountManager's provider must be available by then.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.fenritra.base.application.BaseApplication;

import java.security.SecureRandom;

public class NotificationHelper {

    /**
     * Sound channel notifications.
     */
    public final static String channelId = AccountManager.getBaseProvider().getApplicationId() + ".channelId";

    /**
     * No Sound channel notifications.
     */
    public final static String noSoundChannelId =
            AccountManager.getBaseProvider().getApplicationId() + ".noSoundChannelId";

    /**
     * 上次通知时间
     */
    private static long lastNotifyTime = 0;

    /**
     * 生成并触发系统通知
     * 
     * @param builder
     */
    public static void notify(NotificationBuilder builder) {
        // Both the NotificationManager lookup and build use the builder's own context. When no
        // manager is available, nothing is built or posted.
        Context context = builder.getContext();
        NotificationManager nm = (NotificationManager)context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            Notification n = builder.build(context);
            nm.notify(builder.getId(), n);
        }
    }

    /**
     * 根据标志位设置通知属性
     * 
     * @param builder
     * @param defaults
     */
    @SuppressWarnings("deprecation")
    private static void applyDefaults(NotificationCompat.Builder builder, int defaults) {
        // Compares the whole value, not single bits, so a combined value such as
        // FLAG_NO_CLEAR|FLAG_ONLY_ALERT_ONCE falls to the default branch and auto-cancels. The
        // constructor's FLAG_AUTO_CANCEL also takes the default branch.
        switch (defaults) {
            case Notification.DEFAULT_VIBRATE:
            case Notification.FLAG_NO_CLEAR:
                builder.setOngoing(true);
                break;
            case Notification.FLAG_ONLY_ALERT_ONCE:
                builder.setOnlyAlertOnce(true);
                break;
            default:
                builder.setAutoCancel(true);
                break;
        }
    }

    /**
     * 是否设置声音，震动，灯效 (间隔15s)
     * 
     * @return
     */
    private static boolean shouldNotify() {
        boolean need = false;//默认不提示
        long curTime = System.currentTimeMillis();
        // lastNotifyTime starts at 0, so the first call passes. It changes only when the call
        // returns true: after a pass at 100000 ms, a call at 110000 fails and a call at 115000
        // passes.
        long diff = curTime - lastNotifyTime;
        if (diff >= 15000) {//15*1000
            lastNotifyTime = curTime;
            need = true;
        }
        return need;
    }

    /**
     * 清除通知
     * 
     * @param context
     * @param id
     */
    public static void cancel(Context context, int id) {
        NotificationManager nm = (NotificationManager)context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Unlike notify, this does not check for a null manager.
        nm.cancel(id);
    }

    /**
     * Mutable, chained builder; every setter returns this.
     */
    public static class NotificationBuilder {
        private CharSequence title;
        private CharSequence content;
        private int number;
        private long when;
        private Uri sound;
        private Context context;
        private int id;
        private boolean withSound;
        private int defaultFlags;
        private PendingIntent contentIntent;
        private PendingIntent fullScreenIntent;
        private int iconRes;
        private boolean useDefaults;

        public Context getContext() {
            return context;
        }

        public int getId() {
            return id;
        }

        public NotificationBuilder(PendingIntent contentIntent, CharSequence title,
                CharSequence content) {
            this.context = BaseApplication.getAppContext();
            // A random id makes each new builder post a separate notification unless setId is
            // used; the id may be negative.
            this.id = new SecureRandom().nextInt();
            this.iconRes = getDefaultIcon();
            this.title = StringUtils.nullToEmpty(title);
            this.content = StringUtils.nullToEmpty(content);
            this.contentIntent = contentIntent;
            this.fullScreenIntent = null;
            this.defaultFlags = Notification.FLAG_AUTO_CANCEL;
            this.number = 0;
            this.sound = null;
            this.useDefaults = true;
            this.withSound = true;
        }

        /**
         * The context set here is also the one notify uses to reach NotificationManager.
         */
        public NotificationBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public NotificationBuilder setId(int id) {
            this.id = id;
            return this;
        }

        public NotificationBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public NotificationBuilder setFullScreenIntent(PendingIntent fullScreenIntent) {
            this.fullScreenIntent = fullScreenIntent;
            return this;
        }

        public NotificationBuilder setUseDefaults(boolean useDefaults) {
            this.useDefaults = useDefaults;
            return this;
        }

        /**
         * 0, the field default, means the current time is used at build.
         */
        public NotificationBuilder setWhen(long when) {
            this.when = when;
            return this;
        }

        private int getDefaultIcon() {
            return BaseModuleResourceIds.DrawableRes.loan_push_icon;
        }

        @SuppressWarnings("deprecation")
        public Notification build(Context context) {
            //build with deffrent channelId
            NotificationCompat.Builder builder = null;
            // withSound only chooses the channel here; it also gates the sound settings further
            // down.
            if (withSound) {
                builder = new NotificationCompat.Builder(context, channelId);
            } else {
                builder = new NotificationCompat.Builder(context, noSoundChannelId);
            }

            applyDefaults(builder, defaultFlags);

            // A non-default icon is shown only as the large icon. The small icon stays the
            // default, and iconRes is reset, so a second build of the same builder shows no large
            // icon.
            if (iconRes != getDefaultIcon()) {
                Bitmap bm = BitmapFactory.decodeResource(context.getResources(), iconRes);
                builder.setLargeIcon(bm);
                iconRes = getDefaultIcon();
            }
            builder.setSmallIcon(iconRes)
                    .setColor(Color.parseColor("#f95c06"))
                    .setTicker(title)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setNumber(number)
                    .setWhen(when > 0 ? when : System.currentTimeMillis())
                    .setStyle(new NotificationCompat.BigTextStyle(builder).bigText(content))
                    .setPriority(Notification.PRIORITY_MAX);

            if (contentIntent != null) {
                builder.setContentIntent(contentIntent);
            }

            if (fullScreenIntent != null)
                builder.setDeleteIntent(fullScreenIntent);

            // Outside working hours the alert block is skipped, and shouldNotify is not called, so
            // the 15-second window is not used up.
            if (WorkingHoursUtils.isWorkingHours()) {
                // shouldNotify runs before withSound is checked, so a silent build still restarts
                // the 15-second window.
                if (shouldNotify() && withSound) {
                    // An explicit sound takes priority over DEFAULT_ALL. With no sound and
                    // useDefaults false, no sound or defaults are set.
                    if (sound != null) {
                        builder.setSound(sound);
                    } else if (useDefaults) {
                        builder.setDefaults(Notification.DEFAULT_ALL);
                    }
                }
            }

            return builder.build();
        }
    }
}
