/*
 * Static helpers that turn a push notification payload into a stored message and a navigation
 * Intent. onNotificationMessageClicked drives the whole path. parseToPushMessage builds a
 * PushMessageItem from JSON, addMessageToDb saves it and refreshes the badge, and
 * setMessageHasRead marks it read. buildNavigateIntent then picks the target screen, and
 * navigateByMessageIntent reports the click and the read before starting the Intent, either
 * directly or behind the password guard. The result goes back through NavigateCallback, so the
 * caller can fall back when no Intent could be built.
 */
package com.beltezo.sms.push.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltezo.core.application.ApplicationContext;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppBadgeManager;
import unnamed.ConfigSwitch;
import unnamed.LoanHomeNavigator;
import unnamed.LockNavigationHelper;
import unnamed.Logger;
import unnamed.MessageActionHelper;
import unnamed.PushMessage;
import unnamed.PushMessageList.PushMessageItem;
import unnamed.PushMessageManager;
import unnamed.PushMessageRecord;
import unnamed.PushMessageService;
import unnamed.RegexUtils;
import unnamed.StringUtils;

public class PushMessageHelper {

    private PushMessageHelper() {}

    /**
     * Synchronized on the class, so saves and badge refreshes run one at a time. Null items, and
     * items whose extra params contain FetchCardDiscountMessage, are not saved and return false.
     * The badge is refreshed only after a save.
     */
    public static synchronized boolean addMessageToDb(PushMessageItem messageItem) {
        boolean result = false;
        if (messageItem != null && !StringUtils.contains(messageItem.getExtraParams(), "FetchCardDiscountMessage")) {
            result = PushMessageService.getInstance().savePushMessage(messageItem, true);
            AppBadgeManager.refreshBadge(ApplicationContext.instance);
        }

        return result;
    }

    /**
     * Returns null when context or item is null, and when an activity message has no pending
     * intent. Any Intent it does return carries FLAG_ACTIVITY_NEW_TASK, so it can be started from
     * a non-Activity context.
     */
    public static Intent buildNavigateIntent(Context context, PushMessageItem messageItem) {
        Intent intent = null;

        if (context != null && messageItem != null) {
            PushMessage pushMessage = new PushMessage(messageItem.getExtraParams());
            String customArgs = pushMessage.getCustomArgs();
            long messageId = pushMessage.getMessageId();
            long msgItemId = messageItem.getMsgItemDbId();

            if (customArgs.contains("FetchCardDiscountMessage")) {
                // The feature is the text after the last '='. With no '=', lastIndexOf returns -1
                // and the substring starts at 0, so the feature is the whole string. Example: args
                // ending in "key=1234-56-78" give "1234-56-78".
                int startIndex = customArgs.lastIndexOf('=');
                int endIndex = customArgs.length();
                String feature = customArgs.substring(startIndex + 1, endIndex);
                // Only a value shaped like four digits, two digits, two digits deletes the
                // messages stored under that key. Any other value still leads to the loan home
                // screen.
                if (!StringUtils.isEmpty(feature) && RegexUtils.matchesPattern(feature, "[0-9]{4}-[0-9]{2}-[0-9]{2}")) {
                    ConfigSwitch.getInstance().deleteMessagesByKey(feature);
                }
                messageItem.setMsgItemDbId(messageId);
                intent = LoanHomeNavigator.getInstance().getLoanHomeIntent(context);
            } else {
                // notify type 4: activity message
                if (messageItem.getNotifyType() == 4) {
                    if (LockNavigationHelper.hasPendingIntent(messageItem.getExtraParams())) {
                        // The record is fetched by the item's database id, which was read before
                        // any change to the item.
                        PushMessageRecord messageRecord = PushMessageService.getInstance().getMessage(msgItemId);
                        intent = MessageActionHelper.createMessageIntent(context, messageRecord);
                    } else {
                        Logger.warn("Not support activity navigate!!!!");
                    }

                } else {
                    // The record's iconName JSON field becomes the channel, and the item's URL
                    // becomes the content URL. If extraParams is not JSON or has no iconName, the
                    // exception is printed and the Intent is built from the record without either
                    // field set.
                    PushMessageRecord messageRecord = PushMessageService.getInstance().getMessage(msgItemId);
                    String extraParams = messageRecord.getExtraParams();
                    try {
                        JSONObject jsonObject = new JSONObject(extraParams);
                        String channel = jsonObject.getString("iconName");
                        messageRecord.setChannel(channel);
                        messageRecord.setContentUrl(messageItem.getUrl());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    intent = MessageActionHelper.createMessageIntent(context, messageRecord);
                }
            }

            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }

        return intent;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP replaces all earlier flags, including the NEW_TASK flag set by
     * buildNavigateIntent. NEW_TASK is added back only when the Intent is started directly from a
     * non-Activity context.
     */
    public static void navigateByMessageIntent(Context context, Intent intent, boolean activityStartFlag, long messageId, String userName) {
        if (context != null && intent != null) {
            Logger.debug("App opened: " + activityStartFlag);
            // report flags: 3 = clicked, 1 = read
            PushMessageManager.getInstance().reportReadAsync(messageId, 3, userName);
            PushMessageManager.getInstance().reportReadAsync(messageId, 1, userName);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The caller passes true when the app already has open activities. Otherwise the
            // Intent goes through the password guard.
            if (activityStartFlag) {
                if (!(context instanceof Activity)) {
                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                LockNavigationHelper.navigateWithPasswordGuard(context, intent);
            }
        }
    }

    /**
     * Only logs when the context, content or callback is missing. The message is saved and marked
     * read before the Intent is built. A payload that fails to parse gives a null item, so
     * buildNavigateIntent returns null and onNavFail runs. Any exception also ends in onNavFail.
     */
    public static void onNotificationMessageClicked(Context context, boolean isAppStarted, String content,
                                                    NavigateCallback callback) {
        if (context != null && !TextUtils.isEmpty(content) && callback != null) {
            try {
                PushMessageItem messageItem = parseToPushMessage(content);

                if (messageItem != null) {
                    PushMessageHelper.addMessageToDb(messageItem);
                    PushMessageHelper.setMessageHasRead(context, messageItem);
                    Logger.debug("onNotificationMessageClicked#addMessageToDb, after message: " +
                            messageItem.toString());
                }

                Intent intent = PushMessageHelper.buildNavigateIntent(context, messageItem);
                if (intent != null) {
                    // The message id and user name for the reports are read again from the item's
                    // extra params.
                    PushMessage pushMessage = new PushMessage(messageItem.getExtraParams());
                    PushMessageHelper.navigateByMessageIntent(context, intent, isAppStarted, pushMessage.getMessageId(), pushMessage.getUserName());
                    callback.onNavSuccess();
                } else {
                    callback.onNavFail(context);
                }
            } catch (Exception ex) {
                Logger.error(ex);
                callback.onNavFail(context);
            }
        } else {
            Logger.warn("onNotificationMessageClicked null");
        }
    }

    /**
     * Returns null, after logging, when the content is not valid JSON or the item constructor
     * rejects it.
     */
    public static PushMessageItem parseToPushMessage(String content) {
        PushMessageItem item = null;

        try {
            Logger.debug("parse content: " + content);
            JSONObject messageJson = new JSONObject(content);
            item = new PushMessageItem(messageJson);
        } catch (JSONException e) {
            item = null;
            Logger.error(e);
        }

        return item;
    }


    private static void setMessageHasRead(Context context, PushMessageItem messageItem) {
        if (context != null && messageItem != null) {
            PushMessageHelper.setMessageHasRead(context, messageItem.getMsgItemDbId());
        }
    }

    /**
     * The badge is refreshed after the mark, so it counts the message as read.
     */
    public static void setMessageHasRead(Context context, long msdId) {
        PushMessageService.getInstance().markAsRead(msdId, false);

        AppBadgeManager.refreshBadge(context);
    }

    /**
     * Tells the caller whether navigation started. onNavFail receives the context so the receiver
     * can open a fallback screen.
     */
    public interface NavigateCallback {
        void onNavSuccess();

        void onNavFail(Context context);
    }
}
