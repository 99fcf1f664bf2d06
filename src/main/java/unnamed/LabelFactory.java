/*
 * Wraps an arbitrary caller string as an ad hoc NavLabel, without needing an enum constant.
 */
package unnamed;

import android.text.TextUtils;

public final class LabelFactory {
    public static NavLabel createLabel(final String label) {
        return new NavLabel() {

            @Override
            public String getKey() {
                // A null or empty argument becomes an empty key, so isValid then reports false.
                return TextUtils.isEmpty(label) ? "" : label;
            }

            @Override
            public boolean isValid() {
                return TextUtils.equals("", getKey()) ? false : true;
            }
        };
    }
}
