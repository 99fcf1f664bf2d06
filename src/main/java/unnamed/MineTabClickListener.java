/*
 * Forwards each click to the MineTabView it was built with, passing the clicked view to
 * dispatchItemClick.
 */
package unnamed;

import android.view.View;

import com.beltezo.sms.auspicious_loans.view.MineTabView;

public final class MineTabClickListener implements View.OnClickListener{

    private final MineTabView tabView;

    public MineTabClickListener(MineTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onClick(View v) {
        this.tabView.dispatchItemClick(v);
    }
}
