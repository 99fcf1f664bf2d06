package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

/**
 * The app's alert dialog: title, message or custom view, up to three buttons and an optional
 * close button, laid out by CustomDialogController. Build it with {@link Builder}.
 */
public class CustomDialog extends Dialog {

    private final CustomDialogController alert;

    /** When false, the buttons run their listener and leave the dialog open. */
    private boolean autoDismiss = true;

    private final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

    public CustomDialog(Context context) {
        this(context, R.style.BaseDialog_Alert_New);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        alert = new CustomDialogController(context, this, getWindow());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        alert.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        alert.setMessage(message);
    }

    /** Takes effect when set before the dialog is first shown. */
    public void setCustomView(View view) {
        alert.setCustomView(view);
    }

    public Button getButton(int whichButton) {
        return alert.getButton(whichButton);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alert.installContent();
        setupViews();
    }

    /**
     * Applies the settings that need the installed views: with auto-dismiss off, each button
     * calls its listener and the dialog stays open.
     */
    protected void setupViews() {
        if (autoDismiss) {
            return;
        }
        int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < which.length; i++) {
            final int whichButton = which[i];
            final DialogInterface.OnClickListener listener = buttonListeners[i];
            Button button = alert.getButton(whichButton);
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(CustomDialog.this, whichButton);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void show() {
        // A finishing activity has no window to show in.
        if (!(getContext() instanceof Activity) || !((Activity) getContext()).isFinishing()) {
            super.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return alert.handleKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return alert.handleKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    public static class Builder {

        private final CustomDialogController.AlertParams params;
        private boolean autoDismiss = true;
        private boolean canceledOnTouchOutside = true;

        private CharSequence[] items;
        private int checkedItem = -1;
        private DialogInterface.OnClickListener itemListener;

        public Builder(Context context) {
            params = new CustomDialogController.AlertParams(context);
        }

        public Context getContext() {
            return params.context;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public Builder setView(View view) {
            params.view = view;
            params.viewSpacingSpecified = false;
            return this;
        }

        /** Shows a close button beside the title that runs listener and closes the dialog. */
        public Builder setCloseListener(View.OnClickListener listener) {
            params.showCloseButton = true;
            params.closeListener = listener;
            return this;
        }

        /** With false the buttons no longer close the dialog; their listener must. */
        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /** A list of choices; a tap calls listener with the index and closes the dialog. */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            this.checkedItem = -1;
            return this;
        }

        /** As setItems, with the item at checkedItem shown checked (-1 for none). */
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            this.checkedItem = checkedItem;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(params.context);
            if (items != null) {
                params.view = createList(dialog);
                params.viewSpacingSpecified = false;
            }
            params.apply(dialog.alert);
            dialog.autoDismiss = autoDismiss;
            dialog.buttonListeners[0] = params.positiveListener;
            dialog.buttonListeners[1] = params.negativeListener;
            dialog.buttonListeners[2] = params.neutralListener;
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.cancelable && canceledOnTouchOutside);
            dialog.setOnCancelListener(params.cancelListener);
            if (params.keyListener != null) {
                dialog.setOnKeyListener(params.keyListener);
            }
            return dialog;
        }

        private ListView createList(final CustomDialog dialog) {
            final ListView list = new ListView(params.context);
            boolean single = checkedItem >= 0;
            list.setAdapter(new ArrayAdapter<>(params.context,
                    single ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1,
                    items));
            if (single) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                list.setItemChecked(checkedItem, true);
            }
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (itemListener != null) {
                        itemListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                }
            });
            return list;
        }

        /** Creates the dialog and shows it, unless the context is a finishing activity. */
        public CustomDialog show() {
            CustomDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
