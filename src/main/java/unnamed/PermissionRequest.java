/*
 * Holds one permission request: the context to ask from, the permissions to ask for and the
 * callback for the result, all assembled through Builder. The request keeps the builder's own
 * list, not a copy, so permissions added to the builder after build() also appear in the request.
 * getPermissionNames flattens the items into a name array in insertion order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {

    private Context context;
    private List<PermissionItem> permissions;
    private PermissionCallback callback;

    private PermissionRequest(Builder builder) {
        this.context = builder.context;
        this.permissions = builder.permissions;
        this.callback = builder.callback;
    }

    public Context getContext() {
        return context;
    }

    public List<PermissionItem> getPermissions() {
        return permissions;
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    /**
     * Returns null only when the list is null. A request from Builder always has a list, so it
     * yields an array, which is empty if no permission was added.
     */
    public String[] getPermissionNames() {
        String[] permissionNames = null;
        if (this.permissions != null) {
            permissionNames = new String[this.permissions.size()];
            for (int i = 0; i < this.permissions.size(); i++) {
                permissionNames[i] = this.permissions.get(i).getName();
            }
        }
        return permissionNames;
    }

    public static final class Builder {

        Context context;
        /**
         * Capacity 2 is only a sizing hint; any number of permissions may be added.
         */
        List<PermissionItem> permissions = new ArrayList<>(2);
        PermissionCallback callback;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Duplicates are not filtered; each call adds another item.
         */
        public Builder addPermission(String permission) {
            permissions.add(new PermissionItem(permission));
            return this;
        }

        public Builder setCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(this);
        }
    }
}
