/*
 * Reads the OS name and OS version vendor properties at construction. The detection returns true
 * when either is non-empty, so a build with only a name set still counts.
 */
package unnamed;

import android.text.TextUtils;

/**
 * vivo信息
 *
 */
public class VivoInfo extends PropertyReader {

    protected String osName = "";
    protected String osVersion = "";

    public VivoInfo() {
        load();
    }

    public boolean isVivo() {
        return !TextUtils.isEmpty(osName) || !TextUtils.isEmpty(osVersion);
    }

    @Override
    protected void load() {
        osName = getProperty("ro.vivo.os.name");
        osVersion = getProperty("ro.vivo.os.version");
    }

}
