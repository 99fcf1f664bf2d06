/*
 * Reads the ro.build.description property once, at construction, into description.
 */
package unnamed;

/**
 * Description信息
 *
 */
public class BuildDescriptionInfo extends PropertyReader {

    protected String description = "";

    public BuildDescriptionInfo() {
        load();
    }

    @Override
    protected void load() {
        description = getProperty("ro.build.description");
    }

}
