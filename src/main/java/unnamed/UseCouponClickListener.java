/*
 * Opens the page of one coupon when its use button is clicked, passing the adapter's context and
 * the coupon's page URL to CbConfig.router.
 */
package unnamed;

import android.view.View;

import com.fenritra.cardniuborrow.model.info.CouponInfo;
import com.fenritra.cardniuborrowbase.application.CbConfig;

class UseCouponClickListener implements View.OnClickListener {
    private final MyCouponsAdapter adapter;
    /**
     * Captured at bind time, so a click refers to the coupon the row showed when it was last
     * bound.
     */
    private final CouponInfo info;

    UseCouponClickListener(MyCouponsAdapter adapter, CouponInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        CbConfig.router(adapter.context, info.getPageUrl());
    }
}
