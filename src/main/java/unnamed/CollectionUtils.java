package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe collection and map checks.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /** 0 for null. */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /** Removes from target every element that remove holds; either may be null. */
    public static <T> void removeAll(Collection<T> target, Collection<?> remove) {
        if (target != null && remove != null) {
            target.removeAll(remove);
        }
    }

    /** target then holds exactly the elements of source, in source's order. */
    public static <T> void replaceAll(Collection<T> target, Collection<? extends T> source) {
        if (target == null) {
            return;
        }
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }
}
