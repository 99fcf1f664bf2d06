/*
 * Background task that fetches pending push messages and posts notifications for them once loading
 * finishes. Loading happens only when the hide-ad switch check passes; otherwise the result is
 * null and nothing is shown. When at least three loaded messages have sender type 151, one summary
 * notification is built from those messages and opens the type-151 message list. Otherwise every
 * loaded message, filtered or not, gets its own notification. Posted notifications are reported as
 * read (type 5 with skipNotify, else 4), and messages whose type appears in
 * MessageActionHelper.RESULT_CODES trigger an update event.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.beltezo.sms.push.PushClientManager;
import com.beltezo.sms.push.helper.PushMessageHelper;
import com.beltezo.sms.receiver.NotificationDeleteReceiver;
import com.beltezo.sms.service.HandleZenlanixMsgService;
import com.beltezo.sms.service.HandleMergeMsgService;
import com.beltezo.sms.ui.messagecenter.MessageListActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class MessageNotifyTask extends AsyncBackgroundTask {
    private final static String TAG = MessageNotifyTask.class.getSimpleName();

    private Context context;
    /**
     * When true and the push client uses system notify messages, notifications are suppressed, but
     * the red-dot event still fires. It also selects read-report type 5 instead of 4.
     */
    private boolean skipNotify;

    @Override
    protected Object doInBackground(Object[] params) {
        // Runs off the main thread; loading performs network requests and database writes through
        // PushMessageManager.
        return loadMessages();
    }

    @Override
    protected void onPostExecute(Object result) {
        // Unchecked cast of the background result, which may be null.
        onMessagesLoaded((List) result);
    }

    public MessageNotifyTask(Context context, boolean skipNotify) {
        this.context = context;
        this.skipNotify = skipNotify;
    }

    protected List<PushMessageList.PushMessageItem> loadMessages(Void... params) {
        // Returns null when the switch check fails, which onMessagesLoaded treats as nothing to
        // show.
        return CreditReportStorage.isHideAdSwitchOff() ? PushMessageManager.getInstance().getMessages() : null;
    }

    protected void onMessagesLoaded(List<PushMessageList.PushMessageItem> messageList) {
        super.onPostExecute(messageList);
        if (messageList != null && messageList.size() > 0) {
            List<PushMessageList.PushMessageItem> messageGroup = filterMessagesByType(messageList);
            // The threshold counts only type-151 messages. For example, 5 messages with 2 of type
            // 151 go to notifyEach, and all 5 are notified.
            if (messageGroup.size() >= 3) {
                notifyGrouped(messageGroup);
            } else {
                notifyEach(messageList);
            }
        }
    }

    /**
     * 过滤掉不需要通知弹窗的消息
     */
    private List<PushMessageList.PushMessageItem> filterMessagesByType(List<PushMessageList.PushMessageItem> messageList) {
        List<PushMessageList.PushMessageItem> result = new ArrayList<>();
        for (PushMessageList.PushMessageItem item : messageList) {
            if (151 == item.getSenderType()) {
                result.add(item);
            }
        }
        return result;
    }

    private void notifyGrouped(List<PushMessageList.PushMessageItem> messageGroup) {
        // The first filtered message supplies the id, user, intent check, title and time for the
        // whole summary.
        PushMessageList.PushMessageItem messageItem = messageGroup.get(0);
        PushMessage pushMessage = new PushMessage(messageItem.getExtraParams());
        String userName = pushMessage.getUserName();
        long messageId = pushMessage.getMessageId();

        if (skipNotify && PushClientManager.getInstance().isUseSystemNotifyMessage()) {
            Logger.debug("Fetched message, but not need send notification.");
        } else {
            // The navigate intent serves only as a null check here. A null result returns early,
            // which also skips the red-dot check below; the summary's click intent comes from
            // createContentIntent.
            Intent intent = PushMessageHelper.buildNavigateIntent(context, messageItem);
            if (intent == null) {
                return;
            }

            NotificationHelper.NotificationBuilder builder = new NotificationHelper.NotificationBuilder(createContentIntent(),
                    buildSummaryText(messageGroup), buildTitle(messageItem));
            try {
                // 显示时间
                builder.setWhen(DateUtils.parseDate(messageItem.getInformTime()).getTime());
            } catch (Exception e) {
                Logger.debug(e);
            }
            // Uses the message id cast to int as the notification id, so a later notification with
            // the same id replaces this one.
            builder.setId((int) messageId);
            NotificationHelper.notify(builder);

            int reportType = skipNotify ? 5 : 4;
            // Only the first message of the group is reported as read.
            PushMessageManager.getInstance().reportReadAsync(messageId, reportType, userName);
        }

        // 判断是否需要显示首页红点
        int length = MessageActionHelper.RESULT_CODES.length;
        // The event is sent once per matching entry, so duplicate codes in RESULT_CODES would send
        // it more than once.
        for (int i = 0; i < length; i++) {
            if (MessageActionHelper.RESULT_CODES[i] == messageItem.getType()) {
                Logger.debug(TAG, "message is notifyType message,need show main red point.");
                EventBus.send("com.beltezo.updateMessage");
            }
        }
    }

    private PendingIntent createContentIntent() {
        Intent navIntent = MessageListActivity.createIntent(context, 151);
        Intent intent = HandleMergeMsgService.createIntent(context, navIntent);
        // A random request code between 0 and Short.MAX_VALUE - 1 usually gives each summary its
        // own PendingIntent, so FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier
        // one.
        return PendingIntent.getService(context, new SecureRandom().nextInt(Short.MAX_VALUE), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String buildTitle(PushMessageList.PushMessageItem messageItem) {
        // Prefixes the icon name in brackets when present; for example, icon A with content "hi"
        // gives "[A]hi".
        return (messageItem.getIconInfo() != null ? "[" + messageItem.getIconInfo().getIconName() + "]" : "") + messageItem.getContent();
    }

    /**
     * Lists at most two distinct icon names, then the total count. For example, icons A, A, B, C
     * over 4 messages give "A、B等4条消息". The duplicate test is a substring check on the text built
     * so far. With no icons at all, the result is just "等4条消息".
     */
    private String buildSummaryText(List<PushMessageList.PushMessageItem> messageGroup) {
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (PushMessageList.PushMessageItem info : messageGroup) {
            if (info.getIconInfo() == null) {
                continue;
            }
            String channelName = info.getIconInfo().getIconName();
            if (builder.toString().contains(channelName) || count >= 2) {
                continue;
            }
            builder.append(channelName).append("、");
            count++;
        }
        if (builder.length() > 0) {
            // Removes the trailing "、" separator left by the last appended name.
            builder.delete(builder.length() - 1, builder.length());
        }
        builder.append("等").append(messageGroup.size()).append("条消息");
        return builder.toString();
    }

    private void notifyEach(List<PushMessageList.PushMessageItem> messageList) {
        for (PushMessageList.PushMessageItem messageItem : messageList) {
            PushMessage pushMessage = new PushMessage(messageItem.getExtraParams());
            String userName = pushMessage.getUserName();
            long messageId = pushMessage.getMessageId();
            long messageItemId = messageItem.getMsgItemDbId();
            if (skipNotify && PushClientManager.getInstance().isUseSystemNotifyMessage()) {
                Logger.debug("Fetched message, but not need send notification.");
            } else {
                Intent intent = PushMessageHelper.buildNavigateIntent(context, messageItem);
                if (intent == null) {
                    continue;
                }

                // Wraps the navigate intent in a service intent that carries the title, user and
                // both ids, so the service can act before navigating.
                intent = HandleZenlanixMsgService.createIntent(context, messageItem.getTitle(), userName, messageId, messageItemId, intent);
                // This random id goes only into the delete intent's notifyId extra; the
                // notification itself is posted under the message id.
                int id = new SecureRandom().nextInt();
                // The message id is the request code, so different messages get separate
                // PendingIntents. A repeated id updates the click intent's extras and replaces the
                // delete intent.
                PendingIntent pendingIntent = PendingIntent.getService(context, (int) messageId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, (int) messageId, new Intent(context, NotificationDeleteReceiver.class)
                        .setAction(NavigationActions.ACTION_MESSAGE_DELETE)
                        .putExtra("messageId", messageId)
                        .putExtra("notifyId", id)
                        .putExtra("userName", userName), PendingIntent.FLAG_CANCEL_CURRENT);

                String contentTitle = messageItem.getTitle();
                // Used only when title and content are both empty: the icon name is tried first,
                // then a fixed default text.
                if (StringUtils.isAllEmpty(messageItem.getTitle(), messageItem.getContent())) {
                    if (messageItem.getIconInfo() != null) {
                        contentTitle = messageItem.getIconInfo().getIconName();
                    }
                    if (StringUtils.isEmpty(contentTitle)) {
                        contentTitle = "卡牛";
                    }
                }
                NotificationHelper.NotificationBuilder builder = new NotificationHelper.NotificationBuilder(pendingIntent,
                        contentTitle, messageItem.getContent());
                try {
                    // 显示时间
                    builder.setWhen(DateUtils.parseDate(messageItem.getInformTime()).getTime());
                } catch (Exception e) {
                    Logger.debug(e);
                }
                builder.setId((int) messageId).setFullScreenIntent(deletePendingIntent);
                NotificationHelper.notify(builder);
                int reportType = skipNotify ? 5 : 4;
                PushMessageManager.getInstance().reportReadAsync(messageId, reportType, userName);
            }

            // Runs for every message, even when notification was suppressed, but not for messages
            // skipped because their intent was null.
            int length = MessageActionHelper.RESULT_CODES.length;
            for (int i = 0; i < length; i++) {
                if (MessageActionHelper.RESULT_CODES[i] == messageItem.getType()) {
                    Logger.debug(TAG, "message is notifyType message,need show main red point.");
                    EventBus.send("com.beltezo.updateMessage");
                }
            }
        }
    }
}
