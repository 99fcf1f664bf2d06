/*
 * Collects one timed status entry per step key and uploads them together in one report. recordStep
 * keeps at most one JSON entry per key, holding step, status, message, the key's first-seen start
 * time and the time elapsed since then. reportAndClear sends every entry whose status is not
 * STATUS_NONE, together with the user fields set by setUserInfo or setLoginName, from an
 * AsyncTask. Keys are dropped only after a successful upload, and only if their entry is still the
 * one that was sent.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportLogger {


    private static String TAG = "EbankReportLogService";
    /**
     * Maps each step key to a list that recordStep keeps at zero or one entry. ReportLogTask
     * removes keys from it after an upload.
     */
    private static SparseArray<ArrayList<JSONObject>> logs = new SparseArray<>();
    private static ReportLogger INSTANCE = new ReportLogger();


    /**
     * Only STATUS_NONE has meaning inside this class. It marks an entry that recordStep may still
     * replace and that the report leaves out.
     */
    public static int STATUS_START = 100;
    public static int STATUS_PROCESSING = 200;
    public static int STATUS_END = 300;
    public static int STATUS_NONE = -1;
    
    /**
     * Error codes are 2 * ERROR_BASE + n, for example ERROR_PARSE = 20000 + 2 = 20002. Warnings
     * are WARN_BASE + n with WARN_BASE = 30000, so WARN_SLOW = 30002.
     */
    public static int ERROR_BASE = 10000;
    public static int ERROR_NETWORK = ERROR_BASE * 2 + 0000;
    public static int ERROR_TIMEOUT = ERROR_BASE * 2 + 1;
    public static int ERROR_PARSE = ERROR_BASE * 2 + 2;
    public static int ERROR_IO = ERROR_BASE * 2 + 3;
    public static int ERROR_AUTH = ERROR_BASE * 2 + 4;
    public static int ERROR_SERVER = ERROR_BASE * 2 + 5;
    public static int ERROR_UNKNOWN = ERROR_BASE * 2 + 6;
    public static int ERROR_CANCELLED = ERROR_BASE * 2 + 7;
    public static int ERROR_DATA = ERROR_BASE * 2 + 8;
    public static int ERROR_LIMIT = ERROR_BASE * 2 + 9;
    public static int ERROR_OTHER = ERROR_BASE * 2 + 99;

    public static int WARN_BASE = ERROR_BASE * 3;
    public static int WARN_NETWORK = WARN_BASE + 1;
    public static int WARN_SLOW = WARN_BASE + 2;
    public static int WARN_RETRY = WARN_BASE + 3;
    public static int WARN_PARTIAL = WARN_BASE + 4;
    public static int WARN_DEGRADED = WARN_BASE + 5;
    public static int WARN_OTHER = WARN_BASE + 99;
    private String sessionId;
    private String loginName;

    /**
     * Records when each key was first seen, so costTime grows from that moment until a successful
     * report removes the key.
     */
    private SparseArray<Long> startTimes = new SparseArray<>();

    private ReportLogger() {
    }


    public static ReportLogger getInstance() {
        return INSTANCE;
    }


    public void setUserInfo(String sessionId, String loginName) {
        this.sessionId = sessionId;
        this.loginName = loginName;
    }


    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }


    /**
     * Stores the new entry only if the key has no entry or its entry has STATUS_NONE. Once a key
     * holds any other status, later calls for it are dropped until a report removes it. Example:
     * first recorded at t=1000 with STATUS_START and again at t=1500 with STATUS_END, the key
     * keeps the first entry with costTime 0. Had the first call used STATUS_NONE, the second would
     * replace it with startTime 1000 and costTime 500.
     */
    public void recordStep(int key, int status, String message) {
        ArrayList<JSONObject> list = logs.get(key);
        if (list == null) {
            Logger.debug(TAG, "no key gen startTime, key=" + key);
            startTimes.put(key, System.currentTimeMillis());
            list = new ArrayList<>();
        }

        // The fallback covers a key that has a list but no start time, which yields costTime 0.
        long startTime = (startTimes.get(key) == null) ? System.currentTimeMillis() : startTimes.get(key);
        long curTime = System.currentTimeMillis();

        
        JSONObject json = new JSONObject();
        try {
            json.put("step", key);
            json.put("status", status);
            json.put("statusMsg", message);
            json.put("startTime", startTime);
            json.put("costTime", curTime - startTime);

            boolean isAdd = true;
            for (JSONObject j : list) {
                if (j.getInt("step") == key) {
                    if (j.getInt("status") != STATUS_NONE) {
                        isAdd = false;
                        break;
                    }
                }
            }

            if (isAdd) {
                list.clear();
                list.add(json);
                Logger.debug(TAG, "json put=" + json.toString());
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
        // This runs even after a JSONException, so a new key still gets its list and start time
        // stored.
        logs.put(key, list);    // 增加已经存在的也覆盖
    }


    public void reportAndClear() {
        Logger.debug(TAG, "report and clear local log");
        JSONArray jsonArray = new JSONArray();

        // Snapshots the current entry object for each key. STATUS_NONE entries go into this
        // snapshot but not into the upload, so a successful report removes them too.
        SparseArray<JSONObject> reported = new SparseArray<>();
        for (int index = 0; index != logs.size(); index++) {
            int key = logs.keyAt(index);
            ArrayList<JSONObject> list = logs.get(key);
            if (list == null)
                continue;
            for (JSONObject json : list) {
                reported.put(key, json);
                if (json.optInt("status", STATUS_NONE) != STATUS_NONE) {
                    jsonArray.put(json);
                }
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("sessionId", sessionId);
        map.put("loginName", loginName);
        map.put("bankCode", "ALIPAY");
        map.put("entry", "1");
        map.put("productName", "android-walletapp");
        map.put("productVersion", "7.6.6");
        map.put("logs", jsonArray.toString());
        Logger.debug(TAG, map.toString());
        // The upload runs asynchronously. The local logs and start times it covered are cleared
        // only after it reports success, so a failed upload keeps them.
        ReportLogTask task = new ReportLogTask();
        task.reported = reported;
        task.execute(map);
    }


    /**
     * The post runs in doInBackground. onPostExecute applies the result on the main thread, where
     * the shared logs are changed.
     */
    class ReportLogTask extends AsyncTask<Map<String, String>, Void, Boolean> {
        SparseArray<JSONObject> reported;

        @Override
        protected Boolean doInBackground(Map<String, String>... params) {
            return sendReport(params);
        }


        @Override
        protected void onPostExecute(Boolean isReportSuccess) {
            handleResult(isReportSuccess);
        }


        /**
         * Only the first map given to execute is posted. The boolean from postJsonSuccess decides
         * whether anything is cleared.
         */
        protected Boolean sendReport(Map<String, String>... params) {
            Map<String, String> postParams = params[0];
            return ClientSpider.getInstance().postJsonSuccess(ApiUrls.REPORT_LOG_URL, postParams);
        }


        protected void handleResult(Boolean isReportSuccess) {
            if (isReportSuccess) {
            	Logger.debug(TAG, String.valueOf(isReportSuccess));
                for (int i = 0; i < reported.size(); i++) {
                    int key = reported.keyAt(i);
                    ArrayList<JSONObject> list = logs.get(key);
                    // This compares identity: a key is removed only while its list still holds
                    // exactly the snapshotted object, so an entry that recordStep replaced during
                    // the upload stays for the next report.
                    if (list != null && list.size() == 1 && list.get(0) == reported.valueAt(i)) {
                        startTimes.remove(key);
                        logs.remove(key);
                    }
                }
            }
        }
    }
}
