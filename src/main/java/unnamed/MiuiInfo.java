/*
 * Reads two UI-version properties and an internal-storage property at construction. The detection
 * returns true when any of the three is non-empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * miui信息
 *
 */
public class MiuiInfo extends PropertyReader {

    protected String versionCode = "";
    protected String versionName = "";
    protected String internalStorage = "";

    public MiuiInfo() {
        load();
    }

    public boolean isMiui() {
        // One non-empty value suffices; for example, only internalStorage set still yields true.
        return !TextUtils.isEmpty(versionCode) || !TextUtils.isEmpty(versionName) || !TextUtils.isEmpty(internalStorage);
    }


    @Override
    protected void load() {

        versionCode = getProperty("ro.miui.ui.version.code");
        versionName = getProperty("ro.miui.ui.version.name");
        internalStorage = getProperty("ro.miui.internal.storage");

    }

}
