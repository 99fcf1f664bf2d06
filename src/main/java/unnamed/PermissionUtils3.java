package unnamed;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.ixterio.permission.MPermissionFragment;

public class PermissionUtils3 {

    /**
     * Below Android M nothing is asked and the callback is told every requested permission is
     * granted.
     */
    public static void request(PermissionRequest request) {
        if (isMarshmallow()) {
            checkHost(request.getContext());
            FragmentActivity activity = toActivity(request.getContext());

            // A finishing or destroyed activity is left alone and the callback is never called.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            FragmentManager fm = activity.getSupportFragmentManager();
            // The tag lets repeated requests reuse one fragment instead of adding a new one each
            // time.
            MPermissionFragment fragment = (MPermissionFragment) fm.findFragmentByTag("MPermissionFragment");
            if (fragment == null) {
                fragment = new MPermissionFragment();
                fm.beginTransaction().add(fragment, "MPermissionFragment").d();
                fm.b();
            }
            fragment.startRequest(request.getPermissions(), request.getCallback());
        } else {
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
            activity = (FragmentActivity) object;
        }
        return activity;
    }

    private static void checkHost(Object object) {
        boolean isSupport = false;
        // The host must be a support FragmentActivity or Fragment. Any other type, including null,
        // throws.
        if (object instanceof FragmentActivity || object instanceof Fragment) {
            isSupport = true;
        }
        if (!isSupport) {
            throw new IllegalArgumentException("object should be support Activity or Fragment !!!");
        }
    }

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
