/*
 * Binds coupons into rows shown in a dialog. Each row has a face value, remark lines and a
 * validity date, and optionally a choose icon that reflects a selection map. The map is static, so
 * all instances share one map, and each constructor replaces it with a fresh one holding false for
 * every position then in the list. Other code marks choices through getChosenMap, and getView
 * reads the entry for its position only after showChooseIcons has been called; until then the
 * choose image is left as the layout sets it.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritra.cardniuborrow.model.info.CouponInfo;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.util.HashMap;
import java.util.List;

public class MyCouponsDialogAdapter extends BaseAdapter {
    private List<CouponInfo> coupons;
    private LayoutInflater inflater;
    private CouponDialogHolder holder;
    private boolean showChooseIcons;

    /**
     * Keyed by list position and shared across instances; every constructor rebuilds it, so
     * creating a second adapter discards the choices made with the first.
     */
    private static HashMap<Integer, Boolean> chosenMap;
    private Context context;

    public MyCouponsDialogAdapter(Context context, List<CouponInfo> coupons) {
        this.showChooseIcons = false;
        this.context = context;
        this.coupons = coupons;
        this.inflater = LayoutInflater.from(this.context);
        CbDebugUtil.debug("===", coupons.toString());
        chosenMap = new HashMap<Integer, Boolean>();
        initChosenMap();
    }

    /**
     * Fills positions 0 to size minus 1 with false; once choose icons are shown, getView expects
     * an entry for every position it draws.
     */
    private void initChosenMap() {
        for (int i = 0; i < coupons.size(); i++) {
            getChosenMap().put(i, false);
        }
    }

    /**
     * One-way switch that nothing resets to false; it takes effect on the next redraw.
     */
    public void showChooseIcons() {
        this.showChooseIcons = true;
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
        return coupons.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new CouponDialogHolder();
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params without adding it to the parent.
            convertView = inflater.inflate(R.layout._cb_coupon_item_in_dialog, parent, false);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.content_ll);
            holder.titleView = (TextView) convertView.findViewById(R.id.coupon_title_tv);
            holder.faceValueView = (TextView) convertView.findViewById(R.id.face_value_tv);
            holder.descriptionLayout = (LinearLayout) convertView.findViewById(R.id.coupons_description_ll);
            holder.dateView = (TextView) convertView.findViewById(R.id.coupon_date_tv);
            holder.chooseImage = (ImageView) convertView.findViewById(R.id.choose_coupon_iv);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.coupon_state_iv);
            convertView.setTag(holder);
        } else {
            holder = (CouponDialogHolder) convertView.getTag();
        }
        // A recycled row still holds the previous coupon's remark views, so they are cleared
        // before the new ones are added.
        holder.descriptionLayout.removeAllViews();
        CouponInfo couponInfo = coupons.get(position);
        if (showChooseIcons) {
            holder.chooseImage.setVisibility(View.VISIBLE);
            // The stored Boolean is unboxed here; true shows the chosen icon and false the
            // unchosen one.
            if (getChosenMap().get(position)) {
                holder.chooseImage.setImageDrawable(context.getResources().getDrawable(R.drawable._cb_coupon_is_choose_icon));
            } else {
                holder.chooseImage.setImageDrawable(context.getResources().getDrawable(R.drawable._cb_coupon_no_choose_icon));
            }
        }
        /**
         * init face value view
         */
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(couponInfo.getFaceValue() + couponInfo.getFaceUnit());
        int faceValueSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_32_dip);
        int faceUnitSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_14_dip);
        String facevalue = couponInfo.getFaceValue();
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(faceValueSize), 0, facevalue.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(faceUnitSize), facevalue.length(), facevalue.length()
                        + couponInfo.getFaceUnit().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.faceValueView.setText(spannableStringBuilder);
        /**
         * init description textviews
         */
        List<String> desList = couponInfo.getRemark();
        int desSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_4_dip);
        int desMarginSize = context.getResources().getDimensionPixelOffset(R.dimen.dimen_2_dip);
        // Shared by every remark TextView, giving each a bottom margin of dimen_2_dip.
        LinearLayout.LayoutParams remarkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        remarkParams.setMargins(0, 0, 0, desMarginSize);
        CbDebugUtil.debug("===", desList.size() + "");
        for (int i = 0; i < desList.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(desList.get(i));
            textView.setTextSize(desSize);
            textView.setTextColor(context.getResources().getColor(R.color.cb_answer_text));
            textView.setLayoutParams(remarkParams);
            holder.descriptionLayout.addView(textView);
        }
        holder.dateView.setText(couponInfo.getValidDate());
        return convertView;
    }

    public static HashMap<Integer, Boolean> getChosenMap() {
        return chosenMap;
    }

    /**
     * Row children found once per inflated row and stored in its tag.
     */
    public static class CouponDialogHolder {
        private LinearLayout contentLayout;
        private TextView titleView, faceValueView;
        private LinearLayout descriptionLayout;
        private TextView dateView;
        private ImageView chooseImage, stateImage;
    }

}
