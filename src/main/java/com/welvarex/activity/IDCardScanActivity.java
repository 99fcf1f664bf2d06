/*
 * Single-side ID card scan: it goes full screen, creates one IdCardIndicator in onCreate and
 * configures it from intent extras when the overlay is requested. The recognize-mode extra selects
 * the back outline for mode 1 and the front outline otherwise, and the orientation extra defaults
 * to 1. Flash toggle placement uses the same formulas as the two-sided ID scan, again only when
 * the toggle has RelativeLayout params.
 */
package com.welvarex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.welvarex.idcard.IDCardActivity;
import com.welvarex.utils.LFScreenUtils;
import com.welvarex.view.IdCardIndicator;

/**
 * 描述：身份证识别界面
 */

public class IDCardScanActivity extends IDCardActivity {

    public static final String TAG = "IDCardScanActivity";
    private IdCardIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 全屏显示 */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // createOverlayView dereferences this field, so it must be set before the overlay is
        // requested.
        indicator = new IdCardIndicator(IDCardScanActivity.this, null);
    }

    @Override
    protected View createOverlayView() {
        // The mode extra must be present as an Integer; an absent extra makes the unboxing throw a
        // NullPointerException.
        int mode = (Integer) getIntent().getSerializableExtra("com.welvarex.idcard.recognizeMode");
        // 模式1为反面，其余按正面显示
        indicator.setFront(mode != 1);
        int orientation = getIntent().getIntExtra("com.welvarex.card.orientation", 1);
        indicator.setOrientation(orientation);
        return indicator;
    }

    @Override
    protected void showFlashBtnInRight() {
        // 获取灯光按钮的布局参数
        ViewGroup.LayoutParams layoutParams = mCbFlashLight.getLayoutParams();
        RelativeLayout.LayoutParams rParams = null;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            rParams = (RelativeLayout.LayoutParams) layoutParams;
        }
        if (rParams != null) {
            int right = mCardScanRect.right;
            /**
             * 灯光按钮右边距计算：
             * layoutParamsRight=（预览图宽度-cardScanRectRight）/2 - 25dp
             */
            int layoutParamsRight = (mPlytPreview.getSurfaceView().getWidth() - right)
                    / 2
                    - LFScreenUtils.dip2px(25);
            rParams.width = LFScreenUtils.dip2px(36);
            rParams.height = LFScreenUtils.dip2px(36);
            // Example: (1080-900)/2 = 90 px minus 25dp (75 px at density 3) gives a 15 px right
            // margin; Math.abs turns a negative result positive.
            rParams.rightMargin = Math.abs(layoutParamsRight);
            rParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mCbFlashLight.setLayoutParams(rParams);
            mCbFlashLight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void showFlashBtnInBottom() {
        // 获取灯光按钮的布局参数
        ViewGroup.LayoutParams layoutParams = mCbFlashLight.getLayoutParams();
        RelativeLayout.LayoutParams bParams = null;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            bParams = (RelativeLayout.LayoutParams) layoutParams;
        }
        if (bParams != null) {
            int bottom = mCardScanRect.bottom;
            int spaceEachTop = (mPlytPreview.getSurfaceView().getHeight() - bottom) / 2;
            // Half of the space below the scan rect, minus 6dp: with a 1920 px preview and the
            // rect bottom at 1400, that is 260 - 18 = 242 px at density 3.
            int nSpace = spaceEachTop - LFScreenUtils.dip2px(6);
            bParams.width = LFScreenUtils.dip2px(36);
            bParams.height = LFScreenUtils.dip2px(36);
            bParams.bottomMargin = Math.abs(nSpace);
            bParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mCbFlashLight.setLayoutParams(bParams);
            mCbFlashLight.setVisibility(View.VISIBLE);
        }
    }
}
