/*
 * Wraps adapter view-creation calls: each hook first runs the intercepted call through proceed(),
 * and then, if a ChildViewInstallCallback is held in the static executor field, reports the
 * produced view with positions and parent taken from the intercepted call's arguments. All three
 * hooks share executor and read it on every call, so setting or clearing it affects the next
 * intercepted call. The value from proceed() is returned unchanged in every case. One instance is
 * built in the static initializer and handed out by aspectOf. If building it threw, the failure is
 * kept, and aspectOf throws NoAspectBoundException with it as the cause.
 */
package com.beltezo.collector.action.aspectJ;

import android.view.View;
import android.view.ViewGroup;

import com.beltezo.collector.action.protocol.ChildViewInstallCallback;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * description：监听 ListView 和 ExpandableListView ChildView 的安装
 */
@SuppressWarnings("unused")
public class ListViewAspectJ {
    /**
     * Assigned once by the static initializer, and left null only when construction failed;
     * hasAspect and aspectOf both depend on that.
     */
    public static ListViewAspectJ ajc$perSingletonInstance = null;
    /**
     * Shared receiver for all three hooks; while it is null, each hook only proceeds and returns.
     */
    public static ChildViewInstallCallback executor;
    private static Throwable ajc$initFailureCause;

    static {
        // Catching every Throwable lets class loading finish even when construction fails; the
        // cause is stored for aspectOf to report.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ListViewAspectJ();
    }

    /**
     * 获取单例切面实例
     * @return ListViewAspectJ
     */
    public static ListViewAspectJ aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.beltezo.collector.action.aspectJ.ListViewAspectJ", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Returns a RuntimeException instead of throwing it, so callers can write "throw rethrow(e)"
     * and the compiler sees that the path ends. Errors are thrown directly and runtime exceptions
     * are returned as they are; anything else is wrapped, so an IOException becomes a
     * RuntimeException with the IOException as its cause.
     */
    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof Error) throw (Error) e;
        if (e instanceof RuntimeException) return (RuntimeException) e;
        return new RuntimeException(e);
    }

    /**
     * 监听 ListView、GridView 的 ChildView 的安装
     * @param args 参数
     * @return View
     */
    public Object installChildViewForListAdapter(ProceedingJoinPoint args) {
        Object returnValue = null;
        try {
            // Anything thrown by proceed() is propagated to the caller.
            returnValue = args.proceed();
        } catch (Throwable e) {
            throw rethrow(e);
        }

        // With no executor set, the value from proceed() is passed through with no reporting.
        if (executor != null) {
            Object[] arguments = args.getArgs();
            // Index 0 is read as the position and index 2 as the parent. Fewer than three
            // arguments, or a result that is not a View, skips the report entirely.
            if (returnValue instanceof View && arguments != null && arguments.length >= 3) {
                View childView = (View) returnValue;
                // A missing or non-Integer value falls back to -1, and a non-ViewGroup parent
                // becomes null, so the callback must accept both.
                int position = arguments[0] instanceof Integer ? (int) arguments[0] : -1;
                ViewGroup parent = arguments[2] instanceof ViewGroup ? (ViewGroup) arguments[2] : null;

                executor.installChildViewForAdapterView(parent, childView, position);
            }
        }
        return returnValue;
    }

    /**
     * 监听 ExpandableListView 的 GroupView 的安装
     * @param args 参数
     * @return View
     */
    public Object hookGroupInfoForExpandableListView(ProceedingJoinPoint args) {

        Object returnValue = null;
        try {
            returnValue = args.proceed();
        } catch (Throwable e) {
            throw rethrow(e);
        }

        if (executor != null) {
            Object[] arguments = args.getArgs();
            // Unlike the list hook, a result that is not a View is still reported, as a null
            // groupView; the parent comes from index 3, and fewer than four arguments means no
            // report.
            if (arguments != null && arguments.length >= 4) {
                int groupPosition = arguments[0] instanceof Integer ? (int) arguments[0] : -1;
                View groupView = returnValue instanceof View ? (View) returnValue : null;
                ViewGroup parent = arguments[3] instanceof ViewGroup ? (ViewGroup) arguments[3] : null;

                executor.installGroupViewForExpandableListView(groupPosition, groupView, parent);
            }
        }
        return returnValue;
    }

    /**
     * 监听 ExpandableListView 的 ChildView 的安装
     * @param args 参数
     * @return View
     */
    public Object hookChildInfoForExpandableListView(ProceedingJoinPoint args){
        Object returnValue = null;
        try {
            returnValue = args.proceed();
        } catch (Throwable e) {
            throw rethrow(e);
        }

        if (executor != null) {
            Object[] arguments = args.getArgs();
            // Indices 0 and 1 carry the group and child positions and index 4 the parent; with
            // fewer than five arguments nothing is reported.
            if (arguments != null && arguments.length >= 5) {
                int groupPosition = arguments[0] instanceof Integer ? (int) arguments[0] : -1;
                int childPosition = arguments[1] instanceof Integer ? (int) arguments[1] : -1;
                View childView = returnValue instanceof View ? (View) returnValue : null;
                ViewGroup parent = arguments[4] instanceof ViewGroup ? (ViewGroup) arguments[4] : null;

                executor.installChildViewForExpandableListView(groupPosition, childPosition, childView, parent);
            }
        }

        return returnValue;
    }
}
