/*
 * Builds and shows the app's dialogs: a plain notice, an upgrade log with a "don't remind" option,
 * a one-more-card tip, a notification-permission prompt, card recommendation lists and a picture
 * tip that opens a web page. Each method inflates a layout, wires its buttons, shows the dialog at
 * once and returns it so the caller can dismiss it later. The recommendation dialogs report their
 * display and their button clicks through LoanCardJsBridge. The two wallet variants load new pages
 * into the WebView they are given.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.beltezo.core.application.ApplicationContext;
import com.beltezo.core.model.applycardjs.CardData;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Extends HouseHolderDialogs, and every method here is static, so no instance is needed.
 */
public class DialogHelper extends HouseHolderDialogs {
    /**
     * 通用的带确定按钮的提示框
     *
     * @param context      上下文
     * @param dialogNotice 提示文字内容
     */
    public static Dialog showHiddenInfoDialog(Context context, String dialogNotice) {
        final Dialog dialog = new Dialog(context, R.style.dialog_alert);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hidden_info, null);
        TextView dialogInfo = (TextView) view.findViewById(R.id.info_zone_tv);
        Button confirmBtn = (Button) view.findViewById(R.id.confirm_btn);
        // Confirm only dismisses; the caller gets no click callback, so any follow-up action has
        // to use the returned Dialog.
        confirmBtn.setOnClickListener(v -> dialog.dismiss());
        dialogInfo.setText(dialogNotice);
        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }

    public static CustomDialog showUpgradeLogDialog(Context context, String title,
                                                    String logContent, String apkFileSize,
                                                    OnCheckedChangeListener onCheckedChangeListener,
                                                    OnClickListener cancelListener,
                                                    OnClickListener confirmListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_log, null);
        TextView message = (TextView) contentView.findViewById(R.id.message_tv);
        LinearLayout notRemindLayout = (LinearLayout) contentView.findViewById(R.id.not_remind_ly);
        CheckBox notRemindCb = (CheckBox) contentView.findViewById(R.id.not_remind_cb);
        TextView apkFileSizeTv = (TextView) contentView.findViewById(R.id.apk_file_size_tv);
        Button cancelBtn = (Button) contentView.findViewById(R.id.cancel_btn);
        Button confirmBtn = (Button) contentView.findViewById(R.id.upgrade_btn);
        // When the app asks to hide the reminder option, the checkbox row and its divider are
        // hidden, but the listeners below are still attached.
        if (ApplicationContext.getInstance().shouldHideUpgradeRemind()) {
            ViewUtils.hide(notRemindLayout);
            ViewUtils.hide(contentView.findViewById(R.id.divider_img));
        }
        notRemindCb.setOnCheckedChangeListener(onCheckedChangeListener);
        cancelBtn.setOnClickListener(cancelListener);
        confirmBtn.setOnClickListener(confirmListener);
        // logContent is rendered as HTML, so markup in the log text formats the message.
        message.setText(Html.fromHtml(logContent));
        apkFileSizeTv.setText(apkFileSize);
        // The box shows the inverse of the stored preference: checked means upgrade reminders are
        // off. It is set after the caller's listener is attached, so that listener also sees this
        // initial change.
        notRemindCb.setChecked(!AppPreferences.isUpgradeRemindEnabled());
        notRemindLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notRemindCb.setChecked(!notRemindCb.isChecked());
                // Tapping the row flips the box and saves the inverted state. A tap on the
                // checkbox itself reaches only the caller's listener and writes no preference
                // here.
                AppPreferences.setUpgradeRemindEnabled(!notRemindCb.isChecked());
            }
        });
        // Not cancelable, so the back key does not close it; the caller's cancel and confirm
        // listeners must dismiss it.
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setTitle(title)
                .setView(contentView)
                .setCancelable(false)
                .create();

        dialog.show();
        return dialog;
    }

    /**
     * 展示one more card提示dialog
     */
    public static CustomDialog showOneMoreCardTipDialog(Context context, String title, String message, OnClickListener confirmListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_onemore_card_tip, null);
        Button feedbackBtn = (Button) view.findViewById(R.id.submit_btn);
        TextView messageTv = (TextView) view.findViewById(R.id.message_tv);
        messageTv.setText(message);
        feedbackBtn.setOnClickListener(confirmListener);
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .create();
        // Cancelling by the back key or a touch outside marks the loan action as broken off and
        // sends the user info stat. A plain dismiss() does not run this.
        customDialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LoanBehavior.getInstance().setLoanActionMode(LoanBehavior.LoanActionMode.LOAN_LOAD_BREAK);
                ApplyLoanReportService.getInstance().sendUserInfoStat();
            }
        });
        customDialog.show();
        return customDialog;
    }

    /**
     * 显示通知权限开启弹出框
     */
    public static Dialog showNotificationAuthDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_alert);
        View view = LayoutInflater.from(activity).inflate(R.layout.message_auth_tip_activity, null);
        Button btn = (Button) view.findViewById(R.id.turn_on_notification);
        ImageView closeIv = (ImageView) view.findViewById(R.id.close_iv);
        TextView contentTv = (TextView) view.findViewById(R.id.content_tv);
        // Renders the prompt as HTML so that the two setting names are shown in the highlight
        // colour.
        contentTv.setText(Html.fromHtml("开<font color='#ff9159'>允许通知</font>和<font color='#ff9159'>通知铃声和震动</font>"));
        // Both the turn-on button and the close icon finish the host activity instead of
        // dismissing the dialog, so the dialog ends with the activity.
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        closeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }

    /**
     * Lists the recommended cards vertically; the adapter receives the dialog itself together with
     * the caller's card listener.
     */
    public static Dialog showApplyCardRecommendDialog(Context context, List<CardData> cardList, ApplyCardRecommendAdapter.OnCardClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog_alert);
        View view = LayoutInflater.from(context).inflate(R.layout.apply_card_recommend_dialog, null);
        RecyclerView cardRv = (RecyclerView) view.findViewById(R.id.card_rv);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The close click is reported as its own event, separate from the display event
                // sent after show().
                LoanCardJsBridge.getInstance().reportCloseIcon();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ApplyCardRecommendAdapter applyCardRecommendAdapter = new ApplyCardRecommendAdapter(context, cardList, listener, dialog, 3);
        cardRv.setLayoutManager(linearLayoutManager);
        cardRv.setAdapter(applyCardRecommendAdapter);
        dialog.setContentView(view);
        dialog.show();

        // Reports the display once per call, after the dialog is on screen.
        LoanCardJsBridge.getInstance().reportPopupDefault();

        return dialog;
    }

    /**
     * Like the plain recommendation list, but the context comes from the WebView, the close icon
     * reports a different event, and a progress button is added.
     */
    public static Dialog showApplyCardRecommendQqWalletDialog(final WebView webView, List<CardData> cardList, ApplyCardRecommendAdapter.OnCardClickListener listener) {
        Context context = webView.getContext();
        final Dialog dialog = new Dialog(context, R.style.dialog_alert);
        View view = LayoutInflater.from(context).inflate(R.layout.apply_card_recommend_for_qq_wallet_dialog, null);
        RecyclerView cardRv = (RecyclerView) view.findViewById(R.id.card_rv);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LoanCardJsBridge.getInstance().reportSpringCloseIcon2();
            }
        });
        Button progressBtn = (Button) view.findViewById(R.id.progress_btn);
        progressBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the progress page into the WebView behind the dialog before dismissing, so
                // the page under the dialog changes.
                webView.loadUrl(UrlConfig.getInstance().getProgressUrl());
                dialog.dismiss();
                LoanCardJsBridge.getInstance().reportSpringProgressIcon();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ApplyCardRecommendAdapter applyCardRecommendAdapter = new ApplyCardRecommendAdapter(context, cardList, listener, dialog, 2);
        cardRv.setLayoutManager(linearLayoutManager);
        cardRv.setAdapter(applyCardRecommendAdapter);
        dialog.setContentView(view);
        dialog.show();

        LoanCardJsBridge.getInstance().reportPopupTwo();

        return dialog;
    }

    /**
     * Offers two fixed destinations, a card application page and a repayment activity page, both
     * loaded into the given WebView; each button and the close icon reports its own event.
     */
    public static Dialog showApplyCardRecommendQqWallet2Dialog(final WebView webView) {
        Context context = webView.getContext();
        final Dialog dialog = new Dialog(context, R.style.dialog_alert);
        View view = LayoutInflater.from(context).inflate(R.layout.apply_card_recommend_for_qq_wallet_2_dialog, null);
        Button applyCardBtn = (Button) view.findViewById(R.id.apply_card_btn);
        Button repayBtn = (Button) view.findViewById(R.id.repay_btn);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LoanCardJsBridge.getInstance().reportSpringCloseIcon1();
            }
        });
        applyCardBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is a fixed path and query appended to the web base URL from
                // ApiConfig.
                webView.loadUrl(ApiConfig.WEB_BASE_URL + "creditcard/activity/credit-spring-activity/?channel=demo&p_nav=card_ApplyCardResult");
                dialog.dismiss();
                LoanCardJsBridge.getInstance().reportSpringFreeIcon();
            }
        });
        repayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This target is built on the activity base URL instead of the web base URL.
                webView.loadUrl(ApiConfig.ACTIVITY_BASE_URL + "activity/xykdh2018/index.html?xykdhwd=007");
                dialog.dismiss();
                LoanCardJsBridge.getInstance().reportSpringApplyIcon();
            }
        });
        dialog.setContentView(view);
        dialog.show();

        LoanCardJsBridge.getInstance().reportPopupOne();

        return dialog;
    }

    /**
     * Shows a picture tip; tapping anywhere on its content opens targetUrl in the in-app browser,
     * and the close icon only dismisses.
     */
    public static Dialog showTipsDialog(Context context, String picUrl, String targetUrl, OnClickListener openListener, OnClickListener dismissListener) {
        final Dialog dialog = new Dialog(context, R.style.dialog_alert);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_apply_card_tips, null);
        RoundedImageView tipsPicIv = (RoundedImageView) view.findViewById(R.id.tips_pic_iv);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.close_btn);
        // Glide loads the picture asynchronously, so the dialog may appear before the image does.
        Glide.with(context).load(picUrl).into(tipsPicIv);
        // The whole content view is the click target, and throttleFirst keeps only the first click
        // in each 500 ms window; for example, two taps 200 ms apart open the page once.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Order: the caller's listener runs, then the browser opens, then the
                        // dialog closes.
                        openListener.onClick(view);
                        ApplyCardAndLoanWebBrowserActivity.navigateTo(context, targetUrl);
                        dialog.dismiss();
                    }
                });
        RxView.clicks(closeBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Notifies the caller with the close icon as the clicked view before
                        // dismissing.
                        dismissListener.onClick(closeBtn);
                        dialog.dismiss();
                    }
                });
        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }
}
