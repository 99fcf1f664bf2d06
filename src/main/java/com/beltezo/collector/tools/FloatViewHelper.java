/*
 * Shows and hides a floating trap button over an activity, creating it on first use. The button
 * sits centered inside a full-size TickMonitorLayout added to the resolved decor view, and both
 * are found again later by fixed view IDs. The monitor layout also holds the TrapCallback, which
 * release() and removeMonitorCallback() clear. With includePopupWindow, the top view from
 * GlobalWindowManager replaces the window decor view when one exists.
 */
package com.beltezo.collector.tools;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.beltezo.collector.tools.view.FloatView;
import com.beltezo.collector.tools.view.TickMonitorLayout;
import com.beltezo.collector.tools.view.TrapCallback;
import com.beltezo.collector.tools.window.GlobalWindowManager;

public final class FloatViewHelper {
    private FloatViewHelper() {
    }

    public static void release(Activity activity) {
        removeMonitorCallback(activity, false);
    }

    private static void addMonitorCallback(Activity activity, boolean includePopupWindow, TrapCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        ViewGroup decorView = getDecorView(includePopupWindow, activity);
        TickMonitorLayout layout = findMonitorLayout(decorView);
        if (layout != null) {
            layout.setMonitorCallback(callback);
        }
    }

    public static void removeMonitorCallback(Activity activity, boolean includePopupWindow) {
        if (activity == null) {
            return;
        }
        ViewGroup decorView = getDecorView(includePopupWindow, activity);
        TickMonitorLayout layout = findMonitorLayout(decorView);
        if (layout != null) {
            layout.setMonitorCallback(null);
        }
    }

    private static boolean isFilterActivity(Activity activity) {
        // Null activities and the tool's own screens are excluded, so the trap is never added over
        // them.
        return activity == null || activity.getClass().getName().contains("com.beltezo.collector.tools");
    }

    public static void show(boolean includePopupWindow, Activity activity, TrapCallback trapCallback) {
        show(includePopupWindow, activity, null, trapCallback);
    }

    public static void show(boolean includePopupWindow, Activity activity, View decorView, TrapCallback trapCallback) {
        if (isFilterActivity(activity)) {
            return;
        }

        if (decorView == null) {
            decorView = getDecorView(includePopupWindow, activity);
        }
        // A decor view passed by the caller is used only for the lookup; creation below attaches
        // to the view that getDecorView() resolves.
        View trap = (decorView == null ? null : findFloatView(decorView));

        if (trap == null) {
            ViewGroup realDecorView = getDecorView(includePopupWindow, activity);
            trap = createAndAttachFloatView(activity, realDecorView);
        }

        // The callback is attached after creation because addMonitorCallback looks up the monitor
        // layout that creation adds.
        if (trapCallback != null) {
            addMonitorCallback(activity, includePopupWindow, trapCallback);
        }

        trap.setVisibility(View.VISIBLE);
    }

    public static void hide(Activity activity) {
        hide(activity, null);
    }

    public static void hide(Activity activity, View decorView) {
        if (isFilterActivity(activity)) {
            return;
        }

        if (decorView == null) {
            // Without a passed view, hide searches only the window decor view, not the popup top
            // view.
            decorView = getDecorView(false, activity);
        }
        View trap = (decorView == null ? null : findFloatView(decorView));

        if (trap != null) {
            trap.setVisibility(View.INVISIBLE);
        }
    }

    private static ViewGroup getDecorView(boolean includePopupWindow, Activity activity) {
        ViewGroup decorView = null;

        if (activity != null) {
            View view = null;
            if (includePopupWindow) {
                // Falls back to the window decor view when the window manager gives no top view
                // for this activity.
                view = GlobalWindowManager.getInstance().getTopView(activity);
            }
            if (view == null) {
                Window window = activity.getWindow();
                view = window == null ? null : window.getDecorView();
            }
            // A root that is not a ViewGroup yields null, which callers treat as nothing to
            // search.
            decorView = view instanceof ViewGroup ? (ViewGroup) view : null;
        }
        return decorView;
    }

    private static FloatView findFloatView(View view) {
        View floatView = view == null ? null : view.findViewById(R.id.__trap_float_view);

        // The type check returns null for any other view that carries this ID.
        return floatView instanceof FloatView ? (FloatView) floatView : null;
    }

    private static TickMonitorLayout findMonitorLayout(View view) {
        View monitorLayout = view == null ? null : view.findViewById(R.id.__trap_monitor_layout);

        return monitorLayout instanceof TickMonitorLayout ? (TickMonitorLayout) monitorLayout : null;
    }

    private static View createAndAttachFloatView(Context context, ViewGroup viewGroup) {
        // This ID lets findMonitorLayout reach the layout later to set or clear the callback.
        TickMonitorLayout monitorLayout = new TickMonitorLayout(context);
        monitorLayout.setId(R.id.__trap_monitor_layout);
        ImageView trap = new FloatView(context);
        trap.setImageResource(R.drawable.float_view);
        trap.setClickable(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centers the button inside the monitor layout, which is sized to match its parent.
        layoutParams.gravity = Gravity.CENTER;

        monitorLayout.addView(trap, layoutParams);
        viewGroup.addView(monitorLayout, new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));

        // findFloatView locates the button by this ID, so later show calls reuse it instead of
        // adding a second one.
        trap.setId(R.id.__trap_float_view);
        return trap;
    }
}
