/*
 * Implements SystemPlugin with every method empty except openNativePage. That method forwards the
 * page name to RouteNavigator.openImportCardGuide and ignores the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class NoOpNavigationCallback implements SystemPlugin {
    @Override
    public void openSetup(Context context) {
    }

    @Override
    public void openLauncher(Context context) {
    }

    @Override
    public void openWithParams(Context context, String path, String value) {
    }

    @Override
    public void closeAll(Context context) {
    }

    @Override
    public void configureFlags(Context context, boolean cardUpdate, boolean footPrint, boolean bankAccount, boolean newMsg, boolean cloud) {
    }

    @Override
    public void openNativePage(Activity activity, String pageName) {
        RouteNavigator.openImportCardGuide(pageName);
    }
}
