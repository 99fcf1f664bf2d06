/*
 * Drives a RecyclerView of repayment items, each built from an OneTouchClearVo: one row per
 * SevenDaysVo showing bank, amount, status and a step or success icon, plus one input or action
 * section chosen by the item's layout type. The verification-code and password fields share one
 * keyboard popup that the adapter owns, and focus changes animate a floating hint and, for the
 * code field, the item's height. The isAnimating flag is shared by the height animators, the
 * popup's dismiss listener, onComplete and the focus listeners, so keyboard and focus requests
 * wait for a running height animation. Submitting a code fetches records in the background, and a
 * result switches every item with that transaction number to layout type 1 and rebinds it.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenritra.base.widget.DrawableCheckBox;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.guide.tiroguide.RoundbackGroundTextView;
import com.beltezo.sms.ui.sevenrepaydays.OneTouchClearActivity;
import com.beltezo.sms.ui.sevenrepaydays.model.info.RepayBillRecordInfo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.OneTouchClearVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.RepayHistoryRecordVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.RepayOrderVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenDaysVo;
import com.beltezo.sms.ui.sevenrepaydays.widgets.DynamicHeightRelativeLayout;
import com.beltezo.sms.ui.sevenrepaydays.widgets.FlowViewVertical;
import com.beltezo.sms.ui.sevenrepaydays.widgets.SuccessTickView;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Besides adapting the list, the adapter is the tick animation listener for its tick views, the
 * callback it hands to OneTouchClearActivity, and the confirm listener of its own keyboard popup.
 */
public class OneTouchClearItemAdapter extends RecyclerView.Adapter<OneTouchClearItemAdapter.MyViewHolder> implements TickAnimationListener, KeyboardHiddenCallback, NumberKeyboardPopup.ConfirmListener {
    private List<RepayOrderVo> repayOrders = new ArrayList();
    private boolean showArrow;
    private List<OneTouchClearVo> clearVos = new ArrayList();
    private Context context;
    /**
     * Every bound holder is appended here on each bind, and focusActiveInput walks this list to
     * choose where focus goes.
     */
    private List<MyViewHolder> holders = new ArrayList();
    /**
     * Keyed by each item's master key, so a later bind for the same key replaces the earlier icon.
     */
    private SparseArray<ImageView> deleteIcons = new SparseArray();
    private float translationDistance;
    private RepayRecordClickCallback itemClickListener;
    /**
     * One popup is shared by every code field in the list; each field attaches it with showFor
     * when it gains focus.
     */
    private final NumberKeyboardPopup keyboardPopup;
    /**
     * Pixel distance the code item's height grows or shrinks while its hint floats, derived from
     * translationDistance in the constructor.
     */
    private int shiftOffset;
    /**
     * True only while a height animator runs, between its start and end callbacks.
     */
    private boolean isAnimating;
    /**
     * Keyed by adapter position; when an item has several tick rows, the last one bound wins.
     */
    private SparseArray<SuccessTickView> tickViews = new SparseArray();
    private long animDuration = 300L;

    static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout codeLayout;
        RelativeLayout codeRowLayout;
        EditText codeEdit;
        Button codeButton;
        RelativeLayout passwordLayout;
        EditText passwordEdit;
        Button passwordButton;
        DrawableCheckBox passwordCheckBox;
        TextView passwordHint;
        LinearLayout buttonLayout;
        Button rechargeButton;
        Button changePayButton;
        LinearLayout restartRepayLayout;
        Button restartRepayButton;
        LinearLayout feedbackLayout;
        Button feedbackButton;
        DynamicHeightRelativeLayout rootLayout;
        LinearLayout topLayout;
        TextView codeHint;
        ImageView deleteIcon;

        /**
         * Resolves every child view once per holder so binds don't search the tree again; the ids
         * come from recycler_history_item_layout.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            this.codeLayout = (RelativeLayout) itemView.findViewById(R.id.verify_code_ll);
            this.codeRowLayout = (RelativeLayout) itemView.findViewById(R.id.verify_code_rl);
            this.codeEdit = (EditText) itemView.findViewById(R.id.verify_code_et);
            this.codeButton = (Button) itemView.findViewById(R.id.verify_code_btn);
            this.passwordLayout = (RelativeLayout) itemView.findViewById(R.id.password_rl);
            this.passwordEdit = (EditText) itemView.findViewById(R.id.password_et);
            this.passwordButton = (Button) itemView.findViewById(R.id.password_btn);
            this.passwordCheckBox = (DrawableCheckBox) itemView.findViewById(R.id.password_cb);
            this.passwordHint = (TextView) itemView.findViewById(R.id.password_tv);
            this.buttonLayout = (LinearLayout) itemView.findViewById(R.id.btn_ll);
            this.rechargeButton = (Button) itemView.findViewById(R.id.recharge_btn);
            this.changePayButton = (Button) itemView.findViewById(R.id.change_pay_btn);
            this.restartRepayLayout = (LinearLayout) itemView.findViewById(R.id.restart_repay_ll);
            this.restartRepayButton = (Button) itemView.findViewById(R.id.restart_repay_btn);
            this.feedbackLayout = (LinearLayout) itemView.findViewById(R.id.feedback_ll);
            this.feedbackButton = (Button) itemView.findViewById(R.id.feedback_btn);
            this.rootLayout = (DynamicHeightRelativeLayout) itemView.findViewById(R.id.root_rl);
            this.topLayout = (LinearLayout) itemView.findViewById(R.id.top_ll);
            this.codeHint = (TextView) itemView.findViewById(R.id.verify_code_hint_tv);
            this.deleteIcon = (ImageView) itemView.findViewById(R.id.delete_iv);
        }
    }

    /**
     * Precondition: context must be an Activity, because onBindViewHolder casts it. Only an
     * OneTouchClearActivity receives this adapter as its callback.
     */
    public OneTouchClearItemAdapter(Context context, List<OneTouchClearVo> clearVos) {
        this.context = context;
        this.clearVos = clearVos;
        if (context instanceof OneTouchClearActivity) {
            ((OneTouchClearActivity) context).setCallback(this);
        }
        this.translationDistance = context.getResources().getDimension(R.dimen.dimen_28_dip);
        // The shift is 70 percent of the hint travel, truncated: a dimension that resolves to 56
        // px gives (int) 39.2 = 39 px.
        this.shiftOffset = (int) (this.translationDistance * 0.7f);
        this.keyboardPopup = new NumberKeyboardPopup(this.context);
        this.keyboardPopup.setConfirmListener(this);
        // A dismiss that happens while the height animation runs reopens the keyboard
        this.keyboardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Outside an animation, the dismiss is routed to hideInputPopup, which asks the
                // popup to notify its confirm step.
                if (!OneTouchClearItemAdapter.this.isAnimating) {
                    OneTouchClearItemAdapter.this.hideInputPopup();
                } else {
                    OneTouchClearItemAdapter.this.keyboardPopup.show();
                }
            }
        });
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setRepayOrders(List<RepayOrderVo> repayOrders) {
        this.repayOrders = repayOrders;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recycler_history_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Clearing the current focus first lets a focused field run its lost-focus branch before
        // its rows and listeners are replaced.
        Activity activity = (Activity) this.context;
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }

        RelativeLayout convertView;
        FlowViewController fvController;
        final OneTouchClearVo clearVo = getClearVo(position);
        List<SevenDaysVo> sevenVos = clearVo.getSevenDaysVos();
        // A rebound holder (notifyItemChanged) starts from no rows, so rows are not doubled.
        holder.topLayout.removeAllViews();
        int i = 0;
        for (SevenDaysVo vo : sevenVos) {
            // Rows are inflated with a null parent and added to topLayout below, one per
            // SevenDaysVo, in list order.
            convertView = (RelativeLayout) LayoutInflater.from(this.context).inflate(R.layout.recycler_history_top_item_layout, null);
            FlowViewVertical flowView = (FlowViewVertical) convertView.findViewById(R.id.simple_step_view);
            RoundbackGroundTextView bankIcon = (RoundbackGroundTextView) convertView.findViewById(R.id.bank_icon);
            ImageView successIv = (ImageView) convertView.findViewById(R.id.success_iv);
            ImageView successArrow = (ImageView) convertView.findViewById(R.id.success_arrow_iv);
            if (this.showArrow) {
                ViewUtils.hide(successArrow);
            }
            SuccessTickView tickView = (SuccessTickView) convertView.findViewById(R.id.tick_success_view);
            BankIconMap.IconEntry iconEntry = new BankIconMap.IconEntry();
            iconEntry.name = vo.getBankName();
            bankIcon.bindData(iconEntry);
            TextView bankNameTv = (TextView) convertView.findViewById(R.id.bank_name_tv);
            TextView moneyAmountTv = (TextView) convertView.findViewById(R.id.money_tv);
            TextView statusTv = (TextView) convertView.findViewById(R.id.status_tv);
            View topDivider = convertView.findViewById(R.id.divider_horizontal_top_line);
            View bottomDivider = convertView.findViewById(R.id.divider_horizontal_bottom_line);

            //set leftIcon
            int viewIconStyle = vo.getViewIconStyle();
            // Style 1 shows the animated tick and registers it for this position, style 3 shows
            // the static success image, and any other style shows the step flow.
            switch (viewIconStyle) {
                case 1:
                    ViewUtils.hide(flowView);
                    ViewUtils.hide(successIv);
                    ViewUtils.show(tickView);

                    tickView.setAnimationListener(this);
                    tickViews.put(position, tickView);
                    break;


                case 3:
                    ViewUtils.hide(flowView);
                    ViewUtils.hide(tickView);
                    ViewUtils.show(successIv);
                    break;


                default:
                    ViewUtils.hide(successIv);
                    ViewUtils.hide(tickView);
                    ViewUtils.show(flowView);
                    fvController = new FlowViewController();
                    fvController.setFlowView(flowView);
                    fvController.setProMode(vo.isShowErrorColor());
                    // The flow is always drawn with three steps, filled up to the row's current
                    // step and labelled with its step strings.
                    fvController.updateFlow(vo.getCurrentStep(), 3, vo.getStepStrs());
                    break;
            }

            bankNameTv.setText(vo.getCardName());
            moneyAmountTv.setText(vo.getMoneyAmount());
            statusTv.setText(vo.getStatusStr());
            // Rows after the first get a top divider. The first row gets a bottom divider only
            // when it is the item's only row and the layout type is not 1: one row with type 2
            // shows it, while two rows or type 1 show none.
            if (i != 0) {
                topDivider.setVisibility(View.VISIBLE);
            } else if (sevenVos.size() > 1 || clearVo.getLayoutType() == 1) {
            } else {
                bottomDivider.setVisibility(View.VISIBLE);
            }

            // The whole row reports the item's repay record id, and only when a click listener has
            // been set.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        OneTouchClearItemAdapter.this.itemClickListener.onResult(clearVo.getRepayRecordId());
                    }
                }
            });
            holder.topLayout.addView(convertView);
            i++;
        }

        // Runs after the rows are built, so the input section matches this item's current layout
        // type even on a reused holder.
        applyLayoutType(holder, clearVo);
        this.deleteIcons.put(clearVo.getMasterKey(), holder.deleteIcon);
        this.holders.add(holder);
    }

    private OneTouchClearVo getClearVo(int position) {
        // No bounds check; the position comes from RecyclerView and must be below getItemCount.
        return this.clearVos.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no items.
        return this.clearVos == null ? 0 : this.clearVos.size();
    }

    @Override
    public void onConfirm() {
        onComplete();
    }

    // Rejects any edit that would leave the field with something other than letters and digits
    public class PatternInputFilter implements InputFilter {
        /**
         * Created only through the adapter, since the filter needs the outer instance for
         * insertText.
         */
        protected PatternInputFilter() {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The candidate is dest with the whole source inserted at dstart. Returning null keeps
            // the edit and returning an empty string drops it, e.g. dest "A1" plus "-" at index 2
            // gives "A1-", which fails, so the dash is rejected.
            if (OneTouchClearItemAdapter.isAlphanumeric(OneTouchClearItemAdapter.this.insertText(dest.toString(), source, dstart))) {
                return null;
            }
            return "";
        }
    }

    /**
     * Splices insertString into content at insertIndex, with both ends handled directly: "ab12",
     * "c" and index 2 give "abc12". insertIndex must be between 0 and content.length().
     */
    private String insertText(String content, CharSequence insertString, int insertIndex) {
        if (insertIndex == content.length()) {
            return content + insertString;
        } else if (insertIndex == 0) {
            return insertString + content;
        } else {
            return content.substring(0, insertIndex) + insertString + content.substring(insertIndex, content.length());
        }
    }

    public static boolean isAlphanumeric(String s) {
        // Blank input is false before any regex runs; otherwise the anchored pattern requires
        // every character to be an ASCII letter or digit, so "ab 1" is false and "ab1" true.
        return StringUtils.isBlank(s) ? false : matches(s, "^[A-Za-z0-9]+$");
    }

    /**
     * If either is empty the result is false. The pattern is compiled on every call.
     */
    public static boolean matches(String text, String regex) {
        // find() is used, so a pattern without ^ and $ would accept any matching substring; the
        // anchors in isAlphanumeric make it a whole-string test.
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(regex) ? Pattern.compile(regex).matcher(text).find() : false;
    }

    private void showHintBelow(final View attachedView, final TextView hintText, final String hint) {
        // The 100 ms delay lets attachedView be laid out, so getTop returns its real position when
        // the margins are computed.
        attachedView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Rect r = new Rect();
                attachedView.getGlobalVisibleRect(r);
                ViewGroup.MarginLayoutParams params;
                if (attachedView instanceof android.widget.RelativeLayout) {
                    // The params class follows the type of attachedView.
                    params = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                params.leftMargin = (int) (context.getResources().getDimension(R.dimen.dimen_18_dip));
                // The hint sits just below the top edge of attachedView: with a top of 40 px and a
                // 27 px dimension it lands at 67 px.
                params.topMargin = (int) context.getResources().getDimension(R.dimen.dimen_9_dip) + attachedView.getTop();
                hintText.setLayoutParams(params);
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(hint);
                // Starts faded at 0.2, the same alpha hideHint returns to, so showHint and
                // hideHint animate between a single pair of states.
                hintText.setAlpha(0.2f);
            }
        }, 100);
    }

    private void applyLayoutType(final MyViewHolder holder, final OneTouchClearVo oneTouchClearVo) {
        // Every section is hidden first, so a reused holder shows only the section for the current
        // type. Type 1 and unknown types show none.
        holder.codeLayout.setVisibility(View.GONE);
        holder.passwordLayout.setVisibility(View.GONE);
        holder.buttonLayout.setVisibility(View.GONE);
        holder.codeHint.setVisibility(View.GONE);
        holder.restartRepayLayout.setVisibility(View.GONE);
        holder.feedbackLayout.setVisibility(View.GONE);
        // Type 2 shows the code input and submit button, 3 the password input, 4 the recharge and
        // change-pay buttons, 5 restart repay, and 6 feedback.
        switch (oneTouchClearVo.getLayoutType()) {
            case 2:
                holder.codeLayout.setVisibility(View.VISIBLE);
                showHintBelow(holder.codeLayout, holder.codeHint, String.format("输入(%s)验证码", new Object[]{oneTouchClearVo.getCardName()}));
                // Code input accepts only letters and digits, at most 10 characters; the
                // alphanumeric filter runs first, then the length cap.
                holder.codeEdit.setFilters(new InputFilter[]{new PatternInputFilter(), new InputFilter.LengthFilter(10)});
                // The focus listener holds this holder's views, so a recycled holder gets a fresh
                // listener and fresh animators on every bind.
                holder.codeEdit.setOnFocusChangeListener(new VerifyCodeFocusListener(holder.rootLayout, holder.codeRowLayout, holder.codeEdit, holder.codeHint));
                holder.codeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button shows a submitting label and takes its inactive background
                        // before the request starts; submitRepay turns it into a success label on
                        // a result and back to the normal label and background on error.
                        holder.codeButton.setText("提交中");
                        ButtonStateUtils.setButtonBackground(holder.codeButton, false);
                        OneTouchClearItemAdapter.this.submitRepay(holder.codeButton, oneTouchClearVo.getTransNo(), holder.codeEdit.getText().toString());
                    }
                });
                return;
            case 3:
                holder.passwordLayout.setVisibility(View.VISIBLE);
                showHintBelow(holder.passwordLayout, holder.codeHint, String.format("输入(%s)交易密码", new Object[]{oneTouchClearVo.getCardName()}));
                holder.passwordEdit.setFilters(new InputFilter[]{new PatternInputFilter(), new InputFilter.LengthFilter(10)});
                holder.passwordEdit.setOnFocusChangeListener(new PasswordFocusListener(holder.passwordLayout, holder.passwordEdit, holder.codeHint));
                return;
            case 4:
                holder.buttonLayout.setVisibility(View.VISIBLE);
                return;
            case 5:
                holder.restartRepayLayout.setVisibility(View.VISIBLE);
                holder.restartRepayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AccountManager.getRepayProvider().navigateToRepayByCardName(OneTouchClearItemAdapter.this.context, oneTouchClearVo.getTranType(), oneTouchClearVo.getBankName(), oneTouchClearVo.getBankNum());
                    }
                });
                return;
            case 6:
                holder.feedbackLayout.setVisibility(View.VISIBLE);
                holder.feedbackButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyCardAndLoanWebBrowserActivity.navigateTo(OneTouchClearItemAdapter.this.context, ServerBaseUrls.siteUrl + "loan/feedback/depositCardReplay.html?loadImg=1");
                    }
                });
                return;
            default:
                return;
        }
    }

    private void submitRepay(final Button button, final String transNo, final String token) {
        // The fetch runs inside the callable, so it starts only on subscribe; the result reaches
        // onNext through the SchedulerTransformers composition.
        Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return queryRecords();
            }

            public List<RepayHistoryRecordVo> queryRecords() throws Exception {
                return SevenRepayService.fetchRepayRecords(transNo, token);
            }
        }).compose(SchedulerTransformers.ioToMainTransformer()).subscribe(new LoggingObserver() {
            @Override
            public void onNext(Object obj) {
                handleResult((List) obj);
            }

            // Every item whose transaction number equals the submitted one switches to layout type
            // 1, which applyLayoutType renders with no input section, and each of its rows goes
            // back to step 1 with a submitted status.
            public void handleResult(List<RepayHistoryRecordVo> history) {
                button.setText("提交成功");
                List<RepayBillRecordInfo> recordInfos = new ArrayList();
                for (OneTouchClearVo clearVo : OneTouchClearItemAdapter.this.clearVos) {
                    // indexOf returns the first equal element, which is the position passed to
                    // notifyItemChanged so the holder is rebound with the new rows.
                    int index = OneTouchClearItemAdapter.this.clearVos.indexOf(clearVo);
                    if (transNo.equals(clearVo.getTransNo())) {
                        clearVo.setLayoutType(1);
                        for (SevenDaysVo sevenDaysVo : clearVo.getSevenDaysVos()) {
                            sevenDaysVo.setCurrentStep(1);
                            sevenDaysVo.setStatusStr("还款已提交，待银行处理");
                            RepayBillRecordInfo recordInfo = toRecordInfo(sevenDaysVo);
                            if (recordInfo != null) {
                                recordInfos.add(recordInfo);
                            }
                        }
                        OneTouchClearItemAdapter.this.notifyItemChanged(index);
                    }
                }
                // The refresh event carries the collected record infos under the refresh_vo_extra
                // key and is sent only when the list is non-empty.
                if (CollectionUtils.isNotEmpty(recordInfos)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("refresh_vo_extra", (Serializable) recordInfos);
                    EventBus.send("com.beltezo.sms.seven_days_refresh_bills", bundle);
                }
            }

            private RepayBillRecordInfo toRecordInfo(SevenDaysVo sevenDaysVo) {
                return null;
            }

            @Override
            public void onError(Throwable throwable) {
                // After the base observer handles the error, the button gets its normal label and
                // active background back so the user can submit again.
                super.onError(throwable);
                button.setText("提交");
                ButtonStateUtils.setButtonBackground(button, true);
            }
        });
    }


    private void showHint(TextView textView) {
        // Translation is relative, so each showHint must be balanced by one hideHint; two shows in
        // a row would push the hint down twice translationDistance.
        textView.animate().setDuration(this.animDuration).alpha(1.0f).translationYBy(this.translationDistance).start();
    }

    private void hideHint(TextView textView) {
        textView.animate().setDuration(this.animDuration).alpha(0.2f).translationYBy(-this.translationDistance).start();
    }

    @Override
    public void onComplete() {
        // Ignored while a height animation runs; otherwise the popup closes and focus moves to a
        // layout, which makes the code field run its lost-focus branch.
        if (!this.isAnimating) {
            this.keyboardPopup.dismiss();
            focusActiveInput();
        }
    }

    private void focusActiveInput() {
        // Every bound holder with a visible code or password section asks for focus on its layout,
        // so the last such holder in the list ends up holding focus.
        for (MyViewHolder holder : this.holders) {
            if (holder.codeLayout.getVisibility() == View.VISIBLE) {
                holder.codeLayout.requestFocus();
                // The code field's cursor is hidden once focus leaves the field; the gained-focus
                // branch turns it back on.
                holder.codeEdit.setCursorVisible(false);
            } else if (holder.passwordLayout.getVisibility() == View.VISIBLE) {
                holder.passwordLayout.requestFocus();
            }
        }
    }

    public void hideInputPopup() {
        // Hands the close to the popup's confirm notification instead of dismissing it directly.
        this.keyboardPopup.notifyConfirm();
    }

    public boolean isPopupShowing() {
        return this.keyboardPopup.isShowing();
    }

    /**
     * Floats the password hint and switches the field's border between the selected and normal
     * drawables as focus changes.
     */
    class PasswordFocusListener implements View.OnFocusChangeListener {
        private RelativeLayout container;
        private EditText passwordEdit;
        private TextView hintView;

        public PasswordFocusListener(RelativeLayout container, EditText passwordEdit, TextView hintView) {
            this.container = container;
            this.passwordEdit = passwordEdit;
            this.hintView = hintView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // With no text the hint just appears in its resting state; with text it animates
                // in, and the lost-focus branch mirrors this with GONE or hideHint.
                if (StringUtils.isEmpty(this.passwordEdit.getText().toString())) {
                    this.hintView.setVisibility(View.VISIBLE);
                } else {
                    OneTouchClearItemAdapter.this.showHint(this.hintView);
                }
                this.passwordEdit.setBackgroundResource(R.drawable.edittext_border_radius_bg_selected);
                return;
            }
            if (StringUtils.isEmpty(this.passwordEdit.getText().toString())) {
                this.hintView.setVisibility(View.GONE);
            } else {
                OneTouchClearItemAdapter.this.hideHint(this.hintView);
            }
            this.passwordEdit.setBackgroundResource(R.drawable.edittext_border_radius_bg_normal);
        }
    }

    class VerifyCodeFocusListener implements View.OnFocusChangeListener {
        /**
         * Both animators are built once per listener and drive the layout's offsetHeight property,
         * which ObjectAnimator sets through setOffsetHeight.
         */
        private final ObjectAnimator expandAnimator;
        private final ObjectAnimator collapseAnimator;
        /**
         * Set only after the expand animation starts, so a collapse runs only to undo an expand
         * and the height offsets stay paired.
         */
        private boolean expanded;
        private DynamicHeightRelativeLayout heightLayout;
        private RelativeLayout borderLayout;
        private EditText codeEdit;
        private TextView hintView;

        public VerifyCodeFocusListener(DynamicHeightRelativeLayout heightLayout, RelativeLayout borderLayout, EditText codeEdit, TextView hintView) {
            this.heightLayout = heightLayout;
            this.borderLayout = borderLayout;
            this.codeEdit = codeEdit;
            this.hintView = hintView;
            this.expandAnimator = createHeightAnimator(heightLayout, "offsetHeight", 0, OneTouchClearItemAdapter.this.shiftOffset);
            this.collapseAnimator = createHeightAnimator(heightLayout, "offsetHeight", 0, -OneTouchClearItemAdapter.this.shiftOffset);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // A gained focus is handled only outside a height animation; during one, and on any
            // other gained-focus case, focus is pushed back to a layout instead.
            if (hasFocus && !OneTouchClearItemAdapter.this.isAnimating) {
                this.codeEdit.setCursorVisible(true);
                if (StringUtils.isEmpty(this.codeEdit.getText().toString())) {
                    this.hintView.setVisibility(View.VISIBLE);
                } else {
                    OneTouchClearItemAdapter.this.showHint(this.hintView);
                    this.expandAnimator.start();
                    this.expanded = true;
                }
                if (this.borderLayout != null) {
                    this.borderLayout.setBackgroundResource(R.drawable.edittext_border_radius_bg_selected);
                }
                // The popup attaches to this field on every accepted focus gain, including when
                // the text is empty and no height animation runs.
                OneTouchClearItemAdapter.this.keyboardPopup.showFor(this.codeEdit);
            } else if (hasFocus || OneTouchClearItemAdapter.this.isAnimating) {
                OneTouchClearItemAdapter.this.focusActiveInput();
            } else {
                OneTouchClearItemAdapter.this.focusActiveInput();
                // Losing focus outside an animation collapses the height and lowers the hint only
                // if this field expanded them earlier.
                if (this.expanded) {
                    OneTouchClearItemAdapter.this.hideHint(this.hintView);
                    this.collapseAnimator.start();
                    this.expanded = false;
                }
                if (StringUtils.isEmpty(this.codeEdit.getText().toString())) {
                    this.hintView.setVisibility(View.GONE);
                }
                if (this.borderLayout != null) {
                    this.borderLayout.setBackgroundResource(R.drawable.edittext_border_radius_bg_normal);
                }
            }
        }

        private ObjectAnimator createHeightAnimator(final DynamicHeightRelativeLayout layout, String property, int start, int end) {
            // Example: with a shift of 39 px, the expand animator counts offsetHeight from 0 to 39
            // over animDuration, 300 ms by default, and the collapse animator from 0 to -39.
            ObjectAnimator animator = ObjectAnimator.ofInt(layout, property, new int[]{start, end}).setDuration(OneTouchClearItemAdapter.this.animDuration);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // While running, the layout is told it cannot assign, and the adapter-wide
                    // isAnimating flag holds back keyboard dismissal, onComplete and focus
                    // handling.
                    layout.setCanAssign(false);
                    OneTouchClearItemAdapter.this.isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A cancelled animator also reaches onAnimationEnd on Android, so the empty
                    // cancel handler still leaves both flags reset here.
                    layout.setCanAssign(true);
                    OneTouchClearItemAdapter.this.isAnimating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            return animator;
        }
    }
}
