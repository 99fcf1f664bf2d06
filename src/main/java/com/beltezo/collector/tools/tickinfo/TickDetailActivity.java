/*
 * Hosts the tick detail screens: a fragment container under a title bar, one shared progress
 * dialog, and two slots holding captured root-view or element data for its fragments to read. On
 * create it shows the existing "main" fragment or adds a new TickMainDetailFragment. Later screens
 * come in through addFragment. Fragments reach the title, the dialog and both slots through the
 * TickDetailFragment helpers, which cast their context to this activity.
 */
package com.beltezo.collector.tools.tickinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.beltezo.collector.tools.Element;
import com.beltezo.collector.tools.R;
import com.beltezo.collector.tools.floatball.ViewManager;

import net.zenlanix.data.nano.EventRecords;


public class TickDetailActivity extends AppCompatActivity {
    private TextView mTitleTv;
    private Dialog mDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_common);
        // Must be assigned here, before any fragment calls setTitle.
        mTitleTv = (TextView) findViewById(R.id.title_tv);

        FragmentManager manager=getSupportFragmentManager();
        // After recreation the fragment manager restores "main" by itself, so it is only shown
        // instead of being added a second time.
        Fragment fragment = manager.findFragmentByTag("main");
        if(fragment!=null){
            manager.beginTransaction().show(fragment).commit();
        }else{
            TickMainDetailFragment createTickFragment = new TickMainDetailFragment();
            manager.beginTransaction().add(R.id.container_fl, createTickFragment,"main").commit();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hides the floating ball once this screen is attached to a window.
        ViewManager.getInstance().dismissFloatBall();
    }


    /**
     * Bundles an activity, its bitmap and an event so fragments can pass them to each other
     * through this activity.
     */
    public static final class RootViewInfoWrapper {
        public final Activity activity;
        public final Bitmap bitmap;
        public final EventRecords.Events.Event event;

        public RootViewInfoWrapper(Activity activity, Bitmap bitmap, EventRecords.Events.Event event) {
            this.activity = activity;
            this.bitmap = bitmap;
            this.event = event;
        }
    }

    /**
     * Pairs a single Element with its bitmap and event, in the same way as RootViewInfoWrapper.
     */
    public static final class ElementInfoWrapper {
        public final Element element;
        public final Bitmap bitmap;
        public final EventRecords.Events.Event event;

        public ElementInfoWrapper(Element element, Bitmap bitmap, EventRecords.Events.Event event) {
            this.element = element;
            this.bitmap = bitmap;
            this.event = event;
        }
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    /**
     * Reuses one dialog and does nothing while the activity is finishing, since showing a dialog
     * there can throw.
     */
    public void showDialog() {
        if (!isFinishing()) {
            if (mDialog == null) {
                mDialog=new AlertDialog.Builder(this).setMessage("请稍后... ...").show();
            } else if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    public void dismissDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing())
                mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A request that answers after the fragments are gone can no longer dismiss the dialog.
        dismissDialog();
        super.onDestroy();
    }

    /**
     * If a fragment with this tag already exists it is only shown, and the passed fragment is
     * dropped; the back-stack flag applies only to new adds.
     */
    public void addFragment(Fragment fragment, String tag, boolean addToBcakStatus) {
        if (fragment == null || tag == null) return;
        FragmentManager manager = getSupportFragmentManager();
        Fragment targetFragment = manager.findFragmentByTag(tag);
        if (targetFragment != null) {
            manager.beginTransaction().show(targetFragment).commit();
        }else{
            FragmentTransaction transaction=manager.beginTransaction().add(R.id.container_fl, fragment, tag);
            if(addToBcakStatus) transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Held only in memory, so the value is lost when the activity is recreated.
     */
    private RootViewInfoWrapper mRootViewInfo;
    public RootViewInfoWrapper getRootViewInfo(){
        return mRootViewInfo;
    }

    public void setRootViewInfo(RootViewInfoWrapper info){
        this.mRootViewInfo=info;
    }

    private ElementInfoWrapper mElementInfo;

    public ElementInfoWrapper getElementInfo(){
        return mElementInfo;
    }

    public void setElementInfo(ElementInfoWrapper info){
        this.mElementInfo=info;
    }
}
