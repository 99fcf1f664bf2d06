package unnamed;

import okhttp3.OkHttpClient;

/**
 * The client the host app gives the pay module (UnionPayManager.retrofitNetworker): its
 * OkHttpClient carries what the pay server needs to know the user. copy() gives each request chain
 * its own client over the same connection pool, so one chain's base URL does not leak into
 * another.
 */
public class RetrofitNetworker extends NetworkClient {

    public RetrofitNetworker(OkHttpClient client) {
        super(client);
    }

    public RetrofitNetworker copy() {
        return new RetrofitNetworker(getClient());
    }
}
