/*
 * Shows the calculator tab: a title bar and five rows, each of which opens a separate calculator
 * screen. Tapping a row first logs a click event and a page-view event. It then registers a
 * listener on the SecondHandDataManager singleton, so that later actions on the calculator screen
 * are logged as well. Only then does it start the screen. Every event carries the same three
 * channel values from ChannelUtil, and the tab logs its own "Calculator" view event whenever it
 * becomes visible to the user.
 */
package com.beltezo.sms.auspicious_loans.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.ui.base.BaseFragment;
import com.belronor.RoomLoanActivity;
import com.belronor.carloan.CarCalculatorActivity;
import com.belronor.credit.CreditCalculatorActivity;
import com.belronor.fiveinsurance.FiveInsuranceActivity;
import com.belronor.room.RoomPurchaseCalculatorActivity;
import com.beltezo.sms.R;

import unnamed.ChannelUtil;
import unnamed.HomeTransactionCalculatorListener;
import unnamed.InsuranceCalculatorListener;
import unnamed.MortgageCalculatorListener;
import unnamed.SecondHandDataManager;
import unnamed.TitleBar;

/**
 * One OnClickListener serves all five calculator rows, and onClick tells them apart by view id.
 */
public class ServiceTabFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root of the title bar inside the inflated layout; it is handed to the TitleBar controller,
     * which configures it.
     */
    private LinearLayout titleBar;
    private TitleBar titleBarController;
    private LinearLayout creditCardCalLayout;
    private LinearLayout carLoanCalLayout;
    private LinearLayout houseLoanCalLayout;
    private LinearLayout buyHouseCalLayout;
    private LinearLayout socialSecurityCalLayout;

    /**
     * Factory with no arguments; the fragment needs no Bundle, because all its content comes from
     * the layout.
     */
    public static ServiceTabFragment newInstance() {
        return new ServiceTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_service_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before setClickListeners, since that method dereferences the row
        // fields it assigns; swapping the two calls would throw a NullPointerException.
        initViews(view);
        setClickListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the switch to visible is logged; becoming hidden records nothing. The method
        // touches no views, so it works whether or not the view has been created yet.
        if (isVisibleToUser) {
            // Same builder chain as every other event in this class: the event name plus
            // pre-product code, dfrom and nav taken from ChannelUtil, then recordEvent sends it.
            RuiLoanActionLogEvent.buildViewEvent("Calculator").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                    .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                    .setNav(ChannelUtil.getRickLoanChannel())
                    .recordEvent();
        }
    }

    /**
     * All five rows share this fragment as their listener, so a new row also needs a case in
     * onClick, or its taps fall through to the default branch.
     */
    private void setClickListeners() {
        creditCardCalLayout.setOnClickListener(this);
        carLoanCalLayout.setOnClickListener(this);
        houseLoanCalLayout.setOnClickListener(this);
        buyHouseCalLayout.setOnClickListener(this);
        socialSecurityCalLayout.setOnClickListener(this);
    }

    private void initViews(View view) {
        titleBar = (LinearLayout) view.findViewById(R.id.title_bar);
        // The controller needs the activity as well as the layout; getActivity is non-null here
        // because this runs from onViewCreated.
        titleBarController = new TitleBar(getActivity(), titleBar);
        titleBarController.setBackVisibility(View.GONE);
        titleBarController.setTitle("计算器");

        // Each lookup is cast to LinearLayout, so the ids in fragment_service_tab must stay
        // LinearLayouts or the cast fails at runtime.
        creditCardCalLayout = (LinearLayout) view.findViewById(R.id.ll_credit_card_cal);
        carLoanCalLayout = (LinearLayout) view.findViewById(R.id.ll_car_loan_cal);
        houseLoanCalLayout = (LinearLayout) view.findViewById(R.id.ll_house_loan_cal);
        buyHouseCalLayout = (LinearLayout) view.findViewById(R.id.ll_buy_house_cal);
        socialSecurityCalLayout = (LinearLayout) view.findViewById(R.id.social_security_cal);
    }

    @Override
    public void onClick(View v) {
        // In each case the tracking call runs before startActivity, so the page listener is
        // registered before the calculator screen is launched. Ids that are not listed reach the
        // default branch and do nothing.
        switch (v.getId()) {
            case R.id.ll_credit_card_cal:
                trackCreditCardCalculator();
                startActivity(new Intent(mContext, CreditCalculatorActivity.class));
                break;
            case R.id.ll_car_loan_cal:
                trackAutoLoanCalculator();
                startActivity(new Intent(mContext, CarCalculatorActivity.class));
                break;
            case R.id.ll_house_loan_cal:
                trackMortgageCalculator();
                startActivity(new Intent(mContext, RoomLoanActivity.class));
                break;
            case R.id.ll_buy_house_cal:
                trackHomeTransactionCalculator();
                startActivity(new Intent(mContext, RoomPurchaseCalculatorActivity.class));
                break;
            case R.id.social_security_cal:
                trackInsuranceCalculator();
                startActivity(new Intent(mContext, FiveInsuranceActivity.class));
                break;
            default:
                break;

        }
    }

    /**
     * Logs "Insurance_Calculator" as a click and "Insurance_CalculatorPage" as a view. It then
     * registers a three-callback listener for the insurance screen: onInput logs nothing,
     * onCalculate logs a click on "Insurance_CalculatorPage", and onShowResult logs a view of
     * "Insurance_CalculatorResults".
     */
    private void trackInsuranceCalculator() {
        RuiLoanActionLogEvent.buildClickEvent("Insurance_Calculator").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        RuiLoanActionLogEvent.buildViewEvent("Insurance_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        SecondHandDataManager.getInstance().setInsuranceCalculatorListener(new InsuranceCalculatorListener() {
            @Override
            public void onInput(String amount) {

            }

            @Override
            public void onCalculate() {
                RuiLoanActionLogEvent.buildClickEvent("Insurance_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent();
            }

            @Override
            public void onShowResult() {
                RuiLoanActionLogEvent.buildViewEvent("Insurance_CalculatorResults").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent();
            }
        });
    }

    /**
     * Same pattern as the insurance tracker, with the prefix "HomeTransaction". For example, a tap
     * on ll_buy_house_cal logs the click "HomeTransaction_Calculator" and the view
     * "HomeTransaction_CalculatorPage". Later callbacks log the click
     * "HomeTransaction_CalculatorPage" and the view "HomeTransaction_CalculatorResults".
     */
    private void trackHomeTransactionCalculator() {
        RuiLoanActionLogEvent.buildClickEvent("HomeTransaction_Calculator").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        RuiLoanActionLogEvent.buildViewEvent("HomeTransaction_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        SecondHandDataManager.getInstance().setHomeTransactionCalculatorListener(new HomeTransactionCalculatorListener() {
            @Override
            public void onInput(String amount) {

            }

            @Override
            public void onCalculate() {
                RuiLoanActionLogEvent.buildClickEvent("HomeTransaction_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent();
            }

            @Override
            public void onShowResult() {
                RuiLoanActionLogEvent.buildViewEvent("HomeTransaction_CalculatorResults").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent();
            }
        });
    }

    /**
     * Same pattern for the ll_house_loan_cal row, under the prefix "Mortgage". The registered
     * listener logs a page click on calculate and a "Mortgage_CalculatorResults" view when the
     * result is shown.
     */
    private void trackMortgageCalculator() {
        RuiLoanActionLogEvent.buildClickEvent("Mortgage_Calculator").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        RuiLoanActionLogEvent.buildViewEvent("Mortgage_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        SecondHandDataManager.getInstance().setMortgageCalculatorListener(new MortgageCalculatorListener() {
            @Override
            public void onInput(String amount) {

            }

            @Override
            public void onCalculate() {
                RuiLoanActionLogEvent.buildClickEvent("Mortgage_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent();
            }

            @Override
            public void onShowResult() {
                RuiLoanActionLogEvent.buildViewEvent("Mortgage_CalculatorResults").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent();
            }
        });
    }

    /**
     * Logs the entry click and page view with the prefix "AutoLoan". Its listener has only one
     * callback, so there is no results-view event for this calculator.
     */
    private void trackAutoLoanCalculator() {
        RuiLoanActionLogEvent.buildClickEvent("AutoLoan_Calculator").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        RuiLoanActionLogEvent.buildViewEvent("AutoLoan_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        // The listener's single callback logs a click on AutoLoan_CalculatorPage.
        SecondHandDataManager.getInstance().setCarLoanCalculatorListener(() ->
                RuiLoanActionLogEvent.buildClickEvent("AutoLoan_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent());
    }

    /**
     * Logs the entry click and page view with the prefix "CreditCard". As with the car-loan row,
     * the listener is a single-callback lambda that logs only a page click, with no input or
     * results events.
     */
    private void trackCreditCardCalculator() {
        RuiLoanActionLogEvent.buildClickEvent("CreditCard_Calculator").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        RuiLoanActionLogEvent.buildViewEvent("CreditCard_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        SecondHandDataManager.getInstance().setCreditCalculatorListener(() ->
                RuiLoanActionLogEvent.buildClickEvent("CreditCard_CalculatorPage").setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent());
    }
}
