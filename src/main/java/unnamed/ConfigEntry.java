/*
 * Plain holder for one named entry's name, code, description, level and count; every field is
 * written through a setter, while only the name and description can be read back.
 */
package unnamed;

public class ConfigEntry {
    private String name;
    private String code;
    private String desc;
    private int level;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
