/*
 * Process-wide map from message id to message type. Every method is synchronized on the class, so
 * callers on different threads see consistent entries.
 */
package unnamed;

import java.util.HashMap;

public class ReportTypeCache {

	private static HashMap<Integer, String> entries = new HashMap<Integer, String>();

	public synchronized static void put(int id, String messageType) {
		entries.put(id, messageType);
	}

	public synchronized static String get(int id) {
		// Returns null for an id that was never put or has already been removed.
		return entries.get(id);
	}

	public synchronized static void remove(int id) {
		entries.remove(id);
	}

}
