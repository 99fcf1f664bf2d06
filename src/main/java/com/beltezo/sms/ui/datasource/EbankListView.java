/*
 * A vertical LinearLayout that shows every row of an EmailImportAdapter as a fixed child view,
 * without scrolling or view recycling. setAdapter rebuilds all children at once, and each child
 * gets click and long-click handlers that report its index, together with the adapter's item id,
 * to the listeners set on this view. Listeners may be set before or after the adapter, because
 * they are read only at click time.
 */
package com.beltezo.sms.ui.datasource;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import unnamed.EmailImportAdapter;

public class EbankListView extends LinearLayout {
    private EmailImportAdapter adapter;
    private ItemClickListener onItemClickListener;
    private ItemLongClickListener onItemLongClickListener;
    public EbankListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The adapter must be non-null, because populateViews reads its count straight away; calling
     * this again discards the old rows and builds new ones.
     */
    public void setAdapter(EmailImportAdapter adapter) {
        this.adapter = adapter;
        populateViews();
    }

    /**
     * Passes null as both the view to reuse and the parent, so the adapter cannot recycle a
     * previous row view.
     */
    private void populateViews(){
        // This removal skips a layout request; the single requestLayout at the end covers it and
        // every added row.
        super.removeAllViewsInLayout();
        int count = adapter.getCount();
        for(int i =0; i<count; i++) {
            View convertView = adapter.getView(i, null, null);
            // A final copy of i is captured so each handler keeps its own row index.
            final int position = i;
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(position);
                }
            });

            convertView.setOnLongClickListener(new OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return performItemLongClick(position);
                }
            });

            // Adding at index i keeps children in adapter order, so getChildAt(position) in the
            // click handlers returns the row that was tapped.
            addView(convertView, i);
        }
        requestLayout();
    }

    /**
     * Does nothing when no listener is set; the -1 check guards against a missing position.
     */
    private void performItemClick(int position) {
        if (null != onItemClickListener && position != -1) {
            onItemClickListener.onItemClick(this, this.getChildAt(position), position, adapter.getItemId(position));
        }
    }

    /**
     * Returns false when no listener is set, so the long click is not consumed and the view can
     * still handle it.
     */
    private boolean performItemLongClick(int position) {
        if (null != onItemLongClickListener && position != -1) {
            return onItemLongClickListener.onItemLongClick(this, this.getChildAt(position), position, adapter.getItemId(position));
        }

        return false;
    }

    /**
     * Returning the field as ListAdapter compiles only because EmailImportAdapter is a ListAdapter
     * type.
     */
    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public interface ItemClickListener {
        public void onItemClick(EbankListView parent, View view, int position, long id);
    }

    public interface ItemLongClickListener {
        public boolean onItemLongClick(EbankListView parent, View view, int position, long id);
    }
}
