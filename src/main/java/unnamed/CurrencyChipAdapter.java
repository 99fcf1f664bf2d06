/*
 * Binds a list of strings to rows, each showing the string as a name and, when the adapter is
 * built with showIcon, an icon chosen by row position. Rows are inflated once and then reused
 * through a holder kept in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class CurrencyChipAdapter extends BaseListAdapter<String> {
	private boolean showIcon;
	private LayoutInflater inflater;
	private int layoutResId;

	public CurrencyChipAdapter(Context context, int layoutResId,boolean showIcon) {
		super(context, layoutResId);
		this.showIcon = showIcon;
		this.inflater = LayoutInflater.from(context);
		this.layoutResId = layoutResId;
	}

	@Override
	protected View createView(int position, View convertView, ViewGroup parent, int type) {
		String item = getItem(position);
		ViewHolder holder;
		// A recycled view already carries its holder in the tag, so the view lookups run only for
		// newly inflated rows.
		if(convertView == null){
			convertView = inflater.inflate(layoutResId, parent, false);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(AppResource.ViewIds.icon);
			holder.name = (TextView) convertView.findViewById(AppResource.ViewIds.name);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(item);
		if(showIcon){
			ViewUtils.show(holder.icon);
			// The icon follows the position, not the string, so reordering the items leaves the
			// icons where they were.
			int id = BillTypeIcons.getIconForIndex(position);
			holder.icon.setImageResource(id);
		}else{
			ViewUtils.hide(holder.icon);
		}
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	static class ViewHolder{
		ImageView icon;
		TextView name;
	}

}
