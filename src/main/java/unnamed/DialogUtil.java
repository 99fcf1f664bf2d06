/*
 * Builds CustomDialog instances in a few fixed shapes: a title, a message, one to three buttons
 * and an optional close button. Most overloads fill a CustomDialog.Builder and then either call
 * builder.show() or call create() followed by show(). The close-button and three-button variants
 * instead inflate a layout, set its texts, wire its views and attach it with setView. For these
 * view-based buttons a null listener is replaced by one that dismisses the dialog, so the dialog
 * must exist before the listeners are bound. showTips and dismissSafely work on plain platform
 * Dialogs.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritra.cardniuborrowbase.application.CbBaseApplication;

/**
 * Static helpers that build and immediately show a CustomDialog. Like any dialog, they must be
 * called on the main thread with a context able to host a window.
 */
public class DialogUtil {

    /**
     * 使用默认的“确定”“取消”按钮文案
     */
    public static CustomDialog createDialog(Context context, String title, String content, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancelListener) {
        // Chains to the seven-argument overload with the two fixed labels. That overload fixes
        // cancelable to false and delegates to the eight-argument one.
        return createDialog(context, title, content, "\u786e\u5b9a", listener, "\u53d6\u6d88", cancelListener);
    }

    /**
     * 默认不可取消
     */
    public static CustomDialog createDialog(Context context, String title, String content, String confirm, DialogInterface.OnClickListener listener,
                                            String cancel, DialogInterface.OnClickListener cancelListener) {
        return createDialog(context, title, content, confirm, listener, cancel, cancelListener, false);
    }

    /**
     * The two-button overloads above end here. builder.show() both builds and shows the dialog,
     * and its result is what callers receive.
     */
    public static CustomDialog createDialog(Context context, String title, String content, String confirm, DialogInterface.OnClickListener listener,
                                            String cancel, DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(confirm, listener);
        builder.setNegativeButton(cancel, cancelListener);
        builder.setCancelable(cancelable);
        return builder.show();
    }

    /**
     * 显示确认的消息对话框。
     *
     * @param context  Context
     * @param title    提示标题
     * @param content  提示信息
     * @param confirm  按钮名字
     */
    public static void showMessageDialog(Context context, String title, CharSequence content, String confirm) {
        // The positive button gets a null listener, and nothing is returned, so the caller has no
        // handle to dismiss this dialog later. content is a CharSequence, so styled text can be
        // passed.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(confirm, null);
        builder.show();
    }

    /**
     * 创建一个Dialog并显示出来，点击按钮后自动消失
     *
     * @return 返回dialog对象
     */
    public static CustomDialog createDialog(Context context, String title, String content, String confirm, DialogInterface.OnClickListener confirmOnClickListener) {
        // Passes autoDismiss as true. What the flag does is up to CustomDialog.Builder.
        return createDialog(context, title, content, confirm, confirmOnClickListener, true);
    }

    /**
     * 创建一个Dialog并显示出来
     *
     * @return 返回dialog对象
     */
    public static CustomDialog createDialog(Context context, String title, String content, String confirm, DialogInterface.OnClickListener confirmOnClickListener, boolean autoDismiss) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(confirm, confirmOnClickListener);
        builder.setAutoDismiss(autoDismiss);
        // create() and show() are separate calls, so the instance that is shown is the one
        // returned.
        CustomDialog customDialog = builder.create();
        customDialog.show();
        return customDialog;
    }

    /**
     * 创建一个Dialog并显示出来
     *
     * @return 返回dialog对象
     */
    public static CustomDialog showDialog(Context context, String title, String content, String confirm, boolean cancelable, DialogInterface.OnClickListener confirmOnClickListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        // The cancelable argument goes only to setCanceledOnTouchOutside. setCancelable is not
        // called here, so back-key behaviour is left to the builder's default.
        builder.setPositiveButton(confirm, confirmOnClickListener).setCanceledOnTouchOutside(cancelable);
        CustomDialog customDialog = builder.create();
        customDialog.show();
        return customDialog;
    }

    /**
     * 带关闭按钮监听的Dialog
     */
    public static CustomDialog createDialog(Context context, String title, String content, String confirm, String cancel, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancelListener, View.OnClickListener closeListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(confirm, listener);
        builder.setNegativeButton(cancel, cancelListener);
        builder.setCloseListener(closeListener);
        // Unlike the seven-argument overload, this dialog is cancelable. The close listener is
        // handed to the builder as given, null included.
        builder.setCancelable(true);
        return builder.show();
    }

    /**
     * 显示带关闭按钮的弹框(带确定按钮)
     *
     * @param context         上下文
     * @param titleStr        标题
     * @param messageStr      信息
     * @param confirmStr      确认按钮文案
     * @param confirmListener 点击监听
     * @param showClose       是否显示关闭按钮
     * @param closeListener   关闭按钮的监听
     */
    public static CustomDialog showAlertWithCloseButton(Context context, CharSequence titleStr, CharSequence messageStr, CharSequence confirmStr, View.OnClickListener confirmListener, boolean showClose, View.OnClickListener closeListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // Inflated with a null root, so the layout's own root layout parameters are not applied.
        // The view becomes the dialog's content through setView below.
        View view = LayoutInflater.from(context).inflate(BaseModuleResourceIds.LayoutIds.dialog_alert_with_close_btn, null);
        TextView title_tv = (TextView) view.findViewById(BaseModuleResourceIds.IdRes.title_tv);
        TextView message_tv = (TextView) view.findViewById(BaseModuleResourceIds.IdRes.message_tv);
        ImageView close_btn = (ImageView) view.findViewById(BaseModuleResourceIds.IdRes.close_btn);
        Button confirm_btn = (Button) view.findViewById(BaseModuleResourceIds.IdRes.confirm_btn);

        title_tv.setText(titleStr);
        message_tv.setText(messageStr);
        confirm_btn.setText(confirmStr);

        // Hiding the close button does not skip wiring it. It still gets a listener below, which
        // cannot fire while the button is gone.
        if (!showClose) {
            close_btn.setVisibility(View.GONE);
        }

        builder.setView(view);
        // The dialog is created before the listeners are set, because the fallback listeners
        // capture it and dismiss it on click.
        final CustomDialog dialog = builder.create();
        if (confirmListener != null) {
            // A caller-supplied listener replaces the fallback entirely. It must dismiss the
            // dialog itself if the dialog should close.
            confirm_btn.setOnClickListener(confirmListener);
        } else {
            confirm_btn.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }
            );
        }

        // The close button follows the same rule as the confirm button: a given listener replaces
        // dismissal.
        if (closeListener != null) {
            close_btn.setOnClickListener(closeListener);
        } else {
            close_btn.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }
            );
        }
        // The dialog is shown only after every text and listener is in place, and is then returned
        // so the caller can dismiss it.
        dialog.show();
        return dialog;
    }


    public static void showTips(Context context, String content) {
        // A dialog window needs an activity-style context. With a null or Application context the
        // method returns without showing anything.
        if (context != null && !(context instanceof Application)) {
            View view = LayoutInflater.from(context).inflate(BaseModuleResourceIds.LayoutIds.dialog_tips, null);
            TextView tv_content = (TextView) view.findViewById(BaseModuleResourceIds.IdRes.tv_content);
            tv_content.setText(content);

            // This is a plain Dialog with the no-title style, not a CustomDialog. Both the back
            // key and an outside touch can close it. Nothing is returned, so callers cannot close
            // it themselves.
            final Dialog dialog = new Dialog(context, BaseModuleResourceIds.StyleIds.DialogNoTitle);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();

            // The yes button is wired after show(), and its click only dismisses the dialog.
            view.findViewById(BaseModuleResourceIds.IdRes.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    public static void dismissSafely(Dialog dialog) {
        // Does nothing for null or for a dialog that is not showing, so it is harmless to call
        // after the dialog has already gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 显示三按钮弹框，未设置监听的按钮默认行为是关闭弹框
     *
     * @param context       上下文
     * @param titleStr      标题
     * @param messageStr    信息
     * @param btn1Str       第1个按钮信息
     * @param btn2Str       第2个按钮信息
     * @param btn3Str       第3个按钮信息
     * @param btn1Listener  第1个按钮监听
     * @param btn2Listener  第2个按钮监听
     * @param btn3Listener  第3个按钮监听
     * @param showClose     是否显示关闭按钮
     * @param centerMessage 消息是否居中
     */
    public static CustomDialog showThreeButtonDialog(Context context, CharSequence titleStr, CharSequence messageStr, CharSequence btn1Str, CharSequence btn2Str, CharSequence btn3Str, View.OnClickListener btn1Listener, View.OnClickListener btn2Listener, View.OnClickListener btn3Listener, boolean showClose, boolean centerMessage) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // This layout holds a close button, a title, a subtitle and three text buttons. messageStr
        // goes into the subtitle view.
        View view = LayoutInflater.from(context).inflate(BaseModuleResourceIds.LayoutIds.dialog_phone_has_bind, null);
        ImageView close_btn = (ImageView) view.findViewById(BaseModuleResourceIds.IdRes.close_btn);
        TextView title_tv = (TextView) view.findViewById(BaseModuleResourceIds.IdRes.title_tv);
        TextView message_tv = (TextView) view.findViewById(BaseModuleResourceIds.IdRes.subtitle_tv);
        TextView btn1_tv = (TextView) view.findViewById(BaseModuleResourceIds.IdRes.btn_1_tv);
        TextView btn2_tv = (TextView) view.findViewById(BaseModuleResourceIds.IdRes.btn_2_tv);
        TextView btn3_tv = (TextView) view.findViewById(BaseModuleResourceIds.IdRes.btn_3_tv);

        title_tv.setText(titleStr);
        message_tv.setText(messageStr);
        btn1_tv.setText(btn1Str);
        btn2_tv.setText(btn2Str);
        btn3_tv.setText(btn3Str);
        if (!showClose) {
            close_btn.setVisibility(View.GONE);
        }
        // When centerMessage is false, the message keeps the gravity defined in the layout.
        if (centerMessage) {
            message_tv.setGravity(Gravity.CENTER);
        }

        builder.setView(view);
        final CustomDialog dialog = builder.create();
        // Outside touches cannot close this dialog. Unlike the other view-based dialogs, the close
        // button always just dismisses, and no parameter can replace that behaviour.
        dialog.setCanceledOnTouchOutside(false);
        bindButtonListener(btn1Listener, btn1_tv, dialog);
        bindButtonListener(btn2Listener, btn2_tv, dialog);
        bindButtonListener(btn3Listener, btn3_tv, dialog);

        close_btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }
        );

        dialog.show();
        return dialog;
    }

    /**
     * 绑定按钮点击监听
     *
     * @param listener 监听器
     * @param view     view
     * @param dialog   所属的dialog
     */
    private static void bindButtonListener(View.OnClickListener listener, TextView view, CustomDialog dialog) {
        // A non-null listener is set as given and does not dismiss the dialog by itself. A null
        // listener is replaced by one that only dismisses. The inner class can read dialog because
        // the parameter is effectively final.
        if (listener != null) {
            view.setOnClickListener(listener);
        } else {
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }
            );
        }
    }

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
    public static CustomDialog showSimpleDialog(Context context, String title,
                                                 String message, String positiveText, DialogInterface.OnClickListener positiveAction) {
        // Delegates to showCancelableDialog with cancelable set to true.
        return showCancelableDialog(context, title, message, positiveText, positiveAction, true);
    }

    public static CustomDialog showConfirmDialog(Context context,String title, String message, DialogInterface.OnClickListener positiveAction, DialogInterface.OnClickListener cancelListener){
    	// The button labels come from string resources through CbBaseApplication, not from the
    	// fixed literals in the first overload. Cancelability is left to showDialogWithButtons.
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
    public static CustomDialog showDialogWithButtons(Context context, String title,
                                                      String message,
                                                      String positiveText, DialogInterface.OnClickListener positiveAction,
                                                      String negativeText, DialogInterface.OnClickListener negativeAction) {
        // Builds the same dialog as the eight-argument createDialog, except that setCancelable is
        // never called, so the builder's default decides.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveAction);
        builder.setNegativeButton(negativeText, negativeAction);
        // Both buttons are set even when a text or a listener is null. How null is handled is up
        // to the builder.
        return builder.show();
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
    public static CustomDialog showCancelableDialog(Context context,
                                                     String title,
                                                     String message,
                                                     String positiveText,
                                                     DialogInterface.OnClickListener positiveAction,
                                                     boolean cancelable) {
        // Only a positive button is set. cancelable goes to setCancelable here, whereas showDialog
        // passes its flag to setCanceledOnTouchOutside.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveAction);
        builder.setCancelable(cancelable);
        CustomDialog dialog = builder.create();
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
    public static CustomDialog showDialogWithCloseButton(Context context, String title,
                                                          String message,
                                                          String positiveText, DialogInterface.OnClickListener positiveAction,
                                                          View.OnClickListener closeAction) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveAction);
        // This dialog is never cancelable. The close listener, even a null one, is passed to the
        // builder to handle.
        builder.setCancelable(false);
        builder.setCloseListener(closeAction);
        CustomDialog dialog = builder.create();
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
    public static CustomDialog showCustomDialog(final Context context, CharSequence title, CharSequence message,
                                                 CharSequence positiveText, View.OnClickListener positiveDialogClick, boolean showCloseButton, View.OnClickListener closeDialogClick) {

        // Same shape as showAlertWithCloseButton, but the layout and view ids come from this
        // module's R class instead of BaseModuleResourceIds. The two methods therefore differ if
        // those layouts differ.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View alertDialogView = inflater.inflate(R.layout._cb_dialog_alert_with_close_btn, null);
        TextView titleTv = (TextView) alertDialogView.findViewById(R.id.title_tv);
        TextView messageTv = (TextView) alertDialogView.findViewById(R.id.message_tv);
        ImageView closeBtn = (ImageView) alertDialogView.findViewById(R.id.close_btn);
        Button confirmBtn = (Button) alertDialogView.findViewById(R.id.confirm_btn);
        titleTv.setText(title);
        messageTv.setText(message);
        confirmBtn.setText(positiveText);
        if (!showCloseButton) {
            closeBtn.setVisibility(View.GONE);
        }
        builder.setView(alertDialogView);
        final CustomDialog dialog = builder.create();
        // Same fallback rule as above: a null listener becomes plain dismissal, and a supplied
        // listener must dismiss the dialog itself.
        if (positiveDialogClick != null) {
            confirmBtn.setOnClickListener(positiveDialogClick);
        } else {
            confirmBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (closeDialogClick != null) {
            closeBtn.setOnClickListener(closeDialogClick);
        } else {
            closeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
        return dialog;
    }
}
