/*
 * Reads three build properties at construction. The detection is true when the published property
 * parses as true (ignoring case) or the build user equals the literal ignoring case. displayId is
 * loaded but unused there.
 */
package unnamed;

/**
 * flyme信息
 *
 */
public class FlymeInfo extends PropertyReader {

    protected String user = "";
    protected String displayId = "";
    protected String published = "";

    public FlymeInfo() {
        load();
    }
    public boolean isFlyme() {
        return Boolean.parseBoolean(published) || "flyme".equalsIgnoreCase(user);
    }

    @Override
    protected void load() {

        displayId = getProperty("ro.build.display.id");
        user = getProperty("ro.build.user");
        published = getProperty("ro.flyme.published");

    }

}
