package com.beltezo.collector.core.runtime;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.collector.utils.IDUtils;
import com.beltezo.collector.utils.ValueUtils;
import com.beltezo.collector.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * description：页面运行时
 * <p>
 * The id names one showing of the page: each onShow starts a new one, and the page's hide event
 * and the clicks made while it shows carry the same id. refer is the id of the page shown before.
 */
public class ActivityRuntime extends Runtime {
    private final WeakReference<Activity> activity;
    private final String name;
    private final Map<View, ViewRuntime> viewRuntimes = new WeakHashMap<>();
    private volatile String refer = "";
    private volatile long showTime;
    private volatile long timeOp;

    public ActivityRuntime(Activity activity) {
        super(IDUtils.generateID());
        this.activity = new WeakReference<>(activity);
        this.name = activity.getClass().getName();
    }

    public Activity activity() {
        return activity.get();
    }

    /**
     * 页面类名
     */
    public String name() {
        return name;
    }

    /**
     * 页面标题
     */
    public String title() {
        Activity a = activity();
        return a == null ? "" : ValueUtils.getSafeValue(a.getTitle());
    }

    /**
     * 来源页面 id
     */
    public String refer() {
        return refer;
    }

    /**
     * 页面停留时长（毫秒），即最近一次显示到隐藏之间的时间
     */
    public long getTimeOp() {
        return timeOp;
    }

    /**
     * 页面显示：开始新的一次页面浏览
     * @param refer 上一个页面的 id
     */
    public void onShow(String refer) {
        setId(IDUtils.generateID());
        this.refer = ValueUtils.getSafeValue(refer);
        this.showTime = System.currentTimeMillis();
        this.timeOp = 0;
    }

    /**
     * 页面隐藏：记下停留时长
     */
    public void onHide() {
        timeOp = showTime > 0 ? System.currentTimeMillis() - showTime : 0;
    }

    /**
     * 获取（没有时创建）View 的运行时
     * @return null only for a null view
     */
    public ViewRuntime obtain(View view) {
        if (view == null) {
            return null;
        }
        synchronized (viewRuntimes) {
            ViewRuntime runtime = viewRuntimes.get(view);
            if (runtime == null) {
                runtime = new ViewRuntime(this, view);
                viewRuntimes.put(view, runtime);
            }
            return runtime;
        }
    }

    /**
     * 获取 ViewGroup 下所有可见叶子 View 的运行时，按布局顺序
     */
    public List<ViewRuntime> listLeafViewRuntime(ViewGroup viewGroup) {
        List<ViewRuntime> runtimes = new ArrayList<>();
        for (View leaf : ViewUtils.getLeafViews(viewGroup, true)) {
            runtimes.add(obtain(leaf));
        }
        return runtimes;
    }
}
