/*
 * Shows a centered dialog configured by a Builder. build() passes the Builder to the private
 * constructor. The constructor takes the custom view or inflates the default layout, finds the
 * title, message, three buttons, divider and button row by id, and sizes the window from fractions
 * of the screen. It then has applyParams copy the settings onto those views once. Taps reach
 * onLeftClick, onRightClick or onMidClick through the three listener classes, which read the
 * callbacks from the kept Builder at tap time, so callbacks changed after build() take effect
 * while display settings do not.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 贷款弹窗，样式由 Builder 配置
 */
public class AuspiciousDialog {
    /**
     * Kept after construction because the click methods read the callbacks from it on every tap.
     */
    private Builder builder;
    private View contentView;

    private final LinearLayout buttonContainer;
    private View dividerView;
    private TextView leftButton;
    private TextView rightButton;
    private TextView midButton;
    private TextView titleView;
    private TextView messageView;
    private Dialog dialog;

    private AuspiciousDialog(Builder builder) {
        this.builder = builder;
        this.dialog = new Dialog(this.builder.getContext(), R.style.AuspiciousDialogStyle);

        // A custom view replaces the default layout but must contain every id looked up below,
        // since applyParams calls methods on each of those views.
        if (builder.getCustomView() != null) {
            contentView = builder.getCustomView();
        } else {
            contentView = View.inflate(this.builder.getContext(), R.layout.widget_dialog_normal, null);
        }

        titleView = (TextView) contentView.findViewById(R.id.dialog_normal_title);
        messageView = (TextView) contentView.findViewById(R.id.dialog_normal_content);
        leftButton = (TextView) contentView.findViewById(R.id.dialog_normal_leftbtn);
        rightButton = (TextView) contentView.findViewById(R.id.dialog_normal_rightbtn);
        midButton = (TextView) contentView.findViewById(R.id.dialog_normal_midbtn);
        dividerView = contentView.findViewById(R.id.dialog_normal_line);
        buttonContainer = (LinearLayout) contentView.findViewById(R.id.ll_bottom);

        // Minimum height is a fraction of screen height: with the default ratio 0.23 and a 1920 px
        // screen, (int)(1920 * 0.23) = 441 px, as the cast truncates 441.6.
        int minHeight = (int) (StatusBarUtils.getScreenHeight(this.builder.getContext()) * builder.getHeightRatio());
        contentView.setMinimumHeight(minHeight);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window width is a fraction of screen width, for example 1080 * 0.75 = 810 px with the
        // default ratio; height follows the content, which is at least the minimum set above.
        lp.width = (int) (StatusBarUtils.getScreenWidth(this.builder.getContext()) * builder.getWidthRatio());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Settings are copied to the views only here, so later Builder changes other than the
        // callbacks do not alter this dialog.
        applyParams(builder);
    }

    private void applyParams(Builder builder) {
        // Tapping outside cancels unless told otherwise, because the Builder starts with this flag
        // true.
        dialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside());
        // Only setTitle turns titleVisible on, so a dialog built without a setTitle call has its
        // title view gone.
        titleView.setVisibility(builder.isTitleVisible() ? View.VISIBLE : View.GONE);
        // When false, the mid button keeps whatever visibility the layout gives it, and the button
        // row and divider are left untouched.
        if (builder.isOnlyMidButton()) {
            midButton.setVisibility(View.VISIBLE);
            buttonContainer.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        }

        // Null or empty strings keep the text the layout already has; the same rule holds for the
        // message and all three button labels below.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleView.setText(builder.getTitle());
        }

        // A color or size of zero means unset and leaves the layout's value; sizes go to
        // setTextSize as scaled pixels.
        if (builder.getTitleColor() != 0) {
            titleView.setTextColor(builder.getTitleColor());
        }

        if (builder.getTitleSize() != 0) {
            titleView.setTextSize(builder.getTitleSize());
        }

        if (!TextUtils.isEmpty(builder.getMessage())) {
            messageView.setText(builder.getMessage());
        }

        if (builder.getMessageColor() != 0) {
            messageView.setTextColor(builder.getMessageColor());
        }

        if (builder.getMessageSize() != 0) {
            messageView.setTextSize(builder.getMessageSize());
        }

        if (!TextUtils.isEmpty(builder.getLeftButtonText())) {
            leftButton.setText(builder.getLeftButtonText());
        }

        if (builder.getLeftButtonColor() != 0) {
            leftButton.setTextColor(builder.getLeftButtonColor());
        }

        // A single shared button text size applies to the left, right and mid buttons alike.
        if(builder.getButtonTextSize() != 0) {
            leftButton.setTextSize(builder.getButtonTextSize());
        }

        if (!TextUtils.isEmpty(builder.getRightButtonText())) {
            rightButton.setText(builder.getRightButtonText());
        }

        if (builder.getRightButtonColor() != 0) {
            rightButton.setTextColor(builder.getRightButtonColor());
        }

        if(builder.getButtonTextSize() != 0) {
            rightButton.setTextSize(builder.getButtonTextSize());
        }

        if (!TextUtils.isEmpty(builder.getMidButtonText())) {
            midButton.setText(builder.getMidButtonText());
        }

        if (builder.getMidButtonColor() != 0) {
            midButton.setTextColor(builder.getMidButtonColor());
        }

        if(builder.getButtonTextSize() != 0) {
            midButton.setTextSize(builder.getButtonTextSize());
        }

        // Each listener holds this dialog and forwards its tap to onLeftClick, onRightClick or
        // onMidClick respectively.
        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        rightButton.setOnClickListener(new RightButtonClickListener(this));
        midButton.setOnClickListener(new MidButtonClickListener(this));
    }

    /**
     * Passes the left button field, not the tapped view, to the ButtonCallback's onClick; nothing
     * here dismisses the dialog, so the callback must call dismiss() if the tap should close it.
     */
    final void onLeftClick(View view) {
        if (builder.getButtonCallback() != null) {
            builder.getButtonCallback().onClick(AuspiciousDialog.this, leftButton);
        }
    }

    /**
     * Right taps are reported through the same ButtonCallback's onLongClick, so a single callback
     * tells the two buttons apart by which of its methods fires.
     */
    final void onRightClick(View view) {
        if (builder.getButtonCallback() != null) {
            builder.getButtonCallback().onLongClick(AuspiciousDialog.this, rightButton);
        }
    }

    /**
     * The mid button uses the separate ClickCallback; with no ClickCallback set, the tap does
     * nothing.
     */
    final void onMidClick(View view) {
        if (builder.getClickCallback() != null) {
            builder.getClickCallback().onClick(AuspiciousDialog.this, midButton);
        }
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
     * Collects settings through chained setters; its getters are private and read only by the
     * enclosing dialog.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String leftButtonText;
        private String rightButtonText;
        private String midButtonText;
        private int leftButtonColor;
        private int rightButtonColor;
        private int midButtonColor;
        private boolean titleVisible;
        private int titleColor;
        private int messageColor;
        private Callbacks.ButtonCallback<AuspiciousDialog> buttonCallback;
        private Callbacks.ClickCallback<AuspiciousDialog> clickCallback;
        private boolean canceledOnTouchOutside;
        private boolean onlyMidButton;
        private View customView;
        private int titleSize;
        private int messageSize;
        private int buttonTextSize;
        private float heightRatio;
        private float widthRatio;

        /**
         * Defaults: outside taps cancel, minimum height is 23% of the screen and width 75% of it,
         * and all text, colors and sizes start empty or zero, meaning keep the layout's values.
         */
        public Builder(Context context) {
            this.context = context;
            this.canceledOnTouchOutside = true;
            this.heightRatio = 0.23f;
            this.widthRatio = 0.75f;
        }

        private Context getContext() {
            return context;
        }

        private View getCustomView() {
            return customView;
        }

        private String getTitle() {
            return title;
        }

        /**
         * Also makes the title view visible, even when the given title is null or empty.
         */
        public Builder setTitle(String title) {
            this.titleVisible = true;
            this.title = title;
            return this;
        }

        private int getTitleColor() {
            return titleColor;
        }

        private String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        private int getMessageColor() {
            return messageColor;
        }

        private boolean isOnlyMidButton() {
            return onlyMidButton;
        }

        /**
         * True hides the left and right buttons, the divider and the button row, leaving only the
         * mid button shown.
         */
        public Builder setOnlyMidButton(boolean onlyMidButton) {
            this.onlyMidButton = onlyMidButton;
            return this;
        }

        private String getMidButtonText() {
            return midButtonText;
        }

        public Builder setMidButtonText(String midButtonText) {
            this.midButtonText = midButtonText;
            return this;
        }

        private int getMidButtonColor() {
            return midButtonColor;
        }

        private String getLeftButtonText() {
            return leftButtonText;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        private int getLeftButtonColor() {
            return leftButtonColor;
        }

        private String getRightButtonText() {
            return rightButtonText;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        private int getRightButtonColor() {
            return rightButtonColor;
        }

        private Callbacks.ButtonCallback<AuspiciousDialog> getButtonCallback() {
            return buttonCallback;
        }

        /**
         * Receives left taps through onClick and right taps through onLongClick.
         */
        public Builder setButtonCallback(Callbacks.ButtonCallback<AuspiciousDialog> buttonCallback) {
            this.buttonCallback = buttonCallback;
            return this;
        }

        private Callbacks.ClickCallback<AuspiciousDialog> getClickCallback() {
            return clickCallback;
        }

        public Builder setClickCallback(Callbacks.ClickCallback<AuspiciousDialog> clickCallback) {
            this.clickCallback = clickCallback;
            return this;
        }

        private boolean isTitleVisible() {
            return titleVisible;
        }

        private boolean isCanceledOnTouchOutside() {
            return canceledOnTouchOutside;
        }

        private int getMessageSize() {
            return messageSize;
        }

        private int getTitleSize() {
            return titleSize;
        }

        private int getButtonTextSize() {
            return buttonTextSize;
        }

        private float getHeightRatio() {
            return heightRatio;
        }

        private float getWidthRatio() {
            return widthRatio;
        }

        /**
         * Each call creates a new dialog that shares this Builder, so a callback changed
         * afterwards reaches every dialog built from it.
         */
        public AuspiciousDialog build() {
            return new AuspiciousDialog(this);
        }
    }
}
