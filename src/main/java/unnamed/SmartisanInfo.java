/*
 * Reads one vendor version property at construction; detection returns true only when it is
 * neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 锤子信息
 *
 */
public class SmartisanInfo extends PropertyReader {

    protected String version = "";

    public SmartisanInfo() {
        load();
    }
    public boolean isSmartisan() {
        return !TextUtils.isEmpty(version);
    }

    @Override
    protected void load() {
        version = getProperty("ro.smartisan.version");
    }

}
