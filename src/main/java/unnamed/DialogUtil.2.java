package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritra.cardniuborrowbase.application.CbBaseApplication;
import com.fenritra.cardniuborrowbase.widget.dialog.CbAlertDialog;

/**
 * Static helpers that build and immediately show a CbAlertDialog. Like any dialog, they must be
 * called on the main thread with a context able to host a window.
 */
public class DialogUtil {


    /**
     * Show dialog simple
     *
     * @param context        the context
     * @param title          the title
     * @param message        the message
     * @param positiveText   the positive text
     * @param positiveAction the positive action
     * @return the alert dialog
     */
    public static CbAlertDialog showSimpleDialog(Context context, String title,
                                                 String message, String positiveText, DialogInterface.OnClickListener positiveAction) {
        // The cancelable variant with cancelable set to true, so dismissing by cancel does not run
        // positiveAction.
        return showCancelableDialog(context, title, message, positiveText, positiveAction, true);
    }

    public static CbAlertDialog showConfirmDialog(Context context,String title, String message, DialogInterface.OnClickListener positiveAction, DialogInterface.OnClickListener cancelListener){
    	// Button labels are read from the app's string resources through CbBaseApplication.
    	return showDialogWithButtons(context, title, message, CbBaseApplication.getString(R.string.cb_sure), positiveAction, CbBaseApplication.getString(R.string.cb_cancel), cancelListener);
    }
    /**
     * Show dialog with buttons alert dialog.
     *
     * @param context        the context
     * @param title          the title
     * @param message        the message
     * @param positiveText   the positive text
     * @param positiveAction the positive action
     * @param negativeText   the negative text
     * @param negativeAction the negative action
     * @return the alert dialog
     */
    public static CbAlertDialog showDialogWithButtons(Context context, String title,
                                                      String message,
                                                      String positiveText, DialogInterface.OnClickListener positiveAction,
                                                      String negativeText, DialogInterface.OnClickListener negativeAction) {
        // Cancelable is left at the builder's default here, unlike the cancelable and close-button
        // variants.
        CbAlertDialog.Builder builder = new CbAlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveAction);
        builder.setNegativeButton(negativeText, negativeAction);
        return builder.show();
    }

    /**
     * 显示确认的消息对话框。
     *
     * @param context  Context
     * @param title    提示标题
     * @param message  提示信息
     * @param btnLable 按钮名字
     */
    public static void showMessageDialog(Context context, String title, CharSequence message, String btnLable) {
        // Nothing is returned, so callers cannot dismiss this dialog themselves, and no click
        // action is attached.
        CbAlertDialog.Builder builder = new CbAlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnLable, null);
        builder.show();
    }

    /**
     * Show cancelable dialog alert dialog.
     *
     * @param context        the context
     * @param title          the title
     * @param message        the message
     * @param positiveText   the positive text
     * @param positiveAction the positive action
     * @param cancelable     the cancelable
     * @return the alert dialog
     */
    public static CbAlertDialog showCancelableDialog(Context context,
                                                     String title,
                                                     String message,
                                                     String positiveText,
                                                     DialogInterface.OnClickListener positiveAction,
                                                     boolean cancelable) {
        CbAlertDialog.Builder builder = new CbAlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveAction);
        builder.setCancelable(cancelable);
        // Created and then shown so the returned instance is the one on screen.
        CbAlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Show dialog with close btn alert dialog.
     *
     * @param context        the context
     * @param title          the title
     * @param message        the message
     * @param positiveText   the positive text
     * @param positiveAction the positive action
     * @param closeAction    the close action
     * @return the alert dialog
     */
    public static CbAlertDialog showDialogWithCloseButton(Context context, String title,
                                                          String message,
                                                          String positiveText, DialogInterface.OnClickListener positiveAction,
                                                          View.OnClickListener closeAction) {
        CbAlertDialog.Builder builder = new CbAlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveAction);
        // Cancelable is turned off, so the close button and the positive button are the intended
        // ways to leave this dialog.
        builder.setCloseButtonVisiable(true);
        builder.setCancelable(false);
        builder.setCloseButtonListener(closeAction);
        CbAlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Show custom dialog alert dialog.
     *
     * @param context             the context
     * @param title               the title
     * @param message             the message
     * @param positiveText        the positive text
     * @param positiveDialogClick the positive dialog click
     * @param showCloseButton     the show close button
     * @param closeDialogClick    the close dialog click
     * @return the alert dialog
     */
    public static CbAlertDialog showCustomDialog(final Context context, CharSequence title, CharSequence message,
                                                 CharSequence positiveText, View.OnClickListener positiveDialogClick, boolean showCloseButton, View.OnClickListener closeDialogClick) {

        // The inflated layout supplies its own title, message and buttons, so the builder's title
        // and button setters are not used. The buttons take View listeners, which do not dismiss
        // by themselves.
        CbAlertDialog.Builder builder = new CbAlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View alertDialogView = inflater.inflate(R.layout._cb_dialog_alert_with_close_btn, null);
        TextView titleTv = (TextView) alertDialogView.findViewById(R.id.title_tv);
        TextView messageTv = (TextView) alertDialogView.findViewById(R.id.message_tv);
        ImageView closeBtn = (ImageView) alertDialogView.findViewById(R.id.close_btn);
        Button confirmBtn = (Button) alertDialogView.findViewById(R.id.confirm_btn);
        titleTv.setText(title);
        messageTv.setText(message);
        confirmBtn.setText(positiveText);
        // A hidden close button still gets a listener below; hiding it only changes visibility.
        if (!showCloseButton) {
            closeBtn.setVisibility(View.GONE);
        }
        builder.setView(alertDialogView);
        // Created before the listeners are attached so the fallback listeners can capture it and
        // dismiss it.
        final CbAlertDialog dialog = builder.create();
        // A caller-supplied listener replaces the default dismiss, so it must close the dialog
        // itself if it should close.
        if (positiveDialogClick != null) {
            confirmBtn.setOnClickListener(positiveDialogClick);
        } else {
            confirmBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                }
            });
        }
        if (closeDialogClick != null) {
            closeBtn.setOnClickListener(closeDialogClick);
        } else {
            closeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
        return dialog;
    }
}
