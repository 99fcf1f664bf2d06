/*
 * A TextView whose text is painted with a horizontal colour gradient. onDraw skips the TextView's
 * own drawing: it sets a LinearGradient shader on the view's paint and draws the text through a
 * StaticLayout, rebuilding everything on every draw.
 */
package com.beltezo.sms.ui.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.beltezo.sms.R;

public class LinearGradientTextView extends TextView {
    private LinearGradient gradient;
    private Rect bounds;
    private String text;
    private TextPaint textPaint;
    private int measuredWidth = 0;

    public LinearGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // android.widget.TextView, android.view.View
    protected void onDraw(Canvas canvas) {
        canvas.save();
        this.measuredWidth = getMeasuredWidth();
        this.bounds = new Rect(0, 0, this.measuredWidth, getResources().getDimensionPixelOffset(R.dimen.dimen_2_dip) + (getMeasuredHeight() * 2));
        this.textPaint = getPaint();
        this.text = getText().toString();
        this.textPaint.setStyle(Paint.Style.FILL);
        // The gradient runs from x 0 to the measured width along y 0, so the colour changes left
        // to right only, and REPEAT tiles it past that width.
        this.gradient = new LinearGradient(0.0f, 0.0f, this.measuredWidth, 0.0f, getResources().getColor(R.color.calendar_card_start_color), getResources().getColor(R.color.calendar_card_end_color), Shader.TileMode.REPEAT);
        // getPaint returns the TextView's own paint, so the shader stays set on it after this
        // draw.
        this.textPaint.setShader(this.gradient);
        // Uses a line spacing multiplier of 1.0 plus a 1-dip extra per line; the layout width is
        // the canvas width, so text wraps there and the view's padding is not applied.
        new StaticLayout(this.text, this.textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, getResources().getDimensionPixelOffset(R.dimen.dimen_1_dip), true).draw(canvas);
        canvas.restore();
    }
}
