/*
 * Speeds up child-view lookups on a reused row view by keeping a SparseArray from view id to view
 * in the view's tag, so later calls skip findViewById.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewCache {

    public static <T extends View> T getViewCached(View convertView, int viewId) {
        // The tag must be empty or already this SparseArray; any other tag object makes this cast
        // throw ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();

        //create a new viewHolder
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(viewId);

        //find and cache the specified childView
        if (childView == null) {
            childView = convertView.findViewById(viewId);
            viewHolder.put(viewId, childView);
        }
        return (T) childView;
    }
}
