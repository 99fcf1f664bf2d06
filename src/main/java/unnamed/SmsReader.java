/*
 * Reads text messages from the device's SMS inbox through the content provider and opens the
 * messaging app to compose a new message. querySmsSince runs the query, readSmsList walks the
 * cursor, and readSms turns each row into an Sms. closeCursor ensures the cursor is closed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltezo.smsanalyze.model.sms.Sms;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信助手
 */
public class SmsReader {
    private static final String TAG = "SmsHelper";

    /**
     * These columns match the names read in readSms. Removing one would make that row fail.
     */
    private static final String[] SMS_COLUMNS = new String[]{"_id", "address", "body", "date"};
    private static final String[] SMS_BRIEF_COLUMNS = new String[]{"_id", "address"};

    public static final Uri INBOX_URI = Uri.parse("content://sms/inbox");
    public static final Uri SMS_URI = Uri.parse("content://sms");

    /**
     * 关闭Cursor
     */
    private static void closeCursor(Cursor cursor) {
        // Safe to call twice. Both readSmsList and querySmsSince close the same cursor.
        if (cursor == null || cursor.isClosed()) {
            return;
        }

        try {
            cursor.close();
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * 在某个时间点之后新的短信
     *
     * @param context    Context
     * @param smsTimeMin 短信最小时间（最旧的时间）
     * @return List<Sms>
     */
    public static List<Sms> querySmsSince(Context context, long smsTimeMin) {
        List<Sms> smsList = new ArrayList<Sms>();
        Cursor cursor = null;
        // Keeps only messages strictly newer than the given time. For example, 1000 gives "date >
        // 1000".
        String selection = String.format("%s > %s", "date", smsTimeMin);
        try {
            // Results come from the inbox only, ordered by _id. Any failure returns an empty list
            // instead of throwing.
            cursor = context.getContentResolver().query(INBOX_URI, SMS_COLUMNS, selection, null, "_id");
            smsList = readSmsList(cursor);
        } catch (Exception e) {
            Logger.error(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return smsList;
    }

    /**
     * Cursor读取短信
     *
     * @param cursor 结果游标
     * @return Sms
     */
    private static Sms readSms(Cursor cursor) {
        Sms sms = null;

        String smsId = cursor.getString(cursor.getColumnIndex("_id"));
        String smsPhone = cursor.getString(cursor.getColumnIndex("address"));
        smsPhone = smsPhone == null ? null : smsPhone.trim();
        String smsBody = cursor.getString(cursor.getColumnIndex("body"));
        String smsTime = cursor.getString(cursor.getColumnIndex("date"));

        // A row with any field null or empty is skipped by returning null. The address is trimmed
        // before this check.
        if (TextUtils.isEmpty(smsId) || TextUtils.isEmpty(smsPhone) || TextUtils.isEmpty(smsBody)
                || TextUtils.isEmpty(smsTime)) {
            return sms;
        }

        sms = new Sms();
        // A non-numeric id or date throws here. readSmsList catches it and stops, returning the
        // messages read so far.
        sms.setId(Long.parseLong(smsId));
        sms.setSmsPhone(smsPhone);
        sms.setSmsBody(smsBody);
        sms.setSmsOriginalBody(smsBody);
        sms.setSmsTime(Long.parseLong(smsTime));
        return sms;
    }

    /**
     * 读取短信
     *
     * @param cursor 结果游标
     * @return List<Sms>
     */
    private static List<Sms> readSmsList(Cursor cursor) {
        List<Sms> smsList = new ArrayList<Sms>();
        if (cursor == null) {
            return smsList;
        }
        try {
            // moveToNext starts before the first row, so every row is visited once.
            while (cursor.moveToNext()) {
                Sms sms = readSms(cursor);
                if (sms != null) {
                    smsList.add(sms);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        } finally {
            closeCursor(cursor);
        }
        return smsList;
    }

    /**
     * 发送短信
     */
    public static void sendSms(Context context, String smsPhone, String smsBody) {
        // This opens a composer with the number and body filled in. It does not send the message
        // itself.
        Uri uri = Uri.parse("smsto:" + smsPhone);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.putExtra("sms_body", smsBody);
        context.startActivity(intent);
    }
}
