/*
 * Tracks whether the fragment is shown to the user through setUserVisibleHint, calls lazyLoad on
 * each switch to visible until a subclass marks its data loaded, and records how long it was
 * visible when paused.
 */
package com.fenritra.base.ui.base;

import unnamed.Logger;

/**
 * 支持懒加载的fragment，可见时才加载数据
 */
public abstract class LazyFragment extends BaseFragment {

    /**
     * Fragment当前状态是否可见
     */
    private boolean visible = false;

    /**
     * 标记位，当前fragment是否已加载
     */
    private boolean loaded = false;

    private long visibleDuration;//当前Fragment可见的时长，单位毫秒
    private long visibleStartTime = System.currentTimeMillis();//当前Fragment可见的起始时间，单位毫秒

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.debug(getClass().getSimpleName(), "setUserVisibleHint() isVisibleToUser: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // visible is set before onVisible, so lazyLoad and onPause already see the new state.
            setVisible(true);
            onVisible();
        } else {
            setVisible(false);
            onInvisible();
        }
    }

    protected void onVisible() {
        Logger.debug(getClass().getSimpleName(), getClass().getSimpleName() + " is onVisible");
        visibleStartTime = System.currentTimeMillis();
        // lazyLoad runs on each transition to visible until setLoaded(true) marks the data loaded.
        if (!loaded) {
            lazyLoad();
        }
    }

    protected void onInvisible() {
        Logger.debug(getClass().getSimpleName(), getClass().getSimpleName() + " is onInvisible");
    }

    protected void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * 应该在lazyLoad()里第一时间调用此方法告知，此fragment数据已加载。
     */
    protected void setLoaded(boolean loaded) {
        // Passing false lets lazyLoad run again on the next switch to visible.
        this.loaded = loaded;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visible) {
            // Counted only while visible: shown at 5,000 ms and paused at 8,000 ms gives 3,000.
            visibleDuration = System.currentTimeMillis() - visibleStartTime;
        }
    }

    /**
     * fragment变为可见时调用，用于加载数据。
     */
    protected abstract void lazyLoad();

}
