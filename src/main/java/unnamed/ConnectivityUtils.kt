package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object ConnectivityUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // No active network gives false. Only isAvailable is checked, not whether the network is
        // connected.
        val info: NetworkInfo? = getConnectivityManager(context)?.getActiveNetworkInfo()
        if (info != null) {
            return info.isAvailable()
        }

        return false
    }

    private fun getConnectivityManager(context: Context): ConnectivityManager? {
        return context.applicationContext.getSystemService("connectivity") as? ConnectivityManager
    }
}
