/*
 * Navigation targets as a NavSource; the sole constant, UNKNOWN, holds an empty value, so it
 * reports itself invalid and prints as empty.
 */
package unnamed;

import android.text.TextUtils;

public enum NavType implements NavSource {
    UNKNOWN("");

    private String value;

    private NavType(String value) {
        this.value = value;
    }

    public String toString() {
        return this.getNavValue();
    }

    public String getNavValue() {
        return this.value;
    }

    public boolean isNavValid() {
        return !TextUtils.equals("", this.getNavValue());
    }
}
