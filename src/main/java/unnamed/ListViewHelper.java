/*
 * Makes a ListView tall enough to show every row at once. It builds each row from the adapter,
 * measures it, and sets the sum plus dividers as the layout height.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

/**
 * 类描述：解决ScrollView嵌套ListView 只显示一行的问题.
 */

public class ListViewHelper {

    /**
     * 重新计算listview的高度，解决ScrollView嵌ListView只能显示一行问题
     */
    public static void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                // A null convertView makes the adapter build a fresh row each time; the rows are
                // used only for measuring and are then dropped.
                View listItem = listAdapter.getView(i, null, listView);
                if (listItem != null) {
                    // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports
                    // its natural height regardless of the list's width.
                    listItem.measure(0, 0); // 计算子项View 的宽高
                    totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                }
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // For example, 3 rows of 100 px with 2 px dividers give 300 + 2 * 2 = 304. An empty
            // adapter gives 0 minus one divider height.
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView完整显示需要的高度
            listView.setLayoutParams(params);
            // Logs only the row total, without dividers.
            Logger.info("ListView", "ListView Height is" + totalHeight);
        }
    }
}
