/*
 * Text view that reads binding attributes from the component_widget styleable and shows values
 * passed to bindData. bindData accepts a CharSequence, an Integer, a TextData or a RichText and
 * applies text and alpha, plus visibility, size, click listener or compound drawables depending on
 * the type; any other object, including null, is ignored.
 */
package com.beltezo.suicomponentlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import unnamed.Bindable;
import unnamed.ComponentResources;
import unnamed.RichText;
import unnamed.TextData;

/**
 * 组件化文本框
 */
public class ComponentTextView extends AppCompatTextView implements Bindable {

    //数据绑定
    protected String bind;
    //样式绑定方式 字段
    protected String styleBind;
    //数据参数
    private String args[];
    //字体辩识
    protected String fontType;

    /**
     * Created from code, this constructor reads no attributes, so bind, styleBind, fontType and
     * args stay null.
     */
    public ComponentTextView(Context context) {
        super(context);
    }

    public ComponentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ComponentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * styleBind falls back to bind when absent or empty, so bind "title" with no style bind gives
     * styleBind "title"; args stays null without an args attribute.
     */
    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ComponentResources.ComponentWidgetStyleable.component_widget);
        bind = typedArray.getString(ComponentResources.ComponentWidgetStyleable.component_widget_bind);
        styleBind = typedArray.getString(ComponentResources.ComponentWidgetStyleable.component_widget_style_bind);
        fontType = typedArray.getString(ComponentResources.ComponentWidgetStyleable.component_widget_font_type);
        String args2 = typedArray.getString(ComponentResources.ComponentWidgetStyleable.component_widget_args);
        if (null != args2) {
            args = args2.split(",");
        }
        if (TextUtils.isEmpty(styleBind)) {
            styleBind = bind;
        }
        typedArray.recycle();
    }

    @Override
    public void onBind() {

    }

    public void bindData(Object object) {
        if (object instanceof CharSequence) {
            setText((CharSequence) object);
        } else if (object instanceof Integer) {
            // Integers are shown as decimal text, 42 becoming "42", because setText(int) would
            // treat the value as a string resource id.
            setText(String.valueOf(object));
        } else if (object instanceof TextData) {
            setText(((TextData) object).text);
            setAlpha(((TextData) object).alpha);
            setVisibility(((TextData) object).visibility);
        }else if(object instanceof RichText){
            setText(((RichText) object).text);
            setAlpha(((RichText) object).alpha);
            // -9999 表示未设置字号
            if(((RichText) object).textSize!=-9999.0F) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ((RichText) object).textSize);
            }
            // Setting null removes any listener left from an earlier bind.
            if(((RichText) object).onClick!=null){
                setOnClickListener(((RichText) object).onClick);
            }else{
                setOnClickListener(null);
            }
            // drawables needs at least four entries in left, top, right, bottom order;
            // setCompoundDrawables draws each one with the bounds it already has.
            setCompoundDrawables(((RichText) object).drawables[0],
                    ((RichText) object).drawables[1],
                    ((RichText) object).drawables[2],
                    ((RichText) object).drawables[3]
            );
            setCompoundDrawablePadding(10);
        }

    }

}
