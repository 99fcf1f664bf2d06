/*
 * Turns EventBus notifications into refresh calls on the activity's Handler. onCreate registers a
 * WeakEventObserver wrapping the activity, and onDestroy unregisters that same instance.
 * listEvents reports two fixed event types plus the subclass's list. onChange packs the event
 * type, and the Bundle if there is one, into a MSG_REFRESH message. ActivityRefreshHandler unpacks
 * it, and dataRefreshInternal first lets the activity-result plugin deliver an Intent through
 * onActivityResult, then calls dataRefresh.
 */
package com.fenritra.base.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.EventBus;
import unnamed.EventObserver;
import unnamed.PluginRegistry;
import unnamed.WeakEventObserver;

/**
 * <pre>
 *     内部包含{@link WeakEventObserver}对象，onCreate方法里注册registerBusinessEventObserver observer；
 *     onDestroy方法里取消unregisterBusinessEventObserver observer
 * </pre>
 */
public abstract class BaseRefreshActivity extends BaseActivity implements EventObserver {
    private static final int MSG_REFRESH = 0;
    /**
     * Bundle key under which onChange stores the event type, so the handler can recover it from a
     * message that carries a Bundle.
     */
    private static final String KEY_EVENT_TYPE = "eventType";

    /**
     * Created during construction, so it runs on the Looper of the thread that builds the
     * activity; it holds the activity only weakly, so queued messages do not keep it alive.
     */
    private ActivityRefreshHandler mHandler = new ActivityRefreshHandler(this);

    private WeakEventObserver activityEventObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEventObserver = new WeakEventObserver(this);
        registerBusinessEventObserver(activityEventObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBusinessEventObserver(activityEventObserver);
    }

    private void registerBusinessEventObserver(EventObserver observer) {
        EventBus.register(observer);
    }

    private void unregisterBusinessEventObserver(EventObserver observer) {
        EventBus.unregister(observer);
    }

    @Override
    public String[] listEvents() {
        return getObserverEventTypeInternal();
    }

    @Override
    public void onChange(String eventType, final Bundle args) {
        // Coalesces events: a refresh not yet handled is discarded only when it carries the same
        // event type instance and no args. Events of other types are all delivered.
        mHandler.removeMessages(MSG_REFRESH, eventType);

        Object obj;
        if (args != null) {
            obj = args;
            // The caller's Bundle is changed in place: it gains an "eventType" entry.
            args.putString(KEY_EVENT_TYPE, eventType);
        } else {
            obj = eventType;
        }
        mHandler.obtainMessage(MSG_REFRESH, obj).sendToTarget();
    }

    @Override
    public String getGroup() {
        return null;
    }

    /**
     * 数据刷新处理，在主线程执行
     *
     * @param eventType 事件类型
     * @param args      参数
     */
    private void dataRefreshInternal(String eventType, final Bundle args) {
        // Each Intent emitted by the plugin reaches onActivityResult with request code 9001 and
        // RESULT_OK, as if a started activity had returned it; this comes before dataRefresh only
        // when the plugin emits synchronously.
        PluginRegistry.getActivityResultPlugin().handleEvent(eventType, args).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onResult((Intent) o);
            }

            public void onResult(Intent intent) {
                if (intent != null) {
                    onActivityResult(9001, Activity.RESULT_OK, intent);
                }
            }
        });

        dataRefresh(eventType, args);
    }

    /**
     * 获取监听事件数组，包括需要预先处理的事件以及子类需要处理的事件
     */
    private String[] getObserverEventTypeInternal() {
        // Fixed types come first, then the subclass's; a null or empty subclass array leaves just
        // the two fixed types, and duplicates are kept.
        List<String> result = new ArrayList<String>(Arrays.asList(getPreHandleObserverEventType()));
        if (getObserverEventType() != null && getObserverEventType().length > 0) {
            result.addAll(Arrays.asList(getObserverEventType()));
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * 预先需要处理的广播事件
     */
    private String[] getPreHandleObserverEventType() {
        return new String[]{"com.beltezo.sms.h5.call.data.source.success",
                "com.beltezo.sms.h5.call.manual.import.success"};
    }

    /**
     * <pre>
     *      实现该方法，以实现对前端发出的消息进行刷新；
     *      <b>注意：</b><br>
     *      该方法已经切换到主线程；<br>
     *      可以操作UI；
     * </pre>
     *
     * @param eventType 事件类型
     * @param args      eventType类型不同args有所区别
     */
    protected void dataRefresh(String eventType, final Bundle args) {
        // The close-all type is not among the two fixed types, so a subclass must list it in
        // getObserverEventType for listEvents to report it, and an override that skips super loses
        // this branch.
        if (eventType.equals("com.beltezo.sms.closeAllActivity")) {
            finish();
        }
    }

    /**
     * <pre>
     *     当前类监听的事件类型列表
     * </pre>
     *
     * @return 返回监听的事件类型列表
     */
    protected abstract String[] getObserverEventType();

    static class ActivityRefreshHandler extends Handler {
        private WeakReference<BaseRefreshActivity> activityRef;

        public ActivityRefreshHandler(BaseRefreshActivity activity) {
            activityRef = new WeakReference<BaseRefreshActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH) {
                BaseRefreshActivity activity = activityRef.get();
                String eventType = null;
                Bundle bundle = null;
                // A Bundle without the "eventType" key yields a null type, and such a message is
                // dropped, as is any message arriving after the activity has been collected.
                if (msg.obj instanceof Bundle) {
                    bundle = (Bundle) msg.obj;
                    eventType = bundle.getString(KEY_EVENT_TYPE);
                } else if (msg.obj instanceof String) {
                    eventType = (String) msg.obj;
                }
                if (activity != null && eventType != null) {
                    activity.dataRefreshInternal(eventType, bundle);
                }
            }
        }
    }
}
