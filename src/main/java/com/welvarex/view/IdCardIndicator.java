/*
 * Draws the ID-card scanning overlay: a border image around the scan rectangle, a face image for
 * the front side or the nation image otherwise, and a tip icon with the first hint line below. The
 * rectangles, paints, text and scan state are inherited fields that OverlayView fills in. onDraw
 * returns until both rectangles are set. Layout offsets depend on mOrientation, where 1 selects
 * one set of positions and any other value the other. The border rect is computed on the first
 * draw and reused afterwards.
 */
package com.welvarex.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.welvarex.card.CardActivity;
import com.welvarex.card.R;

public class IdCardIndicator extends OverlayView {

    private static final String TAG = "IdCardIndicator";
    private int mOrientation;
    private Bitmap mBorderBitmap;
    private Rect mBorderRect;
    private Bitmap mFaceBitmap;
    private Bitmap mNationBitmap;
    private Rect mFaceRect;
    private Rect mNationRect;
    private boolean isFront;
    private Bitmap mTipsBitmap;
    private Rect mTipsIconRect;

    public IdCardIndicator(CardActivity activity, AttributeSet attrs) {
        super(activity, attrs);
        mScanText = "";
        mTipsBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator_notice);
        mTipsIconRect = new Rect();
        mBorderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.id_indicator_border);
        mFaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator_face);
        mNationBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator_nation);
        mFaceRect = new Rect();
        mNationRect = new Rect();
    }

    /**
     * Redraws at once. setOrientation does not redraw, so its change waits for the next draw.
     */
    public void setFront(boolean isFront) {
        this.isFront = isFront;
        invalidate();
    }

    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (null == mScanRect || null == mCameraPreviewRect) {
            return;
        }
        // Only the horizontal scan line is used for ID cards, whatever mOrientation is.
        if (mIsStartScan) {
            drawHorizontalScanLine(canvas);
        }
        drawRoundRect(canvas);
        drawText(canvas);
    }

    /**
     * 绘制边框以外的背景
     *
     * @param canvas Canvas
     */
    private void drawBackGround(Canvas canvas) {
        mLockedBackgroundPaint.setColor(mBackgroundColor);
        canvas.drawPath(mLockedBackgroundPath, mLockedBackgroundPaint);
    }

    private void drawRoundRect(Canvas canvas) {
        // Only this method assigns mBorderRect, so later draws keep the border from the first scan
        // rect.
        if (mBorderRect == null) {
            mBorderRect = new Rect(mScanRect);
            mBorderRect.inset(-dip2px(3), -dip2px(3));
        }
        canvas.drawBitmap(mBorderBitmap, null, mBorderRect, mBorderPaint);
        if (isFront) {
            if (mOrientation == 1) {
                // The face is anchored to the border's right edge. At density 2 with the right
                // edge at 700, it runs from x 474 to 660 and is 200 px tall.
                mFaceRect.right = mBorderRect.right - dip2px(20);
                mFaceRect.left = mFaceRect.right - dip2px(93);
                mFaceRect.top = mBorderRect.top + dip2px(32);
                mFaceRect.bottom = mFaceRect.top + dip2px(100);
            } else {
                mFaceRect.right = mBorderRect.right - dip2px(28);
                mFaceRect.left = mFaceRect.right - dip2px(109);
                mFaceRect.top = mBorderRect.top + dip2px(50);
                mFaceRect.bottom = mFaceRect.top + dip2px(117);
            }
            canvas.drawBitmap(mFaceBitmap, null, mFaceRect, mBorderPaint);
        } else {
            if (mOrientation == 1) {
                // The nation image is anchored inside the border's top-left corner.
                mNationRect.left = mBorderRect.left + dip2px(22);
                mNationRect.right = mNationRect.left + dip2px(55);
                mNationRect.top = mBorderRect.top + dip2px(22);
                mNationRect.bottom = mNationRect.top + dip2px(61);
            } else {
                mNationRect.left = mBorderRect.left + dip2px(26);
                mNationRect.right = mNationRect.left + dip2px(64);
                mNationRect.top = mBorderRect.top + dip2px(26);
                mNationRect.bottom = mNationRect.top + dip2px(71);
            }
            canvas.drawBitmap(mNationBitmap, null, mNationRect, mBorderPaint);
        }

    }

    /**
     * 绘制文本
     *
     * @param canvas Canvas
     */
    private void drawText(Canvas canvas) {
        final float textLineHeight = dip2px(mTextLineSpace + mTextSize);
        int offsetX, offsetY;
        if (mSplitScanText != null && mSplitScanText.length > 0) {
            int canvasWidth = getWidth();
            if (mOrientation == 1) {
                canvasWidth += dip2px(22);
                offsetX = dip2px(30);
                offsetY = dip2px(25);
            } else {
                canvasWidth += dip2px(24);
                offsetX = dip2px(80);
                offsetY = dip2px(12);
            }
            mTipsIconRect.left = offsetX + mScanRect.left;
            // The cast applies before the division, so a line height of 53 gives 53 / 2 = 26 in
            // integer maths.
            mTipsIconRect.top = mScanRect.bottom + (int) textLineHeight / 2 + offsetY;
            mTipsIconRect.right = mTipsIconRect.left + dip2px(16);
            mTipsIconRect.bottom = mTipsIconRect.top + dip2px(16);
            float textY = offsetY + (mScanRect.bottom + textLineHeight);
            canvas.drawBitmap(mTipsBitmap, null, mTipsIconRect, mTextPaint);
            // The baseline is adjusted so the text is centred vertically on textY.
            canvas.drawText(mSplitScanText[0], canvasWidth / 2, adjustTextInY(textY), mTextPaint);
        }
    }

    /**
     * 调整y值 v_center_align_parent
     */
    private float adjustTextInY(float y) {
        // ascent is negative and descent positive, so half of |ascent + descent| moves the
        // baseline down to centre the glyphs. With ascent -28 and descent 7 this adds 10.5, then 1
        // dp is subtracted.
        return y + Math.abs(mTextPaint.ascent() + mTextPaint.descent()) / 2 - dip2px(1);
    }
}
