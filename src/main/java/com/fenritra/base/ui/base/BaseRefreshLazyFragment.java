/*
 * Lazy-loading fragment that receives EventBus notifications while attached: onAttach registers a
 * WeakEventObserver and onDetach unregisters it. listEvents reports only the subclass's types,
 * with no fixed types added. onChange queues a MSG_REFRESH message carrying the event type or the
 * Bundle. LazyFragmentRefreshHandler then calls the abstract dataRefresh directly, with no
 * activity-result plugin step.
 */
package com.fenritra.base.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import unnamed.EventBus;
import unnamed.EventObserver;
import unnamed.WeakEventObserver;

/**
 * Description: 支持刷新消息的懒加载Fragment
 */
public abstract class BaseRefreshLazyFragment extends LazyFragment implements EventObserver {
    private EventObserver eventObserver;
    /**
     * Created at construction and holding the fragment only weakly, so queued refreshes do not
     * keep a removed fragment alive.
     */
    private LazyFragmentRefreshHandler handler = new LazyFragmentRefreshHandler(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A new wrapper is made on every attach; the field keeps the latest one so onDetach
        // unregisters the same instance.
        eventObserver = new WeakEventObserver(this);
        registerEventObserver(eventObserver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unregisterEventObserver(eventObserver);
    }

    private void registerEventObserver(EventObserver observer) {
        EventBus.register(observer);
    }

    private void unregisterEventObserver(EventObserver observer) {
        EventBus.unregister(observer);
    }

    @Override
    public String[] listEvents() {
        return getObserverEventType();
    }

    @Override
    public void onChange(String eventType, Bundle args) {
        // Drops a pending refresh of the same event type that carries no args, so events of other
        // types are all delivered.
        handler.removeMessages(MSG_REFRESH, eventType);

        Object obj;
        if (args != null) {
            obj = args;
            // The caller's Bundle is changed in place; the handler reads the type back from this
            // entry.
            args.putString(KEY_EVENT_TYPE, eventType);
        } else {
            obj = eventType;
        }
        handler.obtainMessage(MSG_REFRESH, obj).sendToTarget();
    }

    @Override
    public String getGroup() {
        return null;
    }

    /**
     * 刷新处理
     *
     * @param eventType 事件类型
     * @param args      参数
     */
    protected abstract void dataRefresh(String eventType, Bundle args);

    /**
     * 获取需要监听的事件类型
     *
     * @return String[] 监听的事件类型
     */
    protected abstract String[] getObserverEventType();

    /**
     * Used only in this file, by onChange and the handler; the key must match on both sides.
     */
    private static final int MSG_REFRESH = 0;
    private static final String KEY_EVENT_TYPE = "eventType";

    static class LazyFragmentRefreshHandler extends Handler {
        private WeakReference<BaseRefreshLazyFragment> fragmentRef;

        public LazyFragmentRefreshHandler(BaseRefreshLazyFragment fragment) {
            fragmentRef = new WeakReference<BaseRefreshLazyFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH) {
                BaseRefreshLazyFragment fragment = fragmentRef.get();
                String eventType = null;
                Bundle bundle = null;
                if (msg.obj instanceof Bundle) {
                    bundle = (Bundle) msg.obj;
                    eventType = bundle.getString(KEY_EVENT_TYPE);
                } else if (msg.obj instanceof String) {
                    eventType = (String) msg.obj;
                }
                // Skipped when the fragment has been collected or the Bundle lacks the type;
                // dataRefresh then runs on the handler's thread.
                if (fragment != null && eventType != null) {
                    fragment.dataRefresh(eventType, bundle);
                }
            }
        }
    }

}
