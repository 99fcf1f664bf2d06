/*
 * Forwards a click on the upgrade button to its UpgradeDialog, passing the dialog's inflated view
 * along with the clicked one.
 */
package unnamed;

import android.view.View;

final class UpgradeClickListener implements View.OnClickListener {

    private final UpgradeDialog owner;
    private final View dialogView;

    UpgradeClickListener(UpgradeDialog owner, View dialogView) {
        this.owner = owner;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {
        owner.onUpgradeClicked(dialogView, v);
    }
}
