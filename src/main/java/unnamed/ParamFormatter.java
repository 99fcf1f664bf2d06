package unnamed;

import java.util.List;

/**
 * Renders request parameters for the HTTP logs.
 */
public class ParamFormatter {

    /**
     * For example [a=1, b=2]; null gives "null".
     */
    public static String format(List<? extends NameValue> params) {
        if (params == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < params.size(); i++) {
            NameValue param = params.get(i);
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(param.getName()).append('=').append(param.getValue());
        }
        return sb.append(']').toString();
    }
}
