package com.beltezo.messager.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.beltezo.cloudsoft.bean.PropertyInfo;
import com.beltezo.messager.R;
import com.beltezo.messager.adapter.MessageListAdapter;
import com.beltezo.messager.adapter.binder.MessagerChoiceTextItemViewBinder;
import com.beltezo.messager.adapter.binder.MessagerImageItemViewBinder;
import com.beltezo.messager.adapter.binder.MessagerTextItemViewBinder;
import com.beltezo.messager.adapter.binder.MessagerTimeBinder;
import com.beltezo.messager.adapter.listener.MessagerChoiceItemClickListener;
import com.beltezo.messager.adapter.listener.MessagerImageItemClickListener;
import com.beltezo.messager.adapter.listener.MessagerTextItemClickListener;
import com.beltezo.messager.base.MessagerBaseFragment;
import com.beltezo.messager.emoticon.FaceCompiler;
import com.beltezo.messager.event.MessagerImagePickEvent;
import com.beltezo.messager.event.MessagerListTouchEvent;
import com.beltezo.messager.helper.MessagerConversation;
import com.beltezo.messager.model.MessagerChoiceText;
import com.beltezo.messager.model.MessagerContent;
import com.beltezo.messager.model.MessagerImage;
import com.beltezo.messager.model.MessagerItem;
import com.beltezo.messager.model.MessagerText;
import com.beltezo.messager.model.MessagerTimeItem;
import com.beltezo.messager.operation.InternalOperationCallback;
import com.beltezo.messager.operation.MessagerOperationHelper;
import com.beltezo.messager.utils.RxBus;
import com.beltezo.messager.utils.schedulers.BaseSchedulerProvider;
import com.beltezo.messager.utils.schedulers.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import unnamed.ChatMessage;
import unnamed.ChatText;
import unnamed.MessageContent;
import unnamed.SessionResponse;

/**
 * 消息列表: the conversation with the customer service. It shows the user's messages with their
 * sending state and the service's messages, each after a time line when a while has passed. While
 * the page is in front it asks the service for new messages every few seconds, and at once after
 * each message the user sends.
 */
public class MessagerListFragment extends MessagerBaseFragment implements MessagerTextItemClickListener,
        MessagerImageItemClickListener, MessagerChoiceItemClickListener {

    static final long POLL_INTERVAL_SECONDS = 3;

    private PropertyInfo mPropertyInfo;
    private MessagerConversation mConversation;
    private BaseSchedulerProvider mSchedulers = SchedulerProvider.getInstance();

    private RecyclerView mRecyclerView;
    private MessageListAdapter mAdapter;
    private Disposable mPolling;

    public static MessagerListFragment newInstance(PropertyInfo propertyInfo) {
        MessagerListFragment fragment = new MessagerListFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("messager_property_info", propertyInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPropertyInfo = getArguments().getParcelable("messager_property_info");
        }
        if (mPropertyInfo == null) {
            mPropertyInfo = new PropertyInfo(MessagerOperationHelper.data().getUserId());
        }
        mConversation = MessagerConversation.of(mPropertyInfo);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.messager_list_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new MessageListAdapter();
        MessagerTextItemViewBinder myText = new MessagerTextItemViewBinder(R.layout.messager_item_text_mine);
        MessagerTextItemViewBinder serviceText = new MessagerTextItemViewBinder(R.layout.messager_item_text_other);
        myText.setTextItemClickListener(this);
        serviceText.setTextItemClickListener(this);
        mAdapter.register(MessagerText.class, new MineFirst<MessagerText>(), myText, serviceText);

        MessagerImageItemViewBinder myImage = new MessagerImageItemViewBinder(R.layout.messager_item_image_mine);
        MessagerImageItemViewBinder serviceImage = new MessagerImageItemViewBinder(R.layout.messager_item_image_other);
        myImage.setImageItemClickListener(this);
        serviceImage.setImageItemClickListener(this);
        mAdapter.register(MessagerImage.class, new MineFirst<MessagerImage>(), myImage, serviceImage);

        MessagerChoiceTextItemViewBinder choiceText = new MessagerChoiceTextItemViewBinder();
        choiceText.setTextItemClickListener(this);
        choiceText.setChoiceItemClickListener(this);
        mAdapter.register(MessagerChoiceText.class, choiceText);

        mAdapter.register(MessagerTimeItem.class, new MessagerTimeBinder(getActivity()));

        mAdapter.addLast(mConversation.getItems());
        mRecyclerView.setAdapter(mAdapter);
        scrollToLast();

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    RxBus.get().post(new MessagerListTouchEvent());
                }
                return false;
            }
        });

        addDisposable(RxBus.get().toObservable(MessagerImagePickEvent.class).subscribe(new Consumer<MessagerImagePickEvent>() {
            @Override
            public void accept(MessagerImagePickEvent event) throws Exception {
                for (String path : event.getPaths()) {
                    sendImageMessage(path, null);
                }
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        startPolling();
    }

    @Override
    public void onPause() {
        stopPolling();
        super.onPause();
    }

    /** The list's height changed (keyboard or panel): keep the newest message in sight. */
    public void handleListHeightChanged() {
        scrollToLast();
    }

    /**
     * Sends a text as the user's message. Blank text is not sent. With a failed message given, that
     * message is sent again in its place; otherwise a new one is added to the list.
     */
    public void sendTextMessage(String text, MessagerText failedMessage) {
        if (text == null || text.trim().length() == 0) {
            return;
        }
        final MessagerText message;
        if (failedMessage == null) {
            message = new MessagerText(UUID.randomUUID().toString(), System.currentTimeMillis(), true,
                    mPropertyInfo.getUserAvatar(), MessagerContent.STATUS_SENDING, text, compileFaces(text));
            showAdded(mConversation.append(message));
        } else {
            message = failedMessage;
        }
        send(message, mConversation.sendText(message));
    }

    /** Sends a picture file as the user's message, or a failed picture again. */
    void sendImageMessage(String path, MessagerImage failedMessage) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        final MessagerImage message;
        if (failedMessage == null) {
            int[] size = displaySize(path);
            message = new MessagerImage(UUID.randomUUID().toString(), System.currentTimeMillis(), true,
                    mPropertyInfo.getUserAvatar(), MessagerContent.STATUS_SENDING, path, size[0], size[1]);
            showAdded(mConversation.append(message));
        } else {
            message = failedMessage;
        }
        send(message, mConversation.sendImage(message));
    }

    /**
     * Runs a send and shows the message's state as it changes. The send is not tied to the view:
     * it finishes, and the message keeps its state, even when the page closes first.
     */
    private void send(final MessagerContent message, Observable<SessionResponse> call) {
        mAdapter.setSendStatus(message.getId(), MessagerContent.STATUS_SENDING);
        call.subscribeOn(mSchedulers.io())
                .observeOn(mSchedulers.ui())
                .subscribe(new Consumer<SessionResponse>() {
                    @Override
                    public void accept(SessionResponse response) throws Exception {
                        mAdapter.setSendStatus(message.getId(), message.getStatus());
                        fetchNow();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MessagerOperationHelper.logger().e("MessagerListFragment", throwable);
                        mAdapter.setSendStatus(message.getId(), message.getStatus());
                    }
                });
    }

    /** Display size of a picture: its own, shrunk to fit the list's largest picture size. */
    private int[] displaySize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.messager_item_image_max_width);
        int maxHeight = getResources().getDimensionPixelSize(R.dimen.messager_item_image_max_height);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return new int[]{0, 0};
        }
        float scale = Math.min(1f, Math.min(maxWidth / (float) options.outWidth, maxHeight / (float) options.outHeight));
        return new int[]{Math.max(1, Math.round(options.outWidth * scale)), Math.max(1, Math.round(options.outHeight * scale))};
    }

    private void startPolling() {
        stopPolling();
        mPolling = Observable.interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS, mSchedulers.io())
                .concatMap(new Function<Long, ObservableSource<List<ChatMessage>>>() {
                    @Override
                    public ObservableSource<List<ChatMessage>> apply(Long tick) {
                        return fetch();
                    }
                })
                .observeOn(mSchedulers.ui())
                .subscribe(new Consumer<List<ChatMessage>>() {
                    @Override
                    public void accept(List<ChatMessage> messages) throws Exception {
                        showReceived(messages);
                    }
                });
    }

    private void stopPolling() {
        if (mPolling != null) {
            mPolling.dispose();
            mPolling = null;
        }
    }

    /** One fetch out of turn, as after a send, when the reply is likely there. */
    private void fetchNow() {
        if (mPolling == null) {
            return;
        }
        addDisposable(fetch().subscribeOn(mSchedulers.io())
                .observeOn(mSchedulers.ui())
                .subscribe(new Consumer<List<ChatMessage>>() {
                    @Override
                    public void accept(List<ChatMessage> messages) throws Exception {
                        showReceived(messages);
                    }
                }));
    }

    /** Opens the session when not yet open, then fetches; a failure is logged and gives nothing. */
    private Observable<List<ChatMessage>> fetch() {
        return mConversation.openSession()
                .flatMap(new Function<String, ObservableSource<List<ChatMessage>>>() {
                    @Override
                    public ObservableSource<List<ChatMessage>> apply(String ticket) {
                        return mConversation.fetchNewMessages();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<List<ChatMessage>>>() {
                    @Override
                    public ObservableSource<List<ChatMessage>> apply(Throwable throwable) {
                        MessagerOperationHelper.logger().e("MessagerListFragment", throwable);
                        return Observable.empty();
                    }
                });
    }

    private void showReceived(List<ChatMessage> messages) {
        for (ChatMessage message : messages) {
            for (MessagerContent content : toContents(message)) {
                showAdded(mConversation.append(content));
            }
        }
    }

    /**
     * The service's message as list rows: its text parts joined into one text message (a choice
     * message when it offers choices), each picture as a picture message.
     */
    private List<MessagerContent> toContents(ChatMessage message) {
        List<MessagerContent> contents = new ArrayList<>();
        if (message.isMessageEmpty()) {
            return contents;
        }
        long time = message.getTimeMillis();
        StringBuilder text = new StringBuilder();
        List<MessagerChoiceText.Choice> choices = new ArrayList<>();
        List<MessageContent> parts = message.getMessages();
        for (int i = 0; i < parts.size(); i++) {
            MessageContent part = parts.get(i);
            String id = message.getMsgId() + "_" + i;
            if (MessagerConversation.TYPE_IMAGE.equals(part.getType()) && part.getImage() != null) {
                addText(contents, message.getMsgId() + "_t" + i, time, text, choices);
                contents.add(new MessagerImage(id, time, false, null, MessagerContent.STATUS_SUCCESS,
                        part.getImage().getUrl(), 0, 0));
            } else if (part.getText() != null) {
                ChatText chatText = part.getText();
                if (MessagerConversation.TYPE_CHOICE.equals(chatText.getType())) {
                    choices.add(new MessagerChoiceText.Choice(chatText.getTrimmedContent()));
                } else if (chatText.getContent() != null) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(chatText.getContent());
                }
            }
        }
        addText(contents, message.getMsgId(), time, text, choices);
        return contents;
    }

    private void addText(List<MessagerContent> contents, String id, long time, StringBuilder text,
                         List<MessagerChoiceText.Choice> choices) {
        if (text.length() == 0 && choices.isEmpty()) {
            return;
        }
        String raw = text.toString();
        if (choices.isEmpty()) {
            contents.add(new MessagerText(id, time, false, null, MessagerContent.STATUS_SUCCESS, raw, compileFaces(raw)));
        } else {
            contents.add(new MessagerChoiceText(id, time, null, raw, compileFaces(raw), new ArrayList<>(choices)));
        }
        text.setLength(0);
        choices.clear();
    }

    private CharSequence compileFaces(String text) {
        int size = (int) (getResources().getDimensionPixelSize(R.dimen.messager_text_size) * 1.3f);
        return FaceCompiler.getInstance().compile(text, size);
    }

    private void showAdded(List<MessagerItem> items) {
        int start = mAdapter.getItemCount();
        mAdapter.addLast(items);
        mAdapter.notifyItemRangeInserted(start, items.size());
        scrollToLast();
    }

    private void scrollToLast() {
        if (mRecyclerView != null && mAdapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
            MessagerOperationHelper.ui().toast(getActivity(), getString(R.string.messager_copied));
        }
    }

    private void resend(final MessagerContent message) {
        MessagerOperationHelper.ui().performResendFailedMessage(getActivity(), new InternalOperationCallback() {
            @Override
            public void onAccepted() {
                if (message instanceof MessagerImage) {
                    sendImageMessage(((MessagerImage) message).getPath(), (MessagerImage) message);
                } else if (message instanceof MessagerText) {
                    sendTextMessage(((MessagerText) message).getRawText(), (MessagerText) message);
                }
            }
        });
    }

    private void openAvatar(String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            MessagerOperationHelper.ui().performClickAvatar(getActivity(), avatar);
        }
    }

    @Override
    public void onMessagerItemClick(int position, MessagerText item) {
    }

    @Override
    public void onMessagerTextItemContentClick(int position, MessagerText item) {
        MessagerOperationHelper.ui().performClickText(getActivity(), item.getText());
    }

    @Override
    public boolean onMessagerTextItemContentLongClick(View view, int position, MessagerText item) {
        copy(item.getRawText());
        return true;
    }

    @Override
    public void onMessagerContentAvatarClick(int position, MessagerText item) {
        openAvatar(item.getAvatar());
    }

    @Override
    public void onSendFailIconClick(int position, MessagerText item) {
        resend(item);
    }

    @Override
    public void onMessagerLinkLongClick(TextView textView, String link) {
        copy(link);
    }

    @Override
    public void onMessagerItemClick(int position, MessagerImage item) {
    }

    @Override
    public void onMessagerImageItemContentClick(int position, MessagerImage item) {
        MessagerOperationHelper.ui().performClickImage(getActivity(), item.getPath());
    }

    @Override
    public void onMessagerContentAvatarClick(int position, MessagerImage item) {
        openAvatar(item.getAvatar());
    }

    @Override
    public void onSendFailIconClick(int position, MessagerImage item) {
        resend(item);
    }

    @Override
    public void onMessagerChoiceItemClick(int position, MessagerChoiceText.Choice item) {
        sendTextMessage(item.getText(), null);
    }

    @Override
    public boolean onMessagerChoiceItemLongClick(View view, int position, MessagerChoiceText.Choice item) {
        return false;
    }

    /** The user's own messages take the first binder, the service's the second. */
    private static class MineFirst<T extends MessagerContent> implements unnamed.ItemAdapter.Linker<T> {
        @Override
        public int index(T item) {
            return item.isMine() ? 0 : 1;
        }
    }
}
