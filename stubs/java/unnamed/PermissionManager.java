/*
 * Stand-in for the TakePhoto library (org.devio.takephoto), which no package registry here serves; the app imports it under these names.
 * The camera and storage permissions a take-photo call needs: checkPermission asks for the
 * missing ones (WAIT) or reports them there (GRANTED); the answer is turned into a state by
 * onRequestPermissionsResult, and handlePermissionsResult then runs the held call, or reports
 * the failure to the listener.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

public class PermissionManager {

    public static final int REQUEST_CODE = 2000;

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public enum PermissionState {
        GRANTED, WAIT, DENIED
    }

    public static PermissionState checkPermission(PermissionChecker checker, Method method) {
        Activity activity = checker.getActivity();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
                return PermissionState.WAIT;
            }
        }
        return PermissionState.GRANTED;
    }

    public static PermissionState onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return PermissionState.WAIT;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return PermissionState.DENIED;
            }
        }
        return PermissionState.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, PermissionState state, InvokeParam invokeParam,
                                               TakePhoto.TakePhotoListener listener) {
        if (state == PermissionState.GRANTED) {
            if (invokeParam != null) {
                try {
                    invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                } catch (Exception e) {
                    listener.takeFail(null, e.toString());
                }
            }
        } else if (state == PermissionState.DENIED) {
            listener.takeFail(null, "没有相机或存储权限");
        }
    }
}
