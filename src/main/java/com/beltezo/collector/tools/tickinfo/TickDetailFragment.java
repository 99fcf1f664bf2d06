/*
 * Base fragment for the tick detail screens that forwards title, dialog, navigation and
 * shared-info calls to the hosting TickDetailActivity. Each forwarder first checks that the
 * context is that activity; when the fragment is detached or hosted elsewhere, setters do nothing
 * and getters return null. runOnUiThread and toast post to a main-looper handler, so request
 * callbacks on other threads can use them.
 */
package com.beltezo.collector.tools.tickinfo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Toast;

public class TickDetailFragment extends Fragment {
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Always posts, even when already on the main thread, so the runnable runs after the current
     * message instead of at once.
     */
    protected void runOnUiThread(Runnable runnable) {
        if (runnable != null)
            mMainHandler.post(runnable);
    }

    protected void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        if (fragment == null || tag == null) {
            return;
        }
        if (getContext() instanceof TickDetailActivity)
            ((TickDetailActivity) getContext()).addFragment(fragment, tag, addToBackStack);

    }

    protected void toast(final String msg) {
        // The context is read now; if the fragment is already detached it is null and no toast is
        // shown.
        final Context context = getContext();
        if (context != null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public TickDetailActivity.RootViewInfoWrapper getRootViewInfo() {
        if (getContext() instanceof TickDetailActivity)
            return ((TickDetailActivity) getContext()).getRootViewInfo();
        return null;
    }

    public void setRootViewInfo(TickDetailActivity.RootViewInfoWrapper info) {
        if (getContext() instanceof TickDetailActivity)
            ((TickDetailActivity) getContext()).setRootViewInfo(info);
    }

    public TickDetailActivity.ElementInfoWrapper getElementInfo() {
        if (getContext() instanceof TickDetailActivity)
            return ((TickDetailActivity) getContext()).getElementInfo();
        return null;
    }

    public void setElementInfo(TickDetailActivity.ElementInfoWrapper info) {
        if (getContext() instanceof TickDetailActivity)
            ((TickDetailActivity) getContext()).setElementInfo(info);
    }

    public void showDialog() {
        if (getContext() instanceof TickDetailActivity)
            ((TickDetailActivity) getContext()).showDialog();
    }

    public void dismissDialog() {
        if (getContext() instanceof TickDetailActivity)
            ((TickDetailActivity) getContext()).dismissDialog();
    }

    public void setTitle(String title) {
        if (getContext() instanceof TickDetailActivity)
            ((TickDetailActivity) getContext()).setTitle(title);
    }
}
