package com.fenritra.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 标题栏右侧按钮：图片模式显示图标，文字模式显示文字
 */
public class ImageTextView extends ImageView {

    /** setMode(0): the drawable, at the default size when one is set. */
    public static final int MODE_IMAGE = 0;

    /** setMode(1): the text. */
    public static final int MODE_TEXT = 1;

    private int mode = MODE_IMAGE;
    private CharSequence text = "";
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private int defaultWidth;
    private int defaultHeight;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
    }

    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
        invalidate();
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Width of the image in image mode, in pixels; 0 leaves it to the drawable. */
    public void setDefaultWidth(int defaultWidth) {
        this.defaultWidth = defaultWidth;
        requestLayout();
    }

    /** Height of the image in image mode, in pixels; 0 leaves it to the drawable. */
    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        if (mode == MODE_TEXT) {
            width = (int) Math.ceil(textPaint.measureText(text, 0, text.length()));
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            height = (int) Math.ceil(metrics.descent - metrics.ascent);
        } else if (defaultWidth > 0 && defaultHeight > 0) {
            width = defaultWidth;
            height = defaultHeight;
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mode != MODE_TEXT) {
            super.onDraw(canvas);
            return;
        }
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float x = getPaddingLeft() + (contentWidth - textPaint.measureText(text, 0, text.length())) / 2;
        float y = getPaddingTop() + (contentHeight - (metrics.descent - metrics.ascent)) / 2 - metrics.ascent;
        canvas.drawText(text, 0, text.length(), x, y, textPaint);
    }
}
