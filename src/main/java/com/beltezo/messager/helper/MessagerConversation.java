package com.beltezo.messager.helper;

import com.beltezo.cloudsoft.bean.PropertyInfo;
import com.beltezo.messager.model.MessagerContent;
import com.beltezo.messager.model.MessagerImage;
import com.beltezo.messager.model.MessagerItem;
import com.beltezo.messager.model.MessagerText;
import com.beltezo.messager.model.MessagerTimeItem;
import com.beltezo.messager.operation.MessagerOperationDataCallback;
import com.beltezo.messager.operation.MessagerOperationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.BaseResponse;
import unnamed.ChatMessage;
import unnamed.CustomerApi;
import unnamed.MessageListResponse;
import unnamed.MessageQueryRequest;
import unnamed.SessionRequest;
import unnamed.SessionResponse;
import unnamed.TextMessageRequest;

/**
 * One user's conversation with the customer service (CustomerApi on the data callback's cloud-soft
 * server): opens the session, sends the user's texts and pictures, and fetches the service's
 * messages newer than the last one fetched. It keeps, for as long as the app runs, what the chat
 * list shows, so that the list comes back whole when the chat is opened again.
 */
public class MessagerConversation {

    /** Content part types of the service's messages. */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    /** A text part of this type is a choice offered under the message's text. */
    public static final String TYPE_CHOICE = "choice";

    /** A time line goes above a message more than this long after the one before it. */
    static final long TIME_LINE_GAP = 5 * 60 * 1000L;

    /** The most messages one fetch asks for. */
    private static final int FETCH_COUNT = 20;

    private static final Map<String, MessagerConversation> sConversations = new HashMap<>();

    private final String mHostIdentifier;
    private final String mUserId;
    private final CustomerApi mApi;
    private volatile PropertyInfo mPropertyInfo;

    private volatile String mSessionTicket;
    private String mLastSequence = "0";
    private final Set<String> mReceivedIds = new HashSet<>();
    private final List<MessagerItem> mItems = new ArrayList<>();
    private long mLastContentTime;

    /** The conversation of the user the property info names, made on first use. */
    public static synchronized MessagerConversation of(PropertyInfo propertyInfo) {
        MessagerOperationDataCallback data = MessagerOperationHelper.data();
        String key = data.getCloudSoftBaseUrl() + "|" + data.getCloudSoftHostIdentifier() + "|" + propertyInfo.getId();
        MessagerConversation conversation = sConversations.get(key);
        if (conversation == null) {
            conversation = new MessagerConversation(data.getCloudSoftBaseUrl(), data.getCloudSoftHostIdentifier(),
                    propertyInfo.getId());
            sConversations.put(key, conversation);
        }
        conversation.mPropertyInfo = propertyInfo;
        return conversation;
    }

    MessagerConversation(String baseUrl, String hostIdentifier, String userId) {
        this.mHostIdentifier = hostIdentifier;
        this.mUserId = userId;
        this.mApi = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CustomerApi.class);
    }

    public String getUserId() {
        return mUserId;
    }

    public PropertyInfo getPropertyInfo() {
        return mPropertyInfo;
    }

    /** The rows shown so far, oldest first. */
    public synchronized List<MessagerItem> getItems() {
        return new ArrayList<>(mItems);
    }

    /**
     * Adds a message at the end of the conversation, with a time line above it when it comes a
     * while after the one before; returns the rows added, in order.
     */
    public synchronized List<MessagerItem> append(MessagerContent content) {
        List<MessagerItem> added = new ArrayList<>(2);
        if (mLastContentTime == 0 || content.getTimestamp() - mLastContentTime > TIME_LINE_GAP) {
            added.add(new MessagerTimeItem("time_" + content.getId(), content.getTimestamp()));
        }
        added.add(content);
        mLastContentTime = Math.max(mLastContentTime, content.getTimestamp());
        mItems.addAll(added);
        return added;
    }

    /** Opens the session once; later calls give the ticket already had. */
    public Observable<String> openSession() {
        if (mSessionTicket != null) {
            return Observable.just(mSessionTicket);
        }
        PropertyInfo info = mPropertyInfo;
        SessionRequest.UserInfo userInfo = new SessionRequest.UserInfo();
        userInfo.setNickname(info.getUserName());
        userInfo.setIp(info.getIpAddress());
        SessionRequest.SessionBody body = new SessionRequest.SessionBody();
        body.setUserId(mUserId);
        body.setHostIdentifier(mHostIdentifier);
        body.setUserInfo(userInfo);
        SessionRequest request = new SessionRequest();
        request.setBody(body);
        return mApi.openSession(request).map(new Function<SessionResponse, String>() {
            @Override
            public String apply(SessionResponse response) throws Exception {
                checkSucceeded(response);
                mSessionTicket = response.getSessionTicket() != null ? response.getSessionTicket() : "";
                return mSessionTicket;
            }
        });
    }

    /**
     * The service's messages newer than the last fetched, oldest first; each message only once,
     * however often it is fetched.
     */
    public Observable<List<ChatMessage>> fetchNewMessages() {
        return Observable.defer(new Callable<Observable<List<ChatMessage>>>() {
            @Override
            public Observable<List<ChatMessage>> call() {
                MessageQueryRequest.MessageQueryBody body = new MessageQueryRequest.MessageQueryBody();
                body.setUserId(mUserId);
                body.setHostIdentifier(mHostIdentifier);
                body.setSessionId(mSessionTicket);
                synchronized (MessagerConversation.this) {
                    body.setSequence(mLastSequence);
                }
                body.setCount(FETCH_COUNT);
                MessageQueryRequest request = new MessageQueryRequest();
                request.setBody(body);
                return mApi.fetchMessages(request).map(new Function<MessageListResponse, List<ChatMessage>>() {
                    @Override
                    public List<ChatMessage> apply(MessageListResponse response) throws Exception {
                        checkSucceeded(response);
                        return takeNew(response);
                    }
                });
            }
        });
    }

    private synchronized List<ChatMessage> takeNew(MessageListResponse response) {
        List<ChatMessage> fresh = new ArrayList<>();
        if (response.hasNoContent()) {
            return fresh;
        }
        String last = response.getData().getLastSequence();
        if (last != null && sequenceValue(last) > sequenceValue(mLastSequence)) {
            mLastSequence = last;
        }
        for (ChatMessage message : response.getContent()) {
            if (message.getMsgId() != null && mReceivedIds.add(message.getMsgId())) {
                message.applySession(mHostIdentifier, mUserId);
                fresh.add(message);
            }
        }
        return fresh;
    }

    private static long sequenceValue(String sequence) {
        try {
            return Long.parseLong(sequence.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Sends the user's text; the message's state becomes STATUS_SUCCESS or STATUS_FAIL. */
    public Observable<SessionResponse> sendText(final MessagerText message) {
        message.setStatus(MessagerContent.STATUS_SENDING);
        TextMessageRequest.TextMessageBody body = new TextMessageRequest.TextMessageBody();
        body.setUserId(mUserId);
        body.setHostIdentifier(mHostIdentifier);
        body.setSessionId(mSessionTicket);
        body.setMessageId(message.getId());
        body.setDateToNow();
        body.setContent(message.getRawText());
        TextMessageRequest request = new TextMessageRequest();
        request.setBody(body);
        return track(message, mApi.sendText(request));
    }

    /** Uploads the user's picture file; the message's state becomes STATUS_SUCCESS or STATUS_FAIL. */
    public Observable<SessionResponse> sendImage(final MessagerImage message) {
        message.setStatus(MessagerContent.STATUS_SENDING);
        File file = new File(message.getPath());
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return track(message, mApi.uploadFile(mHostIdentifier, mUserId, TYPE_IMAGE, part));
    }

    private Observable<SessionResponse> track(final MessagerContent message, Observable<SessionResponse> call) {
        return call.doOnNext(new Consumer<SessionResponse>() {
            @Override
            public void accept(SessionResponse response) throws Exception {
                checkSucceeded(response);
                message.setStatus(MessagerContent.STATUS_SUCCESS);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                message.setStatus(MessagerContent.STATUS_FAIL);
            }
        });
    }

    private static void checkSucceeded(BaseResponse response) {
        if (response == null || response.isFailed()) {
            throw new ServiceException(response == null ? "no answer" : response.getCode() + " " + response.getMessage());
        }
    }

    /** The service answered that it did not do what was asked. */
    public static class ServiceException extends RuntimeException {
        ServiceException(String message) {
            super(message);
        }
    }
}
