/*
 * Builds the app's default Retrofit and its OkHttpClient once in init() through HttpManager and
 * keeps them in static fields; the lazily created singleton copies them into its own retrofit and
 * client when constructed. create() makes service proxies from that Retrofit, and
 * newBuilder/setBaseUrl derive a changed Retrofit through ApiClientBuilder, whose build() writes
 * it back here with setRetrofit, so the change applies to every later create(). init has to finish
 * before the first getInstance, because the constructor reads the defaults only once.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.fenritra.base.application.BaseApplication;

import java.io.File;
import java.net.Proxy;
import java.util.List;

import javax.net.ssl.HostnameVerifier;

@SuppressWarnings("ALL")
public class HttpClientBuilder {

    private static HttpClientBuilder instance;
    private static HttpManager httpManager;
    private static Retrofit defaultRetrofit;
    private static OkHttpClient defaultClient;

    private static final SslConfig hostnameVerifier = SslConfig.getHostnameVerifier();

    public static void init(final List<Interceptor> interceptors) {
        final boolean isProxyEnabled = SslConfig.PROXY.isEnabled();
        // An enabled proxy setting gives Proxy.NO_PROXY, a direct connection, otherwise null, and
        // the verifier is told the same flag.
        Proxy proxy = isProxyEnabled ? Proxy.NO_PROXY : null;
        hostnameVerifier.setProxyEnabled(isProxyEnabled);
        final Proxy proxyForClient = proxy;
        httpManager = HttpManager.getInstance(new HttpConfig() {
            @Override
            public boolean isDebug() {
                return AccountManager.getBaseProvider().isDebug();
            }

            @Override
            public File getCacheDir() {
                return new File(BaseApplication.getAppContext().getCacheDir().getAbsolutePath()
                        + File.separator + AccountManager.getBaseProvider().getApplicationId());
            }

            @Override
            public boolean isStethoEnabled() {
                // Here only ChannelUtil.isTestBuild decides inspection, not the debug flag.
                return ChannelUtil.isTestBuild();
            }

            @Override
            public List<Interceptor> getInterceptors() {
                return interceptors;
            }

            @Override
            public HostnameVerifier getHostnameVerifier() {
                return hostnameVerifier;
            }

            @Override
            public Proxy getProxy() {
                return proxyForClient;
            }
        });

        defaultRetrofit = httpManager.getRetrofit();
        // Fails fast when there is no Retrofit or its factory is not an OkHttpClient. In that case
        // defaultClient keeps its earlier value.
        if (defaultRetrofit == null) {
            throw new IllegalArgumentException("Retrofit can't be null.");
        }
        Call.Factory factory = defaultRetrofit.callFactory();
        // The client is taken from the Retrofit's call factory, so it is whatever client
        // HttpManager built into that Retrofit.
        if (factory instanceof OkHttpClient) {
            defaultClient = (OkHttpClient) factory;
        } else {
            throw new IllegalArgumentException("Retrofit must set OkHttpClient.");
        }
    }

    public static HttpClientBuilder getInstance() {
        if (instance == null) {
            synchronized (HttpClientBuilder.class) {
                if (instance == null) {
                    instance = new HttpClientBuilder();
                }
            }
        }
        return instance;
    }

    private Retrofit retrofit;
    private OkHttpClient client;

    public Retrofit getRetrofit() {
        return getRetrofit(true);
    }

    public Retrofit getRetrofit(boolean autoBuild) {
        if (autoBuild) {
            // 如果Retrofit所持有的OkhttpClient和builder所用是一样的，则不会重新构建。
            if (retrofit.callFactory() == client) {
                return retrofit;
            }
            return new ApiClientBuilder(retrofit, client).buildRetrofit();
        } else {
            return retrofit;
        }
    }

    private HttpClientBuilder() {
        retrofit = defaultRetrofit;
        client = defaultClient;
    }

    public <T> T create(final Class<T> service) {
        return getRetrofit().create(service);
    }

    public ApiClientBuilder newBuilder() {
        return createBuilder(retrofit, client);
    }

    public ApiClientBuilder createBuilder(final Retrofit retrofit, final OkHttpClient client) {
        return new ApiClientBuilder(this, retrofit, client);
    }

    public HttpClientBuilder setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
        return this;
    }

    public HttpClientBuilder setBaseUrl(String baseUri) {
        // Retrofit needs a base URL ending in "/", so "base/api" becomes "base/api/" before
        // parsing; HttpUrl.parse gives null for a string it cannot parse.
        if (!baseUri.endsWith("/")) {
            baseUri += "/";
        }
        return buildWithUrl(HttpUrl.parse(baseUri));
    }

    public HttpClientBuilder buildWithUrl(HttpUrl edy) {
        return newBuilder().setBaseUrl(edy).build();
    }
}
