/*
 * Starts the identifier SDK and receives the device OAID through its listener callback.
 * getDeviceIds initialises the SDK with this object as listener and writes a text form of the init
 * result into OaidManager.oaid. The SDK later calls OnSupport, which reads the OAID and passes it
 * to the callback.
 */
package unnamed

import android.content.Context
import com.bun.miitmdid.core.IIdentifierListener
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.supplier.IdSupplier

class OaidFetcher(appIdsUpdater: OaidCallback) : IIdentifierListener {
    private var callback = appIdsUpdater
    private val tag = "MiitHelper"

    fun getDeviceIds(cxt: Context) {
        var _tempoaid: String? = null
        val cool: Int
        cool = initSdk(cxt)
        // Each code listed in initSdk's doc becomes a message string; any other code is stored as
        // its decimal text.
        if (cool == 1008612) {
            _tempoaid = "不支持的设备"
        } else if (cool == 1008613) {
            _tempoaid = "加载配置文件出错"
        } else if (cool == 1008611) {
            _tempoaid = "不支持的设备厂商"
        } else if (cool == 1008614) {
            _tempoaid = "调用正常，等待数据回调"
        } else if (cool == 1008615) {
            _tempoaid = "反射调用出错"
        } else {
            _tempoaid = cool.toString()
        }
        // This stores the init status, not the identifier; the identifier reaches only the
        // callback.
        OaidManager.oaid = _tempoaid
        Logger.logger.info(tag, "GetDeviceIds value: $cool")
    }

    override fun OnSupport(isSupported: Boolean, idSupplier: IdSupplier?) {
        Logger.logger.info(
            tag,
            "${OaidManager.oaid}OnSupport${isSupported} + idSupplier: ${idSupplier == null}"
        )
        if (isSupported && idSupplier != null) {
            // Inside RxUtils.runAsync the OAID is read, the supplier is shut down, and then the
            // value, possibly null, goes to the callback.
            RxUtils.runAsync {
                val oaid: String? = idSupplier.oaid
                Logger.logger.info(tag, "OnSupport: " + isSupported + ", oaid: " + oaid)
                idSupplier.shutDown()
                callback.onOaidReceived(oaid)
            }
        } else {
            Logger.logger.info(tag, "OnSupport: get oaid return ")
        }
    }

    /**
     * @return 1008611：不支持的设备厂商
    1008612：不支持的设备
    1008613：加载配置文件出错
    1008614：获取接口是异步的，结果会在回调中返回
    1008615：反射调用出错
     */
    private fun initSdk(context: Context): Int {
        return MdidSdkHelper.InitSdk(
            context,
            true,
            this
        )
    }

    interface OaidCallback {
        fun onOaidReceived(oaid: String?)
    }
}
