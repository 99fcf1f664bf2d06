/*
 * HashMap that CacheFactory can save as itself, with its backend resolved from its runtime class's
 * annotations.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 可缓存的 HashMap
 */
public class CacheableMap<K, V> extends HashMap<K, V> implements Cacheable {

    private static final long serialVersionUID = 7380812058821123782L;

    private transient String saveType = "DB";

    public CacheableMap()
    {
        refreshSaveType();
    }

    @Override
    public String getSaveType() {
        // saveType is transient and no readObject restores it, so a deserialized map has null
        // here; it is resolved on the first call, and readFromDB goes through this method.
        if (saveType == null) {
            refreshSaveType();
        }
        return saveType;
    }

    @Override
    public Serializable getSerializableTarget() {
        return CacheableMap.this;
    }

    public void refreshSaveType() {
        saveType = CacheFactory.resolveSaveType(getClass());
    }

    @Override
    public boolean readFromDB() {
        return "DB".equals(getSaveType());
    }
}
