package unnamed;

public class CacheValueReader {
	private static final String TAG = CacheValueReader.class.getSimpleName();

    /**
     * Returns an empty string when no valid ad is cached for the key.
     */
    public static String getCachedValue(String localCacheKey) {
        AdCache adCache = MessageCenterAdCache.getInstance().getValidAd(localCacheKey);
        String adCacheContent = "";
        if (adCache != null) {
            adCacheContent = adCache.getContent();
        }
        return adCacheContent;
    }
}
