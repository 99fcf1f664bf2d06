/*
 * Returns the string cached under key 2 in a synchronized map. When that value is null or empty,
 * it falls back to SettingService's currency code.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CachedCityCode {
    private static final Map<Integer, Object> valueCache = Collections.synchronizedMap(new HashMap());

    public static String getCachedCityCode() {
        String cityCode = (String) valueCache.get(2);
        return TextUtils.isEmpty(cityCode) ? SettingService.getInstance().getCurrencyCode() : cityCode;
    }
}
