package com.fenritra.cardniuborrowbase.widget.dialog;

import android.content.Context;

/**
 * The loan module's waiting dialog: a message with a spinner.
 */
public class CbProgressDialog extends android.app.ProgressDialog {

    public CbProgressDialog(Context context) {
        super(context);
    }

    /** Shows and returns a dialog with the message. */
    public static CbProgressDialog show(Context context, String message, boolean indeterminate, boolean cancelable) {
        CbProgressDialog dialog = new CbProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
