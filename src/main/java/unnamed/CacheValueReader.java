package unnamed;

public class CacheValueReader {
	private static final String TAG = CacheValueReader.class.getSimpleName();

    /**
     * The file name of the ad now valid for the key (its position), by which loadAd finds it;
     * an empty string when no valid ad is cached for the key.
     */
    public static String getCachedValue(String localCacheKey) {
        MessageAdInfo adCache = MessageCenterAdCache.getInstance().getValidAd(localCacheKey);
        String adCacheContent = "";
        if (adCache != null) {
            adCacheContent = adCache.getResFileName();
        }
        return adCacheContent;
    }
}
