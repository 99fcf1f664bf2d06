package com.beltezo.collector.tools.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.beltezo.collector.tools.Element;
import com.beltezo.collector.tools.R;
import com.beltezo.collector.tools.TickTool;
import com.beltezo.collector.tools.TrapTargetManager;

/**
 * description：手势框布局，承载悬浮球
 * <p>
 * Dragging the float ball starts a trap; on release, the view under the ball's centre in the
 * target activity becomes the target element, and the monitor callback hears of it. The ball then
 * goes back to where it started.
 */
public class TickMonitorLayout extends FrameLayout {
    private TrapCallback monitorCallback;
    private boolean trapping;
    private float downRawX;
    private float downRawY;

    public TickMonitorLayout(Context context) {
        super(context);
    }

    public TickMonitorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMonitorCallback(TrapCallback monitorCallback) {
        this.monitorCallback = monitorCallback;
    }

    private View floatView() {
        return findViewById(R.id.__trap_float_view);
    }

    private boolean isOnFloatView(MotionEvent event) {
        View floatView = floatView();
        if (floatView == null || floatView.getVisibility() != VISIBLE) {
            return false;
        }
        Rect rect = screenRect(floatView);
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && isOnFloatView(event)
                || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View floatView = floatView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (floatView != null && isOnFloatView(event)) {
                    trapping = true;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    if (monitorCallback != null) {
                        monitorCallback.onBeginTrap();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (trapping && floatView != null) {
                    floatView.setTranslationX(event.getRawX() - downRawX);
                    floatView.setTranslationY(event.getRawY() - downRawY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (trapping) {
                    trapping = false;
                    View target = null;
                    if (floatView != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        Rect ball = screenRect(floatView);
                        target = findTargetView(ball.centerX(), ball.centerY());
                    }
                    if (floatView != null) {
                        floatView.setTranslationX(0);
                        floatView.setTranslationY(0);
                    }
                    if (target != null) {
                        trap(target);
                    }
                    if (monitorCallback != null) {
                        monitorCallback.onEndTrap();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 标记控件：记为目标控件，并通知回调
     */
    public void trap(View target) {
        TrapTargetManager manager = TrapTargetManager.getInstance();
        manager.setTargetElement(new Element(target, new Rect()));
        manager.onTrapView(target);
        if (monitorCallback != null) {
            monitorCallback.onTrapView(target);
        }
    }

    /**
     * The deepest visible view of the target activity under a screen point, leaving out the
     * tool's own views; null when there is no target activity or no such view.
     */
    public static View findTargetView(int screenX, int screenY) {
        Activity activity = TrapTargetManager.getInstance().getTargetActivity();
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return findView(activity.getWindow().getDecorView(), screenX, screenY);
    }

    private static View findView(View view, int x, int y) {
        if (view == null || view.getVisibility() != VISIBLE || TickTool.FILTER_VIEW_IDS.contains(view.getId())
                || !screenRect(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // later children are drawn on top
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findView(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view;
    }

    private static Rect screenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // the location already includes the view's translation
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
