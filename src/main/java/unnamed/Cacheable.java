/*
 * Lets CacheFactory.saveCache choose a backend and the object to serialize.
 */
package unnamed;

import java.io.Serializable;

public interface Cacheable extends Serializable {
	String getSaveType();

	Serializable getSerializableTarget();

	boolean readFromDB();
}
