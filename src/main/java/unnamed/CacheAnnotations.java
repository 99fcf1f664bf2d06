/*
 * Declares two class annotations, retained at runtime so CacheFactory can read them by reflection:
 * SaveType picks the storage backend and CacheKey overrides the cache key.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class CacheAnnotations {
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface SaveType {
        String saveType() default "DB";
    }

    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CacheKey {
        String key();
    }
}
