/*
 * Stand-in for the TakePhoto library (org.devio.takephoto), which no package registry here serves; the app imports it under these names.
 * Asked before a take-photo call runs, whether its permissions are there.
 */
package unnamed;

public interface InvokeListener {

    PermissionManager.PermissionState invoke(InvokeParam invokeParam);
}
