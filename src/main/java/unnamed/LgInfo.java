/*
 * Reads three vendor software-version properties at construction. The detection returns true when
 * any one of them is non-empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * lg信息
 *
 */
public class LgInfo extends PropertyReader {

    protected String swVersion = "";
    protected String swVersionShort = "";
    protected String swVersionRev = "";

    public LgInfo() {
        load();
    }

    /**
     * For example, only the short version being set still yields true; all three null or empty
     * yields false.
     */
    public boolean isLg() {
        return !TextUtils.isEmpty(swVersion) || !TextUtils.isEmpty(swVersionShort)
                || !TextUtils.isEmpty(swVersionRev);
    }


    @Override
    protected void load() {
        swVersion = getProperty("ro.lge.swversion");
        swVersionShort = getProperty("ro.lge.swversion_short");
        swVersionRev = getProperty("ro.lge.swversion_rev");
    }

}
