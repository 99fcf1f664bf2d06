/*
 * Contract for importing mail or bill data in an Activity, with the outcome delivered through the
 * callback.
 */
package unnamed;

import android.app.Activity;

public interface DataImporter {
    void directMailImport(ScanEvents.ScanCallback callback, Activity activity, String mailInfo);

    /**
     * 账单导入接口
     */
    void knDataImport(ScanEvents.ScanCallback callback, Activity activity, String type, boolean isAuto, String bankCard);
}
