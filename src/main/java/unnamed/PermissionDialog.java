/*
 * Dialog created through its Builder that shows a title, a message, and either one action button
 * or a negative/positive button pair. The builder's values are copied into the dialog in create().
 * The views are bound only in onCreate, so the layout exists only once the dialog is first shown.
 * The dialog cannot be cancelled, and every button dismisses it before calling its listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class PermissionDialog extends Dialog {

    private Context context;
    private String title;
    private String message;
    private String positiveText;
    private PositiveListener positiveListener;
    private String negativeText;
    private NegativeListener negativeListener;
    private ActionListener actionListener;
    private String actionText;


    /**
     * Used when the builder's theme is 0, so Dialog applies its default theme.
     */
    private PermissionDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.positiveListener = builder.positiveListener;
        this.negativeListener = builder.negativeListener;
        this.actionListener = builder.actionListener;
        this.actionText = builder.actionText;
    }

    /**
     * Same copying as the single-argument constructor, but with an explicit theme resource.
     */
    private PermissionDialog(Builder builder, int theme) {
        super(builder.context, theme);
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.positiveListener = builder.positiveListener;
        this.negativeListener = builder.negativeListener;
        this.actionListener = builder.actionListener;
        this.actionText = builder.actionText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PermissionResources.layout.sui_permission_dialog_layout);
        // Neither the back key nor a tap outside closes the dialog, so it can only be left through
        // its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    private void bindViews() {
        TextView titleView = (TextView) findViewById(PermissionResources.id.alertTitle);
        TextView contentView = (TextView) findViewById(PermissionResources.id.message);
        Button actionBtn = (Button) findViewById(PermissionResources.id.action);
        Button negativeBtn = (Button) findViewById(PermissionResources.id.negative);
        Button positiveBtn = (Button) findViewById(PermissionResources.id.positive);
        // A null or empty title hides the title view instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        contentView.setText(message);

        // A non-null actionListener selects single-button mode and hides the whole two-button
        // container, so positive and negative settings are then ignored.
        if (actionListener != null) {//单按钮操作
            actionBtn.setVisibility(View.VISIBLE);
            findViewById(PermissionResources.id.button_container).setVisibility(View.GONE);
            actionBtn.setText(actionText);
            actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes before the listener runs, as it does for the other two
                    // buttons.
                    dismiss();
                    actionListener.onClick();
                }
            });
        } else {//双按钮操作
            actionBtn.setVisibility(View.GONE);
            findViewById(PermissionResources.id.button_container).setVisibility(View.VISIBLE);

            // A null or empty label is replaced by a built-in default. The field itself is
            // overwritten, so the default stays if the views are bound again.
            if (TextUtils.isEmpty(negativeText)) {
                negativeText = "取消";
            }
            negativeBtn.setText(negativeText);
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // The listener is optional; without one the button only dismisses.
                    if (negativeListener != null) {
                        negativeListener.onClick();
                    }
                }
            });

            // Same fallback as the negative label, with its own built-in default.
            if (TextUtils.isEmpty(positiveText)) {
                positiveText = "确定";
            }
            positiveBtn.setText(positiveText);
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick();
                    }
                }
            });
        }
    }


    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private PositiveListener positiveListener;
        private NegativeListener negativeListener;
        private ActionListener actionListener;
        private String actionText;
        /**
         * 0 means no theme was set, and create() then picks the constructor without a theme.
         */
        private int theme;

        public Builder(Context context) {
            this.context = context;
        }

        public PermissionDialog.Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public PermissionDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PermissionDialog.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Passing a null listener keeps the button, which then only dismisses.
         */
        public PermissionDialog.Builder setPositiveButton(PositiveListener positiveListener, String positiveText) {
            this.positiveListener = positiveListener;
            this.positiveText = positiveText;
            return this;
        }

        public PermissionDialog.Builder setNegativeButton(NegativeListener negativeListener, String negativeText) {
            this.negativeListener = negativeListener;
            this.negativeText = negativeText;
            return this;
        }

        /**
         * Builds the dialog without showing it; the caller must call show(), and only then does
         * onCreate bind the views.
         */
        public PermissionDialog create() {
            PermissionDialog dialog;
            if (theme != 0) {
                dialog = new PermissionDialog(this, theme);
            } else {
                dialog = new PermissionDialog(this);
            }
            return dialog;
        }
    }


    public interface PositiveListener {
        void onClick();
    }

    public interface NegativeListener {
        void onClick();
    }

    public interface ActionListener {
        void onClick();
    }
}
