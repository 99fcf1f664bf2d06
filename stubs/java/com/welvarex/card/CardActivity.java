/*
 * Stand-in for the card-OCR SDK's scanning base activity (com.welvarex.card.CardActivity), which no
 * package registry serves. Only the members the app's scan screens use or override.
 *
 * It shows the first back camera's preview (android.hardware.Camera) full screen, the overlay
 * that the subclass makes (createOverlayView, asked for once onCreate has run) over it, a back
 * button with the title, and the flash switch that the subclass places (showFlashBtnInRight in
 * landscape, showFlashBtnInBottom in portrait). Each preview frame goes to recognizeCard while
 * scanning; the SDK's recognizer and its models are not here, so that finds no card in any frame
 * and onCardDetected is reached only when something else reports a card. A detected card ends
 * the scan as the SDK does: result code 1, the card under "com.welvarex.card.scanResult" and, when
 * "com.welvarex.card.image" is asked for, the JPEG of the frame under that key, both in
 * LFIntentTransportData. Back gives RESULT_CANCELED; no camera to open gives result code 2.
 *
 * Extras read: com.welvarex.card.orientation (1 portrait, 2 landscape, 4 reverse landscape),
 * .scanTips, .title, .backDrawable, .guideColor, .backgroundColor, .scanRectOffset (per cent the
 * scan rectangle moves up from the middle), .image.
 */
package com.welvarex.card;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvarex.utils.LFIntentTransportData;
import com.welvarex.view.OverlayView;

import java.io.ByteArrayOutputStream;

import cn.welvarex.ocr.LFCard;

public abstract class CardActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final String EXTRA_ORIENTATION = "com.welvarex.card.orientation";
    public static final String EXTRA_SCAN_TIPS = "com.welvarex.card.scanTips";
    public static final String EXTRA_TITLE = "com.welvarex.card.title";
    public static final String EXTRA_BACK_DRAWABLE = "com.welvarex.card.backDrawable";
    public static final String EXTRA_GUIDE_COLOR = "com.welvarex.card.guideColor";
    public static final String EXTRA_BACKGROUND_COLOR = "com.welvarex.card.backgroundColor";
    public static final String EXTRA_SCAN_RECT_OFFSET = "com.welvarex.card.scanRectOffset";
    public static final String EXTRA_IMAGE = "com.welvarex.card.image";
    public static final String KEY_SCAN_RESULT = "com.welvarex.card.scanResult";
    public static final String KEY_IMAGE = "com.welvarex.card.image";

    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE_RIGHT = 2;
    public static final int ORIENTATION_LANDSCAPE_LEFT = 4;

    /** Result code of a recognized card. */
    public static final int RESULT_CARD = 1;
    /** Result code when no camera could be opened. */
    public static final int RESULT_CAMERA_NOT_AVAILABLE = 2;

    /** Card width to height, ISO/IEC 7810 ID-1. */
    private static final float CARD_RATIO = 85.6f / 54f;

    protected CheckBox mCbFlashLight;
    protected Rect mCardScanRect;
    protected PreviewLayout mPlytPreview;

    private RelativeLayout mRoot;
    private View mOverlay;
    private Camera mCamera;
    private int mOrientation;
    private boolean mSurfaceReady;
    private volatile boolean mScanning = true;

    protected abstract View createOverlayView();

    protected abstract void showFlashBtnInRight();

    protected abstract void showFlashBtnInBottom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mOrientation = getIntent().getIntExtra(EXTRA_ORIENTATION, ORIENTATION_PORTRAIT);
        if (mOrientation == ORIENTATION_LANDSCAPE_RIGHT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (mOrientation == ORIENTATION_LANDSCAPE_LEFT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCardScanRect = computeScanRect();

        mRoot = new RelativeLayout(this);
        mRoot.setBackgroundColor(Color.BLACK);
        mPlytPreview = new PreviewLayout(this);
        mPlytPreview.getSurfaceView().getHolder().addCallback(this);
        mRoot.addView(mPlytPreview, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        int barHeight = dp(48);
        ImageView back = new ImageView(this);
        back.setImageResource(getIntent().getIntExtra(EXTRA_BACK_DRAWABLE, android.R.drawable.ic_menu_close_clear_cancel));
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRoot.addView(back, new RelativeLayout.LayoutParams(barHeight, barHeight));
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mRoot.addView(title, titleParams);

        mCbFlashLight = new CheckBox(this);
        mCbFlashLight.setVisibility(View.GONE);
        mCbFlashLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTorch(isChecked);
            }
        });
        mRoot.addView(mCbFlashLight, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(mRoot);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mOverlay == null) {
            // Asked for after onCreate, so a subclass may build its overlay there.
            mOverlay = createOverlayView();
            if (mOverlay != null) {
                mRoot.addView(mOverlay, 1, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                if (mOverlay instanceof OverlayView) {
                    setUpOverlay((OverlayView) mOverlay);
                }
            }
            mPlytPreview.post(new Runnable() {
                @Override
                public void run() {
                    if (mOrientation == ORIENTATION_PORTRAIT) {
                        showFlashBtnInBottom();
                    } else {
                        showFlashBtnInRight();
                    }
                }
            });
        }
    }

    private void setUpOverlay(OverlayView overlay) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        String tips = getIntent().getStringExtra(EXTRA_SCAN_TIPS);
        if (tips != null) {
            overlay.setScanText(tips);
        }
        if (getIntent().hasExtra(EXTRA_GUIDE_COLOR)) {
            overlay.setBorderColor(getIntent().getIntExtra(EXTRA_GUIDE_COLOR, Color.WHITE));
        }
        if (getIntent().hasExtra(EXTRA_BACKGROUND_COLOR)) {
            overlay.setScanBackGroundColor(getIntent().getIntExtra(EXTRA_BACKGROUND_COLOR, 0));
        }
        int width = Math.max(metrics.widthPixels, metrics.heightPixels);
        int height = Math.min(metrics.widthPixels, metrics.heightPixels);
        Rect preview = mOrientation == ORIENTATION_PORTRAIT ? new Rect(0, 0, height, width) : new Rect(0, 0, width, height);
        overlay.setPreviewAndScanRect(preview, new Rect(mCardScanRect));
    }

    /** The scan rectangle on the screen, from the display size and the orientation asked for. */
    private Rect computeScanRect() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int screenWidth = mOrientation == ORIENTATION_PORTRAIT ? shortSide : longSide;
        int screenHeight = mOrientation == ORIENTATION_PORTRAIT ? longSide : shortSide;
        int width;
        int height;
        if (mOrientation == ORIENTATION_PORTRAIT) {
            width = (int) (screenWidth * 0.85f);
            height = (int) (width / CARD_RATIO);
        } else {
            height = (int) (screenHeight * 0.7f);
            width = Math.min((int) (height * CARD_RATIO), (int) (screenWidth * 0.8f));
        }
        int left = (screenWidth - width) / 2;
        int top = (screenHeight - height) / 2;
        int offset = getIntent().getIntExtra(EXTRA_SCAN_RECT_OFFSET, 0);
        top = top * (100 - offset) / 100;
        return new Rect(left, top, left + width, top + height);
    }

    /** The scan rectangle on the screen. */
    public Rect getCardScanFrame() {
        return new Rect(mCardScanRect);
    }

    /** Whether the card is scanned standing upright, its frame taller than wide. */
    protected boolean getCardOrientationVertical() {
        return mCardScanRect.height() > mCardScanRect.width();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCamera == null) {
            mCamera = openBackCamera();
            if (mCamera == null) {
                setResult(RESULT_CAMERA_NOT_AVAILABLE);
                finish();
                return;
            }
        }
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    private Camera openBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    return Camera.open(i);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            if (mSurfaceReady) {
                mCamera.setPreviewDisplay(mPlytPreview.getSurfaceView().getHolder());
            }
            mCamera.setDisplayOrientation(mOrientation == ORIENTATION_PORTRAIT ? 90
                    : mOrientation == ORIENTATION_LANDSCAPE_LEFT ? 180 : 0);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            setResult(RESULT_CAMERA_NOT_AVAILABLE);
            finish();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void setTorch(boolean on) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mScanning || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size == null) {
            return;
        }
        LFCard card = recognizeCard(data, size.width, size.height);
        if (card != null) {
            mScanning = false;
            onCardDetected(card, frameToBitmap(data, size.width, size.height));
        }
    }

    /**
     * The SDK's recognizer. Its models and native library are not here, so no frame holds a card:
     * always null.
     */
    protected LFCard recognizeCard(byte[] nv21, int width, int height) {
        return null;
    }

    private static Bitmap frameToBitmap(byte[] nv21, int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /** A card was recognized: hands it and, if asked for, the picture over, and closes. */
    public void onCardDetected(LFCard card, Bitmap bitmap) {
        playVibrator();
        if (getIntent().getBooleanExtra(EXTRA_IMAGE, false) && bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            LFIntentTransportData.getInstance().putData(KEY_IMAGE, out.toByteArray());
        }
        LFIntentTransportData.getInstance().putData(KEY_SCAN_RESULT, card);
        setResult(RESULT_CARD);
        finish();
    }

    /** Starts taking frames for recognition again after a card was reported. */
    protected void resumeScanning() {
        mScanning = true;
    }

    protected void playVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    /** Shows text in the overlay's tip line; may be called from any thread. */
    protected void onTextUpdate(final String text, final int color) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mOverlay instanceof OverlayView) {
                    ((OverlayView) mOverlay).updateTextAndColor(text, color);
                }
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The camera preview: a SurfaceView filling the layout. */
    public static class PreviewLayout extends FrameLayout {

        private final SurfaceView surfaceView;

        public PreviewLayout(Context context) {
            super(context);
            surfaceView = new SurfaceView(context);
            addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        public SurfaceView getSurfaceView() {
            return surfaceView;
        }
    }
}
