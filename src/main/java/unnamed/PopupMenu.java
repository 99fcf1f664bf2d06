/*
 * Shows a list of menu items in a focusable PopupWindow anchored to a view. Each item has an icon,
 * a title and a red-dot flag. Each show call inflates a fresh menu layout, wraps the item list in
 * a new MenuAdapter, and replaces the stored popupWindow, which dismiss() then closes. Clicking a
 * row closes the popup first and then reports the position and item to the registered listener.
 * The show methods and setOnItemClickListener return this so calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 弹出菜单
 */
public class PopupMenu {

	private Context context;
	private PopupWindow popupWindow;
	/**
	 * Stored by reference and handed to each new MenuAdapter, so changes to this list appear the
	 * next time a menu is shown.
	 */
	private List<MenuItem> items;
	/**
	 * Read at click time rather than at show time, so it may be set before or after a show call.
	 */
	private MenuItemClickListener listener;

	/**
	 * PopupWindow点击菜单Item的回调监听接口
	 */
	public interface MenuItemClickListener{
		void onItemClick(int itemPosition, MenuItem menuItem);
	}

	/**
	 * PopupWindow对应的菜单列表Item对象
	 */
	public static class MenuItem {
		/**
		 * Resource id passed to the row's ImageView via setImageResource.
		 */
		private int icon;
		private String title = "";
		private String subtitle = "";
		/**
		 * When true, the row's red dot view is made visible; otherwise it is set to GONE.
		 */
		private boolean redPoint = false;

		public void setRedPoint(boolean redPoint) {
			this.redPoint = redPoint;
		}

		public boolean isRedPoint() {
			return redPoint;
		}

		public int getIcon() {
			return icon;
		}

		public void setIcon(int icon) {
			this.icon = icon;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}

	}

	public PopupMenu(Context context, List<MenuItem> menuItems) {
		this.context = context;
		this.items = menuItems;
	}

	/**
	 * 在某个视图对应的左下方弹出菜单
	 */
	public PopupMenu showAt(View view, int width, int height, int top, int left) {
		// Forwards the given offsets with LEFT | BOTTOM gravity.
		return showAtGravity(view, width, height, top, left, Gravity.LEFT | Gravity.BOTTOM);
	}

	/**
	 * 在某个视图上自定义方向的弹出菜单
	 */
	public PopupMenu showAtGravity(View view, int width, int height, int top, int left, int gravity) {
		// 0. 必须有指定的视图
		if (view == null) {
			// A null anchor shows nothing and leaves any earlier popup untouched.
			return this;
		}
		// 1. 初始化弹出菜单
		View menuView = LayoutInflater.from(context).inflate(R.layout.action_menus, null);
		ListView menuItems = (ListView) menuView.findViewById(R.id.menu_items_lv);
		menuItems.setItemsCanFocus(false);

		MenuAdapter adapter = new MenuAdapter(context, items);
		menuItems.setAdapter(adapter);
		menuItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The popup is dismissed before the callback, so the listener runs with the menu
				// already closing.
				dismiss();
				if (listener != null) {
					// The item comes from the adapter at the clicked position, which is the same
					// entry in items.
					listener.onItemClick(position, (MenuItem) parent.getItemAtPosition(position));
				}
			}
		});
		// Focusable popup sized by the caller's width and height; dismiss() acts only on the most
		// recent one stored here.
		popupWindow = new PopupWindow(menuView, width, height, true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(false);
		popupWindow.setTouchable(true);

		// 2. 展示弹出菜单
		PopupWindowUtil.safeShowPopUpWindow(popupWindow, view, top, left, gravity);
		return this;
	}

	/**
	 * 在某个视图展示统一位置偏移的弹出菜单
	 */
	public PopupMenu showWithDefaultOffset(View view, int width, int height) {
		// Both offsets are negated dimension sizes read from resources, passed to showAt as top
		// and left.
		return showAt(view, width, height,
				-context.getResources().getDimensionPixelSize(R.dimen.dimen_68_dip),
				-context.getResources().getDimensionPixelSize(R.dimen.dimen_2_dip));
	}

	/**
	 * 不展示菜单
	 */
	public void dismiss() {
		// Does nothing when no menu has been shown yet or the popup is no longer showing.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 * 点击回调
	 */
	public PopupMenu setOnItemClickListener(MenuItemClickListener listener) {
		// A null listener is ignored, so an earlier listener cannot be cleared through this
		// method.
		if (listener != null) {
			this.listener = listener;
		}
		return this;
	}

	/**
	 * PopupMenu对应的listview的adapter
	 */
	static class MenuAdapter extends BaseAdapter {

		private Context context;
		private List<MenuItem> items;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return bindMenuItem(position, convertView, parent);
		}

		public MenuAdapter(Context context, List<MenuItem> items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as its id.
			return position;
		}

		/**
		 * 将指定View的内容绑定到指定的数据
		 */
		private View bindMenuItem(int position, View itemView, ViewGroup parent) {
			// Inflates only when there is no recycled row; recycled rows are fully rebound below,
			// including dot and divider visibility, so no state from an earlier item carries over.
			if (itemView == null) {
				itemView = LayoutInflater.from(context).inflate(R.layout.item_menu_action, parent, false);
			}

			((ImageView) ViewCache.getViewCached(itemView, R.id.icon_menu_iv))
					.setImageResource(items.get(position).getIcon());
			((TextView) ViewCache.getViewCached(itemView, R.id.name_menu_tv))
					.setText(items.get(position).getTitle());
			ImageView redPointIv = (ImageView) ViewCache.getViewCached(itemView, R.id.system_message_red_point_iv);
			if (items.get(position).isRedPoint()) {
				redPointIv.setVisibility(View.VISIBLE);
			} else {
				redPointIv.setVisibility(View.GONE);
			}

			View divider = ViewCache.getViewCached(itemView, R.id.divider_menu_tv);
			// Only the last row hides its divider; with 3 items, position 2 has none and positions
			// 0 and 1 show one.
			if (position == getCount() - 1) {
				ViewUtils.hide(divider);
			} else {
				ViewUtils.show(divider);
			}
			return itemView;
		}

	}
}
