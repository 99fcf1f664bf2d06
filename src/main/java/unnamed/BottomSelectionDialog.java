/*
 * Shows a list of text options anchored to the bottom of the screen, above a separate cancel
 * button, and is configured through the nested Builder. build() only creates the window, inflates
 * the layout and wires the cancel button. setOptions must then be called, because it fills the
 * options layout and styles the title through updateViews. Each option row stores its index as a
 * view tag, and a tap reads that tag back and passes the dialog, the row and the index to the
 * builder's click callback. The cancel button and, by default, a touch outside only dismiss the
 * dialog and never reach that callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * ActionSheet Dialog
 */
public class BottomSelectionDialog {
    /**
     * Assigned only in the constructor, so show and dismiss always act on the same window.
     */
    private Dialog dialog;
    private View contentView;

    private Builder builder;
    private TextView titleView;
    private LinearLayout optionsLayout;
    private TextView cancelButton;

    private List<String> options;
    /**
     * Index of the last tapped row; it is written only when a click callback is set.
     */
    private int selectedIndex;

    private BottomSelectionDialog(final Builder builder) {
        this.builder = builder;
        dialog = new Dialog(this.builder.getContext(), BaseModuleResourceIds.StyleIds.bottomDialogStyle);
        contentView = View.inflate(this.builder.getContext(), BaseModuleResourceIds.LayoutIds.widget_bottom_dialog, null);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // The window is sized from the builder: the width is the screen width times widthRatio,
        // truncated to int, so 1080 px at the default 0.92 gives 993. Gravity pins the window to
        // the bottom, and the height wraps its content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // 设置宽度
        lp.width = (int) (StatusBarUtils.getScreenWidth(this.builder.getContext()) * builder.getWidthRatio());
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        titleView = (TextView) contentView.findViewById(BaseModuleResourceIds.IdRes.action_dialog_title);
        optionsLayout = (LinearLayout) contentView.findViewById(BaseModuleResourceIds.IdRes.action_dialog_linearlayout);
        cancelButton = (TextView) contentView.findViewById(BaseModuleResourceIds.IdRes.action_dialog_botbtn);
        // The label comes from the builder; the click handler below only dismisses and never calls
        // the item callback.
        cancelButton.setText(builder.getCancelText());
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        });

        // The Builder default is true, so a touch outside the window dismisses it unless the
        // default is changed.
        dialog.setCanceledOnTouchOutside(builder.isCancelOnTouchOutside());
    }

    // 初始化标题，选项，并将更新后的dialog显示到view上
    private void updateViews() {
        // 根据builder配置更新Title文本
        if (builder.isTitleEnabled()) {
            // Title styling is redone on every setOptions call. titleHeight goes through
            // StatusBarUtils.dip2px here, while itemHeight was already converted once in the
            // Builder.
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(builder.getTitle());
            titleView.setTextColor(builder.getTitleColor());
            titleView.setTextSize(builder.getTitleSize());

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.height = StatusBarUtils.dip2px(builder.getContext(), builder.getTitleHeight());
            titleView.setLayoutParams(params);
            // 如果没有其它选项，就设置半径
            if (options.size() != 0) {
                // With rows below it, the title takes the top-segment background; with no rows it
                // stands alone and takes the single background.
                titleView.setBackgroundResource(BaseModuleResourceIds.DrawableRes.selector_widget_actiondialog_top);
            } else {
                titleView.setBackgroundResource(BaseModuleResourceIds.DrawableRes.selector_widget_actiondialog_single);
            }
        } else {
            titleView.setVisibility(View.GONE);
        }

        // 更新取消按钮UI
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                builder.getItemHeight());
        // The cancel button reuses the item height, and its 10 top margin is passed as a raw pixel
        // value without dip2px.
        params.topMargin = 10;
        cancelButton.setLayoutParams(params);

        // Backgrounds make the title and rows look like one group. Three options without a title
        // get top, middle, bottom. With a title, the title is top and the options get middle,
        // middle, bottom. An empty list adds no rows.
        if (options.size() == 1) {// 只有一个选项，显示单独的按钮
            TextView tv = createOptionView(options.get(0), 0);
            if (builder.isTitleEnabled()) {
                // 有标题时使用底部圆角背景
                tv.setBackgroundResource(BaseModuleResourceIds.DrawableRes.selector_widget_actiondialog_bottom);
            } else {
                tv.setBackgroundResource(BaseModuleResourceIds.DrawableRes.selector_widget_actiondialog_single);
            }
            optionsLayout.addView(tv);
        } else if (options.size() > 1) {// 具备多个选项
            for (int i = 0; i < options.size(); i++) {
                TextView tv = createOptionView(options.get(i), i);
                // Only the first row without a title gets the top background; with a title, the
                // first row falls through to middle, or to bottom if it is also the last.
                if (!builder.isTitleEnabled() && i == 0) {
                    tv.setBackgroundResource(BaseModuleResourceIds.DrawableRes.selector_widget_actiondialog_top);
                } else if (i != options.size() - 1) {
                    tv.setBackgroundResource(BaseModuleResourceIds.DrawableRes.selector_widget_actiondialog_middle);
                } else {
                    tv.setBackgroundResource(BaseModuleResourceIds.DrawableRes.selector_widget_actiondialog_bottom);
                }
                optionsLayout.addView(tv);
            }
        }
    }

    // 创造一个作为dialog item的TextView
    @SuppressWarnings("deprecation")
    private TextView createOptionView(String text, int option) {
        // Each row is built fresh, and its index is kept as the tag so the click handler can
        // recover it.
        TextView optionView = new TextView(builder.getContext());
        optionView.setText(text);
        optionView.setTag(option);
        // A color or size of 0 keeps the TextView default; the Builder defaults are non-zero, so
        // both normally apply.
        if (builder.getItemTextColor() != 0) {
            optionView.setTextColor(builder.getItemTextColor());
        }

        // The highlight applies only to index 1 and overrides the item color set just above.
        if (option == 1 && builder.isHighlightSecond()) {
            optionView.setTextColor(Color.parseColor("#FFFB814D"));
        }

        if (builder.getItemTextSize() != 0) {
            optionView.setTextSize(builder.getItemTextSize());
        }
        optionView.setGravity(Gravity.CENTER);
        // Every row is full width and exactly the builder's itemHeight tall.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                builder.getItemHeight());
        optionView.setLayoutParams(itemParams);
        optionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (builder.getItemClickListener() != null) {
                    // The tag holds the Integer index set above, so toString followed by parseInt
                    // gives the same number back; tag 2 yields 2.
                    selectedIndex = Integer.parseInt(optionView.getTag().toString());
                    builder.getItemClickListener().onItemClick(BottomSelectionDialog.this, optionView, selectedIndex);
                }
            }

        });

        return optionView;
    }

    /**
     * 设置options，重新加载dialog
     */
    public BottomSelectionDialog setOptions(List<String> options) {
        // 1. 首先清除数组
        int childCount = optionsLayout.getChildCount();
        // Keeps child 0 of the options layout and removes every later child before new rows are
        // added; with one child or none, nothing is removed.
        if (childCount > 1) {
            this.optionsLayout.removeViewsInLayout(1, childCount - 1);
        }
        // A null list is treated as empty, so updateViews adds no rows.
        if (options != null) {
            this.options = options;
        } else {
            this.options = new ArrayList<String>();
        }
        // 2. 配置drawable背景，重新加载新的ui
        updateViews();

        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Collects settings for the dialog. The constructor fills every default, and the getters stay
     * private because only the enclosing dialog reads them.
     */
    public static class Builder {
        private String title;
        private String cancelText;

        private float widthRatio;
        private int titleHeight;
        private int itemHeight;
        private int titleColor;
        private float titleSize;
        private int itemTextColor;
        private float itemTextSize;
        private boolean titleEnabled;
        private boolean cancelOnTouchOutside;
        private boolean highlightSecond;

        private Context context;

        private Callbacks.ItemClickCallback<BottomSelectionDialog> itemClickListener;

        public Builder(Context context) {
            this.context = context;
            // Defaults: the title is hidden, items are 48 dp tall, the window takes 0.92 of the
            // screen width, and a touch outside cancels.
            this.titleEnabled = false;
            this.titleHeight = 65;
            this.title = "请选择";
            this.titleColor = ContextCompat.getColor(context, BaseModuleResourceIds.ColorIds.black_light);
            this.titleSize = 13;
            this.itemClickListener = null;
            // Converted here once, so itemHeight holds pixels while titleHeight stays in dp until
            // updateViews converts it.
            this.itemHeight = StatusBarUtils.dip2px(context, 48f);
            this.widthRatio = 0.92f;
            this.itemTextColor = Color.parseColor("#FF333333");
            this.itemTextSize = 16f;
            this.cancelText = "取消";
            this.cancelOnTouchOutside = true;
        }

        private Context getContext() {
            return context;
        }

        private boolean isHighlightSecond() {
            return highlightSecond;
        }

        /**
         * When true, the row at index 1 uses a fixed highlight color instead of the item color.
         */
        public Builder setHighlightSecond(boolean highlightSecond) {
            this.highlightSecond = highlightSecond;
            return this;
        }

        private boolean isTitleEnabled() {
            return titleEnabled;
        }

        private int getTitleHeight() {
            return titleHeight;
        }

        private String getTitle() {
            return title;
        }

        private int getTitleColor() {
            return titleColor;
        }

        private float getTitleSize() {
            return titleSize;
        }

        private Callbacks.ItemClickCallback<BottomSelectionDialog> getItemClickListener() {
            return itemClickListener;
        }

        /**
         * Without a listener, taps on rows do nothing and selectedIndex is not updated.
         */
        public Builder setItemClickListener(Callbacks.ItemClickCallback<BottomSelectionDialog> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        private int getItemHeight() {
            return itemHeight;
        }

        private float getWidthRatio() {
            return widthRatio;
        }

        private int getItemTextColor() {
            return itemTextColor;
        }

        private float getItemTextSize() {
            return itemTextSize;
        }

        private String getCancelText() {
            return cancelText;
        }

        private boolean isCancelOnTouchOutside() {
            return cancelOnTouchOutside;
        }

        /**
         * Each call creates a separate dialog bound to this builder; setOptions must still be
         * called on it to fill the rows.
         */
        public BottomSelectionDialog build() {
            return new BottomSelectionDialog(this);
        }
    }
}
