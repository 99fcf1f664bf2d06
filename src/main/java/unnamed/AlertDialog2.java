/*
 * Builds an alert-style dialog whose content and key handling are delegated to an AlertController
 * created alongside it. The builder copies its collected params into that controller and sets the
 * dialog's cancel and key settings. It shows the dialog only when the context is an Activity that
 * is not finishing. Afterwards a posted check centres the message text once layout has given it
 * two or more lines. Key events reach the controller first and fall through to the base dialog
 * only when the controller does not consume them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenritra.base.widget.alert.AlertController;

public class AlertDialog2 extends BaseDialog {

    /**
     * Field initialisers run after the superclass constructor, so getWindow() is read from the
     * already constructed base dialog; the same controller is then registered through
     * setAlertController.
     */
    private AlertController alertLayoutController = new AlertController(this, getWindow());

    protected AlertDialog2(Context context) {
        // Without an explicit theme, the alert style theme is used.
        this(context, R.style.BaseDialog_Alert_New);
    }

    protected AlertDialog2(Context context, int theme) {
        super(context, theme);
        setAlertController(alertLayoutController);
    }

    public TextView getMessageView() {
        return alertLayoutController.getMessageView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller sees each key press first; returning true stops the event from reaching
        // the base dialog.
        if (alertLayoutController.onKeyDown(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (alertLayoutController.onKeyUp(event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public static class Builder extends BaseDialog.BaseDialogBuilder {
        private boolean applyWidth = false;
        /**
         * Static, so one width is shared by every builder; setDialogWidth leaves the window alone
         * while this is zero or negative.
         */
        private static int dialogWidth;

        /**
         * Constructor using a context for this builder and the {@link AlertDialog2} it creates.
         */
        public Builder(Context context) {
            super(context);
        }

        /**
         * Creates a {@link AlertDialog2} with the arguments supplied to this builder and shows it.
         */
        @Override
        public BaseDialog create() {
            // create() builds and shows the dialog, while buildWithoutShowing() only builds it.
            return buildAndShowAlertDialog();
        }

        @Override
        public BaseDialog buildWithoutShowing() {
            return buildAlertDialog();
        }

        /**
         * Creates a {@link AlertDialog2} with the arguments supplied to this builder. It does not
         * show the dialog.
         */
        public AlertDialog2 buildAlertDialog() {
            final AlertDialog2 dialog = new AlertDialog2(params.context);
            // Copies the builder's collected params into this dialog's controller; nothing is
            // shown here.
            params.apply(dialog.alertLayoutController);
            dialog.setCancelable(params.isCancelable);
            dialog.setOnCancelListener(params.cancelListener);
            // Only a non-null key listener is installed.
            if (params.keyListener != null) {
                dialog.setOnKeyListener(params.keyListener);
            }
            return dialog;
        }

        /**
         * 展示和创建
         */
        public AlertDialog2 buildAndShowAlertDialog() {
            final AlertDialog2 dialog = buildAlertDialog();
            // For any context other than a live Activity, the dialog is still built and returned
            // but never shown.
            if (params.context != null && params.context instanceof Activity) {
                if (!((Activity) params.context).isFinishing()) {
                    dialog.show();
                }
            }
            // Runs whether or not the dialog was actually shown above.
            if (applyWidth) {
                setDialogWidth(dialog);
            }
            //优化弹出提示框在弹框有两行及以上的时候居中显示
            final TextView messageView = dialog.getMessageView();
            if (messageView != null) {
                // Line count is only known after layout, so the check is posted to the message
                // view; a one-line message keeps its existing gravity.
                messageView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (messageView.getLineCount() >= 2) {
                            messageView.setGravity(Gravity.CENTER);
                        }
                    }
                });
            }
            return dialog;
        }

        private static void setDialogWidth(AlertDialog2 dialog) {
            // A positive width replaces only the window width and keeps the current height from
            // the window attributes.
            if (dialogWidth > 0) {
                dialog.getWindow().setLayout(dialogWidth, dialog.getWindow().getAttributes().height);
            }
        }
    }
}
