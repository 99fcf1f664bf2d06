/*
 * Draws a small orange rounded badge with centred white text beside the radio button's label,
 * after the normal button drawing. The badge comes from an optional TipsLayoutModel set by the
 * caller. On the first draw, the model's rectangle is shifted from badge-local coordinates to a
 * spot right of the label text and just above it. A flag records that the shift was done. The
 * rectangle is shifted again whenever its left and top are both under 10.
 */
package com.beltezo.sms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.beltezo.sms.R;

public class IconRadioButton extends RadioButton {

    /**
     * 右上角tips数据
     */
    private TipsLayoutModel rightTipsModel;

    /**
     * Shared by the rectangle and the text passes, so its colour is set to orange before the
     * rectangle and changed to white with the badge text size before the text; reordering these
     * steps would paint the wrong colour.
     */
    private Paint paint;
    /**
     * 标识控件tips图标是否定位
     */
    private boolean positioned;

    public IconRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rightTipsModel != null) {
            drawTips(canvas, rightTipsModel);
        }
    }

    private void drawTips(Canvas canvas, TipsLayoutModel tipsModel) {
        // The label is measured with a fresh TextPaint at the button's own text size; the width
        // only decides how far right the badge is moved.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(this.getTextSize());
        String title = this.getText().toString();
        float textWidth = textPaint.measureText(title);

        if (tipsModel != null) {
            // Must run before the positioning check so a rectangle that still sits near the origin
            // is moved again.
            updatePositionFlag(tipsModel);
            paint.setColor(this.getContext().getResources().getColor(R.color.orange_text_color));
            // The model's RectF is replaced by the shifted one, so this shift changes the caller's
            // model, not a copy.
            if (!positioned) {
                // 定位tips图标
                tipsModel.bounds = offsetTipsRect(tipsModel.bounds, textWidth);
                positioned = true;
            }
            // Corner radius in canvas pixels, not scaled by screen density.
            float radius = 6;
            canvas.drawRoundRect(tipsModel.bounds, radius, radius, paint);
            float textSize = this.getContext().getResources().getDimension(tipsModel.textSizeResId);
            float centerX = (tipsModel.bounds.right + tipsModel.bounds.left) / 2;
            float centerY = (tipsModel.bounds.bottom + tipsModel.bounds.top) / 2;
            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            float textLength = paint.measureText(tipsModel.text, 0, tipsModel.text.length());
            // The baseline is placed 3/8 of the text size below the badge centre, which roughly
            // centres digits vertically; for example, with a text size of 16 the baseline sits 6
            // pixels below centreY.
            canvas.drawText(tipsModel.text, centerX - textLength / 2, centerY + textSize / 2 - textSize / 8, paint);
        }
    }

    private void updatePositionFlag(TipsLayoutModel tipsModel) {
        // Left and top both below 10 are taken as "still in local coordinates", so positioned is
        // cleared and drawTips shifts the rectangle again.
        if (tipsModel != null && tipsModel.bounds.left < 10 && tipsModel.bounds.top < 10) {
            // 上次tips位置不正确，重新定位
            positioned = false;
        }
    }

    /**
     * Mutates and returns the same RectF. For example, with a label width of 40, a view height of
     * 48, a text size of 16 and an offset of d, a rectangle at (0,0,20,12) becomes (40+d, 32-d,
     * 60+d, 44-d).
     */
    private RectF offsetTipsRect(RectF rect, float textWidth) {
        // rect定位跟控件相关
        rect.left = rect.left + textWidth + getResources().getDimensionPixelOffset(R.dimen.dimen_2_dip);//图标整体向右偏移文字宽度的offset
        rect.right = rect.right + textWidth + getResources().getDimensionPixelOffset(R.dimen.dimen_2_dip);
        rect.top = rect.top + getHeight() - getTextSize() - getResources().getDimensionPixelOffset(R.dimen.dimen_2_dip);//图标紧靠在字母顶部
        rect.bottom = rect.bottom + getHeight() - getTextSize() - getResources().getDimensionPixelOffset(R.dimen.dimen_2_dip);
        return rect;
    }

    /**
     * Does not invalidate the view, so the badge appears on the next draw, and positioned keeps
     * its value, so the new bounds are shifted only if not positioned yet or left and top are both
     * under 10.
     */
    public void setRightTipsModel(TipsLayoutModel tipsModel) {
        rightTipsModel = tipsModel;
    }

    /**
     * 布局tips
     */
    public static class TipsLayoutModel {
        /**
         * Filled in local badge coordinates by the caller, then shifted in place into view
         * coordinates on the first draw.
         */
        private RectF bounds;
        private String text;
        private int textSizeResId;

        public TipsLayoutModel() {
        }

        public TipsLayoutModel(RectF bounds, String text, int textSizeResId) {
            this.bounds = bounds;
            this.text = text;
            this.textSizeResId = textSizeResId;
        }
    }
}
