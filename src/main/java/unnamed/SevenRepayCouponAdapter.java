/*
 * Renders a list of repayment coupons, one row per coupon info object. Each new row view gets a
 * holder that initHolder fills by looking up child views and then stores as the view tag. getView
 * then reads that holder back from the tag on every call. With the holder in hand, it writes the
 * formatted amount, name, description and end date, applies the amount font and currency-sign
 * colour, and sets the checkbox from the coupon's check flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.savingcardrepayment.widget.RadiusLinearLayout;
import com.beltezo.sms.ui.sevenrepaydays.model.info.RepayCouponInfo;

import java.util.List;

public class SevenRepayCouponAdapter extends BaseAdapter {
    private Context context;
    private List<RepayCouponInfo> coupons;

    /**
     * The list is kept by reference, not copied, so the caller's list and this adapter see the
     * same items.
     */
    public SevenRepayCouponAdapter(Context context, List<RepayCouponInfo> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return getCoupon(position);
    }

    /**
     * Position must be in range; List.get throws IndexOutOfBoundsException otherwise.
     */
    public RepayCouponInfo getCoupon(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepayCouponInfo couponInfo = this.getCoupon(position);
        CouponViewHolder couponViewHolder = null;

        // For a fresh row, initHolder fills the holder and sets it as the view tag, which the
        // lookup just below relies on. A recycled row already carries its holder from when it was
        // first created.
        if (convertView == null) {
            couponViewHolder = new CouponViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.seven_days_repayment_money_listview_item, parent, false);
            initHolder(couponViewHolder, convertView);
        }

        // Runs for both new and recycled rows, so the tag must always hold a CouponViewHolder.
        couponViewHolder = (CouponViewHolder) convertView.getTag();

        // 对金额前的￥进行着色
        couponViewHolder.moneyTitleTv.setTextColor(context.getResources().getColor(R.color.money_title_color));

        // 设置金额的字体
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "credit_limit_font.ttf");
        // The typeface is created from the asset file each time a row is bound, then applied to
        // the amount text.
        couponViewHolder.moneyTv.setTypeface(typeface);

        //设置还款券面额
        couponViewHolder.moneyTv.setText(AmountUtils.format(couponInfo.getAmount()));
        // The deadline text is written for every coupon here, even when the end time is 0. The
        // check below decides whether the deadline views are hidden.
        couponViewHolder.deadlineTv.setText(String.format("%s 到期", DateUtils.formatDate(couponInfo.getEndTime())));
        couponViewHolder.titleTv.setText(couponInfo.getName());
        couponViewHolder.descriptionTv.setText(couponInfo.getDesc());

        // An end time of 0 means the coupon shows no deadline, so both the date text and its icon
        // are hidden through ViewUtils. A nonzero end time rewrites the same "到期" text as above.
        if (couponInfo.getEndTime() != 0) {
            //还款券到期时间
            couponViewHolder.deadlineTv.setText(String.format("%s 到期", DateUtils.formatDate(couponInfo.getEndTime())));
        } else {
            ViewUtils.hide(couponViewHolder.deadlineTv);
            ViewUtils.hide(couponViewHolder.deadlineIcon);
        }

            // These two lines take the same path for every coupon: the card icon is hidden and the
            // select checkbox is shown. The checkbox state then mirrors isCheck.
            ViewUtils.hide(couponViewHolder.repayCardIcon);
            ViewUtils.show(couponViewHolder.couponSelectCb);
            if (couponInfo.isCheck()) {
                couponViewHolder.couponSelectCb.setChecked(true);
            } else {
                couponViewHolder.couponSelectCb.setChecked(false);
            }
        return convertView;
    }

    /**
     * Looks up each child view once per inflated row and stores the holder as the row's tag. This
     * keeps findViewById out of later binds of a recycled row.
     */
    private void initHolder(CouponViewHolder couponViewHolder, View convertView) {
        couponViewHolder.leftRadiusLl = (RadiusLinearLayout) convertView.findViewById(R.id.left_radius_ll);
        couponViewHolder.rightRadiusLl = (RadiusLinearLayout) convertView.findViewById(R.id.right_radius_ll);
        couponViewHolder.moneyTv = (TextView) convertView.findViewById(R.id.money_tv);
        couponViewHolder.moneyTitleTv = (TextView) convertView.findViewById(R.id.money_title_tv);
        couponViewHolder.titleTv = (TextView) convertView.findViewById(R.id.title_tv);
        couponViewHolder.descriptionTv = (TextView) convertView.findViewById(R.id.description_tv);
        couponViewHolder.descriptionMoneyTv = (TextView) convertView.findViewById(R.id.description_money_tv);
        couponViewHolder.deadlineTv = (TextView) convertView.findViewById(R.id.deadline_tv);
        couponViewHolder.countDownTv = (TextView) convertView.findViewById(R.id.count_down_tv);
        couponViewHolder.deadlineIcon = (ImageView) convertView.findViewById(R.id.deadline_icon);
        couponViewHolder.couponSelectCb = (CheckBox) convertView.findViewById(R.id.coupon_select_cb);
        couponViewHolder.selectedImg = (ImageView) convertView.findViewById(R.id.selected_img);
        couponViewHolder.repayCardIconInvalid = (ImageView) convertView.findViewById(R.id.repay_card_icon_invalid);
        couponViewHolder.repayCardIconUsed = (ImageView) convertView.findViewById(R.id.repay_card_icon_used);
        couponViewHolder.repayCardIcon = (ImageView) convertView.findViewById(R.id.repay_card_icon);
        couponViewHolder.arrowImg = (ImageView) convertView.findViewById(R.id.arrow_img);
        couponViewHolder.listItemRl = (RelativeLayout) convertView.findViewById(R.id.list_item_rl);

        convertView.setTag(couponViewHolder);
    }

    /**
     * A non-static inner class, so each holder carries a reference to its adapter. Its private
     * constructor is still callable from the enclosing adapter.
     */
    class CouponViewHolder{
        private RadiusLinearLayout leftRadiusLl;
        private RadiusLinearLayout rightRadiusLl;
        private TextView moneyTv; // 左边的钱
        private TextView moneyTitleTv; // ￥符号
        private TextView titleTv; // 福利券标题
        private TextView descriptionTv; // 说明
        private TextView descriptionMoneyTv; // 说明上的钱
        private TextView deadlineTv; // 到期时间
        private TextView countDownTv; //倒计时
        private ImageView deadlineIcon; //剩余时间图标
        private CheckBox couponSelectCb;
        private ImageView selectedImg;
        private ImageView repayCardIconInvalid; //无效标识
        private ImageView repayCardIconUsed; //已用券标识
        private ImageView repayCardIcon; //信用卡icon
        private ImageView arrowImg;
        private RelativeLayout listItemRl;

        private CouponViewHolder() {}
    }
}
