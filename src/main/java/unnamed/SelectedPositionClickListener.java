/*
 * Toggles which coupon row of a MyCouponsAdapter is expanded. Clicking the expanded row collapses
 * it by setting selectedPosition to -1, clicking another row expands that one instead, and then
 * the list is redrawn.
 */
package unnamed;

import android.view.View;

class SelectedPositionClickListener implements View.OnClickListener {
    private final MyCouponsAdapter adapter;

    SelectedPositionClickListener(MyCouponsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the row position that getView sets, and it must be an Integer.
        int position = (int) v.getTag();
        if (position == adapter.selectedPosition) {
            adapter.selectedPosition = -1;
        } else {
            adapter.selectedPosition = position;
        }
        adapter.notifyDataSetChanged();
    }
}
