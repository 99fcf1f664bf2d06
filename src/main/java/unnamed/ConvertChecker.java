package unnamed;

/**
 * Tells whether a route path belongs to one module group (PathReplaceServiceImpl.convertGroup).
 */
public interface ConvertChecker {

    boolean check(String path);
}
