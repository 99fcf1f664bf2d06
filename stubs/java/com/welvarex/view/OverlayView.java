/*
 * Stand-in for the card-OCR SDK's scan overlay (com.welvarex.view.OverlayView), which no package
 * registry serves. Only the members the app's overlays (BankCardIndicator, IdCardIndicator) use or
 * override. It keeps the preview and scan rectangles, the tip text and the paints, and draws the
 * dimmed background around the scan rectangle, its border and the first line of the tip; the
 * scan line is drawn from the bitmaps a caller sets. The scan screen (CardActivity) hands it the
 * rectangles, the text and the colours.
 */
package com.welvarex.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.welvarex.card.CardActivity;

public class OverlayView extends View {

    protected Rect mCameraPreviewRect;
    protected Rect mScanRect;
    protected String mScanText;
    protected String[] mSplitScanText;
    protected boolean mIsStartScan;
    protected float mTextSize = 14;
    protected float mTextLineSpace = 12;
    protected int mBackgroundColor = Color.parseColor("#59000000");
    protected int mBorderColor = Color.WHITE;
    protected Paint mTextPaint;
    protected Paint mBorderPaint;
    protected Paint mLockedBackgroundPaint;
    protected Path mLockedBackgroundPath;
    protected Path mClipScanPath;
    protected Bitmap mScanLineHorizontalBitmap;
    protected Bitmap mScanLineVerticalBitmap;
    protected int mScanOrientation;
    private int mLineOffset;

    public OverlayView(CardActivity activity, AttributeSet attrs) {
        super(activity, attrs);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(sp2px(mTextSize));
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(dip2px(1));
        mLockedBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLockedBackgroundPaint.setStyle(Paint.Style.FILL);
        mLockedBackgroundPaint.setColor(mBackgroundColor);
    }

    public int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        mBorderPaint.setColor(borderColor);
        invalidate();
    }

    public int getScanBackGroundColor() {
        return mBackgroundColor;
    }

    public void setScanBackGroundColor(int scanBackGroundColor) {
        mBackgroundColor = scanBackGroundColor;
        invalidate();
    }

    public String getScanText() {
        return mScanText;
    }

    public void setScanText(String scanText) {
        mScanText = scanText;
        mSplitScanText = TextUtils.isEmpty(scanText) ? null : scanText.split("\n");
        invalidate();
    }

    public void setScanLineHorizontalBitmap(Bitmap scanLineHorizontalBitmap) {
        mScanLineHorizontalBitmap = scanLineHorizontalBitmap;
    }

    public void setScanLineVerticalBitmap(Bitmap scanLineVerticalBitmap) {
        mScanLineVerticalBitmap = scanLineVerticalBitmap;
    }

    public void setScanOrientation(int scanOrientation) {
        mScanOrientation = scanOrientation;
    }

    public void switchScan(boolean isStartScan) {
        mIsStartScan = isStartScan;
        invalidate();
    }

    public void updateTextAndColor(String text, int textColor) {
        mTextPaint.setColor(textColor);
        setScanText(text);
    }

    public void setCameraPreviewRect(Rect cameraPreviewRect) {
        mCameraPreviewRect = cameraPreviewRect;
    }

    public void setPreviewAndScanRect(Rect cameraPreviewRect, Rect scanRect) {
        mCameraPreviewRect = cameraPreviewRect;
        mScanRect = scanRect;
        if (cameraPreviewRect != null && scanRect != null) {
            // The outer rectangle one way round and the scan rectangle the other leave a hole.
            mLockedBackgroundPath = new Path();
            mLockedBackgroundPath.addRect(new RectF(cameraPreviewRect), Path.Direction.CCW);
            mLockedBackgroundPath.addRect(new RectF(scanRect), Path.Direction.CW);
            initClipScanPath();
        }
        invalidate();
    }

    protected void initClipScanPath() {
        mClipScanPath = new Path();
        mClipScanPath.addRect(new RectF(mScanRect), Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mScanRect == null || mCameraPreviewRect == null) {
            return;
        }
        if (mIsStartScan) {
            drawHorizontalScanLine(canvas);
        }
        mLockedBackgroundPaint.setColor(mBackgroundColor);
        canvas.drawPath(mLockedBackgroundPath, mLockedBackgroundPaint);
        canvas.drawRect(mScanRect, mBorderPaint);
        if (mSplitScanText != null) {
            canvas.drawText(mSplitScanText[0], mScanRect.centerX(),
                    mScanRect.bottom + dip2px(mTextLineSpace + mTextSize), mTextPaint);
        }
    }

    /** Draws the line bitmap across the scan rectangle, moving it a step to the left each frame. */
    protected void drawHorizontalScanLine(Canvas canvas) {
        if (mScanLineHorizontalBitmap == null) {
            return;
        }
        drawScanLine(canvas, mScanLineHorizontalBitmap, true);
    }

    /** Draws the line bitmap across the scan rectangle, moving it a step up each frame. */
    protected void drawVerticalScanLine(Canvas canvas) {
        if (mScanLineVerticalBitmap == null) {
            return;
        }
        drawScanLine(canvas, mScanLineVerticalBitmap, false);
    }

    private void drawScanLine(Canvas canvas, Bitmap line, boolean horizontal) {
        canvas.save();
        if (mClipScanPath == null) {
            initClipScanPath();
        }
        canvas.clipPath(mClipScanPath);
        int span = horizontal ? mScanRect.width() : mScanRect.height();
        mLineOffset = (mLineOffset + dip2px(4)) % Math.max(span, 1);
        Matrix matrix = new Matrix();
        if (horizontal) {
            matrix.postScale(1f, (float) mScanRect.height() / line.getHeight());
            matrix.postTranslate(mScanRect.right - mLineOffset, mScanRect.top);
        } else {
            matrix.postScale((float) mScanRect.width() / line.getWidth(), 1f);
            matrix.postTranslate(mScanRect.left, mScanRect.bottom - mLineOffset);
        }
        canvas.drawBitmap(line, matrix, mBorderPaint);
        canvas.restore();
        if (mIsStartScan) {
            postInvalidateDelayed(30);
        }
    }
}
