/*
 * Supplies network clients: a copy of the shared retrofit networker, or a new Networker when none
 * is set.
 */
package unnamed;

public class ApiManager {

    public static NetworkClient getApiService()
    {
        RetrofitNetworker retrofit = UnionPayManager.getInstance().retrofitNetworker;

        return retrofit == null ? Networker.newInstance() : retrofit.copy();
    }
}
