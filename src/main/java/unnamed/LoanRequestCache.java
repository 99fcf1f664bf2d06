/*
 * Keeps request objects in a file-backed cache keyed by a sanitized URL. cacheRequest builds the
 * file name and passes it to readCache, which saves, loads unexpired entries or counts, depending
 * on the action code.
 */
package unnamed;

import com.beltezo.sms.ui.liveness.model.LnRequestVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoanRequestCache extends ObjectCache {
    /**
     * Action 0 saves and action 2 counts, and both return null. Only action 1 returns the loaded
     * list, and any other action does nothing.
     */
    private synchronized static <T> T readCache(int action, Serializable request, String url, String key) {
        T result = null;
        switch (action) {
            case 0:
                saveToFile(request, url);
                break;
            case 1:
                result = (T) loadCachedItems(key);
                break;
            case 2:
                countInDb(url);
                break;
        }
        return result;
    }

    public synchronized static <T> T cacheRequest(int action, Serializable request, String url) {
        LnRequestVo realRequest = (LnRequestVo) request;
        url = url.replaceAll("://|\\/|\\.", "_");
        String fileName = realRequest != null ? AppPaths.CACHE_DIR + realRequest.getSerialNumber() + url + ".dat" : AppPaths.CACHE_DIR
                + url + ".dat";
        return readCache(action, request, fileName, url);
    }

    public static void registerMainPage() {
        CacheFactory.removeCacheWithKeys(CacheableList.class, new String[]{CacheFactory.resolveCacheKey(CardItem.class), "mainPage"});
    }

    //<editor-fold desc="private method">
    private static List<Object> loadCachedItems(String cacheKey) {
        List<CacheEntry> caches = CacheEntryStore.getInstance().queryByKey(cacheKey);
        List<Object> result = new ArrayList<>();
        for (CacheEntry entry : caches) {
            long now = System.currentTimeMillis();
            // An end time of -1 means the entry never expires. Otherwise the entry is kept only
            // while the current time is before its end time, and null entries are skipped.
            if (entry != null && (entry.getEndTime() == -1 || now < entry.getEndTime())) {
                Object request = deserialize(entry.getObjectData());
                result.add(request);
            }
        }
        return result;
    }
    //</editor-fold>
}
