/*
 * Intercepts RecyclerView view-holder creation and binding and passes both to a
 * RecyclerViewChildInstallCallback held in the static executor field. Creation is wrapped around
 * proceed(), so the callback sees the holder only after it has been built. Binding only reads
 * arguments and neither runs nor alters the intercepted call. A single instance is made when the
 * class loads and is served by aspectOf, which throws NoAspectBoundException carrying the recorded
 * cause if construction failed. While executor is null, neither method reports anything.
 */
package com.beltezo.collector.action.aspectJ;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.beltezo.collector.action.protocol.RecyclerViewChildInstallCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * description：监听 RecyclerView 子 View 渲染的切面
 *
 */
@SuppressWarnings("unused")
public class RecyclerViewAspectJ {
    public static RecyclerViewAspectJ ajc$perSingletonInstance = null;
    public static RecyclerViewChildInstallCallback executor;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new RecyclerViewAspectJ();
    }

    /**
     * 获取单例切面实例
     * @return RecyclerViewAspectJ
     */
    public static RecyclerViewAspectJ aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.beltezo.collector.action.aspectJ.RecyclerViewAspectJ", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * 监听 RecyclerView#ViewHolder 的创建
     */
    public Object createViewHolderForRecyclerView(ProceedingJoinPoint args) {

        Object returnValue = null;
        try {
            // Failures from proceed() are passed on to the caller, so the callback is not reached.
            returnValue = args.proceed();
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors are rethrown unchanged; only checked throwables
            // reach the next clause and are wrapped in RuntimeException.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        if (executor != null) {
            Object[] arguments = args.getArgs();
            // The parent is read from index 0. A result that is not a ViewHolder is still
            // reported, as null, provided at least two arguments exist.
            if (arguments != null && arguments.length >= 2) {
                RecyclerView.ViewHolder viewHolder = returnValue instanceof RecyclerView.ViewHolder ? (RecyclerView.ViewHolder) returnValue : null;
                ViewGroup viewGroup = arguments[0] instanceof ViewGroup ? (ViewGroup) arguments[0] : null;

                executor.createViewHolderForRecyclerView(viewHolder, viewGroup);
            }
        }
        return returnValue;
    }

    /**
     * 监听 RecyclerView#ViewHolder 的绑定
     */
    public void bindViewHolderForRecyclerView(JoinPoint point) {
        if (executor != null) {
            Object[] arguments = point.getArgs();
            if (arguments != null && arguments.length >= 2) {
                RecyclerView.ViewHolder viewHolder = arguments[0] instanceof RecyclerView.ViewHolder ? (RecyclerView.ViewHolder) arguments[0] : null;
                // The conditional yields an Object, and the int cast unboxes it; a non-Integer
                // argument therefore gives -1.
                int position = (int) (arguments[1] instanceof Integer ? arguments[1] : -1);

                executor.bindViewHolderForRecyclerView(viewHolder, position);
            }
        }
    }
}
