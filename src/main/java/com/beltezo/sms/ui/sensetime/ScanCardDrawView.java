package com.beltezo.sms.ui.sensetime;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import com.beltezo.sms.R;

/**
 * The scan frame of ScanBankCardActivity. It dims the preview around cardScanFrame (the
 * scanner's frame, in screen coordinates), leaving the status bar (statusBarHeight) clear, marks
 * the frame's corners and puts the scan tip below it, kept above the navigation bar
 * (navigationBarHeight).
 */
public class ScanCardDrawView extends View {

    Rect cardScanFrame;
    int statusBarHeight;
    int navigationBarHeight;

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];

    public ScanCardDrawView(Context context) {
        super(context);
        maskPaint.setColor(Color.parseColor("#99000000"));
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(dp(3));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cardScanFrame == null) {
            return;
        }
        getLocationOnScreen(location);
        Rect frame = new Rect(cardScanFrame);
        frame.offset(-location[0], -location[1]);
        int width = getWidth();
        int height = getHeight();
        int top = Math.max(0, statusBarHeight - location[1]);

        canvas.drawRect(0, top, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);

        int corner = dp(24);
        canvas.drawLine(frame.left, frame.top, frame.left + corner, frame.top, cornerPaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + corner, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right - corner, frame.top, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + corner, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + corner, frame.bottom, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - corner, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - corner, frame.bottom, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - corner, cornerPaint);

        float textY = Math.min(frame.bottom + dp(32), height - navigationBarHeight - dp(8));
        canvas.drawText(getResources().getString(R.string.scan_bank_card_tips), frame.centerX(), textY, textPaint);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
