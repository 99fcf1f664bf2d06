package unnamed;

import android.text.TextUtils;

public final class LabelFactory {
    public static ShareConfig2 createLabel(final String label) {
        return new ShareConfig2() {

            @Override
            public String getKey() {
                // A null or empty label both become "", which isValid then rejects.
                return TextUtils.isEmpty(label) ? "" : label;
            }

            @Override
            public boolean isValid() {
                return TextUtils.equals("", getKey()) ? false : true;
            }
        };
    }
}
