package unnamed;

import java.lang.reflect.Method;

/**
 * Base of the ROM probes: each subclass reads the system properties it cares about in load(),
 * which its constructor calls.
 */
public abstract class PropertyReader {

    protected abstract void load();

    /** The system property (android.os.SystemProperties), "" when it is unset or cannot be read. */
    protected String getProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            Logger.error("PropertyReader", e);
            return "";
        }
    }
}
