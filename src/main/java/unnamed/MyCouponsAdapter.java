/*
 * Binds a user's coupons into expandable list rows, styled by one coupon state fixed at
 * construction. State 1 shows a normal background and a use button; any other state greys the row,
 * hides the button and shows a used or invalid badge. Each bind rebuilds the remark and detail
 * children from the coupon's lists and shows the detail block only for the row at
 * selectedPosition. SelectedPositionClickListener changes that field when a row is clicked and
 * redraws the list, while UseCouponClickListener routes to the bound coupon's page using the
 * adapter's context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritra.cardniuborrow.model.info.CouponInfo;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.util.List;

public class MyCouponsAdapter extends BaseAdapter {
    private List<CouponInfo> coupons;
    private LayoutInflater inflater;
    /**
     * Holder of the row bound most recently; getView reassigns it on every call, so it refers to
     * the current row only while that call runs.
     */
    private CouponHolder holder;

    /**
     * Package-visible so UseCouponClickListener can route with it.
     */
    Context context;
    /**
     * Position of the one expanded row, or -1 when no row is expanded;
     * SelectedPositionClickListener toggles it.
     */
    int selectedPosition = -1;

    private String logTag = "MyCouponsAdapter";
    private int couponState = 1; // 1:可用优惠券 2:已使用优惠券 3:已失效优惠券

    public MyCouponsAdapter(Context context, List<CouponInfo> coupons, int couponState) {
        this.coupons = coupons;
        this.context = context;
        this.couponState = couponState;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return getCouponInfo(position);
    }

    public CouponInfo getCouponInfo(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getCouponInfo(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row looks up each child once and keeps them in a CouponHolder tag; a recycled row
        // reuses that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout._cb_coupons_item, null);
            holder = new CouponHolder();
            holder.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.coupon_background_ll);
            holder.typeView = (TextView) convertView.findViewById(R.id.coupon_type_tv);
            holder.faceValueView = (TextView) convertView.findViewById(R.id.face_value_tv);
            holder.descriptionLayout = (LinearLayout) convertView.findViewById(R.id.coupons_description_ll);
            holder.useButton = (Button) convertView.findViewById(R.id.use_btn);
            holder.dateView = (TextView) convertView.findViewById(R.id.date_tv);
            holder.rectangleImage = (ImageView) convertView.findViewById(R.id.rectangle_iv);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.coupon_detail_ll);
            holder.clickToShowLayout = (LinearLayout) convertView.findViewById(R.id.click_to_show_detail_ll);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.coupon_state_iv);
            convertView.setTag(holder);
        } else {
            holder = (CouponHolder) convertView.getTag();
        }
        // SelectedPositionClickListener casts this tag back to int. It is refreshed on every bind
        // because the view may have been recycled from another position.
        holder.clickToShowLayout.setTag(position);
        CouponInfo couponInfo = coupons.get(position);
        CbDebugUtil.debug(logTag, couponInfo.toString());
        /**
         * clear layout views
         */
        holder.detailLayout.removeAllViews();
        holder.descriptionLayout.removeAllViews();

        holder.typeView.setText(couponInfo.getCouponType());
        if (couponState == 1) {
            holder.backgroundLayout.setBackgroundResource(R.drawable._cb_coupon_normal_background);
            holder.stateImage.setVisibility(View.GONE);
            holder.useButton.setVisibility(View.VISIBLE);
        } else {
            holder.backgroundLayout.setBackgroundResource(R.drawable._cb_coupon_grey_background);
            holder.stateImage.setVisibility(View.VISIBLE);
            holder.useButton.setVisibility(View.GONE);
            // State 2 gets the used badge; 3 and any other value except 1 get the invalid badge.
            if (couponState == 2) {
                holder.stateImage.setImageDrawable(context.getResources().getDrawable(R.drawable._cb_coupon_used_icon));
            } else {
                holder.stateImage.setImageDrawable(context.getResources().getDrawable(R.drawable._cb_coupon_invalidate_icon));
            }
        }

        /**
         * init face value view
         */
        int faceValueSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_40_dip);
        int faceUnitSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_16_dip);
        String facevalue = couponInfo.getFaceValue();
        SpannableStringBuilder spannableStringBuilder;
        // When a unit exists it is appended and drawn at 16dip; for example, value 20 and unit %
        // give the text 20%, with the unit span covering index 2 to 3. Without a unit, only the
        // value text is used.
        if (StringUtils.isNotEmpty(couponInfo.getFaceUnit())) {
            spannableStringBuilder = new SpannableStringBuilder(couponInfo.getFaceValue() + couponInfo.getFaceUnit());
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(faceUnitSize), facevalue.length(), facevalue.length() + couponInfo.getFaceUnit().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableStringBuilder = new SpannableStringBuilder(couponInfo.getFaceValue());
        }

        // In both cases the value part, from 0 to its length, is drawn at 40dip and bold, so the
        // number stands out from the unit.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(faceValueSize), 0, facevalue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, facevalue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.faceValueView.setText(spannableStringBuilder);
        /**
         * init description textviews linearlayout
         */
        List<String> desList = couponInfo.getRemark();
        CbDebugUtil.debug(logTag, desList.toString());
        int desSize = context.getResources().getDimensionPixelOffset(R.dimen.dimen_2_dip);
        // One LayoutParams instance is shared by every remark TextView and gives each a bottom
        // margin of dimen_2_dip.
        LinearLayout.LayoutParams remarkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        remarkParams.setMargins(0, 0, 0, desSize);
        for (int i = 0; i < desList.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(desList.get(i));
            // setTextSize(float) takes sp, so remarks render at 12sp, wrap at about ten ems and
            // are cut with an ellipsis after two lines.
            textView.setTextSize(12);
            textView.setMaxEms(10);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(context.getResources().getColor(R.color.cb_answer_text));
            textView.setLayoutParams(remarkParams);
            holder.descriptionLayout.addView(textView);
        }
        holder.dateView.setText(couponInfo.getValidDate());
        List<String> detailList = couponInfo.getDetail();
        LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.dimen_3_dip);
        // The bullet dot is a square of dimen_3_dip per side with dimen_2_dip above and below; the
        // same value is reused as the detail text's left and bottom margin.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(padding, padding);
        imageParams.setMargins(0, desSize, 0, desSize);
        CbDebugUtil.debug(logTag, detailList.toString());

        // Each detail line becomes a horizontal row of a grey oval dot followed by the text; the
        // shared params objects get the same values on every pass.
        for (int i = 0; i < detailList.size(); i++) {
            LinearLayout oneDetailLayout = new LinearLayout(context);
            oneDetailLayout.setOrientation(LinearLayout.HORIZONTAL);

            View greyImage = new View(context);
            greyImage.setBackgroundResource(R.drawable._cb_oval_gray);
            imageParams.gravity = Gravity.CENTER_VERTICAL;
            greyImage.setLayoutParams(imageParams);
            oneDetailLayout.addView(greyImage);

            TextView textView = new TextView(context);
            textView.setText(detailList.get(i));
            textView.setTextSize(12);
            textView.setTextColor(context.getResources().getColor(R.color.cb_answer_text));
            detailParams.setMargins(padding, desSize + 1, 0, padding);
            detailParams.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(detailParams);
            oneDetailLayout.addView(textView);

            holder.detailLayout.addView(oneDetailLayout);
        }
        // Only the row matching selectedPosition shows its details with an up arrow; all others
        // collapse and show a down arrow, so at most one row is expanded.
        if (selectedPosition == position) {
            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.rectangleImage.setImageDrawable(context.getResources().getDrawable(R.drawable._cb_coupon_up_rectangle));
        } else {
            holder.detailLayout.setVisibility(View.GONE);
            holder.rectangleImage.setImageDrawable(context.getResources().getDrawable(R.drawable._cb_down_rectangle));
        }
        // Both listeners are replaced on every bind, so the use button routes to the coupon bound
        // now, not to one from a recycled earlier position.
        holder.clickToShowLayout.setOnClickListener(new SelectedPositionClickListener(this));
        holder.useButton.setOnClickListener(new UseCouponClickListener(this, couponInfo));
        /**
         * return custom view
         */
        return convertView;
    }

    /**
     * Row children found once per inflated row; getView resets their content on each bind.
     */
    static class CouponHolder {
        private LinearLayout backgroundLayout;
        private TextView typeView, faceValueView, dateView;
        private LinearLayout descriptionLayout;
        private Button useButton;
        private LinearLayout detailLayout;
        private ImageView rectangleImage;
        private LinearLayout clickToShowLayout;
        private ImageView stateImage;

        private CouponHolder() {
        }
    }
}
