package com.beltezo.collector.tools.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * description：悬浮球。拖动由所在的 {@link TickMonitorLayout} 处理
 */
public class FloatView extends ImageView {

    public FloatView(Context context) {
        super(context);
    }
}
