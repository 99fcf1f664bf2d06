package com.beltezo.sms.ui.sevenrepaydays.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度随内容撑开的 ListView：放在可滚动的页面里时，按全部条目的高度测量，不再只显示一行。
 */
public class FixHeightListView extends ListView {

    public FixHeightListView(Context context) {
        super(context);
    }

    public FixHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a spec can carry makes the list measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
