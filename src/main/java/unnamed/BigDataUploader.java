/*
 * Stores analytics events locally and uploads them in batches to the logCollect events URL. Each
 * addEvent call starts a thread running InsertEventTask. That task looks up the DAO for the
 * event's class, inserts the event, and starts an UploadTask only when the insert succeeds and
 * shouldUpload agrees. UploadTask calls uploadBatch repeatedly while shouldUpload holds and each
 * batch succeeds. All tasks share the static eventDao queue and the last-upload time kept in
 * preferences.
 */
package unnamed;

import com.fenritra.cardniuborrowbase.config.CbURLConfig;
import com.fenritra.cardniuborrowbase.preference.CbPreferencesUtils;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.util.HashMap;
import java.util.Map;
import okhttp3.Response;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

public class BigDataUploader extends BigDataConfig {
    private final static String TAG = "CbCount";
    /**
     * Built once when the class loads, from the configured base URL plus the logCollect/events
     * path.
     */
    private final static String uploadUrl = CbURLConfig.BIG_DATA_URL + "logCollect/events";
    /**
     * Shared by every insert and upload task; the static block below registers the DAOs it reads
     * from.
     */
    private final static EventQueue eventDao = new EventQueue();
    /**
     * Used in shouldUpload as a count: more than 20 stored events permits a non-wifi-only upload.
     */
    private final static int WIFI_TIMING_INTERVAL = 20;
    /**
     * 1000*60*60*24 = 86,400,000 ms (one day), which fits in int before widening to long.
     */
    private final static long TIMING_INTERVAL = 1000 * 60 * 60 * 24;
    /**
     * In wifi-only mode, uploads proceed without wifi only while fewer than 100 events are stored.
     */
    private final static int WIFI_TIMING_SIZE = 100;

    static {
        // Runs once at class load, adding every DAO the count parameters' provider has registered
        // at that moment.
        eventDao.addDaos(CountParamFactory.createCountParam().eventDaoProvider.getRegisterEventDao());
    }

    public static void addEvent(DataEvent event) {
        // Null or illegal events are dropped without any log; otherwise each event gets its own
        // thread.
        if (event != null && event.isLegal()) {
            new Thread(new InsertEventTask(event, false)).start();
        }
    }

    public static void addEventWifiOnly(DataEvent event) {
        if (event != null && event.isLegal()) {
            new Thread(new InsertEventTask(event, true)).start();
        }
    }

    public static void uploadEvents(boolean wifiOnly) {
        // No thread starts without a network; the task re-checks the conditions itself through
        // shouldUpload.
        if (NetworkUtils.isNetworkAvailable()) {
            new Thread(new UploadTask(wifiOnly)).start();
        }
    }

    static class InsertEventTask extends UploadTaskBase {
        private DataEvent event;
        private boolean wifiOnly;

        public InsertEventTask(final DataEvent event, final boolean wifiOnly) {
            this.event = event;
            this.wifiOnly = wifiOnly;
        }

        @Override
        public void run() {
            try {
                // If no DAO is found or it is not legal, the event is discarded without retry.
                if (event != null && event.isLegal()) {
                    EventDao dao = CountParamFactory.createCountParam().eventDaoProvider.getEventDao(event.getClass());
                    if (dao != null && dao.isLegal()) {
                        CbDebugUtil.infoToSDCard(TAG, "Add event: " + event.toJSON().toString());
                        // && short-circuits, so shouldUpload is evaluated only after a successful
                        // insert.
                        if (dao.insertData(event) && shouldUpload(wifiOnly)) {
                            new Thread(new UploadTask(wifiOnly)).start();
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure is logged and swallowed, ending the thread quietly.
                CbDebugUtil.exception(TAG, e);
            }
        }
    }

    static class UploadTask extends UploadTaskBase {
        private boolean wifiOnly;

        public UploadTask(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
        }

        @Override
        public void run() {
            try {
                // The empty body is intended: the loop keeps sending batches until shouldUpload is
                // false or a batch fails or is empty.
                while (shouldUpload(wifiOnly) && uploadBatch()) {
                }
            } catch (Exception e) {
                CbDebugUtil.exception(TAG, e);
            }
        }

        /**
         * 上传一批日志，最多尝试两次。
         *
         * @return 上传成功且已清除已上传数据时返回true
         */
        private boolean uploadBatch() {
            // A null request, or one without data, ends the upload loop.
            UploadRequest uploadRequest = UploadRequestFactory.createRequest(CountParamFactory.createCountParam(), uploadUrl, eventDao);
            if (uploadRequest == null || !uploadRequest.hasData()) {
                return false;
            }
            int tryAgain = 2;
            // Post-decrement gives exactly two attempts: 2>0, then 1>0, then 0 stops. A non-200
            // status or an exception moves to the next attempt.
            while (tryAgain-- > 0) {
                Response response = null;
                try {
                    MediaType mediaType = MediaType.parse("application/octet-stream");
                    RequestBody requestBody = RequestBody.create(mediaType, uploadRequest.getBody());
                    MultipartBody request = new MultipartBody.Builder()
                            .addFormDataPart(uploadRequest.getFieldName(), uploadRequest.getFieldName(), requestBody)
                            .build();
                    String url = uploadRequest.getUrl();
                    Map query = new HashMap<String, String>();
                    response = HttpClient.getInstance().postRequestResponse(url, request, query);
                    int statusCode = response.code();
                    CbDebugUtil.infoToSDCard(TAG, "Upload to big data：" + statusCode);
                    if (statusCode == 200) {
                        //上传成功
                        CbPreferencesUtils.setLastEventUploadTime(System.currentTimeMillis());
                        // A false return also stops UploadTask's loop.
                        if (eventDao.dropUploadData()) {
                            return true;
                        }
                        CbDebugUtil.error("dropUploadData error!!!");
                        return false;
                    }
                } catch (Exception e) {
                    CbDebugUtil.exception(TAG, e);
                } finally {
                    // finally runs even on the return statements above, so every response is
                    // closed.
                    if (response != null) {
                        ResponseCloseUtil.closeQuietly(response);
                    }
                }
            }
            return false;
        }
    }

    static abstract class UploadTaskBase implements Runnable {
        /**
         * Private, so only classes nested inside BigDataUploader can extend it.
         */
        private UploadTaskBase() {
        }

        protected boolean shouldUpload(boolean wifiOnly) {
            // With no network or an empty queue this returns true. UploadTask then calls
            // uploadBatch, which stops the loop when the request has no data.
            if (!NetworkUtils.isNetworkAvailable()) {
                return true;
            }
            int eventCount = eventDao.size();
            if (eventCount <= 0) {
                return true;
            }
            boolean isWifiOn = NetworkUtils.isWifiConnected();
            // Example: wifiOnly=true, wifi off, 150 events gives false; with 50 events, true.
            // wifiOnly=false: wifi on with 25 events gives true; wifi on with 10 events and a last
            // upload two hours ago gives false.
            if (wifiOnly) {
                // wifi打开或事件数未达到上限时上传
                return isWifiOn || eventCount < WIFI_TIMING_SIZE;
            } else {
                // Elapsed milliseconds since the last successful upload, compared against the
                // one-day interval.
                long lastUploadTime = System.currentTimeMillis()
                        - CbPreferencesUtils.getLastEventUploadTime();
                return isWifiOn
                        && (eventCount > WIFI_TIMING_INTERVAL || lastUploadTime >= TIMING_INTERVAL);
            }
        }

    }

}
