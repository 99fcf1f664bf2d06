/*
 * Drag-to-refresh container whose canScrollChild decides, from the inner list set through
 * setScrollableChildView, whether the list is at its top so the pull may start.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import unnamed.RecyclerViewUtils;

/**
 * 通用滚动视图：一般用于ListView、RecyclerView
 */
public class GeneralScrollView extends BaseDragScrollView {

	private ViewGroup scrollableChildView;  // 内部可滚动view
	
	public GeneralScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 设置内部可滚动的子View
	 */
	public void setScrollableChildView(ViewGroup scrollableChildView) {
		this.scrollableChildView = scrollableChildView;
	}
	
	/**
	 * Estimates the scroll distance assuming equal row heights: a first row with top -30 and
	 * height 100, at first visible position 2, gives 230.
	 */
	private int getListOffset(ListView listView) {
		int firstChildTopOffset = 0;

		if (listView != null) {
			View firstChildView = listView.getChildAt(0);
			if (firstChildView != null) {
				// 第一个view的顶部距listview内容的顶部的距离
				firstChildTopOffset = -firstChildView.getTop();
				int firstItemPosition = listView.getFirstVisiblePosition();// 索引

				// 高度为listview第一个view的高度*当前索引
				int height = firstChildView.getHeight();
				firstChildTopOffset += height * firstItemPosition;
			}
		}

		return firstChildTopOffset;
	}

	@Override
	public boolean canScrollChild(boolean draggingUp) {
		if(scrollableChildView != null){
			if(scrollableChildView instanceof ListView){
				int offest = getListOffset((ListView)scrollableChildView);
				// ListView: the pull is allowed only when dragging down with the list at its top.
				if(!draggingUp && offest == 0){// 如果已经不能向下拉动，则允许自己拖动
					return true;
				}
			}else if(scrollableChildView instanceof RecyclerView){
				// RecyclerView: the result ignores the drag direction.
				return RecyclerViewUtils.isFirstItemCompletelyVisible((RecyclerView)scrollableChildView);
			}
			// Any other ViewGroup never allows the pull; with no child set, the pull is always
			// allowed.
			return false;
		}
		
		return true;
	}
}
