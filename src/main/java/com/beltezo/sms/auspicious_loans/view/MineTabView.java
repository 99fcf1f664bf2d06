/*
 * A reusable row for the "mine" tab, built as a LinearLayout. It inflates its own item layout into
 * itself and reads an icon resource and a title from XML attributes. Taps on the inner row layout
 * go to a MineTabClickListener that wraps this view. dispatchItemClick passes a click on to
 * whatever OnClickItemListener the host has set, and does nothing when none is set.
 */
package com.beltezo.sms.auspicious_loans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltezo.sms.R;

import unnamed.MineTabClickListener;

public class MineTabView extends LinearLayout {

    private LinearLayout itemLayout;
    private ImageView itemIcon;
    private TextView itemName;

    /**
     * Resource id read from styleable index 0. It stays 0 when the attribute is absent.
     */
    private int iconResId;
    private String itemTitle;

    private OnClickItemListener onClickItemListener;



    public MineTabView(Context context) {
        // Every constructor ends up in the three-argument one, so init runs exactly once whichever
        // path the inflater or code takes.
        this(context, null);
    }

    public MineTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineTabView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing true attaches the inflated item as a child of this view. findViews depends on
        // that, because it searches this view's own hierarchy.
        LayoutInflater.from(context).inflate(R.layout.mine_tab_view_item, this, true);
        findViews();

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineTabView);
            // 获取配置的属性值
            iconResId = typedArray.getResourceId(0, 0);
            itemTitle = typedArray.getString(1);

        } finally {
            if (typedArray != null) {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                typedArray.recycle();
            }
        }

        // With iconResId 0, setBackgroundResource removes any background instead of failing.
        itemIcon.setBackgroundResource(iconResId);
        itemName.setText(itemTitle);
        bindClickListener();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListener() {
        itemLayout.setOnClickListener(new MineTabClickListener(this));
    }

    /**
     * A null listener is allowed and turns the click into a no-op.
     */
    public final void dispatchItemClick(View v) {
        if (onClickItemListener != null) {
            onClickItemListener.onItemClick(v);
        }
    }

    // 查找当前Item中所有的控件
    private void findViews() {
        itemLayout = findViewById(R.id.ll_mine_tab_item);
        itemIcon = findViewById(R.id.iv_item_icon);
        itemName = findViewById(R.id.tv_item_name);
    }

    public String getItemTitle() {
        // Reads the TextView rather than itemTitle, so it returns the text currently displayed. A
        // null title from XML shows as an empty string and comes back as "".
        return itemName.getText().toString();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onItemClick(View view);
    }

}
