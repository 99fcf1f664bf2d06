/*
 * Keeps removed pager views for reuse, in one SparseArray per view type keyed by page position.
 * setViewTypeCount must be called first to create the piles, and the adapter does this in its
 * constructor. addScrapView stores a view, and getScrapView returns the one stored for the same
 * position or else the highest-position one. scrapActiveViews moves any active views to scrap,
 * then trims each pile to the number of active slots. activeViews is never filled in this class,
 * so that trim empties every pile.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class ViewRecycler {

    /**
     * Starts empty and is never replaced here, so its length stays zero.
     */
    private View[] activeViews = new View[0];
    private int[] activeViewTypes = new int[0];
    private SparseArray<View> mainScrap;

    /**
     * Maps a scrap view type to a set of scrap views.
     */
    private SparseArray<View>[] viewTypeCaches;
    private int viewTypeCount;

    public ViewRecycler() {
    }


    /**
     * Replaces all piles and drops any stored views; a count below 1 throws.
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }

        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }

        this.viewTypeCount = viewTypeCount;
        // Pile 0 is the single pile when there is only one type.
        mainScrap = scrapViews[0];
        viewTypeCaches = scrapViews;
    }


    /**
     * Negative types, such as the -1 marker, are never kept.
     */
    protected boolean shouldRecycleViewType(int viewType) {
        return viewType >= 0;
    }


    View getScrapView(int position, int viewType) {
        // With one type, viewType is ignored; with several, an out-of-range type returns null.
        if (viewTypeCount == 1) {
            return retrieveFromScrap(mainScrap, position);
        } else if (viewType >= 0 && viewType < viewTypeCaches.length) {
            return retrieveFromScrap(viewTypeCaches[viewType], position);
        }
        return null;
    }


    void addScrapView(View scrap, int position, int viewType) {
        if (viewTypeCount == 1) {
            // A view already stored for the same position is replaced.
            mainScrap.put(position, scrap);
        } else {
            // viewType must be within range here, or the array access throws.
            viewTypeCaches[viewType].put(position, scrap);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Clears any accessibility delegate so the reused view starts without one.
            scrap.setAccessibilityDelegate(null);
        }
    }



    void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewTypes = this.activeViewTypes;
        final boolean multipleScraps = viewTypeCount > 1;


        SparseArray<View> scrapViews = mainScrap;

        // Each active slot is cleared and its type reset to -1 before deciding whether to keep the
        // view.
        for (int i = activeViews.length - 1; i >= 0; --i) {
            final View victim = activeViews[i];
            if (victim != null) {
                int whichScrap = activeViewTypes[i];

                activeViews[i] = null;
                activeViewTypes[i] = -1;

                if (!shouldRecycleViewType(whichScrap)) {
                    continue;
                }

                if (multipleScraps) {
                    // With only one type, every view goes to mainScrap.
                    scrapViews = viewTypeCaches[whichScrap];
                }
                scrapViews.put(i, victim);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    // Clear accessibility delegate upon recycle.
                    victim.setAccessibilityDelegate(null);
                }
            }
        }

        trimExcessScrap();

    }


    private void trimExcessScrap() {
        // The cap is the number of active slots; with zero slots, every scrap view is removed.
        final int maxScrap = activeViews.length;
        final int viewTypeCount = this.viewTypeCount;
        final SparseArray<View>[] viewTypeCaches = this.viewTypeCaches;

        for (int i = 0; i < viewTypeCount; i++) {
            final SparseArray<View> scrapPile = viewTypeCaches[i];

            final int size = scrapPile.size();
            final int extras = size - maxScrap;
            int end = size - 1;
            // Removes from the highest key down, so the lowest positions survive; a pile of 5 with
            // a cap of 3 loses its two highest keys.
            for (int j = 0; j < extras; j++) {
                scrapPile.remove(scrapPile.keyAt(end--));
            }
        }

    }


    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {

        final int size = scrapViews.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                // Prefers the view stored for the same position, so a page coming back usually
                // gets its old view.
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }

            // Nothing found, take the last scrap view.
            int index = size - 1;
            // SparseArray keeps keys sorted, so the fallback takes the highest position; a pile
            // holding positions 2, 5 and 9, asked for 4, returns the view from 9.
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }

    }
}
