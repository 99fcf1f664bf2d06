/*
 * Backs a list of repayment amount choices, one row per amount value object. Selection state lives
 * in a static position-to-boolean map that the constructor rebuilds with only the first row
 * selected. getView fills each row's title, amount and subtitle and shows the tick icon only for
 * positions marked true. Outside code changes the selection by writing into the map returned by
 * getSelectedMap.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.RepayAmountVo;

import java.util.HashMap;
import java.util.List;

public class SevenRepayAmountAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private Context context;
    private List<RepayAmountVo> amounts;

    /**
     * Static, so all instances and outside callers share one map; each new adapter replaces it.
     * Keys are row positions, and true marks the selected row.
     */
    private static HashMap<Integer, Boolean> selectedMap;

    public SevenRepayAmountAdapter(Context context, List<RepayAmountVo> amounts) {
        this.context = context;
        this.amounts = amounts;
        this.inflater = LayoutInflater.from(this.context);

        // The map must exist before initSelection runs, since that method writes into it through
        // getSelectedMap.
        selectedMap = new HashMap<>();
        initSelection();
    }

    /**
     * Puts an entry for every position present now: position 0 gets true and the rest get false.
     * With three amounts the map is {0=true, 1=false, 2=false}; an empty list leaves the map
     * empty.
     */
    private void initSelection() {
        for (int i = 0; i < amounts.size(); i++) {
            if (i == 0) {
                getSelectedMap().put(i, true);
            } else {
                getSelectedMap().put(i, false);
            }
        }
    }

    public static HashMap<Integer, Boolean> getSelectedMap() {
        return selectedMap;
    }

    @Override
    public int getCount() {
        return amounts.size();
    }

    @Override
    public Object getItem(int position) {
        return getAmountVo(position);
    }

    public RepayAmountVo getAmountVo(int position) {
        // Position must lie within the list; List.get throws IndexOutOfBoundsException otherwise.
        return amounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RepayAmountVo amountVo = amounts.get(position);
        AmountViewHolder amountViewHolder;

        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is stored as the view tag. A recycled row reuses the holder found in its tag.
        if (convertView == null) {
            // 首先复用缓存，重复创建item时，提高效率
            convertView = inflater.inflate(R.layout.seven_repay_amount_item, parent, false);
            amountViewHolder = new AmountViewHolder();
            amountViewHolder.desTv = (TextView) convertView.findViewById(R.id.repay_amount_des_tv);
            amountViewHolder.amountTv = (TextView) convertView.findViewById(R.id.repay_amount_tv);
            amountViewHolder.repayDesTv = (TextView) convertView.findViewById(R.id.repay_des_tv);
            amountViewHolder.selectIv = (ImageView) convertView.findViewById(R.id.select_iv);

            convertView.setTag(amountViewHolder);
        } else {
            amountViewHolder = (AmountViewHolder) convertView.getTag();
        }

        // 设置数据到item中
        amountViewHolder.desTv.setText(amountVo.getRepayAmountTitle());
        amountViewHolder.amountTv.setText(amountVo.getRepayAmount());
        amountViewHolder.repayDesTv.setText(amountVo.getRepayAmountSubTitle());

        // Every position needs an entry in the map. Unboxing a missing entry's null value throws,
        // and initSelection only covers the items present at construction.
        if (getSelectedMap().get(position)) {
            amountViewHolder.selectIv.setVisibility(View.VISIBLE);
        } else {
            amountViewHolder.selectIv.setVisibility(View.GONE);
        }

        return convertView;
    }

    // 缓存Item实例，优化性能
    static class AmountViewHolder {
        private TextView desTv;
        private TextView amountTv;
        private TextView repayDesTv;
        private ImageView selectIv;
    }
}
