package unnamed;

import java.util.Map;

/**
 * Renders a parameter or header map for the HTTP logs in the same form as ParamFormatter.
 */
public class MapWrapper {

    private final Map<String, String> map;

    public MapWrapper(Map<String, String> map) {
        this.map = map;
    }

    /**
     * For example [a=1, b=2]; a null map gives "null".
     */
    @Override
    public String toString() {
        if (map == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.append(']').toString();
    }
}
