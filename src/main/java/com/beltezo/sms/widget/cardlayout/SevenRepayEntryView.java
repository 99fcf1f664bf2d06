/*
 * A home-page card for bills due within seven days. It shows their total amount, a credit-report
 * status tag and a one-key repay button. setVo stores the bill result and fills in the amount,
 * then refreshView applies the current skin's colours on top of the inflated layout. Skin colours
 * equal to -99999 count as unset and fall back to fixed defaults. The button and the tag route
 * through login checks before they open the repay list or the credit report, and the tag's text
 * and colour come from setZhenXinTvText and updateStatus.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenritra.base.analytis.count.ImportNavInstance;
import com.beltezo.core.application.ApplicationContext;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.finance.CreditReportWebActivity;
import com.beltezo.sms.ui.sevenrepaydays.SevenRepayDaysActivity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AccountManager;
import unnamed.AmountUtils;
import unnamed.Bindable;
import unnamed.CollectionUtils;
import unnamed.ColorUtil;
import unnamed.ListResult;
import unnamed.LoanHomeNavigator;
import unnamed.LoginUtils;
import unnamed.Logger;
import unnamed.ReloginConfirmDialog;
import unnamed.RouteNavigator;
import unnamed.SkinEngine;
import unnamed.SkinInfo;
import unnamed.StringUtils;
import unnamed.AppPreferences;
import unnamed.ViewUtils;
import unnamed.CreditReportStorage;
import unnamed.ButtonBgDrawable;

public class SevenRepayEntryView extends FrameLayout implements View.OnClickListener {
    private View cardBgView;// 卡背景
    private TextView creditBankLabelTv;// 银行
    private ViewGroup zhenXinLayout;// 央行征信标签
    private FrameLayout oneKeyBtn;// 帮你还按钮
    /**
     * Holds the latest bill result from setVo. openSevenRepayDays reads its items, so setVo must
     * have run before the one-key button can reach that path.
     */
    private ListResult vo;

    private TextView creditBankStatusTv;// 状态
    private TextView billMoneyTv;// 总金额
    private TextView billCountTv;// 总笔数

    private TextView biLabelTv;//笔标签
    private TextView yuanLabelTv;// 元标签
    private TextView oneKeyTv;//一键还标签
    private TextView titleTv;//标题
    private View diverLine;//分割线

    /**
     * Re-read from SkinEngine at the start of refreshView and updateStatus. updateBankBackground
     * relies on that read having already happened.
     */
    private SkinInfo skinConfig;
    private OperationAdvView operationView;
    /**
     * Read through isExpend. When true, tag clicks go to clickListener instead of opening the
     * credit report, and setZhenXinTvText leaves the tag unchanged.
     */
    private boolean expend = false;


    public ListResult getVo() {
        return vo;
    }

    public void setVo(ListResult vo) {
        // The divider, the count and the count label are hidden before the text is filled in. The
        // count text is still set, but only the amount shows. The amount double is turned into a
        // BigDecimal through valueOf and then formatted.
        this.vo = vo;
        ViewUtils.hide(diverLine);
        ViewUtils.hide(billCountTv);
        ViewUtils.hide(biLabelTv);
        billCountTv.setText(String.valueOf(vo.getTotal()));
        billMoneyTv.setText(AmountUtils.formatAmount(BigDecimal.valueOf(vo.getAmount())));
        refreshView();
    }

    public SevenRepayEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SevenRepayEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    /**
     * Inflates the card layout into this FrameLayout and caches each child view. Every later
     * method assumes these references are non-null.
     */
    private void initViews(Context context) {
        inflate(context, R.layout.main_page_seven_pay_layout, this);
        operationView = findViewById(R.id.operation_view);
        cardBgView = findViewById(R.id.card_bg_view);
        billCountTv = findViewById(R.id.bill_count_tv);
        titleTv = findViewById(R.id.seven_repay_title);
        diverLine = findViewById(R.id.seven_diver_line);
        billMoneyTv = findViewById(R.id.bill_money_tv);
        billMoneyTv.setTypeface(ApplicationContext.defaultTypeface);
        oneKeyBtn = findViewById(R.id.onekey_btn);
        oneKeyTv = findViewById(R.id.oneKey_tv);
        zhenXinLayout = findViewById(R.id.bank_zhenxin_ly);
        creditBankStatusTv= findViewById(R.id.creditBank_status_tv);
        creditBankLabelTv = findViewById(R.id.credit_bank_lable_tv);
        biLabelTv = findViewById(R.id.bi_lable_tv);
        yuanLabelTv = findViewById(R.id.yuan_lable_tv);
        setOnClickListener(this);
        // Records the navigation source first. It then requires the imported credit-card list to
        // be non-empty. Otherwise a prompt is shown, and its confirm action clicks the add-card
        // view in the current activity instead of opening the repay list.
        oneKeyBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ImportNavInstance.Companion.getInstance().setPNav("import_homepage_oneclickclear");
                if (!CollectionUtils.isNotEmpty(LoanHomeNavigator.getInstance().getImportedCreditCards())) {
                    ReloginConfirmDialog.createDialog(getContext(), "温馨提示", "“一键还”是7天内账单智能管理服务，可一键批量快速还款；导入账单，登录验证身份之后即可使用，现在就去体验吗？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            LoanHomeNavigator.getInstance().getCurrentActivity().findViewById(R.id.main_page_add_card_ly).performClick();
                        }
                    }, null);
                    return;
                }
                openSevenRepayDays();
            }
        });
        // While the card is expanded, a tag click goes to clickListener and is dropped if no
        // listener is set. Otherwise it opens the credit report.
        zhenXinLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                if(isExpend()) {
                    if( clickListener != null) {
                        clickListener.onClick(view);
                    }
                } else {
                    openCreditReport();
                }
            }
        });
        if(vo != null) {
            refreshView();
        }
    }

    /**
     * A logged-out user is sent to login with a pending credit-report intent built from the stored
     * personal credit URL, using request code 4. A logged-in user gets that URL when it is
     * non-empty, and the default report page otherwise.
     */
    private void openCreditReport() {
        if (!LoginUtils.isLoggedIn()) {
            AccountManager.getAccountProvider().navigateToUserLogin(getContext(),
                    CreditReportWebActivity.buildIntent(getContext(), "normal", true, AppPreferences.getPersonalCreditUrl()), 4);
            return;
        }

        if (StringUtils.isNotEmpty(AppPreferences.getPersonalCreditUrl())) {
            CreditReportWebActivity.startWithExtraUrl(getContext(), "normal",
                    true, AppPreferences.getPersonalCreditUrl());
        } else {
            CreditReportWebActivity.startNormal(getContext());
        }
    }

    private void openSevenRepayDays() {
        // A logged-out user only sees a dialog whose confirm action opens login. The bill items
        // are handed to SevenRepayDaysActivity only after the user is logged in.
        if (!LoginUtils.isLoggedIn()) {
            ReloginConfirmDialog.createDialog(getContext(), "温馨提示", "为保障资金安全，需登录验证身份后才可以使用“一键还”功能。", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    RouteNavigator.openLoginFromContext(getContext());
                }
            }, null);
            return;
        }

        List<Object> bills = vo.getItems();
        SevenRepayDaysActivity.start(getContext(), bills);
    }


    /**
     * Does nothing while the card is expanded. Otherwise CreditReportStorage decides whether the
     * tag is shown. When it is shown, the label text and its 9dip size are reset before
     * updateStatus colours the status.
     */
    public void setZhenXinTvText(String tv) {
        Logger.debug("showEntry", "setZhenXinTvText");
        if (!isExpend()) {
            if(!CreditReportStorage.isNeedHideCreditReport()) {
                ViewUtils.show(zhenXinLayout);
                creditBankLabelTv.setText("央行征信");
                creditBankLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_9_dip));
                updateStatus(tv);
            } else {
                ViewUtils.hide(zhenXinLayout);
            }
        }
    }

    public boolean isExpend() {
        return expend;
    }


    /**
     * creditStatus must be non-null, because both the switch and length() dereference it. The base
     * colour is the skin's status colour, with translucent black as the fallback for the unset
     * value.
     */
    private void updateStatus(String creditStatus) {
        skinConfig = SkinEngine.getInstance().getCurrentSkin();
        int statusColor = skinConfig.getMinHeight() ;
        if(statusColor == -99999 ) {
            statusColor = Color.parseColor("#61000000");
        }
        // Turning the base colour into a hex string lets the per-status strings below and the base
        // share the single parseColor call at the end.
        String  startColor = ColorUtil.toHexString(statusColor);
        // Only light skins (isEnabled false) swap in a per-status colour. A status string that
        // matches no case keeps the skin's base colour.
        if(!skinConfig.isEnabled()) {
            switch (creditStatus) {
                case "极好":
                    startColor = "#FF26A69A";
                    break;
                case "优秀":
                    startColor = "#FF66BB6A";
                    break;
                case "良好":
                    startColor = "#FF689F38";
                    break;
                case "一般":
                    startColor = "#FFFFA726";
                    break;
                case "较差":
                    // parseColor reads a six-digit value as fully opaque, so this matches the
                    // eight-digit entries with alpha FF.
                    startColor = "#FF7043";
                    break;
                case "查询":
                    startColor = "#689F38";
                    break;
                case "获取中":
                    startColor = "#FF42A5F5";
                    break;
                default:
                    break;
            }
        }
        // Statuses longer than two characters get 12dip text, for example the three-character 获取中.
        // Two-character ones such as 良好 get 18dip text.
        if( creditStatus.length() > 2) {
            creditBankStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_12_dip));
        } else {
            creditBankStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dimen_18_dip));
        }
        creditBankStatusTv.setTextColor(Color.parseColor(startColor));
        creditBankStatusTv.setText(creditStatus);
    }

    public void refreshView() {
        // SkinInfo keeps the skin's colors under SkinEngine's field names: isEnabled = isDark,
        // type = cardBgColor, orientation = navigationBarBgColor, gravity = positiveTextColorA,
        // maxWidth/maxHeight = oneKeyBtnBg/TextColor, minWidth/minHeight = bankCreditLable/StatusColor.
        // With no current skin, only operationView is refreshed.
        skinConfig = SkinEngine.getInstance().getCurrentSkin();
        if (skinConfig != null) {
            // Each Bindable child first rebinds to the skin. The explicit colours set below then
            // override whatever those children applied.
            setSkin(this);
            int totalColor = getResources().getColor(R.color.seven_text_color_drak);
            int totalColorLight = getResources().getColor(R.color.seven_text_color_lignt);
            int btnColor = skinConfig.getGravity();
            // Dark and light skins differ only in the divider colour and the title and count-label
            // colours. The amount and the yuan label use the skin's positive text colour in both
            // cases.
            if (skinConfig.isEnabled()) {
                //drak
                diverLine.setBackgroundColor(getResources().getColor(R.color.divider_color_drak));
                titleTv.setTextColor(totalColor);
                biLabelTv.setTextColor(totalColor);
                yuanLabelTv.setTextColor(btnColor);
                billMoneyTv.setTextColor(btnColor);
            } else {
                //light
                diverLine.setBackgroundColor(getResources().getColor(R.color.divider_color));
                titleTv.setTextColor(totalColorLight);
                biLabelTv.setTextColor(totalColorLight);
                yuanLabelTv.setTextColor(btnColor);
                billMoneyTv.setTextColor(btnColor);
            }
            int cardBGColor = skinConfig.getType();
            // The card falls back to white when the skin leaves its background unset.
            if(cardBGColor != -99999) {
                cardBgView.setBackgroundColor(cardBGColor);
            } else {
                cardBgView.setBackgroundColor(Color.WHITE);
            }
            updateBankBackground();
            // Dimension resources are cast to whole pixels before they go to ButtonBgDrawable, so
            // 12.5px becomes 12.
            int dottedWidth = (int) getResources().getDimension(R.dimen.dimen_12_dip);
            int dottedSpace = (int) getResources().getDimension(R.dimen.dimen_60_dip);
            int dottedLine = (int) getResources().getDimension(R.dimen.dimen_25_dip);
            int bg_default_color =  skinConfig.getOrientation();
            // The button's border colour defaults to the navigation-bar colour and is replaced
            // only when the skin sets its own one-key button colour. The button text colour
            // likewise defaults to white.
            int dottedLineColor = bg_default_color;
            if (skinConfig.getMaxWidth() != -99999) {
                dottedLineColor = skinConfig.getMaxWidth();
            }
            int bgColor = Color.WHITE;
            if (skinConfig.getMaxHeight() != -99999) {
                bgColor = skinConfig.getMaxHeight();
            }
            ButtonBgDrawable mBbtnBg = new ButtonBgDrawable(
                    getContext(),
                    dottedWidth,
                    dottedLineColor,
                    dottedSpace,
                    dottedLine
            );
            oneKeyBtn.setBackgroundDrawable(mBbtnBg);

            oneKeyTv.setTextColor(bgColor);
            // The label colour changes only when the skin sets one. Otherwise the label keeps its
            // current colour.
            int creditBankLabelBgColor = skinConfig.getMinWidth();
            if (creditBankLabelBgColor != -99999) {
                creditBankLabelTv.setTextColor(creditBankLabelBgColor);
            }

            billCountTv.setTextColor(skinConfig.isEnabled() ? totalColor : totalColorLight);
            // Uses the same fallback as updateStatus. For a logged-out user, setZhenXinTvText
            // below then recolours the status from the stored credit state.
            int creditStatusTvColor = skinConfig.getMinHeight() ;
            if(creditStatusTvColor == -99999 ) {
                creditStatusTvColor = Color.parseColor("#61000000");
            }
            creditBankStatusTv.setTextColor(creditStatusTvColor);
            if(!LoginUtils.isLoggedIn()) {
                String bankStatus = AppPreferences.getPersonalCreditState();
                setZhenXinTvText(bankStatus);
            }
        }
        if(operationView != null) {
            operationView.updateView();
        }
    }

    /**
     * Chooses the dark or light border for the credit tag. skinConfig must already be loaded, as
     * refreshView does before calling this.
     */
    private void updateBankBackground() {
        if (skinConfig.isEnabled()) {
            zhenXinLayout.setBackgroundResource(R.drawable.repay_credit_center_state_boder);
        } else {
            zhenXinLayout.setBackgroundResource(R.drawable.repay_cerdit_center_light_state_boder);
        }
    }


    /**
     * A depth-first walk: each Bindable view gets onBind and is not searched further. Any other
     * ViewGroup is searched recursively, and plain views are skipped.
     */
    private void setSkin(ViewGroup rootView) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View childView = rootView.getChildAt(i);
            if (childView instanceof Bindable) {
                Bindable bindable = (Bindable) childView;
                bindable.onBind();
            } else if (childView instanceof ViewGroup) {
                setSkin((ViewGroup) childView);
            }
        }
    }

    /**
     * Receives credit-tag clicks while the card is expanded.
     */
    private OnClickListener clickListener;

    /**
     * Clicks on the card itself, registered in initViews, end here with no action.
     */
    @Override
    public void onClick(View view) {

    }
}
