package com.beltezo.collector.tools.view;

import android.view.View;

/**
 * description：标记（trap）过程回调：拖动悬浮球开始、松手时球下的控件、结束
 */
public interface TrapCallback {

    /**
     * 开始拖动悬浮球
     */
    void onBeginTrap();

    /**
     * 悬浮球松手时所在的控件
     */
    void onTrapView(View view);

    /**
     * 标记结束
     */
    void onEndTrap();
}
