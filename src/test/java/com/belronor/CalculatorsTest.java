package com.belronor;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belronor.carloan.CarCalculatorActivity;
import com.belronor.credit.CreditCalculatorActivity;
import com.belronor.currencycalculator.ui.CurrencyCalculatorActivity;
import com.belronor.currencycalculator.ui.currency.SelectCurrencyListActivity;
import com.belronor.date.DateCalculatorActivity;
import com.belronor.date.DateCalculatorDateFragment;
import com.belronor.date.DateCalculatorDayFragment;
import com.belronor.date.DatePickDialogActivity;
import com.belronor.fiveinsurance.FiveInsuranceActivity;
import com.belronor.fiveinsurance.FiveInsuranceAfterFragment;
import com.belronor.fiveinsurance.FiveInsuranceBeforeFragment;
import com.belronor.fiveinsurance.FiveInsuranceResultActivity;
import com.belronor.repayment.RepaymentActivity;
import com.belronor.repayment.RepaymentFundFragment;
import com.belronor.repayment.RepaymentResultActivity;
import com.belronor.room.NewRoomFragment;
import com.belronor.room.RoomPurchaseCalculatorActivity;
import com.belronor.room.RoomPurchaseResultActivity;
import com.belronor.room.SecondHandRoomFragment;
import com.belronor.widget.BaseCell;
import com.belronor.widget.wheelview.WheelDatePicker;
import com.belronor.widget.wheelview.WheelView;
import com.beltezo.sms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import host.AppTestBase;
import host.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each calculator of the service tab, opened as the app opens it, typed into and its figures checked. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CalculatorsTest extends AppTestBase {

    /** A calculator that no screen of the app opens. */
    private static Activity open(Class<? extends Activity> cls) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private Activity home;

    /** Launcher → home → the service tab, whose tile opens the calculator. */
    private Activity fromServiceTab(int tileId, Class<? extends Activity> expected) throws Exception {
        if (home == null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
            home = Screens.follow(Screens.start(Screens.launcherIntent()), Duration.ofSeconds(3));
            home.findViewById(R.id.ll_tab_service).performClick();
            ShadowLooper.idleMainLooper();
        }
        home.findViewById(tileId).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), opened.getComponent().getClassName());
        return Screens.start(opened);
    }

    /** The page of the calculator's pager that is a fragment of this class. */
    private static View page(Activity activity, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getClass() == cls) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** Focuses the cell's input (so the field before it loses focus and is checked) and types. */
    private static void type(View root, int cellId, String text) {
        BaseCell cell = root.findViewById(cellId);
        cell.getSecondView().requestFocus();
        cell.getSecondView().setText(text);
    }

    private static void tapRight(View root, int cellId) {
        root.findViewById(cellId).findViewById(R.id.select_right).performClick();
    }

    /** Presses the page's calculate button and returns the activity it starts. */
    private static Intent calculate(Activity activity, View root) {
        root.findViewById(R.id.calculator_btn).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started; toast: " + ShadowToast.getTextOfLatestToast(), next);
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void houseFeesOpenFromTheServiceTabForSecondHandAndNewHouses() throws Exception {
        Activity calculator = fromServiceTab(R.id.ll_buy_house_cal, RoomPurchaseCalculatorActivity.class);

        // Second-hand, ordinary, 100 m², 200万 (bought for 150万), held 5 years but not the seller's
        // only home, buyer's first: deed tax 1.5% 30000, VAT 0, income tax 1% 20000, registration 80.
        View second = page(calculator, SecondHandRoomFragment.class);
        type(second, R.id.area, "100");
        type(second, R.id.total_price, "200");
        type(second, R.id.original_price, "150");
        tapRight(second, R.id.only_house);
        Activity result = Screens.start(calculate(calculator, second));
        assertEquals("50080.00", text(result, R.id.result_main_value));
        assertEquals("200.00", text(result, R.id.result_left_value));
        assertTrue(Screens.texts(result).contains("20000.00"));

        // New house on the second tab: 100 m² at 15000 yuan, with a lift: deed tax 1.5% of 150万
        // 22500, maintenance fund 200 × 100 = 20000, registration 80.
        ((ViewGroup) calculator.findViewById(R.id.tab_lay)).getChildAt(1).performClick();
        View fresh = page(calculator, NewRoomFragment.class);
        type(fresh, R.id.area, "100");
        type(fresh, R.id.total_price, "15000");
        result = Screens.start(calculate(calculator, fresh));
        assertEquals(RoomPurchaseResultActivity.class, result.getClass());
        assertEquals("42580.00", text(result, R.id.result_main_value));
    }

    @Test
    public void fiveInsurancesGiveTheNetPayAndWorkBackTheGrossPay() throws Exception {
        // 10000 before tax, both bases 5000, fund 12%: the person pays fund 600, pension 400,
        // medical 100, unemployment 25 = 1125; tax (10000 − 1125 − 5000) × 10% − 210 = 177.50.
        Activity calculator = fromServiceTab(R.id.social_security_cal, FiveInsuranceActivity.class);
        View before = page(calculator, FiveInsuranceBeforeFragment.class);
        type(before, R.id.monthly_salary_before_tax, "10000");
        type(before, R.id.social_security, "5000");
        type(before, R.id.fund, "5000");
        Activity result = Screens.start(calculate(calculator, before));
        assertEquals(FiveInsuranceResultActivity.class, result.getClass());
        assertEquals("8697.50", text(result, R.id.result_main_value));
        assertEquals("177.50", text(result, R.id.result_left_value));
        assertEquals("1125.00", text(result, R.id.result_right_value));
        // pension: 1200 in all, 800 by the company, 400 by the person
        List<String> texts = Screens.texts(result);
        int pension = texts.indexOf("养老金");
        assertEquals(texts.subList(pension, pension + 4).toString(), "[养老金, 1200.00, 800.00, 400.00]");

        // The net pay 8697.50 on the after-tax tab works back to 10000 before tax.
        ((ViewGroup) calculator.findViewById(R.id.tab_lay)).getChildAt(1).performClick();
        View after = page(calculator, FiveInsuranceAfterFragment.class);
        type(after, R.id.monthly_salary_before_tax, "8697.5");
        type(after, R.id.social_security, "5000");
        type(after, R.id.fund, "5000");
        result = Screens.start(calculate(calculator, after));
        assertEquals("10000.00", text(result, R.id.result_main_value));
        assertEquals("177.50", text(result, R.id.result_left_value));
    }

    @Test
    public void prepaymentKeepingTheTermLowersTheMonthlyPayment() throws Exception {
        // A fund loan of 100万 over 30 years at 3.25%: 4352.06 a month; after 12 payments 97.998万
        // is left; 10万 prepaid over the 348 months left gives 3907.97 a month.
        Activity calculator = open(RepaymentActivity.class);
        View fund = page(calculator, RepaymentFundFragment.class);
        type(fund, R.id.loan_amount, "100");
        type(fund, R.id.repayments_number, "12");
        assertEquals("98.00", ((BaseCell) fund.findViewById(R.id.remaining_repayment)).getSecondInput());
        type(fund, R.id.prepayment, "10");
        Intent next = calculate(calculator, fund);
        Activity result = Screens.start(next);
        assertEquals(RepaymentResultActivity.class, result.getClass());
        assertEquals("3907.97", text(result, R.id.result_main_value));
        assertEquals("348", text(result, R.id.result_middle_value));
        assertTrue(Screens.texts(result).contains("-¥ 444.10"));
    }

    @Test
    public void prepaymentKeepingThePaymentLeavesOnePeriodForABalanceBelowOnePayment() throws Exception {
        // Of the 97.998万 left after 12 payments, 97.9万 is prepaid: the rest is below one payment.
        Activity calculator = open(RepaymentActivity.class);
        View fund = page(calculator, RepaymentFundFragment.class);
        type(fund, R.id.loan_amount, "100");
        type(fund, R.id.repayments_number, "12");
        type(fund, R.id.prepayment, "97.9");
        tapRight(fund, R.id.processing_method);
        Activity result = Screens.start(calculate(calculator, fund));
        assertEquals("1", text(result, R.id.result_middle_value));
        assertTrue(text(result, R.id.result_main_value), Double.parseDouble(text(result, R.id.result_main_value)) < 4352.06);
    }

    @Test
    public void creditCardInstalmentAndCarLoanComputeOnTheirPage() throws Exception {
        // 12000 over 12 instalments at 0.6% a period: 1000 + 72 fee a period, 864 fees, 12864 in all.
        Activity credit = fromServiceTab(R.id.ll_credit_card_cal, CreditCalculatorActivity.class);
        View root = credit.getWindow().getDecorView();
        type(root, R.id.credit_amount, "12000");
        type(root, R.id.credit_fee_rate, "0.6");
        root.findViewById(R.id.calculator_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1072.00", text(credit, R.id.result_main_value));
        assertEquals("864.00", text(credit, R.id.result_left_value));
        assertEquals("12864.00", text(credit, R.id.result_right_value));

        // A 20万 car, 30% down (60000), 140000 over 3 years at 4.75%: 4180.23 a month.
        Activity car = fromServiceTab(R.id.ll_car_loan_cal, CarCalculatorActivity.class);
        root = car.getWindow().getDecorView();
        type(root, R.id.car_price, "20");
        root.findViewById(R.id.calculator_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("4180.23", text(car, R.id.result_main_value));
        assertEquals("60000.00", text(car, R.id.result_left_value));
        assertEquals("10488.26", text(car, R.id.result_right_value));
    }

    /** Opens the date picker from the cell, turns its wheels to the date, and hands back its answer. */
    private static void pickDate(Activity calculator, View cell, int year, int month, int day) throws Exception {
        cell.performClick();
        ShadowLooper.idleMainLooper();
        Intent request = shadowOf(calculator).getNextStartedActivity();
        assertEquals(DatePickDialogActivity.class.getName(), request.getComponent().getClassName());
        Activity picker = Screens.start(request);
        WheelDatePicker wheels = picker.findViewById(R.id.date_repay_time_wheelview);
        ((WheelView) wheels.getChildAt(0)).setCurrentItem(year - 1970);
        ((WheelView) wheels.getChildAt(1)).setCurrentItem(month - 1);
        ((WheelView) wheels.getChildAt(2)).setCurrentItem(day - 1);
        picker.findViewById(R.id.date_complete_btn).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(calculator).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dateCalculatorCountsDaysBetweenAndShiftsADate() throws Exception {
        Activity calculator = open(DateCalculatorActivity.class);
        View days = page(calculator, DateCalculatorDateFragment.class);
        pickDate(calculator, days.findViewById(R.id.date_start), 2020, 1, 1);
        pickDate(calculator, days.findViewById(R.id.date_end), 2020, 3, 1);
        days.findViewById(R.id.calculator_btn).performClick();
        assertEquals("2020年01月01日，距离2020年03月01日：", ((TextView) days.findViewById(R.id.days_desc)).getText().toString());
        assertEquals("共60天", ((TextView) days.findViewById(R.id.days_diff)).getText().toString());

        ((ViewGroup) calculator.findViewById(R.id.tab_lay)).getChildAt(1).performClick();
        View shift = page(calculator, DateCalculatorDayFragment.class);
        pickDate(calculator, shift.findViewById(R.id.day_start), 2020, 3, 1);
        type(shift, R.id.day_count, "10");
        shift.findViewById(R.id.calculator_btn).performClick();
        assertEquals("2020年02月20日", ((TextView) shift.findViewById(R.id.days_diff)).getText().toString());
        tapRight(shift, R.id.day_way);
        shift.findViewById(R.id.calculator_btn).performClick();
        assertEquals("2020年03月11日", ((TextView) shift.findViewById(R.id.days_diff)).getText().toString());
    }

    /** Taps the view, picks the currency from the list it opens and hands the choice back. */
    private static void pickCurrency(Activity converter, int viewId, String code) throws Exception {
        converter.findViewById(viewId).performClick();
        Intent request = shadowOf(converter).getNextStartedActivity();
        assertEquals(SelectCurrencyListActivity.class.getName(), request.getComponent().getClassName());
        Activity list = Screens.start(request);
        waitFor(() -> Screens.texts(list).contains(code));
        ViewGroup rows = list.findViewById(R.id.select_currency_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView rowCode = rows.getChildAt(i).findViewById(R.id.select_currency_code);
            if (code.equals(rowCode.getText().toString())) rows.getChildAt(i).performClick();
        }
        assertTrue(list.isFinishing());
        shadowOf(converter).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private static double converted(Activity converter) {
        RecyclerView rows = converter.findViewById(R.id.mRvCurrencyList);
        assertEquals(1, rows.getAdapter().getItemCount());
        return Double.parseDouble(text(converter, R.id.mCurrencyItemResult));
    }

    @Test
    public void currencyConverterAddsACurrencyAndChangesTheBaseAtTheServersRates() throws Exception {
        Activity converter = open(CurrencyCalculatorActivity.class);
        assertEquals("CNY", text(converter, R.id.mTvSelectNationCode));
        pickCurrency(converter, R.id.mBtnAddCurrency, "EUR");
        waitFor(() -> Screens.texts(converter).contains("欧元"));
        ((TextView) converter.findViewById(R.id.mEtCurrencyAmount)).setText("700");
        ShadowLooper.idleMainLooper();
        // The stand-in holds 1 EUR = 7.7 CNY and 1 GBP = 8.96 CNY: 700 CNY at 0.1299 = 90.93 EUR,
        // 700 GBP at 1.1636 = 814.52 EUR.
        assertEquals(90.93, converted(converter), 0.001);

        pickCurrency(converter, R.id.mLLSelectCurrency, "GBP");
        waitFor(() -> String.join(" ", Screens.texts(converter)).contains("最新汇率1.1636"));
        assertEquals("GBP", text(converter, R.id.mTvSelectNationCode));
        assertEquals(814.52, converted(converter), 0.001);
    }

    @Test
    public void aNewHouseAreaOfALoneDecimalPointAsksForTheArea() throws Exception {
        Activity house = open(RoomPurchaseCalculatorActivity.class);
        ((ViewGroup) house.findViewById(R.id.tab_lay)).getChildAt(1).performClick();
        View fresh = page(house, NewRoomFragment.class);
        type(fresh, R.id.area, ".");
        type(fresh, R.id.total_price, "15000");
        fresh.findViewById(R.id.calculator_btn).performClick();
        assertEquals("请输入房屋建筑面积", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(house).getNextStartedActivity());
    }

    @Test
    public void aSecondHandPriceOfALoneDecimalPointAsksForThePrice() throws Exception {
        Activity house = open(RoomPurchaseCalculatorActivity.class);
        View second = page(house, SecondHandRoomFragment.class);
        type(second, R.id.area, "100");
        type(second, R.id.total_price, ".");
        type(second, R.id.original_price, "150");
        second.findViewById(R.id.calculator_btn).performClick();
        assertEquals("请输入房屋总价", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(house).getNextStartedActivity());
    }

    @Test
    public void aFundLoanAmountOfALoneDecimalPointTurnsRedAndIsNotCalculated() throws Exception {
        Activity calculator = open(RepaymentActivity.class);
        View fund = page(calculator, RepaymentFundFragment.class);
        type(fund, R.id.loan_amount, ".");
        type(fund, R.id.repayments_number, "12");
        assertEquals(android.graphics.Color.RED, ((BaseCell) fund.findViewById(R.id.loan_amount)).getSecondView().getCurrentTextColor());
        type(fund, R.id.prepayment, "10");
        fund.findViewById(R.id.calculator_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(calculator).getNextStartedActivity());
    }

    @Test
    public void aShorterTermChosenAfterThePaidPeriodsRefusesTheCalculation() throws Exception {
        // 12 periods paid fit a 30-year term (0 to 359) but not a 1-year one (0 to 11).
        Activity calculator = open(RepaymentActivity.class);
        View fund = page(calculator, RepaymentFundFragment.class);
        type(fund, R.id.loan_amount, "100");
        type(fund, R.id.repayments_number, "12");
        type(fund, R.id.prepayment, "0");
        ((com.belronor.widget.DialogSelectCell) fund.findViewById(R.id.term)).select(29);
        ShadowLooper.idleMainLooper();
        fund.findViewById(R.id.calculator_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(calculator).getNextStartedActivity());
    }

    @Test
    public void aSalaryOfALoneDecimalPointTurnsRedAndIsNotCalculated() throws Exception {
        Activity calculator = open(FiveInsuranceActivity.class);
        View before = page(calculator, FiveInsuranceBeforeFragment.class);
        type(before, R.id.monthly_salary_before_tax, ".");
        type(before, R.id.social_security, "5000");
        assertEquals(android.graphics.Color.RED, ((BaseCell) before.findViewById(R.id.monthly_salary_before_tax)).getSecondView().getCurrentTextColor());
        type(before, R.id.fund, "5000");
        before.findViewById(R.id.calculator_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(calculator).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrOutOfRangeFieldShowsTheCalculatorsMessage() throws Exception {
        Activity house = fromServiceTab(R.id.ll_buy_house_cal, RoomPurchaseCalculatorActivity.class);
        View second = page(house, SecondHandRoomFragment.class);
        second.findViewById(R.id.calculator_btn).performClick();
        assertEquals("请输入房屋建筑面积", ShadowToast.getTextOfLatestToast());

        Activity insurance = fromServiceTab(R.id.social_security_cal, FiveInsuranceActivity.class);
        View before = page(insurance, FiveInsuranceBeforeFragment.class);
        type(before, R.id.monthly_salary_before_tax, "500");
        type(before, R.id.social_security, "5000");
        before.findViewById(R.id.calculator_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("参数不合理，低于最小数额1000.00", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(insurance).getNextStartedActivity());
    }

    /** A calculator's title bar asks for no shadow, so the line under it is gone. */
    @Test
    public void aCalculatorsTitleBarHasNoShadow() throws Exception {
        Activity calculator = fromServiceTab(R.id.ll_buy_house_cal, RoomPurchaseCalculatorActivity.class);
        assertEquals(View.GONE, ((BaseCalculatorActivity) calculator).getMNavTitleBarHelper().getTitleShadow().getVisibility());
    }
}
