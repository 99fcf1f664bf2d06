package unnamed;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Glide loader that turns a GlideUrl into an InputStream through an OkHttpStreamFetcher built on the
 * injected call factory.
 */
public class GlideUrlLoader implements ModelLoader {
    private final Call.Factory dataFetcherFactory;

    @Override
    public LoadData buildLoadData(Object obj, int width, int height, Options options) {
        // Raw-type override, so any model that is not a GlideUrl fails here with
        // ClassCastException.
        return buildUrlLoadData((GlideUrl) obj, width, height, options);
    }

    @Override
    public boolean handles(Object obj) {
        return canHandleUrl((GlideUrl) obj);
    }

    public GlideUrlLoader(Call.Factory callFactory) {
        this.dataFetcherFactory = callFactory;
    }

    public boolean canHandleUrl(GlideUrl model) {
        // Accepts every GlideUrl, so this loader never declines a URL model.
        return true;
    }

    
    public LoadData<InputStream> buildUrlLoadData(GlideUrl model, int width, int height, Options options) {
        return new LoadData<>(model, new OkHttpStreamFetcher(this.dataFetcherFactory, model));
    }

    public static class GlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created once on first use and shared by every factory made with the no-argument
         * constructor. volatile lets the double-checked lock publish a fully built client.
         */
        private static volatile Call.Factory defaultDataFetcherFactory;
        private final Call.Factory dataFetcherFactory;

        private static Call.Factory getDefaultFactory() {
            if (defaultDataFetcherFactory == null) {
                synchronized (GlideUrlLoaderFactory.class) {
                    if (defaultDataFetcherFactory == null) {
                        defaultDataFetcherFactory = new OkHttpClient();
                    }
                }
            }
            return defaultDataFetcherFactory;
        }

        public GlideUrlLoaderFactory() {
            this(getDefaultFactory());
        }

        public GlideUrlLoaderFactory(Call.Factory callFactory) {
            this.dataFetcherFactory = callFactory;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader, but they all share this factory's call factory.
            return new GlideUrlLoader(this.dataFetcherFactory);
        }

        @Override
        public void teardown() {
        }
    }
}
