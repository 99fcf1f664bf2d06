/*
 * Adapts the messaging module's image requests to Glide. Avatars and list images both get request
 * options built from the configuration. Avatars are also circle-cropped, and their load is wrapped
 * in a try/catch that logs failures. List-image loads have no such guard, so any exception from
 * Glide reaches the caller.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.beltezo.messager.operation.ImageLoaderConfiguration;
import com.beltezo.messager.operation.MessagerImageLoader;

public class FenritraMessagerImageLoader implements MessagerImageLoader {

    @Override
    public void onLoadAvatar(ImageLoaderConfiguration configuration) {
        loadAvatarImage(configuration);
    }

    @Override
    public void onLoadListImage(ImageLoaderConfiguration configuration) {
        loadListImage(configuration);
    }

    private void loadAvatarImage(ImageLoaderConfiguration configuration) {
        RequestOptions options = buildRequestOptions(configuration);
        options.circleCrop();
        // A failed avatar load is logged under this class's tag, and the exception is not
        // rethrown.
        try {
            Glide.with(configuration.context)
                    .setDefaultRequestOptions(options)
                    .load(configuration.path)
                    .into(configuration.imageView);
        } catch (Exception e) {
            Logger.error("FenritraMessagerImageLoader", "设置头像失败");
        }
    }

    private void loadListImage(ImageLoaderConfiguration configuration) {
        RequestOptions options = buildRequestOptions(configuration);
        Glide.with(configuration.context)
                .setDefaultRequestOptions(options)
                .load(configuration.path)
                .into(configuration.imageView);
    }

    private RequestOptions buildRequestOptions(ImageLoaderConfiguration configuration) {
        RequestOptions options = new RequestOptions().error(configuration.errorDrawableId)
                .error(configuration.errorDrawable)
                .placeholder(configuration.placeholderDrawable)
                .placeholder(configuration.placeholderDrawableId);
        // The size override applies only when both dimensions are positive. For example, a width
        // of 200 with a height of 0 leaves Glide's own sizing in place.
        if (configuration.overrideHeight > 0 && configuration.overrideWidth > 0) {
            return options.override(configuration.overrideWidth, configuration.overrideHeight);
        }
        return options;
    }
}
