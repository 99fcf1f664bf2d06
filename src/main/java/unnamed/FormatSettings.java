/*
 * Process-wide settings singleton holding a ConfigStore; createDefault gives each conversion a new
 * instance whose store takes the singleton's Gson and settings.
 */
package unnamed;

public class FormatSettings {

    private static FormatSettings inst;
    private ConfigStore configStore = new ConfigStore();

    public static FormatSettings getInstance() {
        if (null == inst) {
            synchronized (FormatSettings.class) {
                if (null == inst) {
                    inst = new FormatSettings();
                }
            }
        }
        return inst;
    }

    static FormatSettings createDefault() {
        return getInstance().copy();
    }

    private FormatSettings() {
    }

    private FormatSettings(FormatSettings src) {
        // Field initializers run before this body, so configStore is already a new store here;
        // only a null source returns early, leaving that store empty.
        if (null == src || null == configStore) {
            return;
        }

        configStore.setGson(src.configStore.getGson());
        configStore.setSettings(src.configStore.getSettings());
    }

    private FormatSettings copy() {
        FormatSettings g = getInstance();
        return new FormatSettings(g);
    }

    public ConfigStore getConfigStore() {
        return configStore;
    }
}
