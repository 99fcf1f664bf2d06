/*
 * Reads one vendor version property at construction; the check method returns true only when that
 * value is neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * emui信息
 *
 */
public class EmuiInfo extends PropertyReader {

    protected String emuiVersion = "";

    public EmuiInfo() {
        load();
    }

    public boolean isEmui() {
        return !TextUtils.isEmpty(emuiVersion);
    }

    @Override
    protected void load() {
        emuiVersion = getProperty("ro.build.version.emui");
    }

}
