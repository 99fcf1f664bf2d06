/*
 * Lists stored push messages and opens the one the user taps. On create a MessageNotifyTask runs
 * first, and when it delivers a non-empty list a LoadMessagesTask reads all messages from
 * PushMessageService and rebuilds the list's adapter; onResume runs the same load each time the
 * screen comes to the front. The messages field is shared between the load task, which clears and
 * replaces it, and the item click handler, which indexes into it by position. Tapping an item
 * marks it read, reports an unread one, and opens its URL through
 * ApplyCardAndLoanWebBrowserActivity or its text in MessageDetailActivity.
 */
package com.beltezo.sms.ui.messagecenter;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageCenterClickListener;
import unnamed.BaseQuickAdapter;
import unnamed.ChannelUtil;
import unnamed.CollectionUtils;
import unnamed.DrawableTintUtils;
import unnamed.MessageListAdapter;
import unnamed.MessageNotifyTask;
import unnamed.PushMessageRecord;
import unnamed.PushMessageList;
import unnamed.PushMessageManager;
import unnamed.PushMessageService;
import unnamed.TitleBar;

@Route(path = "/app/messageCenter")
public class MessageCenterActivity extends BaseActivity {
    private List<PushMessageRecord> messages = new ArrayList();
    private MessageListAdapter messageAdapter;
    private RecyclerView contentRecycler;
    private PushMessageService messageManager;
    private TitleBar titleBar;
    private Button backButton;
    private TextView titleText;
    private Button rightButton;

    /**
     * The service singleton is taken at construction, so it is set before onCreate or onResume
     * start any task that reads it.
     */
    public MessageCenterActivity() {
        this.messageManager = PushMessageService.getInstance();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_message_center);
        this.titleBar = new TitleBar(this);
        this.initViews();
        this.logPageEvent();
        this.loadMessages();
    }

    /**
     * Reloads the local list only when CollectionUtils reports the delivered list as non-empty;
     * otherwise the list stays as the onResume load left it.
     */
    private void loadMessages() {
        MessageNotifyTask updateTask = new MessageNotifyTask(this.mContext, true) {

            // Routes the delivered list to onMessagesLoaded, which keeps the base class's handling
            // through super before deciding on a reload.
            protected void onPostExecute(List<PushMessageList.PushMessageItem> pushMessages) {
                this.onMessagesLoaded(pushMessages);
            }

            protected void onMessagesLoaded(List<PushMessageList.PushMessageItem> pushMessages) {
                super.onMessagesLoaded(pushMessages);
                if (CollectionUtils.isNotEmpty(pushMessages)) {
                    new MessageCenterActivity.LoadMessagesTask().execute(new Void[0]);
                }

            }
        };
        updateTask.execute(new Void[0]);
    }

    /**
     * Records a page-view event named "Message_Center", tagged with three channel values from
     * ChannelUtil.
     */
    private void logPageEvent() {
        RuiLoanActionLogEvent.buildViewEvent("Message_Center").setPreProductCode(ChannelUtil.getRickLoanInnerChannel()).setDfrom(ChannelUtil.getRickLoanInnerChannelAlt()).setNav(ChannelUtil.getRickLoanChannel()).recordEvent();
    }

    private void initViews() {
        this.backButton = (Button) this.findView(R.id.back_btn);
        this.titleText = (TextView) this.findViewById(R.id.title_tv);
        this.rightButton = (Button) this.findViewById(R.id.right_btn);
        this.titleBar.setTitle("消息中心");
        this.contentRecycler = (RecyclerView) this.findView(R.id.content_recycler);

        DrawableTintUtils.getMutatedTintedDrawable(this, R.drawable.nav_btn_back, Color.BLACK);
        this.backButton.setOnClickListener(new MessageCenterClickListener(this));
    }

    public final void onBackClick(View backBtn) {
        this.finish();
    }

    /**
     * onResume also runs right after onCreate, so this load fills the list on first display and
     * refreshes it whenever the user returns, for example from a message's detail screen.
     */
    protected void onResume() {
        super.onResume();
        (new MessageCenterActivity.LoadMessagesTask()).execute(new Void[0]);
    }

    /**
     * Reads every message off the main thread, then installs the result as the new list behind a
     * new adapter.
     */
    class LoadMessagesTask extends AsyncTask<Void, Void, List<PushMessageRecord>> {
        LoadMessagesTask() {
        }

        protected List<PushMessageRecord> doInBackground(Void... params) {
            return MessageCenterActivity.this.messageManager.getAllMessages();
        }

        protected void onPostExecute(List<PushMessageRecord> messages) {
            this.showMessages(messages);
        }

        /**
         * A new adapter and layout manager are built on each load instead of updating the previous
         * adapter.
         */
        protected void showMessages(List<PushMessageRecord> messages) {
            super.onPostExecute(messages);
            MessageCenterActivity.this.messages = messages;
            MessageCenterActivity.this.messageAdapter = new MessageListAdapter(R.layout.adapter_push_message,
                    MessageCenterActivity.this.messages);
            LinearLayoutManager layoutManager = new LinearLayoutManager(MessageCenterActivity.this);
            MessageCenterActivity.this.contentRecycler.setLayoutManager(layoutManager);
            MessageCenterActivity.this.contentRecycler.setAdapter(MessageCenterActivity.this.messageAdapter);
            MessageCenterActivity.this.messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                    // Reads from the activity's current messages field by position, which is the
                    // list this adapter was built with.
                    PushMessageRecord pi = MessageCenterActivity.this.messages.get(postion);
                    String content = pi.getContent();
                    String name = pi.getChannel();
                    String url = pi.getContentUrl();
                    Long id = pi.getId();
                    MessageCenterActivity.this.messageManager.markAsRead(id.longValue(), false);
                    // The report fires only while the local copy still shows unread (0); setting
                    // it to 1 below stops a second tap in the same list from reporting again.
                    if (MessageCenterActivity.this.messages.get(postion).getRead() == 0) {
                        PushMessageManager.getInstance().reportReadFromMessage(MessageCenterActivity.this.messages.get(postion), 1);
                    }

                    // An empty URL means the message has no link, so its text is shown with its
                    // channel as the title.
                    if (url.length() > 0) {
                        ApplyCardAndLoanWebBrowserActivity.navigateTo(MessageCenterActivity.this, url);
                    } else {
                        MessageDetailActivity.start(MessageCenterActivity.this, content, name);
                    }

                    pi.setRead(1);
                    adapter.notifyDataSetChanged();
                }
            });
            MessageCenterActivity.this.messageAdapter.notifyDataSetChanged();
        }

        /**
         * onPreExecute runs on the main thread before the background read, and the previous
         * adapter, if there is one, is notified of the cleared list.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            MessageCenterActivity.this.messages.clear();
            if (MessageCenterActivity.this.messageAdapter != null) {
                MessageCenterActivity.this.messageAdapter.notifyDataSetChanged();
            }
        }
    }
}
