/*
 * Dialog base that passes title, message and custom view to a BaseAlertController and has the
 * controller build the content in onCreate. BaseDialogBuilder fills an AlertParams, created as
 * AlertControllerImpl.Params, that subclasses turn into a dialog in create or buildWithoutShowing.
 * setAlertController must be called before setTitle, setMessage, setCustomView or the first show,
 * since each of these dereferences the controller.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class BaseDialog extends Dialog {

    protected BaseAlertController alertController;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static abstract class BaseDialogBuilder {
        public BaseAlertController.AlertParams params;

        public BaseDialogBuilder(Context context) {
            // Every builder starts with a fresh params object of this concrete type.
            params = new AlertControllerImpl.Params(context);
        }

        public BaseDialogBuilder setTitle(int titleId) {
            // Resource overloads resolve the id at call time through getText, keeping any styling
            // in the string resource.
            params.title = params.context.getText(titleId);
            return this;
        }

        public BaseDialogBuilder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public BaseDialogBuilder setMessage(int messageId) {
            params.message = params.context.getText(messageId);
            return this;
        }

        public BaseDialogBuilder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public BaseDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            params.positiveButtonText = params.context.getText(textId);
            params.positiveButtonListener = listener;
            return this;
        }

        public BaseDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveButtonText = text;
            params.positiveButtonListener = listener;
            return this;
        }

        public BaseDialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            params.negativeButtonText = params.context.getText(text);
            params.negativeButtonListener = listener;
            return this;
        }

        public BaseDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeButtonText = text;
            params.negativeButtonListener = listener;
            return this;
        }

        public BaseDialogBuilder setCancelable(boolean cancelable) {
            params.isCancelable = cancelable;
            return this;
        }

        public BaseDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public BaseDialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            params.items = items;
            params.itemsListener = listener;
            return this;
        }

        /**
         * Unlike setItems, this marks the list as showing a checked item; a checkedItem of -1
         * means none is checked.
         */
        public BaseDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            params.items = items;
            params.itemsListener = listener;
            params.checkedItem = checkedItem;
            params.showCheckedItems = true;
            return this;
        }

        public BaseDialogBuilder setCustomView(View view) {
            params.view = view;
            // Clears the padding flag so spacing from an earlier call is not applied to this view.
            params.viewSpacingSet = false;
            return this;
        }

        public BaseDialogBuilder setShowTitle(boolean state) {
            return this;
        }

        public abstract BaseDialog create();
        public abstract BaseDialog buildWithoutShowing();
    }

    public void setAlertController(BaseAlertController controller) {
        alertController = controller;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Keeps the controller's own title view in step with the window title.
        alertController.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        alertController.setMessage(message);
    }

    public void setCustomView(View view) {
        alertController.setView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is built only after the base onCreate, which the platform runs when the dialog
        // is first created or shown.
        alertController.installContent();
    }

    @Override
    public void show() {
        // Any non-Activity context always shows; an Activity context shows only while it is not
        // finishing, since adding a window for a finishing Activity can fail.
        if (!(getContext() instanceof Activity) || !((Activity) getContext()).isFinishing()) {
            super.show();
        }
    }
}
