package com.fenritra.base.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * 以图片表示选中状态的 CheckBox（例如交易密码的显示/隐藏开关）；图片由布局的 android:button 给出。
 */
public class DrawableCheckBox extends AppCompatCheckBox {

    public DrawableCheckBox(Context context) {
        super(context);
    }

    public DrawableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
