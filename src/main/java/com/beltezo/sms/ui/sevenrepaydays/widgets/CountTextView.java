/*
 * Text view that shows a value followed by a fixed suffix and, for whole-number text, plays a
 * scale pulse: the view goes from 0.8 to 1.7 times its size and settles back at 1 over the set
 * duration. setTextAnimated chooses between setting the text plainly and animateText. onLayout
 * keeps the last laid-out size so the pulse scales around the view's centre.
 */
package com.beltezo.sms.ui.sevenrepaydays.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 计算后的显示动画
 */
public class CountTextView extends TextView {
    private int width;
    private int height;
    private ValueAnimator animator;
    private long duration=800L;
    private String prefix="";
    private String suffix = "";
    private boolean enableAnim = true;

    public CountTextView(Context context) {
        this(context, null);
    }

    public CountTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextAnimated(String newText, boolean isNumber) {
        // Matching uses -?\d*, so "-12" and even "" animate, while "12.5" or "1,000" are set
        // without animation; a null newText throws from matches.
        if (isNumeric(newText) && isNumber) {
            animateText(newText);
        } else {
            setText(newText + suffix);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    private void animateText(final String newText) {
        // With animation turned off, number text is set plainly in the same way as non-number
        // text.
        if (!enableAnim) {
            setText(newText + suffix);
            return;
        }
        setText(newText + suffix);
        // Before the first layout, width and height are 0, so the pivot is the top-left corner.
        setPivotX(width / 2);
        setPivotY(height / 2);

        // Three key values make the pulse grow past full size and then shrink back to exactly 1.
        animator = ValueAnimator.ofFloat(0.8f, 1.7f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setScaleX(value);
                setScaleY(value);
            }
        });
        animator.start();
    }
    private boolean isNumeric(String str){
        String n = "-?\\d*";
        return str.matches(n);
    }

    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim=enableAnim;
    }
    public void setDuration(long duration){
        this.duration=duration;
    }
}
