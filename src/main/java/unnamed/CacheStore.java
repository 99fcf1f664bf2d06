package unnamed;

import com.fenritra.encrypt.Md5Digest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static store shared by the whole process. Entries stay until remove is called, and there is no
 * size limit.
 */
public class CacheStore
{
    // entries are keyed by the MD5 digest of their url
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap();
    
    /**
     * Replaces any earlier entry for the same url, and the new entry's type is reset to 0.
     */
    public static void put(String url, String data)
    {
        CacheEntry entry = new CacheEntry();
        entry.setUrl(url);
        entry.setType(0);
        entry.setData(data);
        url = Md5Digest.digest(url);
        cache.put(url, entry);
    }
    
    public static void addTypeOne(String url)
    {
        setType(url, 1);
    }
    
    public static void addTypeTwo(String url)
    {
        setType(url, 2);
    }
    
    /**
     * Precondition: put has already run for this url. Otherwise get returns null and setType
     * throws.
     */
    private static void setType(String url, int type)
    {
        url = Md5Digest.digest(url);
        CacheEntry entry = cache.get(url);
        entry.setType(type);
        cache.put(url, entry);
    }
    
    public static void remove(String url)
    {
        url = Md5Digest.digest(url);
        cache.remove(url);
    }
    
    /**
     * Builds a new map keyed by MD5 digest, not by url; use getUrl() to recover the url. The entry
     * objects are shared with the store, so changing one changes the cached entry.
     */
    public static Map<String, CacheEntry> getTypeTwoEntries()
    {
        HashMap result = new HashMap();
        Iterator iterator = cache.keySet().iterator();
        while (iterator.hasNext())
        {
            String key = (String)iterator.next();
            CacheEntry entry = cache.get(key);
            if (entry.getType() == 2) {
                result.put(key, entry);
            }
        }
        return result;
    }
    
    public static class CacheEntry
    {
        private String url;
        private String data;
        private int type;
        
        public int getType()
        {
            return this.type;
        }
        
        public void setType(int type)
        {
            this.type = type;
        }
        
        public String getUrl()
        {
            return this.url;
        }
        
        public void setUrl(String url)
        {
            this.url = url;
        }
        
        public String getData()
        {
            return this.data;
        }
        
        public void setData(String data)
        {
            this.data = data;
        }
    }
}
