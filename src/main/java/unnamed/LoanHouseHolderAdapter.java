/*
 * Binds a list of name strings to list rows, one text view per row; count and items are read
 * straight from that list, and the row position serves as the id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class LoanHouseHolderAdapter extends BaseAdapter {
    private Context context;
    private List<String> holders;

    public LoanHouseHolderAdapter(Context context, List<String> holders) {
        this.context = context;
        this.holders = holders;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView nameTV = null;
        // A new row is inflated once and its TextView cached as the view tag, so recycled rows
        // skip the lookup; any row passed back as convertView must carry that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LoanPluginResourceIds.LayoutIds._loan_house_holder_item, parent, false);
            nameTV = convertView.findViewById(LoanPluginResourceIds.Id.house_holder_name_tv);
            convertView.setTag(nameTV);
        } else {
            nameTV = (TextView) convertView.getTag();
        }
        nameTV.setText(holders.get(position));
        return convertView;
    }

    @Override
    public int getCount() {
        return holders.size();
    }

    @Override
    public Object getItem(int position) {
        return holders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
