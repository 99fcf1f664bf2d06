/*
 * Text view that paints a filled circle centered behind its text, with the radius taken from the
 * RoundView style attributes; bindData fills it. A drawable becomes the background. A bank icon
 * entry either shows its own icon resource with no circle or text, or a circle in the bank's color
 * with the first character of its name.
 */
package com.beltezo.sms.ui.guide.tiroguide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.beltezo.sms.R;
import com.beltezo.suicomponentlib.ComponentTextView;

import unnamed.BankHelper;
import unnamed.BankIconMap;

/**
 * 圆形背景
 */
public class RoundbackGroundTextView extends ComponentTextView {
    /**
     * view宽
     */
    private int viewWidth;
    /**
     * view高
     */
    private int viewHeight;
    /**
     * 绘制背景颜色的画笔
     */
    private Paint backgroundPaint;
    private float cornerRadius;


    public RoundbackGroundTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.RoundView, 0, 0);
        // Index 1 of the styleable is read as the circle radius. It defaults to 0 when absent,
        // which leaves the circle invisible.
        cornerRadius = a.getDimension(1, 0);
        a.recycle();
        readAttributes(context, attributeSet);
        
    }

    @Override
    public void onBind() {
    }
    
    /**
     * 统一入口
     */
    @Override
    public void bindData(Object data) {
    	super.bindData(data);
        if (data instanceof Drawable) {
            setBackgroundDrawable((Drawable) data);
        } else if (data instanceof BankIconMap.IconEntry) { //抽取图标颜色
            BankIconMap.IconEntry entry = (BankIconMap.IconEntry) data;
            // Both the default bank icon and resource 0 count as no icon, which leads to the
            // colored-initial branch.
            if (entry.resId != R.drawable.bankicon_default && entry.resId != 0) {
                setBackgroundResource(entry.resId);
                setRoundBackGroundColor(Color.TRANSPARENT);
                setText("");
            } else {
                String iconName = entry.name;
                setRoundBackGroundColor(BankHelper.getBankTabColor(getContext(), BankHelper.getBankColorIndex(iconName)));
                // The name must be non-empty, since substring(0, 1) throws on an empty string.
                setText(iconName.substring(0, 1));
            }
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
    
    @Override
    protected void readAttributes(Context context, AttributeSet attibute) {
        super.readAttributes(context, attibute);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.TRANSPARENT);
        backgroundPaint.setAntiAlias(true);
        setTextColor(Color.WHITE);
    }
    
    /**
     * 设置颜色
     */
    public void setRoundBackGroundColor(int color) {
        // The paint may not exist yet if this runs before readAttributes; then only a redraw is
        // requested.
        if(backgroundPaint != null) {
            backgroundPaint.setColor(color);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is drawn before the text, so the text sits on top. The paint starts
        // transparent, so nothing shows until a color is set. Example: a 40 by 40 view with radius
        // 20 is filled edge to edge.
        canvas.drawCircle(viewWidth / 2f,viewHeight / 2f, cornerRadius, backgroundPaint);

        super.onDraw(canvas);
    }
}
