package unnamed;

/**
 * The resource ids of the calculator screens (com.belronor), by kind. Each is the id that aapt
 * gives the resource in R.
 */
public final class AppResource {

    /** Layouts. */
    public static final class LayoutIds {
        public static final int activity_car_calculator = R.layout.activity_car_calculator;
        public static final int activity_credit_calculator = R.layout.activity_credit_calculator;
        public static final int activity_date_cal_culator = R.layout.activity_date_cal_culator;
        public static final int activity_room_new = R.layout.activity_room_new;
        public static final int activity_room_second_hand = R.layout.activity_room_second_hand;
        public static final int currency_hot_gridview_item = R.layout.currency_hot_gridview_item;
        public static final int dialog_new_house_desc = R.layout.dialog_new_house_desc;
        public static final int fragment_date_cucalator = R.layout.fragment_date_cucalator;
        public static final int fragment_day_cucalator = R.layout.fragment_day_cucalator;
        public static final int fragment_room_loan = R.layout.fragment_room_loan;
        public static final int item_currency = R.layout.item_currency;
        public static final int lay_base_calculator = R.layout.lay_base_calculator;
        public static final int lay_base_result = R.layout.lay_base_result;
        public static final int lay_result_detail_child = R.layout.lay_result_detail_child;
        public static final int payment = R.layout.payment;
    }

    /** View ids. */
    public static final class ViewIds {
        public static final int area = R.id.area;
        public static final int calculator_btn = R.id.calculator_btn;
        public static final int car_price = R.id.car_price;
        public static final int card_content = R.id.card_content;
        public static final int close_btn = R.id.close_btn;
        public static final int confirm_btn = R.id.confirm_btn;
        public static final int credit_amount = R.id.credit_amount;
        public static final int credit_fee_rate = R.id.credit_fee_rate;
        public static final int credit_periods = R.id.credit_periods;
        public static final int currency_hot_name_tv = R.id.currency_hot_name_tv;
        public static final int date_end = R.id.date_end;
        public static final int date_start = R.id.date_start;
        public static final int day_count = R.id.day_count;
        public static final int day_start = R.id.day_start;
        public static final int day_way = R.id.day_way;
        public static final int days_desc = R.id.days_desc;
        public static final int days_diff = R.id.days_diff;
        public static final int down_payment = R.id.down_payment;
        public static final int elevator = R.id.elevator;
        public static final int first_set = R.id.first_set;
        public static final int head_item1 = R.id.head_item1;
        public static final int head_item2 = R.id.head_item2;
        public static final int head_item3 = R.id.head_item3;
        public static final int head_item4 = R.id.head_item4;
        public static final int house_years = R.id.house_years;
        public static final int icon = R.id.icon;
        public static final int item1 = R.id.item1;
        public static final int item2 = R.id.item2;
        public static final int item3 = R.id.item3;
        public static final int item4 = R.id.item4;
        public static final int ll_result = R.id.ll_result;
        public static final int ll_result_bg = R.id.ll_result_bg;
        public static final int loan_amount = R.id.loan_amount;
        public static final int loan_business_amount = R.id.loan_business_amount;
        public static final int loan_business_rate = R.id.loan_business_rate;
        public static final int loan_fund_amount = R.id.loan_fund_amount;
        public static final int loan_fund_rate = R.id.loan_fund_rate;
        public static final int loan_rate = R.id.loan_rate;
        public static final int mCurrencyItemCountry = R.id.mCurrencyItemCountry;
        public static final int mCurrencyItemDelete = R.id.mCurrencyItemDelete;
        public static final int mCurrencyItemDesc = R.id.mCurrencyItemDesc;
        public static final int mCurrencyItemName = R.id.mCurrencyItemName;
        public static final int mCurrencyItemResult = R.id.mCurrencyItemResult;
        public static final int mCurrencyItemZhName = R.id.mCurrencyItemZhName;
        public static final int message_tv = R.id.message_tv;
        public static final int name = R.id.name;
        public static final int only_house = R.id.only_house;
        public static final int original_price = R.id.original_price;
        public static final int prepayment = R.id.prepayment;
        public static final int processing_method = R.id.processing_method;
        public static final int purchase_type = R.id.purchase_type;
        public static final int remaining_repayment = R.id.remaining_repayment;
        public static final int repayment_style = R.id.repayment_style;
        public static final int repayments_number = R.id.repayments_number;
        public static final int result_bottom_1 = R.id.result_bottom_1;
        public static final int result_bottom_2 = R.id.result_bottom_2;
        public static final int result_bottom_card_1 = R.id.result_bottom_card_1;
        public static final int result_bottom_card_2 = R.id.result_bottom_card_2;
        public static final int result_card = R.id.result_card;
        public static final int result_detail_child_content = R.id.result_detail_child_content;
        public static final int result_list = R.id.result_list;
        public static final int tab_lay = R.id.tab_lay;
        public static final int term = R.id.term;
        public static final int total_price = R.id.total_price;
        public static final int view_pager = R.id.view_pager;
    }

    /** Drawables. */
    public static final class DrawableIds {
        public static final int icon_result_open = R.drawable.icon_result_open;
        public static final int nav_btn_back = R.drawable.nav_btn_back;
        public static final int repayment_bg = R.drawable.repayment_bg;
    }

    /** Drawables used as view backgrounds. */
    public static final class ResIds {
        public static final int room_loan_bg = R.drawable.room_loan_bg;
    }

    /** Strings. */
    public static final class StringIds {
        public static final int main_date = R.string.main_date;
    }
}
