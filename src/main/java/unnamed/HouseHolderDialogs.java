package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 创建列表选择 Dialog 的帮助类：
 * - inflate 布局 + findViewById + setAdapter + setOnItemClickListener + 构建 Builder
 */
public class HouseHolderDialogs {
    /**
     * 创建并返回一个 CustomDialog（列表类型），已设置 Adapter 与 OnItemClickListener。
     * 点击后的业务逻辑由调用方决定。
     */
    public static CustomDialog createListDialog(
            Context context,
            String title,
            ListAdapter adapter,
            AdapterView.OnItemClickListener listener) {

        // 通过 LayoutInflater 加载 dialog 布局文件（传递 null 表示不预先加入父容器）
        View dialogView = LayoutInflater.from(context)
                .inflate(BaseModuleResourceIds.LayoutIds.dialog_select_house_holder, null);
        // 在 inflated view 中查找 ListView
        ListView lv = (ListView) dialogView.findViewById(BaseModuleResourceIds.IdRes.dialog_select_house_holder_lv);
        // The adapter and listener are attached to the inflated ListView before the dialog is
        // built. Nothing in this method shows the dialog or dismisses it on item click, so the
        // caller must do both.
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(listener);
        // 构建并返回 Dialog（builder 链式调用：setTitle -> setContentView）
        return new CustomDialog.Builder(context)
                .setTitle(title)
                .setView(dialogView)
                .create();
    }
}
