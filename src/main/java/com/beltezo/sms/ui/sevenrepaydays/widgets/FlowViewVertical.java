/*
 * Vertical step indicator: draws itemCount evenly spaced positions on one column at centerX, fills
 * the dots from the first up to activeIndex, and writes a label to the right of each position.
 * Sizes and colours come from the FlowViewVertical style attributes read in the constructor.
 * onMeasure derives firstDotY and lastDotY, and onDraw then uses them in a fixed order of track,
 * dots and labels so the filled dots and the text sit on top of the track. setItems changes the
 * index, count and labels and asks for layout and redraw.
 */
package com.beltezo.sms.ui.sevenrepaydays.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.beltezo.sms.R;

import unnamed.StatusBarUtils;

/**
 * 纵向的自定义软控View
 */
public class FlowViewVertical extends View {
    //圆点底部开始布局的位置
    private float firstDotY;
    //圆点底部结束布局的位置
    private float lastDotY;
    private Paint inactivePaint;

    private Paint activePaint;
    private TextPaint textPaint;
    private float dotRadius;
    private float ringOffset;
    private int inactiveStrokeWidth;
    private int inactiveColor;
    private int activeStrokeWidth;
    private int activeColor;
    private int itemSpacing;
    private int itemCount;
    private int activeIndex;
    //这里需要是按照像素点的值来进行处理;
    private int centerX;
    private String[] labels;
    /**
     * 最后一个节点的文字到图标的开始位置的偏移量;
     */
    private int textOffsetX;

    /**
     * 文字大小的显示
     */
    private int textSize;

    /**
     * 文字的最大宽度
     */
    private int maxWidth;

    /**
     * 每一个文字到下一个文字之间的间隔
     */
    private int labelGap;
    /**
     * 第一个文字到最顶部之间的间距，如果第一个文字不是单行的则调整之后的第一条文字<br/>
     * 主要用于首个文字大小不是特别大的情况
     */
    private int textOffsetY;

    public FlowViewVertical(Context context) {
        this(context, null);
    }

    public FlowViewVertical(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowViewVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the styleable array, so that array's order must match
        // these indices; the defaults are raw pixel values, e.g. dotRadius 10 px and itemSpacing
        // 11 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowViewVertical);
        dotRadius = typedArray.getDimension(0, 10);
        ringOffset = typedArray.getDimension(1, 8);
        inactiveStrokeWidth = (int) typedArray.getDimension(2, 3);
        inactiveColor = typedArray.getColor(3, Color.parseColor("#cdcbcc"));
        activeStrokeWidth = (int) typedArray.getDimension(4, 2);
        activeColor = typedArray.getColor(5, Color.parseColor("#029dd5"));
        itemSpacing = (int) typedArray.getDimension(6, 11f);
        itemCount = typedArray.getInt(8, 5);
        activeIndex = typedArray.getInt(9, 3);
        centerX = (int) typedArray.getDimension(7, 200f);
        textOffsetX = (int) typedArray.getDimension(10, 40);
        maxWidth = (int) typedArray.getDimension(11, 80);
        textOffsetY = (int) typedArray.getDimension(12, 10f);
        labelGap = (int) typedArray.getDimension(13, 8);
        textSize = (int) typedArray.getDimension(14, 17);
        typedArray.recycle();
        initPaints();
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse. The new colour
     * only appears on the next draw, because this method does not request one.
     */
    public void setProPaintColor(String color){
        activePaint.setColor(Color.parseColor(color));
    }

    private void initPaints() {
        inactivePaint = new Paint();
        inactivePaint.setAntiAlias(true);
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(inactiveColor);
        inactivePaint.setStrokeWidth(inactiveStrokeWidth);

        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(activeColor);
        activePaint.setStrokeWidth(activeStrokeWidth);
        textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width;
        // Only an exact width is honoured, minus horizontal padding; wrap_content and other modes
        // fall back to 311 dp. The height always comes from the item count, never from the spec.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        } else {
            width = StatusBarUtils.dip2px(getContext(), 311f);
        }

        firstDotY = getPaddingTop() + dotRadius;
        // Example with the defaults and no padding: firstDotY = 10, lastDotY = 10 + 4 * 11 = 54,
        // and the measured height is 54 + 10 = 64. A count of 0 puts lastDotY at -1, above
        // firstDotY.
        lastDotY = getPaddingTop() + dotRadius + (itemCount - 1) * itemSpacing;
        setMeasuredDimension(width, (int) (lastDotY + dotRadius + getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制填充的轨道,通过点的颜色来修改这段部分;
        drawTrack(canvas);
        drawDots(canvas);
        drawLabels(canvas);
    }

    private void drawLabels(Canvas canvas) {
        //获取到需要绘制的字体
        float labelY;
        for (int i = 0; i < itemCount; i++) {
            setPaintColor(i);
            // Only the first three labels are pushed down, by 0.5, 0.5 and 0.3 of textOffsetY;
            // with the defaults label 2 sits at 10 + 22 + 3 = 35. A non-null labels array needs at
            // least itemCount entries, or the index runs past its end.
            labelY = firstDotY + itemSpacing * i + textOffsetY * getLabelAlpha(i);
            //这里的原点只能是数字的原点;
            if (labels != null) {
                canvas.drawText(labels[i], centerX + textOffsetX, labelY, textPaint);
            }
        }

    }

    /**
     * 绘制图标的显示
     */
    private void drawDots(Canvas canvas) {
        // Only positions up to activeIndex are filled; later ones keep just the ring from
        // drawTrack, and a negative index fills none. The radius uses integer division: 8 + 3 / 2
        // = 9 with the defaults.
        for (int i = 0; i <= activeIndex; i++) {
            //如果是当前需要显示的则使用activePaint;
            if (i != activeIndex) {
                // Passed steps are filled with the inactive colour; only the current step uses
                // activePaint.
                canvas.drawCircle(centerX, firstDotY + itemSpacing * i, ringOffset + inactiveStrokeWidth / 2, inactivePaint);
            } else {
                canvas.drawCircle(centerX, firstDotY + itemSpacing * i, ringOffset + inactiveStrokeWidth / 2, activePaint);
            }
        }
    }

    //设置文字画笔的颜色;
    private void setPaintColor(int index) {
        if (labels != null) {
            // The active label takes the active colour and all other labels take the inactive one,
            // except that when the active paint holds exactly #A5D6A7 the text uses #81c784
            // instead.
            if (index != activeIndex) {
                textPaint.setColor(inactivePaint.getColor());
            } else {
                int color = activePaint.getColor();
                if (color == Color.parseColor("#A5D6A7")) {
                    textPaint.setColor(Color.parseColor("#81c784"));
                } else {
                    textPaint.setColor(activePaint.getColor());
                }
            }
        }
    }

    //绘制路线
    private void drawTrack(Canvas canvas) {
        // Each connecting line is cut short by 4 dp at both ends so it stops before the rings.
        float SHADOW_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
        for (int i = 0; i < itemCount - 1; i++) {
            canvas.drawLine(
                    centerX,
                    firstDotY + itemSpacing * i + SHADOW_SIZE,
                    centerX,
                    firstDotY + (i + 1) * itemSpacing - SHADOW_SIZE,
                    inactivePaint
            );
        }
        for (int i = 0; i < itemCount; i++) {
            // The paint switches to STROKE for the ring and back to FILL straight after, because
            // drawDots reuses the same paint for filled circles.
            inactivePaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX, firstDotY + itemSpacing * i, dotRadius, inactivePaint);
            inactivePaint.setStyle(Paint.Style.FILL);
        }
    }

    //获取文字纵向偏移的比例
    private float getLabelAlpha(int index) {
        float baseAlpha = 0.0f;//后续不进行处理;
        switch (index) {
            case 0:
                baseAlpha = 0.5f;
                break;
            case 1:
                baseAlpha = 0.5f;
                break;
            case 2:
                baseAlpha = 0.3f;
                break;
        }
        return baseAlpha;
    }

    /**
     * Asks for a new layout, as the height that onMeasure derives from count changes with it.
     */
    public void setItems(int index, int count, String[] labels) {
        // An index of -1 leaves every dot unfilled and every label in the inactive colour.
        this.activeIndex = index;
        this.itemCount = count;
        this.labels = labels;
        requestLayout();
        invalidate();
    }
}
