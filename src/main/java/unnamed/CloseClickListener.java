/*
 * Forwards a click on the close icon to its UpgradeDialog's onCloseClicked.
 */
package unnamed;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    private final UpgradeDialog owner;

    CloseClickListener(UpgradeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onCloseClicked(v);
    }

}
