/*
 * Lists bank service phone entries in a ListView, each row showing a BankTel's name and number.
 * Rows follow the same recycling pattern as the SMS query list: banktel_lv_item is inflated only
 * when no convertView is offered, its two TextViews are kept in a ViewHolder stored as the tag,
 * and every call rebinds the text from the list given at construction.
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

import unnamed.BankTelRepository.BankTel;

public class BankTelAdapter extends BaseAdapter {
    private List<BankTel> items;
    private LayoutInflater inflater;

    public BankTelAdapter(Context context, List<BankTel> items){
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

    public BankTel getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can only be told apart by position, for example through
        // getItemAt.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.banktel_lv_item, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
            viewHolder.telView = (TextView) convertView.findViewById(R.id.tel_tv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BankTel item = getItemAt(position);
        // BankTel exposes public fields, so the number and the label are read directly.
        viewHolder.telView.setText(item.tel);
        viewHolder.titleView.setText(item.name);
        return convertView;
    }

    static class ViewHolder{
        public TextView titleView;
        public TextView telView;
    }
}
