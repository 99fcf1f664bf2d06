package unnamed;

/**
 * Receives the outcome of a permission request as arrays of granted and of denied permission
 * names.
 */
public interface PermissionCallback {

    void onGranted(String[] grantedNames);

    void onDenied(String[] deniedNames);
}
