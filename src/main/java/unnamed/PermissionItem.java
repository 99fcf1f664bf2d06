package unnamed;

import android.Manifest;

/**
 * One permission of a PermissionRequest: the Android permission name, and the text that the
 * rationale dialog of MPermissionFragment shows when the user has refused it.
 */
public class PermissionItem {

    private final String permission;
    private final String rationale;

    public PermissionItem(String permission) {
        this.permission = permission;
        this.rationale = rationaleOf(permission);
    }

    public String getPermission() {
        return permission;
    }

    /** The name reported to PermissionCallback, the permission itself. */
    public String getName() {
        return permission;
    }

    /** A refused permission is explained before the user is sent to the settings page. */
    public boolean isRationaleRequired() {
        return true;
    }

    public String getRationale() {
        return rationale;
    }

    private static String rationaleOf(String permission) {
        String what;
        if (Manifest.permission.READ_CONTACTS.equals(permission)) {
            what = "通讯录";
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            what = "相机";
        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            what = "定位";
        } else if (Manifest.permission.READ_CALL_LOG.equals(permission)) {
            what = "通话记录";
        } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            what = "电话";
        } else if (Manifest.permission.READ_SMS.equals(permission)) {
            what = "短信";
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            what = "存储";
        } else {
            what = "相关";
        }
        return "该功能需要" + what + "权限，请在设置中开启后再试";
    }
}
