package unnamed;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes Retrofit services for one server over one OkHttpClient: withBaseUrl picks the server,
 * create builds the service (Gson bodies, RxJava2 Observables). ApiManager hands out a fresh one
 * per request chain, so a base URL set here applies to that chain only.
 */
public class NetworkClient {

    private final OkHttpClient client;
    private String baseUrl;

    protected NetworkClient(OkHttpClient client) {
        this.client = client;
    }

    protected OkHttpClient getClient() {
        return client;
    }

    /** The server the services call; a missing trailing "/" is added, as Retrofit needs it. */
    public NetworkClient withBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return this;
    }

    public <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(HttpUrl.get(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
