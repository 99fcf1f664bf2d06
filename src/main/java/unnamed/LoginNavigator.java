/*
 * Forwards login requests to the account provider or to RouteNavigator.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LoginNavigator implements NavigationPlugin {
    @Override
    public void openLoginWithTargetIntent(Context context, Intent intent) {
        AccountManager.getAccountProvider().navigateToUserLoginWithTargetIntent(context, intent);
    }

    @Override
    public void openLoginWithTips(Context context, String source, int trigger) {
        // The cast throws ClassCastException unless context is an Activity. The 1 is passed
        // through as is.
        RouteNavigator.openLoginWithTips((Activity) context, source, 1, trigger);
    }
}
