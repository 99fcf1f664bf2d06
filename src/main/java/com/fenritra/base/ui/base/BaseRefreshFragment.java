/*
 * Fragment counterpart of BaseRefreshActivity: EventBus notifications for two fixed event types
 * and the subclass's list become MSG_REFRESH messages on the fragment's Handler, which runs the
 * activity-result plugin and then dataRefresh. onCreate registers a WeakEventObserver and
 * onDestroy unregisters it. Unlike the activity version, onChange records the object it queued for
 * each event type in mPendingRefresh, so a still-queued refresh is cancelled even when it carries
 * a Bundle. The close-all event finishes mActivity instead of this fragment.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
public abstract class BaseRefreshFragment extends BackHandledFragment implements
        EventObserver {
    /**
     * Shared by onChange and handleMessage. removeMessages uses it to keep only the newest pending
     * refresh of each event type.
     */
    private static final int MSG_REFRESH = 0;
    private static final String KEY_EVENT_TYPE = "eventType";

    private FragmentRefreshHandler mHandler = new FragmentRefreshHandler(this);

    /**
     * Maps event type to the object last queued for it, guarded by synchronizing on the map.
     * Entries stay after their message is handled; removing an already handled object later simply
     * finds nothing.
     */
    private final Map<String, Object> mPendingRefresh = new HashMap<String, Object>();

    private WeakEventObserver activityEventObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEventObserver = new WeakEventObserver(this);
        registerBusinessEventObserver(activityEventObserver);
    }

    @Override
    public void onDestroy() {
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
        // Any refresh of the same event type still queued is dropped, so a rapid series of that
        // event results in one dataRefresh call carrying the last one.
        synchronized (mPendingRefresh) {
        // Looked up by string equality, while removeMessages matches its object by identity, so
        // the stored object is passed. Example: onChange("A", b1) queues b1; before it runs,
        // onChange("A", b2) finds b1, removes it and queues b2, leaving one dataRefresh with b2.
        Object pending = mPendingRefresh.get(eventType);
        if (pending != null) {
            mHandler.removeMessages(MSG_REFRESH, pending);
        }

        Object obj;
        if (args != null) {
            obj = args;
            // The caller's Bundle is changed in place and gains an "eventType" entry.
            args.putString(KEY_EVENT_TYPE, eventType);
        } else {
            obj = eventType;
        }
        // Recorded under the lock before sending, so a concurrent onChange for the same type sees
        // this object and can cancel it.
        mPendingRefresh.put(eventType, obj);
        mHandler.obtainMessage(MSG_REFRESH, obj).sendToTarget();
        }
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
        // Plugin Intents reach onActivityResult with request code 9001 and RESULT_OK; whether that
        // happens before dataRefresh depends on the plugin emitting synchronously.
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
        List<String> result = new ArrayList<String>(Arrays.asList(getPreHandleObserverEventType()));
        // getObserverEventType is called up to three times here, so it should return the same
        // array each time; null or empty adds nothing to the fixed types.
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
        if (eventType.equals("com.beltezo.sms.closeAllActivity")) {
            mActivity.finish();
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

    static class FragmentRefreshHandler extends Handler {
        private WeakReference<BaseRefreshFragment> fragmentRef;

        public FragmentRefreshHandler(BaseRefreshFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH) {
                BaseRefreshFragment fragment = fragmentRef.get();
                String eventType = null;
                Bundle bundle = null;
                if (msg.obj instanceof Bundle) {
                    bundle = (Bundle) msg.obj;
                    eventType = bundle.getString(KEY_EVENT_TYPE);
                } else if (msg.obj instanceof String) {
                    eventType = (String) msg.obj;
                }
                // Messages whose Bundle lacks "eventType", or that arrive after the fragment was
                // collected, are dropped.
                if (fragment != null && eventType != null) {
                    fragment.dataRefreshInternal(eventType, bundle);
                }
            }
        }
    }

}
