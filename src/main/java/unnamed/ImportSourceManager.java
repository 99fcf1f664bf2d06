/*
 * A singleton that remembers the requested import source type and opens the data source screen by
 * route, expecting a result. The overloads all reach the three-argument launch. The URI overload
 * reads the sourceType, forceAdd and bankName query parameters and always uses request code 9001.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

public class ImportSourceManager {

    private String sourceType = "";
    private boolean enabled = false;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ImportSourceManager instance = new ImportSourceManager();

    private ImportSourceManager() {
    }

    public static ImportSourceManager getInstance() {
        return instance;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Opens the data-source screen for the source type; its outcome returns under requestCode. */
    public void launch(Activity activity, String sourceType, boolean smartImport, String keepTime, int requestCode) {
        launch(activity, sourceType, requestCode);
    }

    public void launch(Activity activity, String sourceType, int requestCode) {
        // The type is stored on the singleton before navigating; the route itself carries no
        // parameters.
        setSourceType(sourceType);
        RouteNavigator.buildPostcard("/app/dataSource").navigation(activity, requestCode);
    }

    public void launch(Activity activity, Uri uri) {
        // Boolean.parseBoolean gives false for any forceAdd value other than "true", ignoring
        // case, including a missing one.
        launch(activity, UriUtils.getParam(uri, "sourceType"), Boolean.parseBoolean(UriUtils.getParam(uri, "forceAdd")),
                UriUtils.getParam(uri, "bankName"), 9001);
    }
}
