package com.beltezo.collector.core.runtime;

import android.view.View;

import com.beltezo.collector.base.R;
import com.beltezo.collector.utils.IDUtils;
import com.beltezo.collector.utils.PathUtils;
import com.beltezo.collector.utils.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * description：控件运行时
 * <p>
 * A view inside a list carries its position and the list it was installed in, as the install
 * trappers record them; other views are of type VIEW with both positions -1.
 */
public class ViewRuntime extends Runtime {
    public static final String TYPE_VIEW = "VIEW";
    public static final String TYPE_LIST_ITEM_VIEW = "LIST_ITEM_VIEW";
    public static final String TYPE_LIST_GROUP_ITEM_VIEW = "LIST_GROUP_ITEM_VIEW";

    private final ActivityRuntime activityRuntime;
    private final WeakReference<View> view;
    private volatile String viewType = TYPE_VIEW;
    private volatile int childPosition = -1;
    private volatile int groupPosition = -1;
    private volatile WeakReference<View> adapterView;

    public ViewRuntime(ActivityRuntime activityRuntime, View view) {
        super(IDUtils.generateID());
        this.activityRuntime = activityRuntime;
        this.view = new WeakReference<>(view);
    }

    public ActivityRuntime activityRuntime() {
        return activityRuntime;
    }

    public View view() {
        return view.get();
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public int childPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public int groupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    /**
     * 所在的列表控件（ListView、GridView、ExpandableListView、RecyclerView），不在列表中时为 null
     */
    public View adapterView() {
        return adapterView == null ? null : adapterView.get();
    }

    public void setAdapterView(View adapterView) {
        this.adapterView = adapterView == null ? null : new WeakReference<>(adapterView);
    }

    /**
     * 控件在页面中的路径，见 {@link PathUtils#getViewPath(View)}
     */
    public String countPath() {
        return PathUtils.getViewPath(view());
    }

    public String name() {
        return ViewUtils.getViewName(view());
    }

    /**
     * 业务为控件设置的点击值（tag auto_collect_view_click_value），没有时为 null
     */
    public String getValue() {
        View v = view();
        Object value = v == null ? null : v.getTag(R.id.auto_collect_view_click_value);
        return value == null ? null : value.toString();
    }
}
