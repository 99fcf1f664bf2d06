/*
 * Packs boolean flags into one long stored under "key_1", one bit per flag, so reading or setting
 * one flag leaves the others unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.base.application.BaseApplication;

public class FlagPreferences {
    private static final SharedPreferences prefs = BaseApplication.getAppContext().getSharedPreferences("boolean_preferences",
            Context.MODE_PRIVATE);
    private static final SharedPreferencesWrapper flagStore = new SharedPreferencesWrapper(FlagPreferences.prefs);

    public static boolean isBitFlagOne() {
        return hasBit(0);
    }

    public static void setBitFlagOne(boolean isOrNot) {
        setBit(0, isOrNot);
    }
    
    public static boolean isBitFlagTwo() {
        return hasBit(4);
    }

    public static boolean isBitFlagThree() {
        return hasBit(5);
    }

    /**
     * Flag n maps to bit 59 - n: flag 0 is 1L << 59, flag 4 is 1L << 55, and flag 5 is 1L << 54.
     * Valid flags run from 0 to 59; above that the mask shifts to zero and the flag always reads
     * false.
     */
    private static boolean hasBit(long bitNo) {
        long value = flagStore.getLong("key_1");
        long bit = 1L << 59;// 左移59位，再按bitNo向低位右移
        bit = bit >> bitNo;
        return (value & bit) != 0;
    }
    
    private static void setBit(long bitNo, boolean isOrNot) {
        long value = flagStore.getLong("key_1");
        long bit = 1L << 59;
        bit = bit >> bitNo;
        if (isOrNot) {
            value = value | bit;
        } else {
            value = value & (~bit);
        }
        flagStore.saveLong("key_1", value);
    }
}
