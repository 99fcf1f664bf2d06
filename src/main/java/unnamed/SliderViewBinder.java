/*
 * Binds a banner item to a page holding one ImageView, reusing the view's holder through its tag.
 * The image is loaded through the supplied ImageLoader, and clicks report the position and item to
 * the BannerClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SliderViewBinder implements ItemViewBinder {

    @Override
    public View bindView(Context context,
                         final int position,
                         final BannerItem item,
                         ImageLoader imageLoader,
                         final BannerClickListener clickListener,
                         View convertView,
                         ViewGroup parent) {
        final SliderViewHolder holder;
        if (convertView != null) {
            // A reused view must have been built by this binder, since its tag is cast to
            // SliderViewHolder.
            holder = (SliderViewHolder) convertView.getTag();
        } else {
            // Inflated without a parent, so the layout root's own layout params are not applied;
            // the adapter adds the view to the container itself.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.simple_slider_view, null);
            holder = new SliderViewHolder(convertView);
            convertView.setTag(holder);
        }
        // If the layout has no slider_image view, the page is returned without binding.
        if (holder.image == null) {
            return convertView;
        }
        if (clickListener != null) {
            // Each bind replaces the previous listener, so a reused view reports its current
            // position and item.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(position, item);
                }
            });
        }
        if (imageLoader != null) {
            imageLoader.load(context, holder.image, item.imageSource);
        }
        return convertView;
    }

    /**
     * Caches the ImageView lookup so rebinding a recycled view skips findViewById.
     */
    static class SliderViewHolder {
        final ImageView image;

        public SliderViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.slider_image);
        }
    }
}
