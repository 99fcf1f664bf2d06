/*
 * Static helpers for runtime permissions. On Android M and later, request() requires the request's
 * context to be a support FragmentActivity or Fragment. It finds or adds a fragment tagged
 * MPermissionFragment on that activity and hands it the permissions and the callback. Below M it
 * reports every requested name as granted at once. The other methods check single grants through
 * ContextCompat or open the app's settings page.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ixterio.permission.MPermissionFragment;

public class PermissionUtils {

    public static void request(PermissionRequest request) {
        if (isMarshmallow()) {
            // Throws IllegalArgumentException for any other context, such as an application
            // context, before the cast in toActivity.
            checkHost(request.getContext());
            FragmentActivity activity = toActivity(request.getContext());

            // For a finishing or destroyed activity the request is dropped and the callback is
            // never called.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            FragmentManager fm = activity.getSupportFragmentManager();
            // Lookup by tag lets repeated requests on one activity reuse a single fragment.
            MPermissionFragment fragment = (MPermissionFragment) fm.findFragmentByTag("MPermissionFragment");
            if (fragment == null) {
                fragment = new MPermissionFragment();
                // commitAllowingStateLoss lets the add go through after state has been saved.
                // executePendingTransactions then attaches the fragment immediately, before
                // startRequest is called on it.
                fm.beginTransaction().add(fragment, "MPermissionFragment").commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            fragment.startRequest(request.getPermissions(), request.getCallback());
        } else {
            // Below M, permissions are granted at install time, so all requested names are
            // reported as granted; a null callback is skipped.
            if (request.getCallback() != null) {
                request.getCallback().onGranted(request.getPermissionNames());
            }
        }
    }

    private static FragmentActivity toActivity(Object object) {
        FragmentActivity activity;
        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            activity = fragment.getActivity();
        } else {
            // Anything that is not a Fragment is cast directly; checkHost has already rejected
            // other types.
            activity = (FragmentActivity) object;
        }
        return activity;
    }

    private static void checkHost(Object object) {
        boolean isSupport = false;
        if (object instanceof FragmentActivity || object instanceof Fragment) {
            isSupport = true;
        }
        if (!isSupport) {
            throw new IllegalArgumentException("object should be support Activity or Fragment !!!");
        }
    }

    public static boolean hasCameraPermission(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    /**
     * Counts as denied only when both fine and coarse location are missing; either grant alone is
     * enough.
     */
    public static boolean isLocationDenied(Context context) {
        return !isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isContactsDenied(Context context) {
        return !isGranted(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean isCallLogsDenied(Context context) {
        return !isGranted(context, Manifest.permission.READ_CALL_LOG);
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the system page of this app's details, where the user grants permissions. */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets this start from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isMarshmallow() {
        // M is API level 23, where runtime permission requests begin.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
