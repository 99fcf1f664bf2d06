package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts what the user does on the import result pages, by import type: for example a tap on a
 * community ("shequ") line of the ticker.
 */
public class LogHelper {

    private LogHelper() {
    }

    public static void writeLog(int importType, String target, boolean click) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("importType", String.valueOf(importType));
        params.put("target", target);
        params.put("action", click ? "click" : "show");
        EventTracker.onEvent("count.importResult", params);
    }
}
