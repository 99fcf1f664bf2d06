/*
 * Gives each item of a grid of quick-target items equal width and spacing, but never fills
 * outRect; instead it writes into the item's view holder. For each child it removes the header
 * count from the adapter position and picks spacing for that item. The spacing goes into a shared
 * offsets Rect, which is then applied as vertical padding on the item root and as horizontal
 * margins on the icon. The item width is the parent's inner width divided evenly among the spans.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 自设item等宽
 */
class GridEdgeItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Number of columns in a row, used only as the divisor for item width.
     */
    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;
    /**
     * Leading adapter positions that are treated as headers and get all-zero spacing.
     */
    private int headerCount;
    /**
     * Scratch Rect reused on every call, so its values only hold until the next item is laid out.
     */
    private Rect offsets = new Rect();

    public GridEdgeItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge, int headerCount) {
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
        // Header rows give a negative position here, which selects the all-zero branch below.
        int position = parent.getChildAdapterPosition(view) - headerCount;

        if (position >= 0) {
            if (includeEdge) {
                // With edge, every non-header item gets the full spacing on all four sides,
                // including the first and last.
                offsets.left = horizontalSpacing;
                offsets.right = horizontalSpacing;
                offsets.top = verticalSpacing;
                offsets.bottom = verticalSpacing;
            } else {
                // Without edge, position 0 gets no left margin and position maxCount - headerCount - 1
                // gets no right margin. Every other item gets horizontalSpacing on both sides.
                if (position == 0) {
                    offsets.left = 0;
                } else {
                    offsets.left = horizontalSpacing;
                }
                if (position == maxCount - headerCount - 1) {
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

        // Integer division drops the remainder: a 1080 px parent with 20 px padding on each side
        // gives 1040, and 1040 / 4 spans gives 260 per item.
        int rowWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        holder.setItemWidth(rowWidth / spanCount);
        holder.setItemPadding(offsets.top, offsets.bottom);
        holder.setItemMargins(offsets.left, offsets.right);
    }
}
