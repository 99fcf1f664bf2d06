/*
 * Lets the first child be pulled down past the top edge and springs it back. Touches flow from
 * onInterceptTouchEvent, which asks the subclass's canScrollChild and checkDragStart whether to
 * take over, into onTouchEvent and handleDragEvent. Those move the child by a quarter of the
 * finger travel and report progress. On release a long enough pull fires onRefresh, and
 * animateBack returns the child to the bounds saved in contentRect, then fires onRestored. The
 * animating flag blocks drag handling until that animation ends.
 */
package com.beltezo.sms.widget.cardlayout;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.beltezo.sms.R;

import unnamed.Logger;
import unnamed.StatusBarUtils;

/**
 * 可视化界面基类，可下拉刷新并自动返回
 */
public abstract class BaseDragScrollView extends FrameLayout {

	/**
	 * First child, captured in onFinishInflate; when there are no children it stays null and drags
	 * are ignored.
	 */
	private View contentView;
	/**
	 * Child bounds before the current pull; empty means there is no offset to undo, and
	 * animateBack empties it again.
	 */
	private Rect contentRect = new Rect();

	private float downY, lastY, upY;
	private boolean moved = false;
	private boolean dragging = false;
	private int scrollThreshold = 50;
	private boolean draggingUp = false;  // 是否向上拖动

	private float maxDragDistance;   // 拖动的最大距离
	private float dragProgress;   // 拖动的进度[0,1]
	private boolean animating = false;   // 是否正在执行动画

	public static interface MoveListener {
		public void onProgress(float progress);
	}

	private MoveListener moveListener;

	public static interface OnHeaderRefreshListener {
		public void onRefresh(BaseDragScrollView view);
		public void onRestored(BaseDragScrollView view);
	}
	
	public static interface OnDragChangeListener{
		public void onDragChanged(boolean draged);
	}
	
	private OnHeaderRefreshListener headerRefreshListener;
	private OnDragChangeListener dragChangeListener;
	
	private int topThreshold;  // 通知拖动状态变化的滚动距离阈值

	private boolean noInterceptRequested;   // 是否请求不拦截触摸事件

	public BaseDragScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The 50 is taken as dip and converted to pixels here.
		scrollThreshold = StatusBarUtils.dip2px(context, scrollThreshold);
		topThreshold = (int) getResources().getDimension(R.dimen.dimen_100_dip);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Finger travel that counts as full progress; a view 900px tall gives 600.
		maxDragDistance = getMeasuredHeight() * 2 / 3f;
	}

	/**
	 * 获取滑动监听
	 */
	public MoveListener getMoveListener() {
		return moveListener;
	}

	public void setMoveListener(MoveListener moveListener) {
		this.moveListener = moveListener;
	}

	/**
	 * 设置是否不拦截触摸事件
	 */
	public void setRequestNoInterceptTouchEvent(boolean requested) {
		noInterceptRequested = requested;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 获得第一个子view
		if (getChildCount() > 0) {
			contentView = getChildAt(0);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (dragChangeListener != null) {
			// Called on every scroll change, so the listener may get the same value many times; it
			// receives true while scrolled less than 100dip.
			if(t < topThreshold){
				dragChangeListener.onDragChanged(true);
			}else{
				dragChangeListener.onDragChanged(false);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With the request set, every event passes to the children untouched.
		if (noInterceptRequested)
			return false;
		
		int action = ev.getAction();
		// Reset for each event so only the current MOVE decides whether to intercept.
		dragging = false;

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// 记录当前y轴
			downY = ev.getY();
			lastY = ev.getY();
			break;

		case MotionEvent.ACTION_MOVE:
			// 计算是否应该拖拽
			float currentY = ev.getY();
			int moveDistance = (int) (currentY - lastY);

			if (moveDistance > 0) {   // 手指向下拖动
				draggingUp = false;
			} else {  // 手指向上拖动
				draggingUp = true;
			}
			
			// When canScrollChild returns false the event goes to the default handling and no drag
			// starts.
			if(!canScrollChild(draggingUp)){
				return super.onInterceptTouchEvent(ev);
			}
			
			checkDragStart(moveDistance);

			lastY = currentY;
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			lastY = 0;
			break;

		default:
			break;
		}

		// Returning true takes over the gesture, so later events reach onTouchEvent.
		if (dragging)
			return true;

		return super.onInterceptTouchEvent(ev);
	}
	
	/**
	 * 子View是否可滑动到边界
	 * @param draggingUp 是否向上拖动
	 */
	public abstract boolean canScrollChild(boolean draggingUp);

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean bool = true;

		boolean actionDown = ev.getAction() == MotionEvent.ACTION_DOWN;
		// DOWN only records the start point and returns true without calling super, so this view
		// keeps receiving the gesture.
		if (actionDown) {
			downY = ev.getY();
			lastY = downY;
		}
		if (!actionDown) {
			if (contentView != null) {
				handleDragEvent(ev);
			}
			try {
				bool = super.onTouchEvent(ev);
			} catch (IllegalArgumentException e) {
				Logger.logException(e);
				bool = false;
			}
		}

		return bool;
	}

	public void handleDragEvent(MotionEvent ev) {
		// Touches during the spring-back are dropped so they cannot fight the animator.
		if (animating)
			return;
		
		// 计算移动距离 这里根据拖动事件改变视图的位置
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// 计算是否应该拖拽
			float currentY = ev.getY();
			int moveDistance = (int) (currentY - lastY);

			if (!moved) {
				// The first MOVE after a release counts as zero, so checkDragStart clears dragging
				// and the pull only starts on the next MOVE.
				moveDistance = 0;
			}

			// Upward moves leave lastY and moved unchanged, so the next downward delta is measured
			// from the last accepted point.
			if (moveDistance < 0) {
				break;
			}

			checkDragStart(moveDistance);

			if (dragging) {
				// Saved once per pull so animateBack knows where to return.
				if (contentRect.isEmpty()) {
					// 记录位置信息
					contentRect.set(contentView.getLeft(),
							contentView.getTop(), contentView.getRight(),
							contentView.getBottom());
				}

				// The child follows at a quarter of the finger's speed: a 40px move shifts it
				// 10px, and moves under 4px shift nothing.
				int dis = moveDistance / 4;
				contentView.layout(contentView.getLeft(),
						contentView.getTop() + dis, contentView.getRight(),
						contentView.getBottom() + dis);

				// 计算进度，根据进度显示状态
				dragProgress = (currentY - downY) / maxDragDistance;
				if (moveListener != null) {
					if (dragProgress < 0) {
						dragProgress = 0;
					}

					if (dragProgress > 1) {
						dragProgress = 1;
					}

					moveListener.onProgress(dragProgress);
				}
			}

			moved = true;
			lastY = currentY;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			upY = ev.getY();
			lastY = 0;
			moved = false;

			// 放开时下拉距离足够则通知刷新
			if (dragging) {
				// Refresh fires when the quarter-scaled travel, which tracks the child's shift,
				// exceeds 35dip; for example, 200px of travel counts as 50px.
				boolean needRollBack = (upY - downY) / 4 > getResources().getDimension(R.dimen.dimen_35_dip);
				if (needRollBack && headerRefreshListener != null) {
					headerRefreshListener.onRefresh(this);
				}
			}
			dragging = false;

			// Springs back whenever a pull moved the child, whether or not refresh fired.
			if (isContentOffset()) {
				animateBack();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 回弹动画
	 */
	public void animateBack() {
		// Target top saved at the start of the pull; it is read before contentRect is emptied
		// below.
		final int stayTop = contentRect.top;

		ValueAnimator animator = ValueAnimator.ofInt(new int[] {
				contentView.getTop(), stayTop });
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				int y = (Integer) animator.getAnimatedValue();

				// The bottom comes from the measured height, so the child keeps its size while it
				// moves.
				contentView.layout(contentView.getLeft(), y,
						contentView.getRight(), y + contentView.getMeasuredHeight());
			}
		});
		animator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
				animating = true;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (headerRefreshListener != null) {
					// The listener learns the child is back in place; animating stays true until
					// after this call returns.
					headerRefreshListener.onRestored(BaseDragScrollView.this);
				}
				
				animating = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});
		animator.setDuration(200L);
		animator.start();
		// 将contentRect恢复初始状态
		contentRect.setEmpty();
	}

	/**
	 * 判断是否需要进行偏移
	 */
	public boolean isContentOffset() {
		return !contentRect.isEmpty();
	}

	public void checkDragStart(int moveDistance) {
		// 判断当前移动距离以及开始位置
		if (moveDistance > 0 && getScrollY() == 0) {
			dragging = true;
		} else {
			dragging = false;
		}
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener l) {
		headerRefreshListener = l;
	}
	
	public void setOnDragChangeListener(OnDragChangeListener l){
		dragChangeListener = l;
	}
}
