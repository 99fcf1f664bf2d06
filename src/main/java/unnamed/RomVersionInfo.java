/*
 * Reads the ro.rom.version property at construction. hasRomVersion returns true only when that
 * value is neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * rom版本信息
 *
 */
public class RomVersionInfo extends PropertyReader {

    protected String romVersion = "";

    public RomVersionInfo() {
        load();
    }

    public boolean hasRomVersion() {
        return !TextUtils.isEmpty(romVersion);
    }

    @Override
    protected void load() {
        romVersion = getProperty("ro.rom.version");
    }

}
