package unnamed;

/**
 * Settings shared by the converters through FormatSettings: the Gson instance GsonConverter
 * reuses, whether GsonConverter may convert at all, and the settings object copied into each
 * node's FormatSettings.
 */
public class ConfigStore {

    private Object gson;
    private Object settings;
    private boolean gsonEnabled = true;

    public Object getGson() {
        return gson;
    }

    public void setGson(Object gson) {
        this.gson = gson;
    }

    public Object getSettings() {
        return settings;
    }

    public void setSettings(Object settings) {
        this.settings = settings;
    }

    public boolean isGsonEnabled() {
        return gsonEnabled;
    }

    public void setGsonEnabled(boolean gsonEnabled) {
        this.gsonEnabled = gsonEnabled;
    }
}
