/*
 * Wraps one scrollable content child with a pull-down refresh indicator (scaleRefreshView) and a
 * pull-up load view (loadingImageView). onInterceptTouchEvent decides from touchSlop, mode and the
 * child's scrollability whether a vertical drag belongs to the layout and locks its direction in
 * state. onTouchEvent then moves the content with damping through setOffset. On release it starts
 * refresh, starts load, or scrolls back. The Animation objects serve only as frame clocks on the
 * indicator views: each frame calls setOffset, and their listeners start indicators, call client
 * listeners and reset shared state such as currentOffset, refreshing and loading.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import unnamed.EventBus;
import unnamed.Logger;
import unnamed.PullMode;

/**
 * Both durations are public and are read each time an animation starts, so changing them affects
 * the next animation only.
 */
public class PullRefreshLayout extends ViewGroup {
    public int scrollBackDuration;
    public int animationDuration;

    /**
     * Measured in raw pixels, not dp. Any single setOffset step larger than this does not move the
     * views; see setOffset.
     */
    private final int CANCEL_OFFSET = 100;// 取消拖动的阈值

    private int refreshThreshold;// 拖下来，到达，可以刷新的临界值
    /**
     * Resting content offset while refreshing (positive) or loading (negated), 60 dp. It also
     * scales the damped overdrag curve in onTouchEvent.
     */
    private int finalOffset;
    private int touchSlop;// 触发滑动的最小距离（像素点）
    /**
     * Distance from lastTouchY to the current pointer y. lastTouchY only advances while the child
     * itself can scroll that way, so this is usually the total drag since touch-down.
     */
    float dragDistance;
    private Interpolator interpolator;
    private View targetView;// 内容滚动视图
    private View movingView;// 内容移动视图
    private RefreshView refreshView;// 刷新视图父类
    private FenritraScaleReflashView scaleRefreshView;// 刷新视图

    private boolean refreshing, loading;// 是否在刷新中，是否在加载中
    private boolean notifyListener;// 是否要通知OnRefreshListener
    /**
     * Set by startRefreshing(false, ..., true). The bus event is sent only when the scroll-back
     * animation ends.
     */
    private boolean dataChangedPending;// 数据已改变，但还未处理（回弹结束后发送通知）

    private float pullPercent;// 拖动的百分比
    private float lastTouchY, initialTouchY;
    /**
     * currentOffset mirrors the content's top after each setOffset. startOffset is the content top
     * at touch-down, which is the base for dragging while refreshing or loading.
     */
    private int currentOffset, startOffset;// 现在的位置偏移量，起始的位置偏移量
    /**
     * Start position for whichever offset animation is running, captured when that animation
     * starts.
     */
    private int fromOffset;
    private boolean isDragging;// 是否在拖动状态
    private boolean initialCanScrollUp, initialCanScrollDown;// 最初是否可以向上滚动，可以想下滚动
    /**
     * True between a synthesized ACTION_DOWN sent to the content and the CANCEL or UP that ends
     * it. Later moves are then forwarded as they are.
     */
    private boolean childTouchDispatched;// 用作记录拖动时，分发事件给孩子
    private int activePointerId;// 记录指针Id
    /**
     * Recorded as the content's top during layout, and written into currentOffset when a setOffset
     * step exceeds CANCEL_OFFSET.
     */
    private int maxOffset;// 最大偏移量

    private ImageView loadingImageView;// 加载视图

    /**
     * mode is the set of allowed pull directions. state is the direction locked for the current
     * gesture, and DISABLED means none is locked.
     */
    private PullMode mode = PullMode.getDefault();
    private PullMode state = PullMode.DISABLED;// 设置状态为无效状态
    private ScrollBackListener scrollBackListener;
    private StatusTextListener statusListener;// 状态字改变监听器
    private OnRefreshListener onRefreshListener;// 刷新监听器
    private OnLoadListener onLoadListener;// 加载监听器


    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        interpolator = new LinearInterpolator();// 匀速插值器
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();// 触发滑动的最小距离（像素点）
        // The system medium animation time serves as the default for both the offset animations
        // and the scroll-back animation.
        animationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);// 获取系统默认的动画时间
        scrollBackDuration = animationDuration;
        finalOffset = dpToPx(60);
        refreshThreshold = dpToPx(50);
        scaleRefreshView = new FenritraScaleReflashView(context, this);
        // The indicator receives the status strings that the drag sends.
        statusListener = scaleRefreshView;// 刷新状态监听器
        scaleRefreshView.setVisibility(View.GONE);// 隐藏刷新视图
        addView(scaleRefreshView, 0);// 添加刷新视图
        loadingImageView = new ImageView(context);// 加载视图
        loadingImageView.setVisibility(View.GONE);// 隐藏
        // Both helper views are inserted at index 0, ahead of any inflated children, so
        // ensureTargetView can skip them by identity.
        addView(loadingImageView, 0);// 添加到pullRefreshLayout中去

        setWillNotDraw(false);// 允许绘制
        ViewCompat.setChildrenDrawingOrderEnabled(this, true);
        resetViews();// 初始化刷新状态
    }

    public ScrollBackListener getScrollBackListener() {
        return scrollBackListener;
    }

    public void setScrollBackListener(ScrollBackListener scrollBackListener) {
        this.scrollBackListener = scrollBackListener;
    }

    public void setRefreshBgView(View view) {
        scaleRefreshView.setBgView(view);
    }

    public void setLoadView(RefreshView refreshView) {
        setLoading(false);// 设置成不是加载状态
        this.refreshView = refreshView;// 想要用到的刷新视图
    }

    public int getFinalOffset() {
        return finalOffset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measurement is skipped entirely until a content child exists.
        ensureTargetView();// 确定滚动视图
        if (targetView == null) {
            return;
        }
        // Despite their names these are full EXACTLY specs for the padded inner size. The content
        // and both indicators all get the same size.
        int widthMode = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingRight() - getPaddingLeft(), MeasureSpec.EXACTLY);
        int heightMode = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);

        targetView.measure(widthMode, heightMode);
        scaleRefreshView.measure(widthMode, heightMode);
        if (loadingImageView != null)
            loadingImageView.measure(widthMode, heightMode);
    }

    private void ensureTargetView() {
        if (targetView == null && getChildCount() > 0) {
            // Every non-indicator child is visited, so with several content children the last one
            // becomes the target. It is kept until the view is recreated.
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (view != scaleRefreshView && view != loadingImageView)
                    targetView = movingView = view;
            }
        }
    }

    // 是否要拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int actionM = MotionEventCompat.getActionMasked(ev);
        // The layout stays out of the gesture while the content can still scroll toward its top,
        // unless a refresh is running. The child therefore scrolls first.
        if (!isEnabled() || (canChildScrollUp(dragDistance) && !refreshing)) {
            return false;
        }

        switch (actionM) {
            case MotionEvent.ACTION_DOWN:
                if (!refreshing || !loading) {
                    setOffset(0, true);
                }
                // Only the first pointer is tracked at touch-down. A pointer that is missing from
                // the event makes getPointerY return -1, and interception is declined.
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                isDragging = false;
                final float y = getPointerY(ev, activePointerId);// 获得Y坐标
                if (y == -1) {// 出错
                    return false;
                }
                initialTouchY = y;
                startOffset = currentOffset;
                childTouchDispatched = false;
                pullPercent = 0;
                lastTouchY = initialTouchY;
                // Scrollability at touch-down is remembered because an upward load pull is only
                // allowed when the content could scroll at that moment.
                initialCanScrollUp = canChildScrollUp(dragDistance);
                initialCanScrollDown = canChildScrollDown();
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }
                final float gasp = getPointerY(ev, activePointerId);// 获得当前Y坐标
                if (gasp == -1) {
                    return false;
                }
                dragDistance = gasp - lastTouchY;// y坐标的偏移量
                // After a direction is locked, movement back the other way is not intercepted.
                if (state == PullMode.PULL_FROM_START && dragDistance < 0 || state == PullMode.PULL_FROM_END && dragDistance > 0) {
                    return false;
                }
                // While the child can scroll in the finger's direction, the baseline follows the
                // finger, so the layout only counts distance that the child cannot use.
                if (canChildScrollUp(dragDistance) && dragDistance > 0 || canChildScrollDown() && dragDistance < 0) {
                    lastTouchY = gasp;
                }
                // A downward drag past touchSlop is claimed only when the content is at its top
                // and mode allows pulling from the start.
                if (dragDistance > touchSlop) {// 从上向下拖动
                    if (canChildScrollUp(dragDistance) || mode == PullMode.PULL_FROM_END) {
                        isDragging = false;
                        return false;
                    }
                    if (mode == PullMode.PULL_FROM_START || mode == PullMode.BOTH) {
                        isDragging = true;
                        state = PullMode.PULL_FROM_START;
                    }
                } else if (-dragDistance > touchSlop) {// 从下向上拖动
                    if (canChildScrollDown() || mode == PullMode.PULL_FROM_START) {
                        isDragging = false;
                        return false;
                    }
                    if (initialCanScrollUp || initialCanScrollDown) {
                        if (mode == PullMode.PULL_FROM_END || mode == PullMode.BOTH) {
                            isDragging = true;
                            state = PullMode.PULL_FROM_END;
                        }
                    } else {
                        isDragging = false;
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                activePointerId = -1;
                // Releasing or cancelling clears the pointer and the locked direction, so the next
                // gesture starts fresh.
                state = PullMode.DISABLED;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                break;
        }
        // Returning true diverts the rest of the gesture to onTouchEvent of this layout.
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Events that arrive while no drag is claimed fall back to default View handling.
        if (!isDragging) {
            return super.onTouchEvent(ev);
        }

        dispatch:
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                initialTouchY = ev.getY();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                isDragging = false;
                pullPercent = 0;
                lastTouchY = initialTouchY;
                initialCanScrollUp = canChildScrollUp(dragDistance);
                initialCanScrollDown = canChildScrollDown();
                break;
            case MotionEvent.ACTION_MOVE: {
                // -1 here means the tracked pointer is no longer in the event.
                final int index = MotionEventCompat.findPointerIndex(ev, activePointerId);
                if (index < 0) {
                    return false;
                }
                final float gasp = MotionEventCompat.getY(ev, index);
                dragDistance = gasp - lastTouchY;
                // Movement against the locked direction is consumed without moving anything.
                if (state == PullMode.PULL_FROM_START && dragDistance < 0 || state == PullMode.PULL_FROM_END && dragDistance > 0) {
                    return true;
                }
                if (!isDragging && dragDistance > 0 && state == PullMode.PULL_FROM_START) {
                    isDragging = true;
                } else if (dragDistance < 0 && state == PullMode.PULL_FROM_END) {
                    isDragging = true;
                }
                // While refreshing or loading, the content follows the finger one-to-one from
                // startOffset and is clamped to 0..refreshThreshold. With startOffset 60 and
                // dragDistance -80, targetTop becomes -20 and is clamped to 0, and the moves go on
                // to the content.
                if (refreshing || loading) {
                    int targetTop = (int) (startOffset + dragDistance);
                    // When the content can scroll on its own, the layout hands the gesture over:
                    // it resets its base and forwards events. The first forwarded event is
                    // rewritten as ACTION_DOWN so the child sees a fresh gesture.
                    if (refreshing && canChildScrollUp(dragDistance) || loading && canChildScrollDown()) {
                        targetTop = -1;
                        initialTouchY = gasp;
                        startOffset = 0;
                        if (childTouchDispatched) {
                            movingView.dispatchTouchEvent(ev);
                        } else {
                            MotionEvent ev1 = MotionEvent.obtain(ev);
                            ev1.setAction(MotionEvent.ACTION_DOWN);
                            childTouchDispatched = true;
                            movingView.dispatchTouchEvent(ev1);
                        }
                    } else if (targetTop < 0) {
                        targetTop = 0;
                        if (childTouchDispatched) {
                            movingView.dispatchTouchEvent(ev);
                        } else {
                            MotionEvent ev1 = MotionEvent.obtain(ev);
                            ev1.setAction(MotionEvent.ACTION_DOWN);
                            childTouchDispatched = true;
                            movingView.dispatchTouchEvent(ev1);
                        }
                    } else if (targetTop > refreshThreshold) {
                        targetTop = refreshThreshold;
                    } else {
                        // Back inside the offset range, a forwarded gesture is ended with a
                        // synthesized ACTION_CANCEL so the child stops scrolling.
                        if (childTouchDispatched) {
                            MotionEvent ev1 = MotionEvent.obtain(ev);
                            ev1.setAction(MotionEvent.ACTION_CANCEL);
                            childTouchDispatched = false;
                            movingView.dispatchTouchEvent(ev1);
                        }
                    }
                    // setOffset takes a relative step, so the difference moves the content top
                    // onto targetTop.
                    setOffset(targetTop - currentOffset, true);
                    break dispatch;
                }
                // Damping: only a fifth of the drag counts, and the percent saturates at 1. At
                // density 1 the threshold is 50 and finalOffset is 60. A 200 px drag gives
                // pullDistance 40, percent 0.8 and no overdrag, so the target is 48.
                final float pullDistance = dragDistance * 0.2f;
                final float pullPercent = pullDistance / refreshThreshold;
                this.pullPercent = Math.min(1f, Math.abs(pullPercent));
                final float overDrag = Math.abs(pullDistance) - refreshThreshold;
                final float finalDistance = (float) finalOffset;
                // Overdrag beyond the threshold is capped at 2 × finalOffset and normalized to
                // 0..2. It then feeds a parabola that peaks at finalOffset when the normalized
                // value is 2. A 500 px drag gives overdrag 50, a normalized 0.833 and extra ≈
                // 39.6, so the target is 99. The cap limits the target to 120.
                final float offset = Math.max(0f, Math.min(overDrag, finalDistance * 2f) / finalDistance);
                final float extra = (float) (offset / 4 - Math.pow(offset / 4, 2)) * 2f * finalDistance * 2f;
                int targetTop = (int) (this.pullPercent * finalDistance + extra);
                // A negative raw percent means an upward pull. It moves the content only when a
                // load view has been set, and then moves it to -targetTop.
                if (pullPercent < 0) {
                    if (refreshView != null) {
                        if (loadingImageView.getVisibility() != View.VISIBLE) {
                            loadingImageView.setVisibility(View.VISIBLE);
                        }
                        // The indicator percent stops updating once the damped pull passes the
                        // threshold, so it stays at its last value.
                        if (Math.abs(pullDistance) < refreshThreshold)
                            refreshView.setPercent(this.pullPercent);
                        setOffset(-targetTop - currentOffset, true);
                    }
                } else {
                    if (scaleRefreshView.getVisibility() != View.VISIBLE) {
                        scaleRefreshView.setVisibility(View.VISIBLE);
                    }
                    if (dragDistance * 0.2f < this.refreshThreshold)
                        scaleRefreshView.setPercent(this.pullPercent);
                    // The release hint is sent only when the damped travel since touch-down
                    // exceeds the threshold and the content already sits past it. Otherwise the
                    // pull hint is sent.
                    if ((gasp - initialTouchY) * 0.2f > this.refreshThreshold && this.currentOffset > this.refreshThreshold) {
                        if (statusListener != null)
                            statusListener.onStatusChanged("松开刷新");
                    } else {
                        if (statusListener != null)
                            statusListener.onStatusChanged("下拉刷新");
                    }
                    setOffset(targetTop - currentOffset, true);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                // A newly pressed pointer takes over tracking immediately.
                activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP: {
                if (activePointerId == -1) {
                    return false;
                }
                // Releasing during a refresh or load does not change the offset. It only ends any
                // gesture that was forwarded to the content.
                if (refreshing || loading) {
                    if (childTouchDispatched) {
                        movingView.dispatchTouchEvent(ev);
                        childTouchDispatched = false;
                    }
                    return false;
                }

                final int index = MotionEventCompat.findPointerIndex(ev, activePointerId);
                // The same one-fifth damping as during the drag. At density 1, a 300 px downward
                // travel gives 60, which is past the threshold of 50.
                final float offsetY = (MotionEventCompat.getY(ev, index) - initialTouchY) * 0.2f;
                isDragging = false;
                // Refresh requires both the damped travel and the actual content offset to be past
                // the threshold. Load requires the mirrored condition. Any other release scrolls
                // back.
                if (offsetY > refreshThreshold && currentOffset > refreshThreshold) {
                    startRefreshing(true, true, false);
                    state = PullMode.PULL_FROM_START;
                } else if (Math.abs(offsetY) > refreshThreshold && currentOffset < -refreshThreshold) {
                    setLoading(true);
                    state = PullMode.PULL_FROM_END;
                } else {
                    refreshing = false;
                    startScrollBack();
                }

                // Both fields are reset here after every branch, so the next gesture starts with
                // no locked direction.
                activePointerId = -1;
                state = PullMode.DISABLED;
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
                return false;
        }
        return false;
    }

    // 刷新动画监听器（刷新状态下，设置下拉的长度）
    private Animation.AnimationListener refreshAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            scaleRefreshView.setVisibility(View.VISIBLE);// 显示刷新视图
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // If refreshing is still set when the slide-down ends, the indicator animation starts.
            // onRefresh fires only if the refresh was started with notify true. If refreshing was
            // cleared in the meantime, the indicator is hidden and the content slides back.
            if (refreshing) {
                scaleRefreshView.start();
                if (notifyListener && onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            } else {
                scaleRefreshView.stop();
                scaleRefreshView.setVisibility(View.GONE);// 不在刷新状态，隐藏刷新视图
                startScrollBack();// 开始回滚动画
            }
            // Resynced from the content's actual top, because the animation's last frame may not
            // land exactly on its target.
            currentOffset = movingView.getTop();// 获取现在的currentOffset
            state = PullMode.DISABLED;// 禁用状态
        }
    };

    // 加载视图动画监听器
    private Animation.AnimationListener loadAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            loadingImageView.setVisibility(View.VISIBLE);// 开始显示
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Mirrors the refresh listener for the upward pull, except that onLoad fires without
            // any notify flag.
            if (loading) {
                // Assumes a load indicator was set through setLoadView.
                refreshView.start();
                if (onLoadListener != null) {
                    onLoadListener.onLoad();
                }
            } else {
                refreshView.stop();
                loadingImageView.setVisibility(View.GONE);
                startScrollBack();// 开始回滚动画
            }
            currentOffset = movingView.getTop();// 获取现在的currentOffset
            state = PullMode.DISABLED;// 禁用状态
        }
    };

    /**
     * Stops both indicator animations as the return begins, then hides the indicators and clears
     * flags once the content is back at rest.
     */
    private Animation.AnimationListener scrollBackAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            scaleRefreshView.stop();
            if (refreshView != null) {
                refreshView.stop();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            scaleRefreshView.setVisibility(View.GONE);
            if (loadingImageView != null) {
                loadingImageView.setVisibility(View.GONE);
            }
            // 刷新视图恢复初始状态
            scaleRefreshView.resetOffset();
            currentOffset = movingView.getTop();
            if (refreshing) {
                refreshing = false;
            }
            // The pending data-change event is published only now, after the content has returned
            // to rest, and is then cleared so it is sent once.
            if (dataChangedPending) {
                EventBus.send("com.beltezo.sms.mainOperationDataChange");// 对于改变的数据，发送更新
                dataChangedPending = false;
            }
            if (scrollBackListener != null) {
                scrollBackListener.onScrollBack();
            }
        }
    };

    // 回弹动画
    private final Animation scrollBackAnimation = new Animation() {
        // The Transformation is ignored. The animation is used only to get an interpolated factor
        // each frame.
        @Override
        public void applyTransformation(float factor, Transformation t) {
            applyScrollBackProgress(factor);
        }
    };

    // 下拉移位动画
    private final Animation scrollToRefreshAnimation = new Animation() {
        @Override
        public void applyTransformation(float factor, Transformation t) {
            // Interpolates linearly from fromOffset to finalOffset. With fromOffset 100,
            // finalOffset 60 and factor 0.5, the target is 80, and the step is computed against
            // the content's current top.
            int targetTop = (int) ((finalOffset - fromOffset) * factor) + fromOffset;// y方向 要移动的位置
            int offset = targetTop - movingView.getTop();// 要 移动的 偏移量
            setOffset(offset, false);
        }
    };

    // 上拉移位动画
    private final Animation scrollToLoadAnimation = new Animation() {
        @Override
        public void applyTransformation(float factor, Transformation t) {
            // Same as the refresh slide, but toward -finalOffset, so the content rests above its
            // normal position.
            int targetTop = (int) ((-finalOffset - fromOffset) * factor) + fromOffset;
            int offset = targetTop - movingView.getTop();
            setOffset(offset, false);
        }
    };

    // 开始回弹动画
    private void startScrollBack() {
        // Returns the content from wherever currentOffset is to 0. The animation runs on
        // scaleRefreshView even when the pull was upward.
        fromOffset = currentOffset;
        scrollBackAnimation.reset();// 重置动画Animation状态
        scrollBackAnimation.setDuration(scrollBackDuration);// 设置动画执行时间（单位：毫秒）
        scrollBackAnimation.setInterpolator(interpolator);// 将匀速插值器绑定
        scrollBackAnimation.setAnimationListener(scrollBackAnimationListener);// 设置动画监听器
        // Clearing first drops any slide animation still running on the same view, so its
        // listener's end actions do not fire.
        scaleRefreshView.clearAnimation();
        scaleRefreshView.startAnimation(scrollBackAnimation);// 开始 回弹
    }

    // 开始向下拉（逐渐下拉的动画）
    private void startScrollToRefresh() {
        fromOffset = currentOffset;
        scrollToRefreshAnimation.reset();
        scrollToRefreshAnimation.setDuration(animationDuration);
        scrollToRefreshAnimation.setInterpolator(interpolator);
        scrollToRefreshAnimation.setAnimationListener(refreshAnimationListener);
        scaleRefreshView.clearAnimation();
        scaleRefreshView.startAnimation(scrollToRefreshAnimation);
    }

    private void startScrollToLoad() {
        fromOffset = currentOffset;
        scrollToLoadAnimation.reset();
        scrollToLoadAnimation.setDuration(animationDuration);
        scrollToLoadAnimation.setInterpolator(interpolator);
        scrollToLoadAnimation.setAnimationListener(loadAnimationListener);
        loadingImageView.clearAnimation();
        loadingImageView.startAnimation(scrollToLoadAnimation);
    }

    // 手指抬起后，回弹动画用到
    private void applyScrollBackProgress(float factor) {
        // Moves linearly toward 0, so with fromOffset 80 and factor 0.25 the target is 60.
        int targetTop = fromOffset - (int) (fromOffset * factor);
        int offset = targetTop - movingView.getTop();// 要偏移的量
        setOffset(offset, false);
        // The sign of this frame's step picks which indicator gets the shrinking percent. With
        // pullPercent 1, factor 0.25 gives 0.75.
        if (offset > 0) {
            scaleRefreshView.setPercent(pullPercent * (1.0f - factor));
        } else {
            if (refreshView != null)
                refreshView.setPercent(pullPercent * (1.0f - factor));
        }
    }

    /**
     * Programmatic toggle that never calls onRefresh and never marks data as changed.
     */
    public void setRefreshing(boolean refresh) {
        if (refreshing != refresh) {
            startRefreshing(refresh, false, false);
        }
    }

    /**
     * notify decides whether onRefresh fires when the slide-down ends. dataChanged only matters
     * when ending a refresh. A call that matches the current state animates nothing.
     */
    public void startRefreshing(boolean refresh, boolean notify, boolean dataChanged) {
        if (refreshing != refresh) {
            notifyListener = notify;
            ensureTargetView();
            refreshing = refresh;
            if (refreshing) {// 开始刷新，显示刷新视图
                scaleRefreshView.setPercent(1f);
                startScrollToRefresh();// 开始向下拉
            } else {// 结束刷新
                state = PullMode.DISABLED;
                dataChangedPending = dataChanged;
                startScrollBack();// 开始回弹
            }
        }
        // The refreshing status text is sent on every call, including calls that end a refresh or
        // change nothing.
        if (statusListener != null) {
            statusListener.onStatusChanged("刷新中...");
        }
    }

    /**
     * Like startRefreshing but for the bottom. Ending a load scrolls the content back without
     * publishing any data-change event.
     */
    public void setLoading(boolean load) {
        if (loading != load) {
            ensureTargetView();
            loading = load;
            if (loading) {
                // Requires that setLoadView was called first.
                refreshView.setPercent(1f);
                startScrollToLoad();
            } else {
                state = PullMode.DISABLED;
                startScrollBack();
            }
        }
    }

    private void onPointerUp(MotionEvent ev) {
        final int index = MotionEventCompat.getActionIndex(ev);
        final int pointerId = MotionEventCompat.getPointerId(ev, index);
        if (pointerId == activePointerId) {
            // When the tracked pointer lifts, tracking moves to the other of the first two
            // pointers: index 0 lifted gives index 1, and any other index gives index 0.
            final int newIndex = index == 0 ? 1 : 0;
            activePointerId = MotionEventCompat.getPointerId(ev, newIndex);
        }
    }

    private float getPointerY(MotionEvent ev, int pointerId) {
        final int index = MotionEventCompat.findPointerIndex(ev, pointerId);// Id为多少的指针，在队列中的位置
        // -1 is the sentinel for a missing pointer, and both touch handlers test for it.
        if (index < 0) {
            return -1f;
        }
        return MotionEventCompat.getY(ev, index);
    }

    private void setOffset(int pullOffset, boolean requiresUpdate) {
        // Raising the indicator on every step keeps it drawn above the content.
        scaleRefreshView.bringToFront();
        // A step over 100 px leaves both views in place and sets currentOffset to maxOffset.
        // Smaller steps move the content and the indicator together, and currentOffset is then
        // read back from the content's top.
        if (Math.abs(pullOffset) > CANCEL_OFFSET) {
            currentOffset = maxOffset;
        } else {
            movingView.offsetTopAndBottom(pullOffset);
            currentOffset = movingView.getTop();
            scaleRefreshView.offsetTopAndBottom(pullOffset);
        }
        invalidate();
    }

    //检测子View是否能够继续向上滑动
    private boolean canChildScrollUp(float offsetY) {
        // Direction -1 asks whether the content can scroll toward its top, that is, whether it is
        // not yet at the top.
        return ViewCompat.canScrollVertically(targetView, -1);
    }

    public boolean canChildScrollDown() {
        return ViewCompat.canScrollVertically(targetView, 1);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Logger.log("PullRefreshLayout", "change: " + changed + " l " + l + " t " + t + "r  " + r + " b " + b);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        ensureTargetView();
        if (targetView == null) {
            return;
        }
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();
        // The content keeps its pull offset, its top less the top padding that the last pass (the
        // indicator's top) put there.
        final int offset = targetView.getTop() - scaleRefreshView.getTop();
        targetView.layout(paddingLeft, paddingTop + offset, paddingLeft + width - paddingRight,
                paddingTop + height - paddingBottom + offset);
        scaleRefreshView.layout(paddingLeft, paddingTop, paddingLeft + width - paddingRight,
                paddingTop + height - paddingBottom);
        if (loadingImageView != null) {
            loadingImageView.layout(paddingLeft, paddingTop, paddingLeft + width - paddingRight,
                    paddingTop + height - paddingBottom);
            // Recorded only inside this branch, after the content has been laid out with its
            // preserved offset.
            maxOffset = movingView.getTop();
        }
    }

    private int dpToPx(int size) {
        // Unlike the drawable's dpToPx, this conversion truncates without rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
                getContext().getResources().getDisplayMetrics());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    /**
     * Called once the scroll-back animation has ended and the flags have been reset.
     */
    public interface ScrollBackListener {
        // top移动到0的时候
        void onScrollBack();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public interface StatusTextListener {
        void onStatusChanged(CharSequence statusText);
    }

    /**
     * Puts the refresh indicator into its finished state. The constructor calls this, and it does
     * nothing before the indicator exists.
     */
    public void resetViews() {
        if (scaleRefreshView != null) {
            scaleRefreshView.onFinish();
        }
    }
}
