/*
 * Wraps a fixed string as a NavSource.
 */
package unnamed;

import android.text.TextUtils;

public final class StringSources {

    public static NavSource create(final String value) {
        return new NavSource() {
            @Override
            public String getNavValue() {
                // Null and empty both become "", so isNavValid is true only for a non-empty value;
                // the value is captured when create runs.
                return TextUtils.isEmpty(value) ? "" : value;
            }

            @Override
            public boolean isNavValid() {
                return !TextUtils.equals("", getNavValue());
            }
        };
    }

}
