package unnamed;

import com.fenritra.base.application.BaseApplication;

import java.io.File;
import java.net.Proxy;
import java.util.List;

import javax.net.ssl.HostnameVerifier;

@SuppressWarnings("ALL")
public class HttpClientBuilder {

    private static HttpClientBuilder instance;
    private static HttpManager httpManager;
    private static eku defaultRetrofit;
    private static eec defaultClient;

    private static final SslConfig hostnameVerifier = SslConfig.getHostnameVerifier();

    /**
     * Must run before the first getInstance(). The constructor copies defaultRetrofit and
     * defaultClient once, so a later init() does not change an instance that already exists.
     */
    public static void init(final List<edz> interceptors) {
        final boolean isProxyEnabled = SslConfig.PROXY.isEnabled();
        Proxy proxy = isProxyEnabled ? Proxy.NO_PROXY : null;
        // The verifier's proxy flag follows the switch here, while HttpClient.init always sets it
        // to false.
        hostnameVerifier.setProxyEnabled(isProxyEnabled);
        final Proxy proxyForClient = proxy;
        httpManager = HttpManager.getInstance(new HttpConfig() {
            @Override
            public boolean isDebug() {
                return ConfigProvider.getConfig().isDebug();
            }

            @Override
            public File getCacheDir() {
                return new File(BaseApplication.getAppContext().getCacheDir().getAbsolutePath()
                        + File.separator + ConfigProvider.getConfig().getApplicationId());
            }

            @Override
            public boolean isStethoEnabled() {
                return ChannelUtil.isTestBuild();
            }

            @Override
            public List<edz> getInterceptors() {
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
        // Fails fast when there is no Retrofit or its factory is not an eec. In that case
        // defaultClient keeps its earlier value.
        if (defaultRetrofit == null) {
            throw new IllegalArgumentException("Retrofit can't be null.");
        }
        edj.a factory = defaultRetrofit.a();
        if (factory instanceof eec) {
            defaultClient = (eec) factory;
        } else {
            throw new IllegalArgumentException("Retrofit must set OkHttpClient.");
        }
    }

    public static HttpClientBuilder getInstance() {
        // Created once, on the first call. It takes whatever defaults init() has set by then.
        if (instance == null) {
            synchronized (HttpClientBuilder.class) {
                if (instance == null) {
                    instance = new HttpClientBuilder();
                }
            }
        }
        return instance;
    }

    private eku retrofit;
    private eec client;

    public eku getRetrofit() {
        return getRetrofit(true);
    }

    public eku getRetrofit(boolean autoBuild) {
        if (autoBuild) {
            // 如果Retrofit所持有的OkhttpClient和builder所用是一样的，则不会重新构建。
            if (retrofit.a() == client) {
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
        // Goes through the auto-build path, so services are bound to client.
        return getRetrofit().a(service);
    }

    public ApiClientBuilder newBuilder() {
        return createBuilder(retrofit, client);
    }

    public ApiClientBuilder createBuilder(final eku retrofit, final eec client) {
        return new ApiClientBuilder(this, retrofit, client);
    }

    /**
     * This is a singleton, so the new Retrofit applies to every later caller.
     */
    public HttpClientBuilder setRetrofit(eku retrofit) {
        this.retrofit = retrofit;
        return this;
    }

    public HttpClientBuilder setBaseUrl(String baseUri) {
        // Appends a trailing slash, so "a/b" becomes "a/b/". A null baseUri throws a
        // NullPointerException.
        if (!baseUri.endsWith("/")) {
            baseUri += "/";
        }
        return buildWithUrl(edy.f(baseUri));
    }

    public HttpClientBuilder buildWithUrl(edy edy) {
        // Builds a Retrofit with the current client and installs it on this singleton.
        return newBuilder().setBaseUrl(edy).build();
    }
}
