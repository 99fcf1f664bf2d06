/*
 * Applies spacing to quick-target items like the equal-width decoration, but leaves item width
 * alone. It also always passes zero as the right margin. Offsets are chosen from the
 * header-adjusted position and stored in a shared Rect. They are then written into the view holder
 * rather than into outRect.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class GridNoRightMarginDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;
    /**
     * Leading positions that are treated as headers; these get zero padding and zero margins.
     */
    private int headerCount;
    /**
     * Scratch Rect shared across calls, overwritten for every item.
     */
    private Rect offsets = new Rect();
    public GridNoRightMarginDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // item position
        QuickTargetAdapter.QuickTargetViewHolder holder = (QuickTargetAdapter.QuickTargetViewHolder) parent.getChildViewHolder(view);
        int maxCount = parent.getAdapter().getItemCount();
        // A header row yields a negative value and falls through to the all-zero branch.
        int position = parent.getChildAdapterPosition(view) - headerCount;

        if (position >= 0) {
            // With edge, top and bottom padding and the left margin all get the full spacing.
            if(includeEdge) {
                offsets.left = horizontalSpacing;
                offsets.right = horizontalSpacing;
                offsets.top = verticalSpacing;
                offsets.bottom = verticalSpacing;
            } else {
                // Without edge, only the first non-header item loses its left margin, and vertical
                // padding is zero.
                if(position == 0) {
                    offsets.left = 0;
                } else {
                    offsets.left = horizontalSpacing;
                }
                if(position == maxCount - 1) {
                    offsets.right = 0;
                } else {
                    offsets.right = horizontalSpacing;
                }
                offsets.top = 0;
                offsets.bottom = 0;
            }
        } else {
            offsets.left = 0;
            offsets.right = 0;
            offsets.top = 0;
            offsets.bottom = 0;
        }

        holder.setItemPadding(offsets.top, offsets.bottom);
        // The right margin is forced to zero here whatever was chosen above, so only the left
        // margin separates neighbours.
        holder.setItemMargins(offsets.left, 0);
    }
}
