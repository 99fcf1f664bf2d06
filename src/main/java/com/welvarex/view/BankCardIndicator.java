/*
 * Draws the bank-card scanning overlay on top of the camera preview. It dims everything outside
 * the scan rectangle, stretches a border image around that rectangle, and puts a tip icon and the
 * first line of hint text below it. While scanning is on, it also draws a scan line that bounces
 * across the rectangle. Nothing is drawn until setPreviewAndScanRect supplies both rectangles;
 * that call also builds the dimming and clipping paths. The line's offset and direction persist
 * across frames. Each frame calls invalidate again, so the animation keeps running for as long as
 * scanning is on.
 */
package com.welvarex.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.welvarex.card.CardActivity;
import com.welvarex.card.R;
import com.welvarex.utils.Util;

public class BankCardIndicator extends OverlayView {

    private static final String TAG = BankCardIndicator.class.getSimpleName();

    /**
     * 扫描竖向
     */
    public static final int SCAN_ORIENTATION_VERTICAL = 1;

    /**
     * 扫描横向
     */
    public static final int SCAN_ORIENTATION_HORIZONTAL = 2;

    /**
     * 边框
     */
    private Rect mDrawScanRectF;

    /**
     * 文字颜色
     */
    private int mTextColor = Color.WHITE;

    /**
     * 文字大小 sp
     */
    private float mTextSize = 14;

    /**
     * 背景颜色
     */
    private int mBackgroundColor;

    /**
     * 边框颜色
     */
    private int mBorderColor;

    /**
     * 文字行高
     */
    private float mTextLineSpace = 12;

    /**
     * 文字
     */
    private String mScanText;

    /**
     * 用于显示分割文字
     */
    private String[] mSplitScanText;

    /**
     * 锁定背景画笔
     */
    private Paint mLockedBackgroundPaint;

    /**
     * 文字画笔
     */
    private Paint mTextPaint;

    /**
     * 边框的画笔
     */
    private Paint mBorderPaint;

    /**
     * 水平扫描线
     */
    private Bitmap mScanLineHorizontalBitmap;

    /**
     * 竖直扫描线
     */
    private Bitmap mScanLineVerticalBitmap;

    /**
     * 扫描矩阵
     */
    private Matrix mScanLineMatrix;

    /**
     * 当前扫描线位置
     */
    private int mCurrentLineOffset = 0;

    /**
     * 扫描方式 1正向 -1逆向
     */
    private int mScanType = -1;

    /**
     * 绘制区域path
     */
    private Path mLockedBackgroundPath;

    /**
     * 裁切的扫描区域path
     */
    private Path mClipScanPath;

    /**
     * 摄像头预览区域
     */
    private Rect mCameraPreviewRect;

    /**
     * 扫描区域
     */
    private Rect mScanRect;

    /**
     * 是否开启扫描
     */
    private boolean mIsStartScan;

    /**
     * 扫描方向
     */
    private int mScanOrientation;

    /**
     * 边框图片
     */
    private Bitmap mBorderBitmap;

    /**
     * 提示图标
     */
    private Bitmap mTipsBitmap;
    /**
     * Reused on every draw to place the tip icon, so drawing allocates no new Rect.
     */
    private Rect mTipsIconRect;

    /**
     * The paints are built while both colours are still 0; the setters and drawBackGround apply
     * the real colours later. Orientation defaults to horizontal.
     */
    public BankCardIndicator(CardActivity activity, AttributeSet attrs) {
        super(activity, attrs);
        initBackGroundPaint();
        initCornerPaint();
        initTextPaint();
        mScanText = "";
        mScanOrientation = SCAN_ORIENTATION_HORIZONTAL;
        mBorderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.id_indicator_border);
        mTipsBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator_notice);
        mTipsIconRect = new Rect();
    }

    private void initBackGroundPaint() {
        mLockedBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLockedBackgroundPaint.clearShadowLayer();
        mLockedBackgroundPaint.setStyle(Style.FILL);
        mLockedBackgroundPaint.setColor(mBackgroundColor);
        // drawBackGround calls setColor before every draw, and that also replaces the alpha, so
        // the translucency on screen comes from mBackgroundColor's own alpha rather than from this
        // 200.
        mLockedBackgroundPaint.setAlpha(200);
    }

    private void initCornerPaint() {
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.clearShadowLayer();
        mBorderPaint.setStyle(Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(dip2px(1));
    }

    private void initTextPaint() {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Style.FILL);
        mTextPaint.setColor(mTextColor);
        // mTextSize stays in sp here, but drawText adds it to mTextLineSpace and converts the sum
        // with dip2px.
        mTextPaint.setTextSize(sp2px(mTextSize));
        Util.setupTextPaintStyle(mTextPaint);
    }


    @Override
    public int getBorderColor() {
        return mBorderColor;
    }

    @Override
    public void setBorderColor(int borderColor) {
        this.mBorderColor = borderColor;
        if (mBorderPaint != null) {
            mBorderPaint.setColor(mBorderColor);
        }
        invalidate();
    }

    @Override
    public int getScanBackGroundColor() {
        return mBackgroundColor;
    }

    @Override
    public void setScanBackGroundColor(int scanBackGroundColor) {
        // Only stored here; drawBackGround applies it to the paint on each draw.
        this.mBackgroundColor = scanBackGroundColor;
        invalidate();
    }

    @Override
    public String getScanText() {
        return mScanText;
    }

    @Override
    public void setScanText(String scanText) {
        this.mScanText = scanText;
        if (!TextUtils.isEmpty(mScanText)) {
            // Only element 0 is ever drawn, so for "a\nb" only "a" appears on screen.
            mSplitScanText = mScanText.split("\n");
        } else {
            mSplitScanText = null;
        }
        invalidate();
    }

    /**
     * This setter and the next three do not invalidate, so their changes show only at the next
     * redraw.
     */
    @Override
    public void setScanLineHorizontalBitmap(Bitmap scanLineHorizontalBitmap) {
        this.mScanLineHorizontalBitmap = scanLineHorizontalBitmap;
    }

    @Override
    public void setScanLineVerticalBitmap(Bitmap scanLineVerticalBitmap) {
        this.mScanLineVerticalBitmap = scanLineVerticalBitmap;
    }

    @Override
    public void setScanOrientation(int scanOrientation) {
        this.mScanOrientation = scanOrientation;
    }

    @Override
    public void switchScan(boolean isStartScan) {
        // When this is set to true, the scan line starts at the next onDraw. From then on it keeps
        // redrawing itself through invalidate.
        this.mIsStartScan = isStartScan;
    }

    @Override
    public void updateTextAndColor(String text, int textColor) {
        // Splits the text the same way setScanText does, and also recolours the text paint.
        this.mScanText = text;
        if (!TextUtils.isEmpty(mScanText)) {
            mSplitScanText = mScanText.split("\n");
        } else {
            mSplitScanText = null;
        }
        this.mTextColor = textColor;
        if (mTextPaint != null) {
            mTextPaint.setColor(textColor);
        }
        invalidate();
    }

    @Override
    public void setCameraPreviewRect(Rect cameraPreviewRect) {
        // Only stores the rect; the dimming path is rebuilt only in setPreviewAndScanRect.
        this.mCameraPreviewRect = cameraPreviewRect;
    }

    @Override
    public void setPreviewAndScanRect(Rect cameraPreviewRect, Rect scanRect) {
        mCameraPreviewRect = cameraPreviewRect;
        mScanRect = scanRect;
        mDrawScanRectF = null;
        // With a null preview rect the old path is kept, but onDraw returns early anyway.
        if (null != mCameraPreviewRect) {
            mLockedBackgroundPath = new Path();
            mLockedBackgroundPath.addRect(new RectF(mCameraPreviewRect), Direction.CCW);
            // The radii are 0, so this is a plain rect. Its direction is opposite to the outer
            // rect's, so under the default winding fill rule the scan area becomes a hole that is
            // left undimmed.
            mLockedBackgroundPath.addRoundRect(new RectF(mScanRect), dip2px(0), dip2px(0), Direction.CW);
        }
        invalidate();
        initClipScanPath();
    }

    @Override
    protected void initClipScanPath() {
        mClipScanPath = new Path();
        mClipScanPath.addRoundRect(new RectF(mScanRect), dip2px(0), dip2px(0), Direction.CW);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both rects come from setPreviewAndScanRect, and every step below reads them.
        if (null == mScanRect || null == mCameraPreviewRect) {
            return;
        }
        // The scan line is drawn first, then the dim layer, border and text are painted over it.
        if (mIsStartScan) {
            drawScanLine(canvas);
        }
        drawBackGround(canvas);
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

    /**
     * 绘制边框
     *
     * @param canvas Canvas
     */
    private void drawRoundRect(Canvas canvas) {
        // Cached on first draw, 3dp outside each edge of the scan rect. A new scan rect clears the
        // cache. At density 2, left 100 becomes 94.
        if (mDrawScanRectF == null) {
            mDrawScanRectF = new Rect(mScanRect);
            mDrawScanRectF.inset(-dip2px(3), -dip2px(3));
        }
        // A null source rect stretches the whole border bitmap into the destination rect.
        canvas.drawBitmap(mBorderBitmap, null, mDrawScanRectF, mBorderPaint);
    }

    /**
     * 绘制文本
     *
     * @param canvas Canvas
     */
    private void drawText(Canvas canvas) {
        // 12 + 14 = 26 is treated as dp: at density 2 this is 52 px per line.
        float textLineHeight = dip2px(mTextLineSpace + mTextSize);
        if (mSplitScanText != null && mSplitScanText.length > 0) {
            float startY = mScanRect.bottom + textLineHeight;
            int canvasWidth = getWidth();
            int offsetX = 0, offsetY = 0;
            // A preview taller than it is wide counts as portrait; each case has its own offsets
            // for the two scan orientations.
            if (mCameraPreviewRect.width() < mCameraPreviewRect.height()) {
                // Text is centred at half of this widened width. At width 1080 and density 3, 1080
                // + 66 = 1146, so the centre is 573 instead of 540, shifted right by 11 dp.
                canvasWidth += dip2px(22);
                if (mScanOrientation == SCAN_ORIENTATION_VERTICAL) {
                    offsetX = dip2px(-3);
                    offsetY = dip2px(16);
                } else {
                    offsetX = dip2px(41);
                    offsetY = dip2px(22);
                }
            } else {
                canvasWidth += dip2px(24);
                if (mScanOrientation == SCAN_ORIENTATION_VERTICAL) {
                    offsetX = dip2px(-24);
                    offsetY = dip2px(9);

                } else {
                    offsetX = dip2px(90);
                    offsetY = dip2px(12);
                }
            }
            mTipsIconRect.left = offsetX + mScanRect.left;
            mTipsIconRect.right = mTipsIconRect.left + dip2px(16);
            // The icon's top sits half a line below the scan rect and the text baseline a full
            // line below. With bottom 800, a line of 52 and offsetY 0, the icon spans 826 to 858
            // at density 2, straddling the baseline at 852.
            mTipsIconRect.top = (int) (mScanRect.bottom + textLineHeight / 2) + offsetY;
            mTipsIconRect.bottom = mTipsIconRect.top + dip2px(16);
            canvas.drawBitmap(mTipsBitmap, null, mTipsIconRect, mTextPaint);
            // The text paint is centre-aligned, so x here is the text's centre.
            canvas.drawText(mSplitScanText[0], canvasWidth / 2, startY + offsetY, mTextPaint);
        }
    }

    /**
     * 绘制扫描线
     *
     * @param canvas Canvas
     */
    private void drawScanLine(Canvas canvas) {
        switch (mScanOrientation) {
            case SCAN_ORIENTATION_VERTICAL:
                drawVerticalScanLine(canvas);
                break;
            case SCAN_ORIENTATION_HORIZONTAL:
                drawHorizontalScanLine(canvas);
                break;
            // Any value other than 1 or 2 falls back to the vertical line.
            default:
                drawVerticalScanLine(canvas);
                break;
        }
    }

    @Override
    protected void drawHorizontalScanLine(Canvas canvas) {
        canvas.save();
        if (mScanLineHorizontalBitmap != null) {
            if (mClipScanPath == null) {
                initClipScanPath();
            }
            canvas.clipPath(mClipScanPath);
            if (mScanLineMatrix == null) {
                mScanLineMatrix = new Matrix();
            } else {
                mScanLineMatrix.reset();
            }
            // Moves 8 px per frame. mScanType starts at -1, so the first frames move toward the
            // left. This offset is shared with the vertical line and is kept when the orientation
            // changes.
            mCurrentLineOffset += mScanType * 8;
            // Scales the bitmap to 1.2 times the scan rect's height: with a rect 500 high and a
            // bitmap 100 high, scale = 5 × 1.2 = 6.
            float scale = (0f + mScanRect.height()) / mScanLineHorizontalBitmap.getHeight();
            scale *= 1.2f;
            mScanLineMatrix.postScale(scale, scale);
            // Despite its name, this is the x position: the right edge plus the accumulated
            // offset.
            int top = mScanRect.right + mCurrentLineOffset;
            mScanLineMatrix.postTranslate(top, mScanRect.top - scale * 12);
            // While moving right, the bitmap is turned 180° about its centre so it faces the other
            // way.
            if (mScanType > 0) {
                float px = top + mScanLineHorizontalBitmap.getWidth() * scale / 2;
                float py = mScanRect.top + 6 + mScanRect.height() / 2;
                mScanLineMatrix.postRotate(180, px, py);
            }

            canvas.drawBitmap(mScanLineHorizontalBitmap, mScanLineMatrix, mBorderPaint);
            // Compares with the unscaled bitmap width. Once the line has passed the left edge it
            // turns right, and past the right edge it turns back left.
            if (top + mScanLineHorizontalBitmap.getWidth() < mScanRect.left) {
                mScanType = 1;
            }
            if (top > mScanRect.right) {
                mScanType = -1;
            }
        }
        // Restoring drops the clip, and invalidate schedules the next frame of the animation.
        canvas.restore();
        invalidate();
    }

    @Override
    protected void drawVerticalScanLine(Canvas canvas) {
        canvas.save();
        if (mScanLineVerticalBitmap != null) {
            if (mClipScanPath == null) {
                initClipScanPath();
            }
            canvas.clipPath(mClipScanPath);

            if (mScanLineMatrix == null) {
                mScanLineMatrix = new Matrix();
            } else {
                mScanLineMatrix.reset();
            }
            // Same 8 px step and shared offset as the horizontal line, but the movement is along
            // y.
            mCurrentLineOffset += mScanType * 8;
            // Scales the bitmap to 1.2 times the scan rect's width.
            float scale = (0f + mScanRect.width()) / mScanLineVerticalBitmap.getWidth();
            scale *= 1.2f;
            mScanLineMatrix.postScale(scale, scale);
            int top = mScanRect.bottom + mCurrentLineOffset;
            // The scaled bitmap is wider than the rect, so it is shifted left by 12 scaled pixels.
            mScanLineMatrix.postTranslate(mScanRect.left - scale * 12, top);
            if (mScanType > 0) {
                float px = mScanRect.left + mScanRect.width() / 2;
                float py = top + mScanLineVerticalBitmap.getHeight() / 2;
                mScanLineMatrix.postRotate(180, px, py);
            }
            canvas.drawBitmap(mScanLineVerticalBitmap, mScanLineMatrix, mBorderPaint);
            // Turns downward once the line is fully above the top, and back upward once it passes
            // the bottom.
            if (top + mScanLineVerticalBitmap.getHeight() < mScanRect.top) {
                mScanType = 1;
            }
            if (top > mScanRect.bottom) {
                mScanType = -1;
            }
        }
        canvas.restore();
        invalidate();
    }
}
