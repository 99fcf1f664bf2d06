/*
 * Supplies an adapter-backed list with one row per entry of itemNames. Each row shows the name and
 * a bank icon resolved from that name through BankIconMap. Inflated rows are reused through a
 * ViewHolder kept in the view's tag.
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

import java.util.List;

/**
 * 银行列表适配器
 */
public class ImportCardGuideAdapter extends BaseAdapter {

    private Context context;
    
    private List<String> itemNames;

    private int itemType;

    public ImportCardGuideAdapter(Context context,List<String> itemNames, int itemType) {
        this.context=context;
        this.itemNames=itemNames;
        this.itemType=itemType;
    }

    @Override
    public int getCount() {
        // CollectionUtils.isEmpty guards the size call, so an empty list gives zero rows.
        return CollectionUtils.isEmpty(itemNames)? 0 : itemNames.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and every id is 0, so callers must read names from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.import_card_guide_item, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.item_import_name_tv);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.item_import_icon_iv);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder in the tag, so findViewById runs only
            // once per inflated row.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.nameView.setText(itemNames.get(position));
        viewHolder.iconView.setImageResource(BankIconMap.getBankIconResByNormalizedName(itemNames.get(position)));
        return convertView;
    }

    static class  ViewHolder {
        private TextView nameView;
        private ImageView iconView;
    }
}
