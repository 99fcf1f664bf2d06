/*
 * Button that reads a bind attribute and comma-separated args from the component_widget styleable
 * when inflated from XML, and implements Bindable.
 */
package com.beltezo.suicomponentlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import unnamed.Bindable;
import unnamed.ComponentResources;

/**
 * 组件化按钮
 */
public class ComponentButton extends AppCompatButton implements Bindable {

    private String bind;
    private String args[];

    public ComponentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ComponentResources.ComponentWidgetStyleable.component_widget);
        bind = typedArray.getString(ComponentResources.ComponentWidgetStyleable.component_widget_bind);
        String args2 = typedArray.getString(ComponentResources.ComponentWidgetStyleable.component_widget_args);
        // args stays null when the attribute is absent; split keeps order, so "a,b" gives {"a",
        // "b"}.
        if (args2 != null) {
            args = args2.split(",");
        }
        // Recycled only after both strings have been read out of the TypedArray.
        typedArray.recycle();
    }

    public ComponentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBind() {

    }
}
