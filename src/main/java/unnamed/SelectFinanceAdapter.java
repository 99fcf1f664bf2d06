package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.beltezo.sms.R;

import java.util.HashMap;
import java.util.List;

/**
 * Grid or list of finance records. The selection map is the caller's own object, stored without
 * copying, so caller changes show on the next getView.
 */
public class SelectFinanceAdapter extends BaseAdapter {

    private List<Record> financeList;
    private Context context;
    // 所有点击的当前位置集合
    private HashMap<Integer, Record> selectedPositions;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Record record = financeList.get(position);
        SelectFinanceViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_finance_service_item, null);
            holder = new SelectFinanceViewHolder();
            holder.rootView = (RelativeLayout) convertView.findViewById(R.id.item_root_view_rl);
            holder.iconView = (ImageView) convertView.findViewById(R.id.item_icon_img);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_name_tv);
            holder.selectView = (ImageView) convertView.findViewById(R.id.item_select_img);
            convertView.setTag(holder);
        } else {
            holder = (SelectFinanceViewHolder) convertView.getTag();
        }
        // The icon depends on record type. Type 2 and any unlisted type set no icon, so a recycled
        // view keeps the icon of the row it showed before.
        switch (record.getType()) {
            case 2:
                break;
            case 1:
                // A bundled icon found by name wins. Otherwise the icon is loaded from
                // the app icons' url plus code plus ".png", e.g. code "abc" gives base + "abc.png". The
                // default drawable shows while loading and on failure.
                if (BankIconMap.hasBankIcon(record.getName())) {
                    holder.iconView.setImageResource(BankIconMap.getBankIconRes(record.getName()));
                } else {
                    String url2 = ServerBaseUrls.appIconUrl + record.getCode() + ".png";
                    Glide
                            .with(context.getApplicationContext())
                            .setDefaultRequestOptions(new RequestOptions()
                                    .error(R.drawable.loanicon_local_default)
                                    .placeholder(R.drawable.loanicon_local_default)
                            )
                            .load(url2)
                            .into(holder.iconView);
                }
                break;
            case 3:
                holder.iconView.setImageResource(BankIconMap.getBankIconRes(BankHelper.getBankName(record.getCode())));
                break;
            case 4:
                holder.iconView.setImageResource(BillTypeIcons.getIconForName(record.getName()));
                break;
        }
        holder.nameView.setText(record.getName());
        // Selection is keyed by list position. Both branches set background and check visibility,
        // so a recycled view never keeps the other row's state.
        if (selectedPositions.containsKey(position)) {
            holder.rootView.setBackgroundResource(R.drawable.guide_select_tag_press);
            ViewUtils.show(holder.selectView);
        } else {
            holder.rootView.setBackgroundResource(R.drawable.guide_select_tag_normal);
            ViewUtils.hide(holder.selectView);
        }
        return convertView;
    }

    public SelectFinanceAdapter(Context context, List<Record> list, HashMap<Integer, Record> selectedPositions) {
        this.financeList = list;
        this.context = context;
        this.selectedPositions = selectedPositions;
    }

    @Override
    public int getCount() {
        return financeList.size();
    }

    @Override
    public Object getItem(int position) {
        return financeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    static class SelectFinanceViewHolder {
        private RelativeLayout rootView;
        private ImageView iconView;
        private TextView nameView;
        private ImageView selectView;
    }
}
