/*
 * Base for cacheable objects that serialize themselves; the constructor resolves the backend from
 * the runtime subclass's annotations, and mSaveType, not being transient, is stored along with the
 * object.
 */
package unnamed;

import java.io.Serializable;

public abstract class CacheableObject implements Serializable, Cacheable {
    
    private String mSaveType;
    
    public CacheableObject() {
        setSaveType();
    }
    
    public Serializable getSerializableTarget() {
        return this;
    }
    
    public String getSaveType() {
        return mSaveType;
        
    }
    
    public void setSaveType() {
        mSaveType = CacheFactory.resolveSaveType(getClass());
    }
    
    @Override
    public boolean readFromDB() {
        return "DB".equals(mSaveType);
    }
}
