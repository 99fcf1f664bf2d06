/*
 * Backs a ListView of SMS query entries, each row showing the item's title and description.
 * getView inflates banksms_lv_item only when no recycled row is offered and stores the row's two
 * TextViews in a ViewHolder set as the view's tag, so a reused row only has its text rebound. Row
 * ids come from QueryItem.getId, which QueryItemFactory fills with the service type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beltezo.sms.R;

import java.util.List;

import unnamed.QueryItemFactory.QueryItem;

public class BankSmsQueryAdapter extends BaseAdapter {
    private List<QueryItem> items;
    private LayoutInflater inflater;

    public BankSmsQueryAdapter(Context context, List<QueryItem> items){
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public QueryItem getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means a fresh row; the layout is inflated with no parent, so the row
        // is not attached here and the ListView adds it itself.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.banksms_lv_item, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
            viewHolder.introView = (TextView) convertView.findViewById(R.id.service_intro_tv);
            convertView.setTag(viewHolder);
        }else{
            // A reused row carries the holder set when it was first inflated, which avoids
            // repeating the findViewById lookups.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        QueryItem item = getItemAt(position);
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.introView.setText(item.getDescription());
        return convertView;
    }

    static class ViewHolder{
        private TextView titleView;
        private TextView introView;
    }
}
