/*
 * Lists the available repayment methods, one row per way value object. Each instance keeps its own
 * position-to-boolean selection map, with the first row selected at construction. In mode 2,
 * getView makes each row's select area and change-card area clickable, tags them with the row
 * position under R.id.key_repay_way_position, and routes their clicks through this adapter's
 * onClick to the RepayWayClickListener. Each bind first resets the arrow, change-card area and
 * subtitle to hidden, then shows parts according to the way type. After that it sets the title and
 * subtitle, the suggest and discount badges, and the tick icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenRepayWayVo;

import java.util.HashMap;
import java.util.List;

public class SevenRepayWaysAdapter extends BaseAdapter implements View.OnClickListener{
    private Context context;
    private List<SevenRepayWayVo> ways;
    private LayoutInflater inflater;
    private RepayWayClickListener listener;
    /**
     * An instance field, unlike the static map in the amount adapter; keys are positions and true
     * marks the selected row.
     */
    private HashMap<Integer, Boolean> selectedMap;
    /**
     * Only the value 2 changes behaviour, enabling click handling and the change-card area for
     * bank-card rows.
     */
    private int mode;

    public SevenRepayWaysAdapter(Context context, List<SevenRepayWayVo> ways, int mode, RepayWayClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.mode = mode;
        this.ways = ways;
        this.inflater = LayoutInflater.from(this.context);

        selectedMap = new HashMap<>();
        initSelection();
    }

    /**
     * Gives every current position an entry: {0=true} plus false for the rest, so the lookup in
     * getView finds a value for each row that existed at construction.
     */
    private void initSelection() {
        for (int i = 0; i < ways.size(); i++) {
            if (i == 0) {
                getSelectedMap().put(i, true);
            } else {
                getSelectedMap().put(i, false);
            }
        }
    }

    public HashMap<Integer, Boolean> getSelectedMap() {
        return selectedMap;
    }

    @Override
    public int getCount() {
        return ways.size();
    }

    @Override
    public Object getItem(int position) {
        return getWay(position);
    }

    public SevenRepayWayVo getWay(int position) {
        return ways.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SevenRepayWayVo wayVo = ways.get(position);
        WaysViewHolder holder;

        // Creates and tags a holder for a fresh row; a recycled row reuses the holder from its
        // tag.
        if (convertView == null) {
            // 首先复用缓存，重复创建item时，提高效率
            convertView = inflater.inflate(R.layout.seven_repay_ways_item, parent, false);
            holder = new WaysViewHolder();
            holder.titleTv = (TextView) convertView.findViewById(R.id.repay_way_title_tv);
            holder.subtitleTv = (TextView) convertView.findViewById(R.id.repay_way_subtitle_tv);
            holder.suggestBtn = (Button) convertView.findViewById(R.id.suggest_btn);
            holder.discountBtn = (Button) convertView.findViewById(R.id.discount_btn);
            holder.repayWayIv = (ImageView) convertView.findViewById(R.id.repay_way_iv);
            holder.selectIv = (ImageView) convertView.findViewById(R.id.select_iv);
            holder.arrowRightIv = (ImageView) convertView.findViewById(R.id.arrow_right_iv);

            holder.changeSavingCardAreaLl = (LinearLayout) convertView.findViewById(R.id.change_saving_card_area_ll);
            holder.selectAreaRl = (RelativeLayout) convertView.findViewById(R.id.select_area_rl);
            holder.changeSavingCardLl = (LinearLayout) convertView.findViewById(R.id.change_saving_card_ll);
            convertView.setTag(holder);
        } else {
            holder = (WaysViewHolder) convertView.getTag();
        }

        // Recycled rows can still show parts from an earlier row, so these three views are hidden
        // first and shown again only by the matching type below.
        ViewUtils.hide(holder.arrowRightIv);
        ViewUtils.hide(holder.changeSavingCardLl);
        ViewUtils.hide(holder.subtitleTv);

        // The position goes in a keyed tag so it does not overwrite the holder kept in the plain
        // tag. The listener can read it back with getTag(R.id.key_repay_way_position) on the
        // clicked view.
        if (mode == 2) {
            holder.changeSavingCardAreaLl.setOnClickListener(this);
            holder.selectAreaRl.setOnClickListener(this);

            holder.selectAreaRl.setTag(R.id.key_repay_way_position, position);
            holder.changeSavingCardAreaLl.setTag(R.id.key_repay_way_position, position);
        }
        // 设置数据到item中
        switch (wayVo.getType()) {
            case 1: // 随手付
                holder.repayWayIv.setBackgroundResource(R.drawable.sui_pay_icon);
                holder.subtitleTv.setText(wayVo.getSubTitle());
                ViewUtils.show(holder.subtitleTv);
                break;
            case 2: // 本行卡
                // The change-card area is shown only in mode 2, matching the click wiring above.
                if (mode == 2) {
                    ViewUtils.show(holder.changeSavingCardLl);
                } else {
                    ViewUtils.hide(holder.changeSavingCardLl);
                }
                // The icon resource is chosen by the way's bank name through BankIconMap.
                holder.repayWayIv.setBackgroundResource(BankIconMap.getBankIconResByNormalizedName(wayVo.getBankName()));
                break;
            case 4: // 其他储蓄卡
                ViewUtils.show(holder.arrowRightIv);
                // The subtitle is shown only when it is not empty; otherwise it stays hidden from
                // the reset above.
                if (StringUtils.isNotEmpty(wayVo.getSubTitle())) {
                    holder.subtitleTv.setText(wayVo.getSubTitle());
                    ViewUtils.show(holder.subtitleTv);
                }
                holder.repayWayIv.setBackgroundResource(R.drawable.add_card_icon);
                break;
            case 8: // 阿里付
                holder.repayWayIv.setBackgroundResource(R.drawable.alipay_icon);
                break;
            case 9: // 微信付
                holder.repayWayIv.setBackgroundResource(R.drawable.wechat_pay_icon);
                break;
        }

        holder.titleTv.setText(wayVo.getTitle());
        // This sets the subtitle text for every type, but its visibility was already decided
        // above. A type 8 row with subtitle "x" gets the text while the view stays hidden.
        holder.subtitleTv.setText(wayVo.getSubTitle());

        if (wayVo.getIsSuggest()) {
            holder.suggestBtn.setVisibility(View.VISIBLE);
        } else {
            holder.suggestBtn.setVisibility(View.GONE);
        }

        if (wayVo.getDiscount() != 0) {
            // A discount of 5 reads "减5元"; a discount of 0 hides the badge.
            holder.discountBtn.setText(String.format("减%d元", wayVo.getDiscount()));
            holder.discountBtn.setVisibility(View.VISIBLE);
        } else {
            holder.discountBtn.setVisibility(View.GONE);
        }

        // Type 4 rows never show the tick, even when marked selected, for example at position 0
        // right after construction. Every position needs a map entry, because unboxing a missing
        // entry throws.
        if (getSelectedMap().get(position) && wayVo.getType() != 4) {
            holder.selectIv.setVisibility(View.VISIBLE);
        } else {
            holder.selectIv.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onWayClicked(v);
        }
    }

    // 缓存Item实例，优化性能
    static class WaysViewHolder {
        private TextView titleTv;
        private TextView subtitleTv;
        private Button suggestBtn;
        private Button discountBtn;
        private ImageView repayWayIv;
        private ImageView selectIv;
        private ImageView arrowRightIv;
        private LinearLayout changeSavingCardAreaLl;
        private LinearLayout changeSavingCardLl;
        private RelativeLayout selectAreaRl;
    }

    /**
     * Receives the clicked view itself; the receiver must read the row position from its
     * R.id.key_repay_way_position tag.
     */
    public interface RepayWayClickListener {
        void onWayClicked(View v);
    }
}
