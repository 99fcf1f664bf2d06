/*
 * Accepts a parsed SMS transaction only when it has a card number and a non-zero transaction id.
 * It then deletes the SMS record and the push message and refreshes the app badge, and
 * recordTransaction returns whether it went ahead.
 */
package unnamed;

import android.text.TextUtils;

import com.beltezo.core.application.ApplicationContext;
import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

public final class TransactionRecorder {

    /**
     * A null smsAnalyzeResult throws NullPointerException at the first check.
     */
    public static boolean recordTransaction(SmsAnalyzeResult smsAnalyzeResult, long smsRecordId, long messageId, boolean needPushMsg) {
        if (TextUtils.isEmpty(smsAnalyzeResult.getCardNum())) {
            return false;
        }
        long transId = smsAnalyzeResult.getTransId();
        // A zero id is rejected just like a missing card number, and nothing is deleted.
        if (transId == 0) {
            return false;
        }
        recordTransactionId(transId);
        refreshStatistics(smsRecordId, messageId, needPushMsg);
        return true;
    }

    private static void recordTransactionId(long transId) {
    }

    /**
     * 处理短信记录与推送消息后刷新应用角标
     */
    public static void refreshStatistics(long smsRecordId, long messageId, boolean needPushMsg) {
        // needPushMsg is passed to both deletions, and the badge refresh runs last, after both of
        // them.
        SmsRecordManager.getInstance().deleteSms(smsRecordId, needPushMsg);
        PushMessageService.getInstance().deleteMessage(messageId, needPushMsg);
        AppBadgeManager.refreshBadge(ApplicationContext.context);
    }
}
