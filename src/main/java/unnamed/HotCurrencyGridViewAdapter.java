/*
 * Feeds a grid with currency entries, showing each entry's currency name in a reused cell. The
 * adapter reads the list it was given on every call, so the count and the cells follow that list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class HotCurrencyGridViewAdapter extends BaseAdapter {
	private Context context;
	private List<CurrencyItem> items;
	
	public HotCurrencyGridViewAdapter(Context context,List<CurrencyItem> items){
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			// Inflating with a null parent drops the layout root's layout_ attributes, and the
			// lint check for that is suppressed above.
			convertView = LayoutInflater.from(this.context).inflate(AppResource.LayoutIds.currency_hot_gridview_item, null);
			holder = new ViewHolder();
			
			holder.nameText = (TextView) convertView.findViewById(AppResource.ViewIds.currency_hot_name_tv);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Set for both new and recycled cells so that a reused cell never shows a stale name.
		holder.nameText.setText(this.items.get(position).getCurrencyName());
		return convertView;
	}
	
	class ViewHolder{
		private TextView nameText;
	}
}
