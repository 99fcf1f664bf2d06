/*
 * Two-pass ID card scan that reads the front side first and then the back. isFront decides which
 * pass a detection belongs to. The first LFIDCard keeps the front result, switches the recognizer
 * to mode 1 and resumes scanning, and a one-second timer then updates the prompt and flips the
 * shared indicator. The second detection optionally saves JPEG images, stores both card objects in
 * the LFIntentTransportData singleton under the KEY constants, vibrates, and finishes with result
 * code 1. Boolean intent extras named by the *_BITMAP keys decide which images are saved.
 */
package com.welvarex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.welvarex.idcard.LFIDCard;
import cn.welvarex.ocr.LFCard;

import com.welvarex.idcard.IDCardActivity;
import com.welvarex.utils.LFIntentTransportData;
import com.welvarex.utils.LFScreenUtils;
import com.welvarex.view.IdCardIndicator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述：身份证识别界面
 */

public class IDCardBothScanActivity extends IDCardActivity {

    /**
     * Holds the front result until the back is detected; both are published together.
     */
    private LFCard mFrontIDCard;
    /**
     * The same instance is returned as the overlay, so the timer's setFront(false) changes what is
     * drawn.
     */
    private IdCardIndicator mIndicator;
    /**
     * Carries no extras; callers read the results from LFIntentTransportData.
     */
    private Intent mIntent = null;
    /**
     * Cancelled in onDestroy so the delayed prompt cannot run after the screen is gone.
     */
    private Timer mTimer;
    /**
     * Starts true and is cleared on the first LFIDCard.
     */
    boolean isFront = true;
    public static final String KEY_FRONT_CARD_DATA = "key_front_card_data";
    public static final String KEY_BACK_CARD_DATA = "key_back_card_data";
    /**
     * Each *_BITMAP key is also read as a boolean intent extra (default false) that opts in to
     * saving that image, and it is the key the JPEG bytes are stored under.
     */
    public static final String KEY_FRONT_CAMERA_APERTURE_BITMAP = "key_front_camera_aperture_bitmap";
    public static final String KEY_BACK_CAMERA_APERTURE_BITMAP = "key_back_camera_aperture_bitmap";
    public static final String KEY_FRONT_CROP_BITMAP = "key_front_crop_bitmap";
    public static final String KEY_BACK_CROP_BITMAP = "key_back_crop_bitmap";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIndicator = new IdCardIndicator(IDCardBothScanActivity.this, null);
        mIndicator.setFront(true);
        if (isFront) {
            // 正面识别模式
            setRecognizeMode(0);
        }
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCardDetected(LFCard lfCard, Bitmap bitmapCard) {
        if (mIntent == null) {
            mIntent = new Intent();
        }
        // A detection that is not an LFIDCard changes no state and does not resume scanning.
        LFIDCard lfidCard = lfCard instanceof LFIDCard ? (LFIDCard) lfCard : null;
        if (lfidCard != null) {
            if (isFront) {
                // Cleared before anything else, so the next detection goes to the back branch.
                isFront = false;

                // 1秒后提示扫描反面并切换指示框
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        onTextUpdate("请将身份证反面放入扫描框内", Color.WHITE);
                        // Only the indicator change is posted to the UI thread; the TimerTask
                        // passed here just serves as a Runnable.
                        runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                mIndicator.setFront(false);
                            }
                        });
                    }
                };
                mTimer = new Timer();
                mTimer.schedule(task, 1000);

                if ((getIntent() != null) && (getIntent().getBooleanExtra(KEY_FRONT_CAMERA_APERTURE_BITMAP, false))) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    // The front image is saved at full size with JPEG quality 80.
                    bitmapCard.compress(Bitmap.CompressFormat.JPEG, 80, b);
                    LFIntentTransportData.getInstance().putData(KEY_FRONT_CAMERA_APERTURE_BITMAP, b.toByteArray());

                    try {
                        b.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

                mFrontIDCard = lfidCard;
                // 反面识别模式
                setRecognizeMode(1);
                // Scanning must be resumed, or the back side would never be detected.
                resumeScanning();
                return;
            }
            // The front branch returns, so this is reached only on the second detection.
            if (!isFront) {
                if ((getIntent() != null) && (getIntent().getBooleanExtra(KEY_BACK_CAMERA_APERTURE_BITMAP, false))) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    // The back aperture image is stretched to exactly 1280x800 before compression.
                    resizeImage(bitmapCard, 1280, 800).compress(Bitmap.CompressFormat.JPEG,80, b);
                    LFIntentTransportData.getInstance().putData(KEY_BACK_CAMERA_APERTURE_BITMAP, b.toByteArray());

                    try {
                        b.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

                if ((getIntent() != null) && (getIntent().getBooleanExtra(KEY_BACK_CROP_BITMAP, false))) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    // Unlike the aperture image, the crop image keeps the detected bitmap's own
                    // size.
                    bitmapCard.compress(Bitmap.CompressFormat.JPEG, 80, b);
                    LFIntentTransportData.getInstance().putData(KEY_BACK_CROP_BITMAP, b.toByteArray());

                    try {
                        b.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

                LFIntentTransportData.getInstance().putData(KEY_FRONT_CARD_DATA, this.mFrontIDCard);
                LFIntentTransportData.getInstance().putData(KEY_BACK_CARD_DATA, lfCard);
                playVibrator();
                // Result code 1 with an empty intent signals that both sides are now in
                // LFIntentTransportData.
                setResult(1, mIntent);
                finish();
            }
        }
    }


    @Override
    protected View createOverlayView() {
        if (mIndicator == null) {
            mIndicator = new IdCardIndicator(IDCardBothScanActivity.this, null);
        }
        // An absent orientation extra falls back to 1.
        int orientation = getIntent().getIntExtra("com.welvarex.card.orientation", 1);
        mIndicator.setOrientation(orientation);
        return mIndicator;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept: 640x400 to 1280x800 scales by
     * 2.0 on both axes, while 1000x1000 scales by 1.28 and 0.8.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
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
            // Example: a preview 1080 px wide with the rect ending at 900 gives 90 - 75 = 15 px at
            // density 3; a negative result becomes positive.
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
            // Example: a preview 1920 px high with the rect ending at y=1400 gives (1920-1400)/2 =
            // 260 px; minus 6dp (18 px at density 3) leaves 242 px.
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
