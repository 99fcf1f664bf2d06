/*
 * Builds or refills the view for one banner page. LoopPagerAdapter calls bindView with the real
 * item position and a view it may reuse, and SliderViewBinder implements it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ItemViewBinder {
    View bindView(Context context,
                  int position,
                  BannerItem item,
                  ImageLoader imageLoader,
                  BannerClickListener clickListener,
                  View convertView,
                  ViewGroup container);
}
