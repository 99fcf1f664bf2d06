/*
 * Spreads spacing over the columns of a grid of quick-target items, counting positions after the
 * headers. It computes each item's column from its position, then picks offsets from the column
 * and whether the item is in the first row. It writes the result into the view holder as vertical
 * padding and icon margins, not into outRect.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class QuickTargetSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int headerCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;
    /**
     * Scratch Rect shared by every call and overwritten for each item.
     */
    private Rect offsets = new Rect();

    public QuickTargetSpacingDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge, int headerCount) {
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
        int position = parent.getChildAdapterPosition(view) - headerCount;

        if (position >= 0) {
            // item column
            int column = position % spanCount;
            // With edge, every item gets the full side spacing. Only the first row gets top
            // padding, while every item gets bottom padding, so each row is separated from the
            // next by one verticalSpacing.
            if (includeEdge) {
                offsets.left = horizontalSpacing;
                offsets.right = horizontalSpacing;
                if (position < spanCount) { // top edge
                    offsets.top = verticalSpacing;
                } else {
                    offsets.top = 0;
                }
                offsets.bottom = verticalSpacing;
            } else {
                // Splits the spacing so that every column's margins add up to the same total. With
                // spanCount 3 and spacing 30, the margins (left, right) are (0, 20), (10, 10) and
                // (20, 0). Each column then gets 20 in total, and the right margin of one column
                // plus the left margin of the next adds up to 30.
                offsets.left = column * horizontalSpacing / spanCount;
                offsets.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
                // Without edge, rows after the first get top padding, so there is no space above
                // the first row or below the last.
                if (position >= spanCount) {
                    offsets.top = verticalSpacing;
                } else {
                    offsets.top = 0;
                }
                offsets.bottom = 0;
            }
        } else {
            offsets.left = 0;
            offsets.right = 0;
            offsets.top = 0;
            offsets.bottom = 0;
        }

        holder.setItemPadding(offsets.top, offsets.bottom);
        holder.setItemMargins(offsets.left, offsets.right);
    }
}
