/*
 * Click listener bound to one list product; each click goes, with the clicked view, to the credit
 * center activity's onListProductClick.
 */
package unnamed;

import android.view.View;

import com.fenritra.cardniuborrow.model.ListProductResult;
import com.beltezo.sms.ui.cardniuloan.CreditCenterActivity;

public final class LoanButtonClickListener implements View.OnClickListener {
    private final CreditCenterActivity activity;
    private final ListProductResult product;

    public LoanButtonClickListener(CreditCenterActivity activity, ListProductResult product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View v) {activity.onListProductClick(product, v);
    }
}
