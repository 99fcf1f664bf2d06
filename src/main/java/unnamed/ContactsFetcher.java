package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the user's contacts and call logs and uploads them to the risk server for a loan page
 * (fenritra://api/fetchContacts?type=&refetch=&callBack=). Once the user's data reached the server
 * the page hears "data exists" unless it asks to fetch again (refetch "1"). The reading and the
 * upload run off the main thread; the callback hears the outcome on the main thread.
 */
public class ContactsFetcher {

    private static final String TAG = "ContactsFetcher";

    static final String CONTACTS_URL = ServerBaseUrls.riskInterUrl + "loan/contacts";
    static final String CALL_LOGS_URL = ServerBaseUrls.riskInterUrl + "loan/callLogs";
    private static final int MAX_CALL_LOGS = 500;
    private static final String PREFS = "contacts_fetcher";

    private static final ContactsFetcher INSTANCE = new ContactsFetcher();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ContactsFetcher getInstance() {
        return INSTANCE;
    }

    /** How a fetch ended; one method is called, on the main thread. */
    public interface ContactsFetchCallback {
        /** refetch was missing. */
        void onInvalidParam();

        /** The contacts or call-log permission is not granted. */
        void onUnauthorized();

        void onNotLoggedIn();

        /** The user's data reached the server before and no refetch was asked. */
        void onDataExists();

        /** Contacts and call logs were uploaded. */
        void onFetchSuccess();

        /** Reading or uploading failed. */
        void onFetchFailed();

        /** No contacts but call logs (uploaded). */
        void onCallLogEmpty();

        /** Neither contacts nor call logs. */
        void onCallLogAndContactsEmpty();

        /** Contacts (uploaded) but no call logs. */
        void onCallLogNormal();
    }

    /** The page's answer: {"code", "msg"}. */
    public String buildResult(String code, String msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("msg", msg);
        } catch (JSONException e) {
            Logger.error(TAG, e);
        }
        return result.toString();
    }

    /**
     * @param type    what the page fetches for (sent to the server with the data)
     * @param refetch "1" to upload again though the server has the user's data, "0" not
     */
    public void fetchContacts(final String type, String refetch, Context context, final ContactsFetchCallback callback) {
        if (StringUtils.isEmpty(refetch)) {
            callback.onInvalidParam();
            return;
        }
        final String userId = AppPreferences.getCurrentUserId();
        if (StringUtils.isEmpty(userId)) {
            callback.onNotLoggedIn();
            return;
        }
        final Context appContext = context.getApplicationContext();
        if (!hasPermissions(appContext)) {
            callback.onUnauthorized();
            return;
        }
        final SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!"1".equals(refetch) && prefs.getBoolean(userId, false)) {
            callback.onDataExists();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int outcome = fetchAndUpload(appContext, type);
                if (outcome == OUTCOME_SUCCESS || outcome == OUTCOME_NO_CALL_LOGS || outcome == OUTCOME_NO_CONTACTS) {
                    prefs.edit().putBoolean(userId, true).apply();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        switch (outcome) {
                            case OUTCOME_SUCCESS:
                                callback.onFetchSuccess();
                                break;
                            case OUTCOME_NO_CALL_LOGS:
                                callback.onCallLogNormal();
                                break;
                            case OUTCOME_NO_CONTACTS:
                                callback.onCallLogEmpty();
                                break;
                            case OUTCOME_NOTHING:
                                callback.onCallLogAndContactsEmpty();
                                break;
                            default:
                                callback.onFetchFailed();
                                break;
                        }
                    }
                });
            }
        }, TAG).start();
    }

    public static final int OUTCOME_SUCCESS = 0;
    public static final int OUTCOME_FAILED = 1;
    public static final int OUTCOME_NO_CALL_LOGS = 2;
    public static final int OUTCOME_NO_CONTACTS = 3;
    public static final int OUTCOME_NOTHING = 4;

    /**
     * Reads and uploads the contacts and call logs there are, for type (a product); blocks.
     *
     * @return one of the OUTCOME_ values; OUTCOME_FAILED also without the permissions
     */
    public static int fetchContactsFor(Context context, String type) {
        return hasPermissions(context) ? fetchAndUpload(context.getApplicationContext(), type) : OUTCOME_FAILED;
    }

    /** Reads and uploads the contacts and call logs there are; blocks. */
    static int fetchAndUpload(Context context, String type) {
        JSONArray contacts;
        JSONArray calls;
        try {
            contacts = readContacts(context);
            calls = readCallLogs(context);
        } catch (RuntimeException e) {
            Logger.error(TAG, e);
            return OUTCOME_FAILED;
        }
        if (contacts.length() == 0 && calls.length() == 0) {
            return OUTCOME_NOTHING;
        }
        if (contacts.length() > 0 && !upload(CONTACTS_URL, type, contacts.toString())) {
            return OUTCOME_FAILED;
        }
        if (calls.length() > 0 && !upload(CALL_LOGS_URL, type, calls.toString())) {
            return OUTCOME_FAILED;
        }
        if (contacts.length() == 0) {
            return OUTCOME_NO_CONTACTS;
        }
        return calls.length() == 0 ? OUTCOME_NO_CALL_LOGS : OUTCOME_SUCCESS;
    }

    static boolean hasPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
    }

    /** The user's contacts: [{name, phone}]. */
    static JSONArray readContacts(Context context) {
        JSONArray contacts = new JSONArray();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        try {
            while (cursor != null && cursor.moveToNext()) {
                JSONObject contact = new JSONObject();
                contact.put("name", StringUtils.nullToEmpty(cursor.getString(0)));
                contact.put("phone", StringUtils.nullToEmpty(cursor.getString(1)));
                contacts.put(contact);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }

    /** The user's latest call logs, newest first: [{phone, type, date, duration}]. */
    static JSONArray readCallLogs(Context context) {
        JSONArray calls = new JSONArray();
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION},
                null, null, CallLog.Calls.DATE + " DESC");
        try {
            while (cursor != null && cursor.moveToNext() && calls.length() < MAX_CALL_LOGS) {
                JSONObject call = new JSONObject();
                call.put("phone", StringUtils.nullToEmpty(cursor.getString(0)));
                call.put("type", cursor.getInt(1));
                call.put("date", cursor.getLong(2));
                call.put("duration", cursor.getLong(3));
                calls.put(call);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return calls;
    }

    /** Posts data for the user to the risk server; true when it answered retCode 0. */
    static boolean upload(String url, String type, String data) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", StringUtils.nullToEmpty(AppPreferences.getCurrentUserId()));
        params.put("udid", StringUtils.nullToEmpty(DeviceInfo.getUuid()));
        params.put("type", StringUtils.nullToEmpty(type));
        params.put("data", data);
        try {
            String body = HttpClient.getInstance().postRequest(url, params, new HashMap<String, String>());
            return new JSONObject(body).optInt("retCode", -1) == 0;
        } catch (Exception e) {
            Logger.error(TAG, e);
            return false;
        }
    }
}
