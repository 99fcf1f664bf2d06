package unnamed;

import android.content.Context;

/**
 * The startup plugin: starts the main module's upload that runs when the app starts.
 */
public class SmsUploadBridge implements StartupPlugin {

    @Override
    public void startUp(Context context) {
        AccountManager.getInstance().upLoadLBSEngineStartUpload();
    }
}
