/*
 * A compact variant of the seven-day repay card. It shows the bill count with a 笔 suffix, an
 * amount that can be masked as ****, today's bill count and a one-key repay button. setVo first
 * applies the skin, meaning the button border and the shadow tint, and then fills the text. The
 * show/hide button flips the hidden-money setting through LoanHomeNavigator and re-renders by
 * calling setVo again. The one-key button runs the same import and login checks as the full card
 * before it opens the repay list.
 */
package com.beltezo.sms.widget.cardlayout;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenritra.base.analytis.count.ImportNavInstance;
import com.beltezo.core.application.ApplicationContext;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.SevenRepayDaysActivity;
import com.beltezo.sms.widget.ShadowLayout;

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
import unnamed.ReloginConfirmDialog;
import unnamed.SkinEngine;
import unnamed.SkinInfo;
import unnamed.ButtonBgDrawable;

public class SimpleSevenRepayEntryAView extends   SimpleSevenRepayEntryView implements View.OnClickListener {


    /**
     * Set by setVo. The show/hide and one-key paths reuse it, so setVo must have run before either
     * is clicked.
     */
    private ListResult vo;
    private TextView countTv;
    private TextView moneyTv;
    private TextView todayCountTv;
    private ImageButton showHideBtn;
    private View oneKeyBtn;
    private ShadowLayout contentLayout;
    private SkinInfo skinConfig;

    public ListResult getVo() {
        return vo;
    }

    @Override
    public void setVo(ListResult vo) {
        this.vo = vo;
        refreshSkin();
        countTv.setText(String.valueOf(vo.getTotal()) + "笔");
        if (!ApplicationContext.flagEnabled) {
            moneyTv.setText(String.valueOf(AmountUtils.format(BigDecimal.valueOf(vo.getAmount()))));
            showHideBtn.setImageResource(R.drawable.icon_show_money);
        } else {
            moneyTv.setText("****");
            showHideBtn.setImageResource(R.drawable.icon_hide_money);
        }
        // The today line appears only for a positive count: 3 gives 今天3笔. Zero or less sets it to
        // GONE, which also frees its space.
        if( vo.getTodayCount() > 0) {
            todayCountTv.setText("今天"+vo.getTodayCount()+"笔");
            todayCountTv.setVisibility(View.VISIBLE);
        } else {
            todayCountTv.setVisibility(View.GONE);
        }



    }

    public SimpleSevenRepayEntryAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    private void initViews(Context context) {
        inflate(context, R.layout.simple_main_page_seven_pay_layout, this);
        setOnClickListener(this);
        countTv = findViewById(R.id.count_tv);
        contentLayout = findViewById(R.id.onekey_content_sl);
        moneyTv = findViewById(R.id.tv_money);
        showHideBtn = findViewById(R.id.show_hide_img);
        todayCountTv = findViewById(R.id.today_count);
        oneKeyBtn = findViewById(R.id.onekey_btn);
        if( vo != null) {
            refreshSkin();
        }
        // When no credit cards are imported, the user is prompted to import instead of seeing the
        // repay list.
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

        showHideBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the opposite of the current hidden flag, then calls setVo again so the
                // amount text and icon are rebuilt from the flag.
                LoanHomeNavigator.getInstance().setMoneyHidden(!ApplicationContext.flagEnabled);
                setVo(vo);
            }
        });
    }

    /**
     * The login dialog passes login an intent for SevenRepayDaysActivity built from the current
     * items, with request code 4. Logged-in users open the list directly.
     */
    private void openSevenRepayDays() {
        if (!LoginUtils.isLoggedIn()) {
            ReloginConfirmDialog.createDialog(getContext(), "温馨提示", "为保证资金安全，需登录验证身份之后才可以使用“一键还”功能哦", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    AccountManager.getAccountProvider().navigateToUserLogin(getContext(),
                            SevenRepayDaysActivity.createIntent(getContext(), vo.getItems()), 4);
                }
            }, null);
            return;
        }
        List<Object> bills = vo.getItems();
        SevenRepayDaysActivity.start(getContext(), bills);
    }
    private void setTextViewBold(TextView textView){
        // Fake bold thickens the glyphs through the paint, so it works even when the font has no
        // bold face.
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(true);
        paint.setFakeBoldText(true);
    }


    @Override
    public void refreshSkin() {

        int dottedWidth = (int) getResources().getDimension(R.dimen.dimen_12_dip);
        int dottedSpace = (int) getResources().getDimension(R.dimen.dimen_60_dip);
        int dottedLine = (int) getResources().getDimension(R.dimen.dimen_25_dip);
        skinConfig = SkinEngine.getInstance().getCurrentSkin();
        int bg_default_color = skinConfig.getOrientation();
        int dottedLineColor = bg_default_color;
        if (skinConfig.getMaxWidth() != -99999) {
            dottedLineColor = skinConfig.getMaxWidth();
        }
        ButtonBgDrawable mBbtnBg = new ButtonBgDrawable(
                getContext(),
                dottedWidth,
                dottedLineColor,
                dottedSpace,
                dottedLine
        );

        oneKeyBtn.setBackgroundDrawable(mBbtnBg);
        contentLayout.setShadowColor(ColorUtil.adjustAlpha(dottedLineColor,0.2f));
        contentLayout.refreshShadow();

    }

    /**
     * Depth-first: each Bindable view gets onBind and is not searched further. Any other ViewGroup
     * is searched recursively.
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
     * Clicks on the card itself, registered in initViews, end here with no action.
     */
    @Override
    public void onClick(View view) {

    }

}
