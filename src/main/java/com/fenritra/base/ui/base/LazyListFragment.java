/*
 * ListFragment counterpart of LazyFragment that follows setUserVisibleHint and calls lazyLoad
 * whenever the fragment becomes visible, without checking a loaded flag.
 */
package com.fenritra.base.ui.base;

import android.support.v4.app.ListFragment;

import unnamed.Logger;

/**
 * 支持懒加载的fragment，可见时才加载数据
 */
public abstract class LazyListFragment extends ListFragment {

    /**
     * Fragment当前状态是否可见
     */
    private boolean visible = false;

    /**
     * 标记位，当前fragment是否已加载
     */
    private boolean loaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.debug(getClass().getSimpleName(), "setUserVisibleHint() isVisibleToUser: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // visible is updated before onVisible so subclass code in lazyLoad sees the new state.
            setVisible(true);
            onVisible();
        } else {
            setVisible(false);
            onInvisible();
        }
    }

    protected void onVisible() {
        Logger.debug(getClass().getSimpleName(), getClass().getSimpleName() + " is onVisible");
        // Runs on every call with a true hint, including repeated ones, so lazyLoad has to cope
        // with being called many times.
        lazyLoad();
    }

    protected void onInvisible() {
        Logger.debug(getClass().getSimpleName(), getClass().getSimpleName() + " is onInvisible");
    }

    protected void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * fragment变为可见时调用，用于加载数据。
     */
    protected abstract void lazyLoad();

}
