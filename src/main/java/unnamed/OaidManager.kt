/*
 * Holds the latest SDK status text and starts OAID retrieval. A non-empty OAID that arrives is
 * saved to AppPreferences, and any exception thrown while starting is logged, not rethrown.
 */
package unnamed

import android.content.Context
import android.text.TextUtils

object OaidManager {
    var oaid: String = ""

    fun start(context: Context) {
        try {
            Logger.logger.info("OaidManager", "startGetOaid")
            OaidFetcher(OaidSaveCallback()).getDeviceIds(context)
        } catch (e: Exception) {
          Logger.logger.error("数据搜集","base","OaidManager",e)
        }
    }

    class OaidSaveCallback : OaidFetcher.OaidCallback {
        override fun onOaidReceived(oaid: String?) {
            if (!TextUtils.isEmpty(oaid)) {
                AppPreferences.setOaid(oaid!!)
            }
        }
    }

}
