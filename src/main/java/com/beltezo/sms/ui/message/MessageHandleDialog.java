/*
 * Shows one pushed message in a dialog-styled activity, looked up by the "msgId" extra. If that id
 * is missing, onCreate finishes at once. Otherwise it binds the views and starts LoadMessageTask,
 * which fetches the record and then fills the title and content. The task also reads bizType from
 * the message's extra params, and that value decides the button labels and what the positive
 * button does. Every button click is reported to the click-collection aspect through a JoinPoint
 * built from the static part.
 */
package com.beltezo.sms.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import unnamed.AsyncBackgroundTask;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.JsonUtils;
import unnamed.PushMessageRecord;
import unnamed.PushMessageService;
import unnamed.RouteNavigator;

/**
 * 收到的消息的处理界面
 */
public class MessageHandleDialog extends BaseActivity implements View.OnClickListener {
    /**
     * Describes the execution of onClick; it is built once in the static initializer and combined
     * with each call's arguments in makeJP.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private final String TAG = MessageHandleDialog.class.getSimpleName();
    private final String bizTypeKey = "bizType";
    /**
     * A bizType equal to this value marks the message as an app-upgrade notice: it relabels the
     * buttons and makes the positive button open auto-upgrade.
     */
    private final int upgradeCode = 100;// 该bizType为升级应用

    private long msgId;
    private PushMessageRecord message;
    /**
     * Stays 0 until LoadMessageTask parses the message, so a click before loading finishes only
     * closes the screen.
     */
    private int bizType = 0;// 默认值

    private TextView titleTv;
    private TextView messageTv;
    private Button negativeBtn;
    private Button neutralBtn;
    private Button positiveBtn;

    static {
        initStaticParts();
    }

    // 点击事件采集所需的切点信息
    private static void initStaticParts() {
        Factory factory = new Factory("MessageHandleDialog.java", MessageHandleDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.message.MessageHandleDialog",
                        "android.view.View", "v", "", "void"), 97);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_handle_dialog);

        // -1 means no id was passed; the activity then closes without binding views or listeners.
        msgId = getIntent().getLongExtra("msgId", -1);
        if (msgId == -1) {
            finish();
        } else {
            // Touching outside does not dismiss the dialog; only a button closes it.
            setFinishOnTouchOutside(false);
            bindViews();
            loadMessage();
            bindListeners();
        }
    }

    private void bindViews() {
        titleTv = (TextView) findViewById(R.id.title_tv);
        messageTv = (TextView) findViewById(R.id.message_tv);
        negativeBtn = (Button) findViewById(R.id.negative_btn);
        neutralBtn = (Button) findViewById(R.id.neutral_btn);
        positiveBtn = (Button) findViewById(R.id.positive_btn);
    }

    private void loadMessage() {
        LoadMessageTask loadMessageTask = new LoadMessageTask();
        loadMessageTask.execute();
    }

    private void bindListeners() {
        negativeBtn.setOnClickListener(this);
        neutralBtn.setOnClickListener(this);
        positiveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The join point is built before the switch so that the finally block can report the click
        // even if a handler throws.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.negative_btn:
                    closeDialog();
                    break;

                case R.id.neutral_btn:
                    onNeutralClick();
                    break;

                case R.id.positive_btn:
                    upgradeAndClose();
                    break;

                default:
                    break;
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    private void closeDialog() {
        finish();
    }

    private void onNeutralClick() {

    }

    /**
     * With bizType 100, this opens auto-upgrade (passing false) and then closes; with any other
     * value, it only closes.
     */
    private void upgradeAndClose() {
        if (bizType == upgradeCode) {
            RouteNavigator.openAutoUpgrade(false);
        }
        finish();
    }

    /**
     * Writes the outer message and bizType fields: doInBackground only fetches the record, and all
     * view updates wait for onPostExecute.
     */
    class LoadMessageTask extends AsyncBackgroundTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            PushMessageService pushMessageInactivable = PushMessageService.getInstance();
            message = pushMessageInactivable.getMessage(msgId);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // No stored record for this id, so the dialog closes without showing anything.
            if (message == null) {
                finish();
                return;
            }

            titleTv.setText(message.getTitle());
            messageTv.setText(message.getContent());

            // 分析出bizType
            String extraStr = message.getExtraParams();
            // Reads the integer under "bizType" from the JSON extras string; what comes back when
            // the key is absent depends on JsonUtils.
            bizType = JsonUtils.getInt(extraStr, bizTypeKey);

            if (bizType == upgradeCode) {
                // The negative button is made visible only here, so for other bizTypes it keeps
                // whatever visibility the layout gives it.
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setText("暂不升级");
                positiveBtn.setText("立刻升级");
            }
        }
    }

}
