/*
 * Runs a runtime permission request for a list of items and reports the result through one
 * callback. startRequest sorts the items into granted and pending lists by checking each one, then
 * asks the system for the pending ones with request code 17. When results come back, granted
 * entries move from pending to granted, and finishRequest reports success, shows an explanation
 * dialog, or reports denial. The dialog's positive button opens the app's settings page with code
 * 16, and on return the pending items are checked again.
 */
package com.ixterio.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogTheme;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionItem;

public class MPermissionFragment extends Fragment {

    // 已授权项
    private List<PermissionItem> grantedPermissions = new ArrayList<>();
    // 授权失败项
    private List<PermissionItem> pendingPermissions = new ArrayList<>();

    // 授权回调
    private PermissionCallback resultCallback;

    public MPermissionFragment() {
        // Keeps this instance, with its two lists and callback, across configuration changes such
        // as rotation, so a result that arrives later still finds the pending state.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 17 matches the code passed to requestPermissions in startRequest. Denied entries simply
        // stay in pendingPermissions.
        if (17 == requestCode) {
            for (int i = 0; i < permissions.length; i++) {
                boolean isGranted = PackageManager.PERMISSION_GRANTED == grantResults[i];
                if (isGranted) {
                    markGranted(permissions[i]);
                }
            }
            // Example: CAMERA and LOCATION are requested and only CAMERA is granted, so pending
            // holds LOCATION and finishRequest decides whether to explain or deny.
            finishRequest();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 16 is the code used by openAppSettings. The size check skips the recheck when nothing is
        // pending.
        if (16 == requestCode && pendingPermissions.size() > 0) {
            boolean isAnyGranted = false;
            for (String permission : convert(pendingPermissions)) {
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getActivity(), permission)) {
                    markGranted(permission);
                    isAnyGranted = true;
                }
            }
            // If at least one item is now granted, finishRequest runs again and may show the
            // dialog again for the rest. If none is granted, denial is reported with no further
            // dialog.
            if (isAnyGranted) {
                finishRequest();
            } else {
                notifyDenied(pendingPermissions);
            }
        }
    }

    private void finishRequest() {
        // An empty pending list means every requested item ended up granted.
        if (pendingPermissions.size() == 0) {
            notifyGranted(grantedPermissions);
        } else {
            PermissionItem rationalePermission = null;
            // Only the first pending item that requires a rationale is used, and only its text is
            // shown.
            for (PermissionItem item : pendingPermissions) {
                if (item.isRationaleRequired()) {
                    rationalePermission = item;
                    break;
                }
            }
            // If there is no such item or its rationale is empty, the dialog is skipped and denial
            // is reported at once.
            if (null != rationalePermission && !TextUtils.isEmpty(rationalePermission.getRationale())) {
                showRationaleDialog(rationalePermission.getRationale());
            } else {
                notifyDenied(pendingPermissions);
            }
        }
    }

    /**
     * 继续申请权限，该方法是这个类中方法的入口
     */
    public void startRequest(List<PermissionItem> permissions, PermissionCallback callback) {
        // Replaces the callback and clears both lists, so state from an earlier request cannot mix
        // into this one.
        this.resultCallback = callback;
        grantedPermissions.clear();
        pendingPermissions.clear();

        if (isRuntimePermissionSupported()) {
            for (PermissionItem item : permissions) {
                // Relies on the fragment being attached, since getActivity supplies the context
                // for the check.
                boolean isGranted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getActivity(), item.getPermission());
                if (isGranted) {
                    grantedPermissions.add(item);
                } else {
                    pendingPermissions.add(item);
                }
            }
            if (pendingPermissions.size() == 0) {
                notifyGranted(permissions);
            } else {
                requestPermissions(convert(pendingPermissions), 17);
            }
        } else {
            // Below Android M, permissions are granted at install time, so every item is reported
            // as granted without checking.
            notifyGranted(permissions);
        }
    }

    /**
     * 当前系统是否支持运行时权限申请（6.0之后）
     */
    private static boolean isRuntimePermissionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 从正在申请的权限中挑出被授权的项
     */
    private void markGranted(String permission) {
        // Takes the first pending item whose permission string matches. Unknown or already moved
        // strings are ignored, so an item is never added to granted twice.
        PermissionItem result = null;
        for (PermissionItem item : pendingPermissions) {
            if (permission.equals(item.getPermission())) {
                result = item;
                break;
            }
        }
        if (null != result && pendingPermissions.remove(result)) {
            grantedPermissions.add(result);
        }
    }

    /**
     * 显示权限申请得解释的dialog
     */
    private void showRationaleDialog(String rationale) {
        new PermissionDialog.Builder(getActivity())
                .setTheme(DialogTheme.Style.PermissionDialog)
                .setTitle("权限申请")
                .setMessage(rationale)
                .setNegativeButton(new PermissionDialog.NegativeListener() {
                    @Override
                    public void onClick() {
                        // Cancelling reports every item still pending as denied.
                        notifyDenied(pendingPermissions);
                    }
                }, "取消")
                .setPositiveButton(new PermissionDialog.PositiveListener() {
                    @Override
                    public void onClick() {
                        openAppSettings();
                    }
                }, "去设置")
                .create()
                .show();
    }

    /**
     * 跳转到当前app的权限设置页面
     */
    private void openAppSettings() {
        if (null != getActivity()) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.parse("package:" + getActivity().getPackageName()));
            // The settings page is only started when some activity resolves the intent.
            if (canHandleIntent(intent)) {
                startActivityForResult(intent, 16);
            }
        }
    }

    private boolean canHandleIntent(Intent intent) {
        PackageManager manager = getActivity().getPackageManager();
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category,
        // which is what startActivityForResult launches.
        List<ResolveInfo> list = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return (list.size() > 0);
    }

    private String[] convert(List<PermissionItem> items) {
        // The array keeps the order of the list.
        String[] permissions = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            permissions[i] = items.get(i).getPermission();
        }
        return permissions;
    }

    private void notifyGranted(List<PermissionItem> items) {
        // With no callback set, the result is dropped.
        if (null != resultCallback) {
            resultCallback.onGranted(convert(items));
        }
    }

    private void notifyDenied(List<PermissionItem> items) {
        if (null != resultCallback) {
            resultCallback.onDenied(convert(items));
        }
    }
}
