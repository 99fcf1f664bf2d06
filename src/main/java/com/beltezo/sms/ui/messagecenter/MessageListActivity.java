/*
 * Shows one category of push messages as a list, with unread messages first and read ones after,
 * plus an unread counter, an empty-state placeholder and a button that marks the whole category
 * read. The category comes from the routed messageClass string when it is present, otherwise from
 * the keyMessageType int extra that createIntent sets, and onCreate resolves it once. Each
 * onResume reloads both lists on LoadMessagesTask and then builds a new adapter. refreshMessages
 * reloads in place after the mark-read button is pressed. Both click handlers report to the
 * click-tracking aspect in a finally block, so tracking runs even if handling throws.
 */
package com.beltezo.sms.ui.messagecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.internal.Conversions;
import unnamed.AppBadgeManager;
import unnamed.AsyncBackgroundTask;
import unnamed.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Logger;
import unnamed.MessageActionHelper;
import unnamed.MessageCategoryListAdapter;
import unnamed.NotificationHelper;
import unnamed.PushMessageRecord;
import unnamed.PushMessageService;
import unnamed.StringUtils;
import unnamed.TitleBar;

@Route(path = "/app/_messageList")
public class MessageListActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView messageListView;
    private TextView notReadCountText;
    private Button ignoreReadButton;
    private TitleBar titleBar;
    /**
     * Category code chosen in initData: 150, 151 or 152 from messageClass, or any int from the
     * intent extra. The same value drives the title, both queries and the mark-read call.
     */
    private int messageType;
    private PushMessageService messageManager;
    /**
     * One-element array built in doInBackground. refreshMessages reuses it, which works because
     * allMessages is only non-null after the task has filled this array.
     */
    private int[] messageTypes;
    private List<PushMessageRecord> unreadMessages;
    private List<PushMessageRecord> readMessages;
    /**
     * Unread entries followed by read ones. Adapter positions 0 to unreadCount-1 are therefore the
     * unread messages.
     */
    private List<PushMessageRecord> allMessages;
    private MessageCategoryListAdapter adapter;
    private int unreadCount;
    private RelativeLayout titleLayout;
    private ImageView noMessageImage;
    private TextView noMessageText;
    /**
     * Filled by ARouter.inject. When it is non-empty it takes priority over the keyMessageType
     * extra.
     */
    @Autowired(name = "messageClass")
    protected String messageClass;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.message_list_activity);

        // Must run before initData, which reads messageClass.
        ARouter.getInstance().inject(this);

        // initViews has to come before bindListeners, or the listeners would be set on null views.
        // initData creates messageManager, which the task started in onResume needs.
        initViews();
        initData();
        bindListeners();
    }

    private void initViews() {
        messageListView = (ListView) findViewById(R.id.message_list_lv);
        notReadCountText = (TextView) findViewById(R.id.not_read_message_count_tv);
        ignoreReadButton = (Button) findViewById(R.id.ignore_not_read_btn);
        titleLayout = (RelativeLayout) findViewById(R.id.message_title_rl);
        noMessageImage = (ImageView) findViewById(R.id.no_message_placeholder_iv);
        noMessageText = (TextView) findViewById(R.id.no_message_tv);
    }

    private void initData() {
        // Example: "KNDY" gives 151, and an unknown string such as "ABC" gives 150. A null or
        // empty value uses the int extra, which also defaults to 150.
        if (StringUtils.isNotEmpty(messageClass)) {
            Logger.log("mMessageClass:" + messageClass);
            switch (messageClass){
                case "KNXT":
                    messageType = 150;
                    break;

                case "KNDY":
                    messageType = 151;
                    break;

                case "KNSQ":
                    messageType = 152;
                    break;

                default:
                    messageType = 150;
                    break;
            }
        } else {
            messageType = getIntent()
                    .getIntExtra(
                            "keyMessageType",
                            150);
        }
        titleBar = new TitleBar(this);
        // Only 150, 151 and 152 set a title. Any other value from the int extra leaves the title
        // unset, but that value is still used for the queries.
        switch (messageType) {
            case 150:
                titleBar.setTitle("系统消息");
                break;
            case 151:
                titleBar.setTitle("订阅消息");
                break;
            case 152:
                titleBar.setTitle("社区通知");
                break;
            default:
                break;
        }

        messageManager = PushMessageService.getInstance();
    }

    private void bindListeners() {
        messageListView.setOnItemClickListener(this);
        ignoreReadButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new task is created on every resume, so the list reflects changes made while the
        // screen was hidden.
        LoadMessagesTask loadMessagesTask = new LoadMessagesTask();
        loadMessagesTask.execute();
    }

    public class LoadMessagesTask extends AsyncBackgroundTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The first argument 0 fills the list whose size becomes the unread count, and 1 fills
            // the read list.
            messageTypes = new int[1];
            messageTypes[0] = messageType;
            unreadMessages = messageManager.getMessagesByType(
                    0, messageTypes);
            readMessages = messageManager.getMessagesByType(
                    1, messageTypes);
            Logger.log(MessageListActivity.class.getSimpleName(),
                    "mUnreadMessageNum:" + unreadMessages.size()
                            + ",mHasReadMessagesNum:" + readMessages.size());
            Logger.log(MessageListActivity.class.getSimpleName(),
                    "unread messages:" + unreadMessages.toString());
            Logger.log(MessageListActivity.class.getSimpleName(),
                    "hasRead messages:" + readMessages.toString());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Example: 3 unread and 5 read give 8 rows, with the counter showing 3. Each load
            // builds a fresh list and adapter, whereas refreshMessages reuses both.
            allMessages = new ArrayList<>();
            allMessages.addAll(unreadMessages);
            allMessages.addAll(readMessages);
            unreadCount = unreadMessages.size();
            showUnreadCount(unreadCount);
            adapter = new MessageCategoryListAdapter(mActivity, allMessages);
            messageListView.setAdapter(adapter);
            messageListView.setClickable(false);
            showEmptyState(allMessages);
        }
    }

    /**
     * Created once in the static initializer so every click can build its join point from them.
     */
    private static JoinPoint.StaticPart onItemClickPart = null;
    private static JoinPoint.StaticPart onClickPart = null;

    static {
        initJoinPoints();
    }

    // Join point descriptions handed to the click tracking aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("MessageListActivity.java", MessageListActivity.class);
        onItemClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.beltezo.sms.ui.messagecenter.MessageListActivity", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 195);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.messagecenter.MessageListActivity", "android.view.View", "v", "", "void"), 209);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position and id are boxed so the aspect receives all four arguments as objects.
        JoinPoint joinPoint = Factory.makeJP(onItemClickPart, this, this,
                new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
        try {
            PushMessageRecord dataForPosition = adapter.getMessage(position);
            // The message id doubles as the notification id, and -1 means there is nothing to
            // cancel. The cast to int keeps only the low 32 bits, so ids beyond the int range wrap
            // around.
            long collectUserId = dataForPosition.getMessageId();
            if (collectUserId != -1) {
                NotificationHelper.cancel(mContext, (int) collectUserId);
            }
            MessageActionHelper.handleMessageClick(mContext, dataForPosition, true);
        } finally {
            // Runs whether or not the message handling throws.
            ViewClickAspectJ.aspectOf().onItemClickForAdapterView(joinPoint);
        }
    }

    /**
     * Builds an intent that opens this screen for one category, passed as keyMessageType.
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance in the task. The
     * extra is ignored when a messageClass extra is also present.
     */
    public static Intent createIntent(Context context, int mMessageType) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putInt("keyMessageType", mMessageType);
        intent.putExtras(bundle);
        return intent;
    }

    private void showUnreadCount(int count) {
        // Example: a count of 4 renders as "未读消息（4）".
        notReadCountText.setText(String.format("未读消息（%d）", count));
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.ignore_not_read_btn:
                    // Marks the whole category read, refreshes the app badge, then reloads, so the
                    // counter drops to 0 and every row moves into the read part.
                    messageManager.markMessagesReadByType(messageType);
                    AppBadgeManager.refreshBadge(mContext);
                    refreshMessages();
                    break;
                default:
                    break;
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    private void refreshMessages() {
        // If the button is pressed before the first load has finished, there is no list or adapter
        // yet, so it falls back to an asynchronous load.
        if (allMessages == null) {
            new LoadMessagesTask().execute();
            return;
        }
        // Refills the same list instance held by the adapter. Unlike the task, the queries here
        // run synchronously on the calling thread.
        allMessages.clear();
        unreadMessages = messageManager.getMessagesByType(
                0, messageTypes);
        readMessages = messageManager.getMessagesByType(
                1, messageTypes);
        unreadCount = unreadMessages.size();
        showUnreadCount(unreadCount);
        allMessages.addAll(unreadMessages);
        allMessages.addAll(readMessages);
        adapter.setMessages(allMessages);
        adapter.notifyDataSetChanged();
        showEmptyState(allMessages);
    }

    private void showEmptyState(List<PushMessageRecord> messageList) {
        // An empty list shows the placeholder and hides the title layout that holds the counter
        // and the button. Any rows show the title layout again.
        if (CollectionUtils.isEmpty(messageList)) {
            noMessageImage.setVisibility(View.VISIBLE);
            noMessageText.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
        } else {
            noMessageImage.setVisibility(View.GONE);
            noMessageText.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
        }
        noMessageImage.invalidate();
        noMessageText.invalidate();
        titleLayout.invalidate();
    }

}
