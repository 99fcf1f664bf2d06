package unnamed;

import okhttp3.OkHttpClient;

/**
 * The client the pay module uses when its host has set no RetrofitNetworker: a plain OkHttpClient
 * that sends no account headers.
 */
public class Networker extends NetworkClient {

    private Networker(OkHttpClient client) {
        super(client);
    }

    public static Networker newInstance() {
        return new Networker(new OkHttpClient());
    }
}
