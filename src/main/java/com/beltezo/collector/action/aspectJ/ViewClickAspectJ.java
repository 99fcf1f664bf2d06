/*
 * Forwards click events to a ClickActionCallback stored in the static executor field. The events
 * are plain View clicks, AdapterView item clicks, and ExpandableListView group and child clicks.
 * Each method takes a JoinPoint, reads the clicked call's arguments by position and passes them
 * on; none of them runs or changes the intercepted call. Arguments of the wrong type fall back to
 * null for views, -1 for positions and -1L for ids, and calls with too few arguments are dropped.
 * One instance is built at class load and returned by aspectOf, which throws
 * NoAspectBoundException with the stored cause if construction failed.
 */
package com.beltezo.collector.action.aspectJ;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.beltezo.collector.action.protocol.ClickActionCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

/**
 * description：View 点击事件切面
 */
@SuppressWarnings("UnusedParameters")
public class ViewClickAspectJ {
    public static ViewClickAspectJ ajc$perSingletonInstance = null;
    /**
     * Read fresh on every event; while it is null, every click hook does nothing.
     */
    public static ClickActionCallback executor;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ViewClickAspectJ();
    }

    /**
     * 获取单例切面实例
     * @return ViewClickAspectJ
     */
    public static ViewClickAspectJ aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.beltezo.collector.action.aspectJ.ViewClickAspectJ", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * 监听普通 View 的 onClick 点击事件
     * @param args args
     */
    public void onClickForCommonView(JoinPoint args) {
        if (executor != null) {
            Object[] arguments = args.getArgs();
            // Only the first argument is examined, and a non-View first argument is ignored rather
            // than reported as null.
            if (arguments != null && arguments.length > 0) {
                Object param = arguments[0];

                if (param instanceof View) {
                    View view = (View) param;
                    executor.onClickForCommonView(view);
                }
            }
        }
    }

    /**
     * 监听 AdapterView 的 onItemClick 点击事件
     * <p>
     * 监听 ListView、GridView ItemView 的 onClick 点击事件
     * @param args args
     */
    public void onItemClickForAdapterView(JoinPoint args) {
        if (executor != null) {
            Object[] arguments = args.getArgs();
            // The arguments follow onItemClick order (parent, view, position, id), and all four
            // must be present.
            if (arguments != null && arguments.length >= 4) {
                AdapterView parent = arguments[0] instanceof AdapterView ? (AdapterView) arguments[0] : null;
                View clickView = arguments[1] instanceof View ? (View) arguments[1] : null;
                int position = arguments[2] instanceof Integer ? (int) arguments[2] : -1;
                // The id must arrive as a boxed Long; any other type, an Integer included, becomes
                // -1L.
                long id = arguments[3] instanceof Long ? (long) arguments[3] : -1L;

                executor.onItemClickForAdapterView(parent, clickView, position, id);
            }
        }
    }

    /**
     * 监听 ExpandableListView 的 onGroupClick 点击事件
     */
    public void onGroupClickForExpandableListView(JoinPoint args) {
        if (executor != null) {
            Object[] arguments = args.getArgs();
            if (arguments != null && arguments.length >= 4) {
                // The parent is kept only when it is an ExpandableListView, yet it is passed on
                // typed as View; any other first argument becomes null.
                View parent = arguments[0] instanceof ExpandableListView ? (View) arguments[0] : null;
                View clickView = arguments[1] instanceof View ? (View) arguments[1] : null;
                int groupPosition = arguments[2] instanceof Integer ? (int) arguments[2] : -1;
                long groupId = arguments[3] instanceof Long ? (long) arguments[3] : -1L;

                executor.onGroupClickForExpandableListView(parent, clickView, groupPosition, groupId);
            }
        }
    }

    /**
     * 监听 ExpandableListView 的 onChildClick 点击事件
     */
    public void onItemClickForExpandableListView(JoinPoint args) {
        if (executor != null) {
            Object[] arguments = args.getArgs();
            // Child clicks need five arguments: parent, clicked view, group position, child
            // position and child id.
            if (arguments != null && arguments.length >= 5) {
                View parent = arguments[0] instanceof ExpandableListView ? (View) arguments[0] : null;
                View clickView = arguments[1] instanceof View ? (View) arguments[1] : null;
                int groupPosition = arguments[2] instanceof Integer ? (int) arguments[2] : -1;
                int childPosition = arguments[3] instanceof Integer ? (int) arguments[3] : -1;
                long childId = arguments[4] instanceof Long ? (long) arguments[4] : -1L;

                executor.onItemClickForExpandableListView(parent, clickView, groupPosition, childPosition, childId);
            }
        }
    }
}
