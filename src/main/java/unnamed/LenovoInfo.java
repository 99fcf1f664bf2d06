/*
 * Reads one vendor version property at construction; detection returns true only when it is
 * neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 联想信息
 *
 */
public class LenovoInfo extends PropertyReader {

    protected String lvpVersion = "";

    public LenovoInfo() {
        load();
    }

    public boolean isLenovo() {
        return !TextUtils.isEmpty(lvpVersion);
    }

    @Override
    protected void load() {
        lvpVersion = getProperty("ro.lenovo.lvp.version");
    }

}
