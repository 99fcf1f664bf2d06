/*
 * Stand-in for the card-OCR SDK's bank card scanning screen (com.welvarex.bankcard.BankCardActivity),
 * which no package registry serves. Everything it does comes from CardActivity: the camera
 * preview, the SDK's own overlay (an OverlayView with the scan tips) and the result codes. The
 * SDK's bank card recognizer is not here, so no card is ever recognized.
 */
package com.welvarex.bankcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welvarex.card.CardActivity;
import com.welvarex.utils.LFScreenUtils;
import com.welvarex.view.OverlayView;

public class BankCardActivity extends CardActivity {

    @Override
    protected View createOverlayView() {
        return new OverlayView(this, null);
    }

    @Override
    protected void showFlashBtnInRight() {
        placeFlash(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
    }

    @Override
    protected void showFlashBtnInBottom() {
        placeFlash(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
    }

    private void placeFlash(int edge, int center) {
        ViewGroup.LayoutParams layoutParams = mCbFlashLight.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.addRule(edge);
            params.addRule(center);
            params.setMargins(0, 0, LFScreenUtils.dip2px(24), LFScreenUtils.dip2px(24));
            mCbFlashLight.setLayoutParams(params);
            mCbFlashLight.setVisibility(View.VISIBLE);
        }
    }
}
