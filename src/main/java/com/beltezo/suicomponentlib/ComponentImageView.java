/*
 * ImageView that reads the bind and comma-separated args attributes from the component_widget
 * styleable in both XML constructors through one shared helper, and implements Bindable with an
 * empty onBind.
 */
package com.beltezo.suicomponentlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.Bindable;
import unnamed.ComponentResources;

/**
 * 组件化ImageView
 */
public class ComponentImageView extends AppCompatImageView implements Bindable {

    //数据绑定
    private String bind;
    //数据参数
    private String args[];

    public ComponentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ComponentImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Called from both constructors; args stays null when no args attribute is given, otherwise
     * "x,y" becomes {"x", "y"}, and the TypedArray is recycled only after both strings are read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ComponentResources.ComponentWidgetStyleable.component_widget);
        bind = typedArray.getString(ComponentResources.ComponentWidgetStyleable.component_widget_bind);
        String args2 = typedArray.getString(ComponentResources.ComponentWidgetStyleable.component_widget_args);
        if (null != args2) {
            args = args2.split(",");
        }
        typedArray.recycle();
    }

    @Override
    public void onBind() {

    }
}
