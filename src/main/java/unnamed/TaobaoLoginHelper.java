package unnamed;

import android.app.Activity;

/**
 * Opens the Taobao login page for a loan page that needs the user's Taobao session; the page's
 * cookies come back in the activity result of requestCode. A host without Taobao login gives none.
 */
public interface TaobaoLoginHelper {

    void openLogin(Activity activity, String loginUrl, String loginSuccessUrl, int requestCode);
}
