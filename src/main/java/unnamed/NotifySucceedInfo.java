package unnamed;

/**
 * A value a loan page asks the app to keep once its step succeeded, under the page's key.
 */
public class NotifySucceedInfo {

    private final String key;
    private final String value;

    public NotifySucceedInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
