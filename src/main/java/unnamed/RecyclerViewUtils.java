/*
 * Reports whether a RecyclerView's item at position 0 is fully on screen. Only a
 * LinearLayoutManager can answer this here; any other layout manager, or none, gives false.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView的工具类
 */
public class RecyclerViewUtils {

    /**
     * 获取RecyclerView的首个Child是否完整展示
     * @param recyclerView RecyclerView对象
     * @return boolean first Child complete visible
     */
    public static boolean isFirstItemCompletelyVisible(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
    }

}
