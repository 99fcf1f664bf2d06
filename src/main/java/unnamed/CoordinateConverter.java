package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CoordinateConverter {

    /**
     * Splits "k1=v1<sep>k2=v2" into a modifiable map. Each entry is cut at its first "=", so a
     * value may itself contain "=" (Base64 padding, for example); an entry without "=" maps to "".
     * Null or empty text gives an empty map.
     */
    public static Map<String, String> parseKeyValues(String text, String separator) {
        Map<String, String> map = new HashMap<>();
        if (StringUtils.isEmpty(text)) {
            return map;
        }
        for (String entry : text.split(separator)) {
            if (entry.isEmpty()) {
                continue;
            }
            int index = entry.indexOf('=');
            if (index < 0) {
                map.put(entry, "");
            } else {
                map.put(entry.substring(0, index), entry.substring(index + 1));
            }
        }
        return map;
    }
}
