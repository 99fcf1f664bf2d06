/*
 * Keeps process-wide environment values in one eagerly created instance reached through
 * getInstance; the private constructor keeps it the only one.
 */
package unnamed;

/**
 * 用来存放当前环境的一些参数
 */
public class ConfigHolder {
    private static ConfigHolder instance = new ConfigHolder();

    /**
     * Defaults are empty strings and a type of -1, so the getters return non-null values until a
     * setter is given null.
     */
    private String name = "";
    private int type = -1;
    private String url = "";
    private String tag = "";

    private ConfigHolder() {

    }

    public static ConfigHolder getInstance() {
        return instance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
