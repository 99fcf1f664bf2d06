/*
 * Opens a push message when it is tapped. createMessageIntent picks a web page for messages with a
 * content URL, or a detail screen otherwise. handleMessageClick starts that screen, then updates
 * the read state, the app badge and click reporting.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltezo.core.application.ApplicationContext;
import com.beltezo.sms.ui.messagecenter.MessageDetailActivity;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

public class MessageActionHelper {
    public static final int[] RESULT_CODES = new int[]{150, 151, 152};

    public static void handleMessageClick(Context context, PushMessageRecord message, boolean fromCache) {
        // A null message is ignored. The screen opens before any read handling, and only unread
        // messages (read == 0) are marked read, refresh the badge and may be reported.
        if (message != null) {
            Intent intent = createMessageIntent(context, message);
            context.startActivity(intent);
            //若为未读，标记已读并刷新角标
            if (message.getRead() == 0) {
                PushMessageService.getInstance().markAsRead(message.getId(), fromCache);
                AppBadgeManager.refreshBadge(ApplicationContext.context);
                //待办提醒消息不上报点击
                if (!message.getContent().equals("\u60a8\u6709\u4e00\u4e2a\u8fd8\u6b3e\u63d0\u9192\u4e86")
                        && !message.getContent().equals("\u60a8\u6709\u4e00\u4e2a\u51fa\u8d26\u63d0\u9192\u4e86")) {
                    PushMessageManager.getInstance().reportReadFromMessage(message, 1);
                }
            }
        }
    }

    public static Intent createMessageIntent(Context context, PushMessageRecord message) {
        String url = message.getContentUrl();
        Intent intent;
        // An empty or null URL falls back to the detail screen, built from the message content and
        // channel.
        if (!TextUtils.isEmpty(url)) {
            intent = ApplyCardAndLoanWebBrowserActivity.getNavigateIntent(context, url);
        } else {
            intent = MessageDetailActivity.createIntent(context, message.getContent(), message.getChannel());
        }
        return intent;
    }
}
