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

    /**
     * Converts a position from the Chinese national map datum (GCJ-02, "mars") to the Baidu map
     * datum (BD-09): {longitude, latitude}.
     */
    public static double[] convert(double longitude, double latitude) {
        double x = longitude;
        double y = latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
