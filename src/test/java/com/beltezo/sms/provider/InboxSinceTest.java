package com.beltezo.sms.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beltezo.smsanalyze.model.sms.Sms;
import com.fenritra.base.router.provider.MainProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.AppTestBase;

import static org.junit.Assert.assertEquals;

/** The main module's provider reads the phone's inbox (content://sms/inbox) from a given time on. */
@RunWith(RobolectricTestRunner.class)
public class InboxSinceTest extends AppTestBase {

    /** The phone's SMS store: the inbox as a table that answers queries as the system's does. */
    public static class SmsStore extends ContentProvider {
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("create table inbox (_id integer primary key, address text, body text, date integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(uri.getLastPathSegment(), null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void receive(SmsStore store, String address, String body, long date) {
        ContentValues v = new ContentValues();
        v.put("address", address);
        v.put("body", body);
        v.put("date", date);
        store.insert(Uri.parse("content://sms/inbox"), v);
    }

    @Test
    public void providerListsTheInboxMessagesNewerThanTheTime() {
        SmsStore store = Robolectric.setupContentProvider(SmsStore.class, "sms");
        receive(store, "95588", "您尾号1234卡3月14日支出50.00元。【工商银行】", 1710400000000L);
        receive(store, " 95599 ", "【中国农业银行】您尾号1234的农行账户于03月15日10时22分完成一笔支付宝交易，金额为-128.50。", 1710469320000L);
        receive(store, "95555", "", 1710469330000L);

        MainProvider main = ARouter.getInstance().navigation(MainProvider.class);
        List<Sms> since = main.listSmsByStartTime(RuntimeEnvironment.getApplication(), 1710400000000L);

        assertEquals(1, since.size());
        assertEquals("95599", since.get(0).getSmsPhone());
        assertEquals(1710469320000L, since.get(0).getSmsTime());
        assertEquals(2, since.get(0).getId());
    }

    @Test
    public void aMessageWithoutASenderDoesNotHideTheLaterOnes() {
        SmsStore store = Robolectric.setupContentProvider(SmsStore.class, "sms");
        receive(store, null, "您的验证码是123456", 1710400000001L);
        receive(store, "95588", "您尾号1234卡3月14日支出50.00元。【工商银行】", 1710400000002L);

        MainProvider main = ARouter.getInstance().navigation(MainProvider.class);
        List<Sms> since = main.listSmsByStartTime(RuntimeEnvironment.getApplication(), 1710400000000L);

        assertEquals(1, since.size());
        assertEquals("95588", since.get(0).getSmsPhone());
    }
}
