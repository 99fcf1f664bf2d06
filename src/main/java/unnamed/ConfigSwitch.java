/*
 * Lazily created singleton whose delete call forwards a key to PushMessageService with type 112
 * and a false flag, returning that service's boolean result.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Feature switch lookup
 */
public class ConfigSwitch {

    private static ConfigSwitch instance;

    private ArrayList<Object> cache = new ArrayList<>();

    private ConfigSwitch() {

    }

    /**
     * Synchronized so that threads racing on the first call still share one instance.
     */
    public static synchronized ConfigSwitch getInstance() {
        if (instance == null) {
            instance = new ConfigSwitch();
        }
        return instance;
    }

    public boolean deleteMessagesByKey(String key) {
        return PushMessageService.getInstance().deleteMessageByKey(112, key, false);
    }

}
