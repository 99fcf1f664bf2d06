/*
 * Stores analytics events through per-class DAOs and uploads them in encrypted batches. Callers
 * add an event, which is posted as an EventInsertTask; after a successful insert, that task may
 * post an EventUploadTask, which keeps pulling batches from the shared EventQueue mWorker for as
 * long as SendTask.shouldSend allows. shouldSend decides by network, queue size, Wi-Fi and the
 * last upload time, with a looser rule when trySend is set. uploadData sends a single string
 * payload outside this queue.
 */
package com.fenritra.base.analytis.count;

import com.fenritra.base.application.BaseApplication;

import java.util.HashMap;
import java.util.Random;

import unnamed.AppPreferences;
import unnamed.AppVersion;
import unnamed.UrlConfig;
import unnamed.RxUtils;
import unnamed.BigDataConfig;
import unnamed.BranchType;
import unnamed.ChannelUtil;
import unnamed.DataEvent;
import unnamed.DeviceInfo;
import unnamed.EventDao;
import unnamed.EventQueue;
import unnamed.FlagPreferences;
import io.reactivex.functions.Function;
import unnamed.HttpClient;
import unnamed.ResponseCloseUtil;
import unnamed.LogListener;
import unnamed.Logger;
import unnamed.NetworkUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.UploadRequest;
import unnamed.UploadRequestFactory;
import unnamed.StatsUploadInfoProvider;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Count extends BigDataConfig {

    private static final String TAG = "Count";

    private static final String DATABASE_NAME = "bigDataLog";
    private static final int DATABASE_VERSION = 17;
    /**
     * Without trySend, uploads start on Wi-Fi only once more than this many events are queued or a
     * day has passed since the last upload.
     */
    private static final int UPLOAD_MIN_NUMBER = 20;
    /**
     * With trySend set and no Wi-Fi, uploads stop once the queue holds this many events or more.
     */
    private static final int SEND_AS_POSSIBLE_MAX_LIMIT = 100;

    private static final EventQueue mWorker = new EventQueue();

    static {
        // Runs once when the class loads, so every DAO registered in EventDaoManager's static
        // block is known to the queue before any task runs.
        mWorker.addDaos(new EventDaoManager().getRegisterEventDao());
    }



    public interface UploadTimeInterface {
        void uploadTime();
    }

    public static void addLogEvent(DataEvent event) {
        addUmengAndFlurryIfNeed(event);
        if (event != null && event.isLegal()) {
            // Outside test builds the event is only stored; on a test build the bit flag decides
            // whether the insert may trigger an upload.
            boolean trySend = ChannelUtil.isTestBuild()
                    ? FlagPreferences.isBitFlagThree() : false;
            RxUtils.postRunnable(new EventInsertTask(event, trySend));
        }
    }

    public static void addLogEventAfterTrySend(DataEvent event) {
        addUmengAndFlurryIfNeed(event);
        if (event != null && event.isLegal()) {
            RxUtils.postRunnable(new EventInsertTask(event, true));
        }
    }

    private static void addUmengAndFlurryIfNeed(DataEvent event) {

    }

    /**
     * sendAll becomes the trySend flag of shouldSend, so true uses the looser size rule and false
     * uses the Wi-Fi and threshold rule.
     */
    public static void sendEventReport(boolean sendAll) {
        if (NetworkUtils.isNetworkAvailable()) {
            RxUtils.postRunnable(new EventUploadTask(sendAll));
        }
    }

    public static CountParam getCountParam() {
        CountParam countParam = new CountParam();

        // UserInfoProvider
        countParam.userInfoProvider = new StatsUploadInfoProvider() {

            @Override
            public String getUuid() {
                return DeviceInfo.getUuid();
            }

            @Override
            public String getPlatform() {
                return DeviceInfo.getPlatform();
            }

            @Override
            public String getOsVersion() {
                return DeviceInfo.getOsVersion();
            }

            @Override
            public String getProductName() {
                return DeviceInfo.getProductName();
            }

            @Override
            public String getVersionName() {
                return AppVersion.getVersionName();
            }

            // Reports the uploads as disabled only on a test build with bit flag two set; every
            // other combination keeps them enabled.
            @Override
            public boolean isEnabled() {
                return !FlagPreferences.isBitFlagTwo() || !ChannelUtil.isTestBuild();
            }
        };


        countParam.context = BaseApplication.getAppContext();
        countParam.version = DATABASE_VERSION;
        countParam.databaseName = DATABASE_NAME;

        countParam.eventDaoProvider = new EventDaoManager();

        countParam.logListener = new LogListener() {

            @Override
            public void info(String tag, String msg) {
                Logger.info(tag, msg);
            }

            @Override
            public void error(String tag, Exception e) {
                Logger.error(tag, e);
            }
        };

        return countParam;
    }

    /**
     * The callback runs in onComplete, which follows both a 200 response and one the filter
     * dropped, but not an error. For example, a 500 response is closed in the filter, onNext is
     * skipped, and the callback still fires.
     */
    public static void uploadData(final String content, final UploadTimeInterface callback) {
        uploadData(content).filter(new Predicate<Response>() {
            @Override
            public boolean test(Response response) throws Exception {
                if (response.code() == 200) {
                    return true;
                }
                response.close();
                return false;
            }
        }).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable subscription) {

            }

            @Override
            public void onNext(Response response) {
                Logger.info("UploadInfo", response.code() + "");
                response.close();
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e);
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.uploadTime();
                }
            }
        });
    }

    public static Observable<Response> uploadData(final String content) {
        // nextInt(127) yields 0 to 126, so the cast to byte never goes negative; the same key
        // encrypts the body and is put into the URL as the token.
        final byte randomKey = (byte) new Random().nextInt(127);
        // buildUploadUrl runs now, when uploadData is called, because just takes a ready value;
        // only the map, which builds and posts the body, runs on the io scheduler after
        // subscription.
        return Observable
                .just(buildUploadUrl(randomKey))
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Response>() {
                    @Override
                    public Response apply(String url) throws Exception {
                        RequestBody body = RequestBody
                                .create(MediaType.parse("application/octet-stream"), encryptedContent(content, randomKey));
                        MultipartBody multipartBody = new MultipartBody.Builder()
                                .addFormDataPart("content", "content", body)
                                .build();
                        return HttpClient.getInstance().postRequestResponse(url, multipartBody, new HashMap());
                    }
                });
    }

    private static String buildUploadUrl(Byte key) {
        return UrlConfig.getInstance().getLogCollectUrl() + "?em=s&token=" + key;
    }

    private static byte[] encryptedContent(String logContent, Byte key) {
        return UploadRequestFactory.encrypt(logContent, key);
    }

    /**
     * Inserts one event into the DAO registered for its class and, when the insert succeeds, may
     * post an upload with the same trySend flag.
     */
    static class EventInsertTask extends SendTask {
        private DataEvent event;
        private boolean trySend;

        public EventInsertTask(DataEvent event, boolean trySend) {
            super();

            this.event = event;
            this.trySend = trySend;
        }

        @Override
        public void run() {
            try {
                if (event != null && event.isLegal()) {
                    // A new manager is enough here because the DAO map is static and shared; an
                    // event class with no registered DAO yields null and is skipped.
                    EventDao eventDao = new EventDaoManager().getEventDao(event.getClass());
                    if (eventDao != null && eventDao.isLegal()) {
                        Logger.debug(TAG, "Add event: " + event.toJSON().toString());

                        if (eventDao.insertData(event)) {
                            if (shouldSend(trySend)) {
                                RxUtils.postRunnable(new EventUploadTask(trySend));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
    }

    static class EventUploadTask extends SendTask {
        private boolean sendAll;

        public EventUploadTask(boolean sendAll) {
            super();
            this.sendAll = sendAll;
        }

        @Override
        public void run() {
            // Keeps uploading batch after batch while shouldSend still allows it, stopping at the
            // first batch that fails or finds no data.
            try {
                while (shouldSend(sendAll) && uploadBatch()) ;
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }

        /**
         * Returns true only when a batch got a 200 response and was then removed from the queue;
         * no data, two failed attempts or a failed removal all return false and end the loop in
         * run.
         */
        private boolean uploadBatch() {
            UploadRequest request = UploadRequestFactory.createRequest(getCountParam(),
                    UrlConfig.getInstance().getLogCollectUrl(), mWorker);
            if (request != null && request.hasData()) {
                // up to two attempts; non-200 responses and exceptions retry
                for (int i = 2; i > 0; i--) {
                    Response response = null;
                    try {
                        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), request.getBody());
                        MultipartBody multipartBody = new MultipartBody.Builder()
                                .addFormDataPart(request.getFieldName(), request.getFieldName(), body)
                                .build();
                        response = HttpClient.getInstance().postRequestResponse(request.getUrl(), multipartBody, new HashMap());
                        int code = response.code();
                        Logger.info(TAG, BranchType.VERSION_MERGE, "统计数据上传：" + code);

                        if (code == 200) {
                            // Recorded before the removal, so the one-day rule in shouldSend
                            // counts from this success.
                            AppPreferences.setLastEventUploadTime(System.currentTimeMillis());
                            if (mWorker.dropUploadData()) {
                                return true;
                            }

                            Logger.warn("dropUploadData error!!!");
                            return false;
                        }

                    } catch (Exception e) {
                        Logger.error(TAG, e);

                    } finally {
                        // Closes each attempt's response, including the 200 case that returns from
                        // inside the try.
                        if (response != null) {
                            ResponseCloseUtil.closeQuietly(response);
                        }
                    }
                }
            }
            return false;
        }
    }

    abstract static class SendTask implements Runnable {
        /**
         * Private, so only classes nested in Count can extend it.
         */
        private SendTask() {
        }

        protected boolean shouldSend(boolean trySend) {
            if (NetworkUtils.isNetworkAvailable()) {
                int size = mWorker.size();
                if (size > 0) {
                    boolean isWifi = NetworkUtils.isWifiConnected();
                    if (trySend) {
                        // Worked cases: on cellular, 150 queued returns false and 30 queued
                        // returns true; on Wi-Fi, any size above zero returns true.
                        if (!isWifi && size >= SEND_AS_POSSIBLE_MAX_LIMIT) {
                            return false;
                        }

                        return true;
                    } else {
                        long lastUploadTime = System.currentTimeMillis() - AppPreferences.getLastEventUploadTime();
                        // Needs Wi-Fi and either more than 20 queued or at least 86,400,000 ms (24
                        // hours) since the last upload. For example, Wi-Fi with 15 queued and the
                        // last upload two hours ago gives false, while 21 queued gives true.
                        return isWifi && (size > UPLOAD_MIN_NUMBER || lastUploadTime >= 86400000L);
                    }
                }
            }
            return false;
        }
    }
}
