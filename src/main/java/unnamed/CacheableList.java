/*
 * ArrayList that CacheFactory can save as itself, with its backend resolved from its runtime
 * class's SaveType annotation on construction and after deserialization.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

@CacheAnnotations.SaveType(saveType = "DB")
public class CacheableList<T> extends ArrayList<T> implements Cacheable {
    
    private static final long serialVersionUID = 1L;
    
    private transient String saveType = "DB";
    
    /**
     * saveType is transient, so it is null after default deserialization; recomputing it here
     * keeps readFromDB true for a list stored in the database.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        refreshSaveType();
    }
    
    public Serializable getSerializableTarget() {
        return CacheableList.this;
    }
    
    public String getSaveType() {
        return saveType;
    }
    
    public void refreshSaveType() {
        saveType = CacheFactory.resolveSaveType(getClass());
    }
    
    public CacheableList() {
        refreshSaveType();
    }
    
    @Override
    public boolean readFromDB() {
        return "DB".equals(saveType);
    }
}
