/*
 * Shows the user's feedback history as an expandable list. HelpFeedBackAdapter is wrapped by a
 * RecyclerViewExpandableItemManager, and the manager's state is saved into the instance Bundle and
 * read back in onCreate, so expanded groups survive recreation. Change animations are turned off
 * on the list's item animator.
 */
package com.beltezo.sms.auspicious_loans.ui.mine;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenritra.base.ui.base.BaseActivity;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.beltezo.sms.R;

import unnamed.HelpFeedBackAdapter;

/**
 * 功能描述：我的 - 意见反馈
 */
public class MyFeedBackActivity extends BaseActivity {

    private RecyclerView feedbackList;

    /**
     * The manager's wrapped adapter, not HelpFeedBackAdapter itself, is what the RecyclerView
     * uses.
     */
    private RecyclerView.Adapter wrappedAdapter;
    private RecyclerViewExpandableItemManager expandableItemManager;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feed_back);
        bindViews();
        // savedInstanceState is passed through so the expand state stored in onSaveInstanceState
        // can be restored.
        setupList(savedInstanceState);
    }

    private void bindViews() {
        feedbackList = (RecyclerView) findViewById(R.id.rv_feedback_list);
    }

    private void setupList(Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(this);
        feedbackList.setLayoutManager(layoutManager);

        //noinspection all
        final Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        // expand item manager
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        // The manager was built from the parcel stored under "RecyclerViewExpandableItemManager",
        // the key onSaveInstanceState writes, or from null on a first launch.
        final HelpFeedBackAdapter myItemAdapter = new HelpFeedBackAdapter();
        //noinspection unchecked
        // adapter
        wrappedAdapter = expandableItemManager.createWrappedAdapter(myItemAdapter);
        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        // Change animations are turned off on the item animator.
        animator.setSupportsChangeAnimations(false);
        feedbackList.setLayoutManager(layoutManager);
        feedbackList.setAdapter(wrappedAdapter);
        feedbackList.setItemAnimator(animator);
        feedbackList.setHasFixedSize(false);

        // Attached after the wrapped adapter and animator are set on the list.
        expandableItemManager.attachRecyclerView(feedbackList);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the manager's state under the key setupList reads back; if no manager exists,
        // nothing is stored.
        if (expandableItemManager != null) {
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableItemManager.getSavedState());
        }
    }
}
