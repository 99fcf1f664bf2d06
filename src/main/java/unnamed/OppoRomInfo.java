/*
 * Reads two ROM version properties at construction. The detection returns true when either one is
 * neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * OPPO rom信息
 *
 */
public class OppoRomInfo extends PropertyReader {

    protected String romDifferentVersion = "";
    protected String oppoRomVersion = "";

    public OppoRomInfo() {
        load();
    }

    public boolean isOppoRom() {
        return !TextUtils.isEmpty(oppoRomVersion) || !TextUtils.isEmpty(romDifferentVersion);
    }

    @Override
    protected void load() {
        romDifferentVersion = getProperty("ro.rom.different.version");
        oppoRomVersion = getProperty("ro.build.version.opporom");
    }

}
