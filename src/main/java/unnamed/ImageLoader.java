package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a banner's picture into its image view.
 */
public interface ImageLoader {

    void load(Context context, ImageView imageView, Object path);
}
