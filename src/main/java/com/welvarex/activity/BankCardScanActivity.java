/*
 * Bank card variant of the card-scanning screen: after the inherited setup it switches the window
 * to full screen, supplies a BankCardIndicator as the overlay view, and places the inherited flash
 * toggle either at the right edge or at the bottom of its parent. Both placement methods change
 * the toggle only when its layout params are RelativeLayout params; otherwise its size, position
 * and visibility stay as they were.
 */
package com.welvarex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.welvarex.bankcard.BankCardActivity;
import com.welvarex.utils.LFScreenUtils;
import com.welvarex.view.BankCardIndicator;

/**
 * 描述：银行卡识别界面
 */

public class BankCardScanActivity extends BankCardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is requested only after the inherited onCreate has run.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected View createOverlayView() {
        return new BankCardIndicator(BankCardScanActivity.this, null);
    }

    @Override
    protected void showFlashBtnInRight() {
        // 获取灯光按钮的布局参数
        ViewGroup.LayoutParams layoutParams = mCbFlashLight.getLayoutParams();
        RelativeLayout.LayoutParams rParams = null;
        // Any other params type leaves rParams null, so the whole placement is skipped.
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
            // Math.abs turns a negative result, such as -20 when the gap is narrow, into a 20 px
            // margin.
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
            int nSpace;
            // A vertical card uses a 50dp gap above the bottom edge and any other orientation uses
            // 106dp; at density 2 that is 100 px or 212 px.
            if(getCardOrientationVertical()){
                nSpace = LFScreenUtils.dip2px(50);
            }else{
                nSpace = LFScreenUtils.dip2px(106);
            }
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
