package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.base.application.BaseApplication;

/**
 * What the loan pages keep on the device: values a page stored under its own keys, and the loan
 * product the user chose last.
 */
public class LoanPreferences {

    private static final String PREFS_NAME = "loan_preferences";
    private static final String KEY_PRODUCT_ID = "productId";
    private static final String KEY_VALUE_PREFIX = "value_";

    private static SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setLoanValue(String key, String value) {
        prefs().edit().putString(KEY_VALUE_PREFIX + key, value).apply();
    }

    /** The value a page stored under key, or "". */
    public static String getLoanValue(String key) {
        return prefs().getString(KEY_VALUE_PREFIX + key, "");
    }

    public static void setProductId(String productId) {
        prefs().edit().putString(KEY_PRODUCT_ID, productId).apply();
    }

    public static String getProductId() {
        return prefs().getString(KEY_PRODUCT_ID, "");
    }
}
