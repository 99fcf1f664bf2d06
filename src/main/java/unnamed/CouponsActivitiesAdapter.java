/*
 * Feeds a list of coupon activities to an AdapterView as two kinds of row. Type 0 rows show a
 * banner image that Glide loads into a rounded image view. Type 1 rows are plain dividers with
 * nothing bound. getItemViewType reads each item's own type, and getView uses it both to inflate
 * and tag a new row and to decide whether to load an image into a recycled one. Banners whose
 * validate flag is 1 pass through GreyBannerTransform so they draw in greyscale, others load
 * unchanged, and a default drawable serves as both placeholder and error image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.fenritra.cardniuborrow.model.info.CouponActivityInfo;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;
import com.fenritra.cardniuborrowbase.util.CbDrawableUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.security.MessageDigest;
import java.util.List;

public class CouponsActivitiesAdapter extends BaseAdapter {
    private Context context;
    private List<CouponActivityInfo> coupons;
    private LayoutInflater inflater;

    /**
     * Caches the banner's image view in the row's tag so that recycled banner rows skip
     * findViewById.
     */
    static class BannerHolder {
        private RoundedImageView image;

        private BannerHolder() {
        }
    }

    /**
     * Tag for divider rows; it holds nothing because divider rows need no binding.
     */
    static class DividerHolder {
        private DividerHolder() {
        }
    }

    public CouponsActivitiesAdapter(Context context, List<CouponActivityInfo> coupons) {
        this.context = context;
        this.coupons = coupons;
        this.inflater = LayoutInflater.from(this.context);
        // The list must be non-null here, since its toString is called at once.
        CbDebugUtil.debug("bobo", this.coupons.toString());
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts exist, so every item's getType must return 0 or 1; AdapterView keeps its
        // recycled views by view type in this range.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return coupons.get(position).getType();
    }

    @Override
    public CouponActivityInfo getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return coupons.get(position).getId();
    }

    // Renders the banner bitmap in greyscale
    static class GreyBannerTransform extends BitmapTransformation {

        public GreyBannerTransform(Context context) {
            super();
        }

        /**
         * Ignores the pool and the requested size, hands the source bitmap to
         * CbDrawableUtil.toGrey and returns whatever that produces.
         */
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return CbDrawableUtil.toGrey(toTransform);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BannerHolder bannerHolder = null;
        int type = getItemViewType(position);
        final CouponActivityInfo couponActivityInfo = coupons.get(position);
        // The framework reuses a view only for a position of the same view type, so a recycled
        // banner row always carries a BannerHolder tag for the cast below.
        if (convertView == null) {
            if (type == 0) {
                bannerHolder = new BannerHolder();
                convertView = inflater.inflate(R.layout._cb_activity_cardview_item, null);
                bannerHolder.image = (RoundedImageView) convertView.findViewById(R.id.bg_activity_iv);
                convertView.setTag(bannerHolder);
            } else if (type == 1) {
                DividerHolder dividerHolder = new DividerHolder();
                convertView = inflater.inflate(R.layout._cb_activity_divider_item, null);
                convertView.setTag(dividerHolder);
            }
        } else {
            if (type == 0) {
                bannerHolder = (BannerHolder) convertView.getTag();
            }
        }
        if (type == 0) {
            if (couponActivityInfo.getValidate() == 1) {
                // A validate flag of 1 selects the greyscale transform; the banner path is joined
                // to UrlConfig.IMAGE_BASE_URL to form the full address.
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().error(R.drawable._cb_activity_default_bg).
                        placeholder(R.drawable._cb_activity_default_bg)).load(UrlConfig.IMAGE_BASE_URL + couponActivityInfo.getBannerUrl()).apply(new RequestOptions().transform(new GreyBannerTransform(context))).into(bannerHolder.image);
            } else {
                // Any other validate value loads the same banner in colour, with the same default
                // placeholder and error drawable.
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().error(R.drawable._cb_activity_default_bg).
                        placeholder(R.drawable._cb_activity_default_bg)).load(UrlConfig.IMAGE_BASE_URL + couponActivityInfo.getBannerUrl()).into(bannerHolder.image);
            }
        }
        return convertView;
    }
}
