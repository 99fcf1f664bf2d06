/*
 * Keyboard view that lets the base KeyboardView draw every key and then paints over two of them:
 * the key with code -5 gets a background and a centred delete icon, and the key with code 46 gets
 * the same background plus its label in white or its icon. Both overlays take the key's position
 * and size from Keyboard.Key and share one background paint set up in the constructors. Because
 * the overlays run after super.onDraw, they cover whatever the base class drew for those keys.
 */
package com.beltezo.sms.ui.sevenrepaydays.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.beltezo.sms.R;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.Logger;

/**
 * 自定义键盘布局
 */
public class MyKeyBoardView extends KeyboardView{
    private Context context;
    private Paint keyPaint;
    private Keyboard keyboard;

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        //设置布局画笔
        initPaint();
    }

    public MyKeyBoardView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs,defStyle);
        this.context=context;
        initPaint();
    }

    private void initPaint() {
        keyPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        keyPaint.setStyle(Paint.Style.FILL);
        keyPaint.setColor(Color.parseColor("#E6E6E6"));//设置数字键盘背景色
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获得键盘中所有的按键
        keyboard= getKeyboard();

        List<Keyboard.Key> keyList= null;
        if (keyboard != null) {
            keyList = keyboard.getKeys();
        }
        //遍历这些按键
        if (keyList != null) {
            // Only codes[0] is tested, so a key that lists -5 or 46 only among its later codes
            // keeps the base drawing.
            for (Keyboard.Key key : keyList) {
                //-5 为删除键，46 为小数点键
                if (key.codes[0]==-5) {
                    drawDeleteKey(canvas, key);
                }
                if (key.codes[0]==46) {
                    drawKeyContent(canvas,key);
                }
            }
        }
    }

    private void drawDeleteKey(Canvas canvas, Keyboard.Key key) {
        //背景色
        canvas.drawRect(key.x, key.y, key.x
                        + key.width, key.y
                        + key.height,
                keyPaint);

        //获取删除键的图片
        Drawable drawable=context.getResources().getDrawable(R.drawable.icon_delete);

        int[] drawableState=key.getCurrentDrawableState();
        // This method only runs for code -5, so the key's current state, such as pressed, is
        // always copied to the icon.
        if (key.codes[0]!=0) {
            drawable.setState(drawableState);
        }

        // The icon is fixed at 20 by 14 dp and centred in the key. Example at density 2: a 40 by
        // 28 px icon in a key at x 0, y 0, 100 wide and 80 high gets bounds 30, 26, 70, 54.
        int drawableWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        int drawableHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());

        //这个方法是设置图片的位置（Rect（）中的四个参数分别是图片框左，上，右，下的位置）
        drawable.setBounds(key.x
                + key.width / 2 - drawableWidth / 2, key.y
                + key.height / 2 - drawableHeight / 2, key.x
                + key.width / 2 + drawableWidth / 2, key.y
                + key.height / 2 + drawableHeight / 2);
        //开始绘制
        drawable.draw(canvas);
    }

    private void drawKeyContent(Canvas canvas, Keyboard.Key key) {
        //背景色
        canvas.drawRect(key.x, key.y, key.x
                        + key.width, key.y
                        + key.height,
                keyPaint);

        Rect textBound = new Rect();
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        if(key.label != null){
            int textSize = 0;
            // Labels longer than one character on a key with a single code are drawn bold; all
            // other labels use the normal typeface. Both branches read the same text size.
            if (key.label.toString().length() > 1 && key.codes.length < 2) {
                try{
                    // mLabelTextSize is a private KeyboardView field read by reflection, so the
                    // label size matches the base class. If the field is missing or cannot be
                    // read, the exception is logged and the paint keeps its default text size.
                    Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    field.setAccessible(true);
                    textSize = (Integer)field.get(this);
                }catch(NoSuchFieldException e){
                    Logger.exception(e);
                }catch(IllegalAccessException e){
                    Logger.exception(e);
                }

                if (textSize > 0) {
                    paint.setTextSize(textSize);
                }
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                try{
                    //通过控件KeyboardView找到mLabelTextSize的属性字段
                    Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    field.setAccessible(true);
                    textSize = (Integer)field.get(this);
                }catch(NoSuchFieldException e){
                    Logger.exception(e);
                }catch(IllegalAccessException e){
                    Logger.exception(e);
                }

                if (textSize > 0) {
                    paint.setTextSize(textSize);
                }
                paint.setTypeface(Typeface.DEFAULT);
            }

            //获取bound 根据bound算出text的位置
            paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), textBound);
            canvas.drawText(
                    key.label.toString(),
                    key.x + key.width / 2,
                    key.y + key.height/ 2 + textBound.height() / 2,
                    paint
            );
        }else if(key.icon != null){
            // With no label, the icon is drawn at its intrinsic size, centred in the key; a key
            // with neither a label nor an icon gets only the background.
            key.icon.setBounds(
                    key.x + (key.width - key.icon.getIntrinsicWidth()) / 2,
                    key.y + (key.height - key.icon.getIntrinsicHeight()) / 2,
                    key.x + (key.width - key.icon.getIntrinsicWidth()) / 2 + key.icon.getIntrinsicWidth(),
                    key.y + (key.height - key.icon.getIntrinsicHeight()) / 2 + key.icon.getIntrinsicHeight()
            );
            key.icon.draw(canvas);
        }
    }
}
