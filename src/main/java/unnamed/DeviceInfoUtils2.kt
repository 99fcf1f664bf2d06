package unnamed

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

object DeviceInfoUtils2 {
    @JvmStatic
    fun getBluetoothAddress(context: Context): String {
        return getBluetoothAddress(context, "")
    }

    @JvmStatic
    fun getBluetoothAddress(context: Context, defaultAddress: String): String {
        var address: String? = ""
        try {
            address = Settings.Secure.getString(context.contentResolver, "bluetooth_address")
        } catch (ex: Exception) {
        }
        // A null setting falls back to defaultAddress.
        return address ?: defaultAddress
    }

    @JvmStatic
    fun getWifiSsid(context: Context): String {
        val ssid: String = try {
            // Returns "" when there is no WifiManager or connection info, or when the call throws.
            getWifiManager(context)?.connectionInfo?.ssid ?: return ""
        } catch (ex: Exception) {
            return ""
        }
        if (ssid.isEmpty()) {
            return ""
        }
        // Strip the quotes Android puts around the SSID
        return try {
            // Every double quote is removed, so "\"Home\"" becomes "Home", and quotes inside the
            // name go too.
            Regex("\"").replace(input = ssid, replacement = "")
        } catch (ex: Exception) {
            ssid
        }
    }

    @JvmStatic
    fun getWifiBssid(context: Context): String {
        return getWifiBssid(context, "")
    }

    @JvmStatic
    fun getWifiBssid(context: Context, defaultBssid: String): String {
        return try {
            val bssid: String? = getWifiManager(context)?.connectionInfo?.bssid
            // An empty BSSID is treated like null and replaced by defaultBssid.
            if (bssid != null && !bssid.isEmpty()) {
                bssid
            } else {
                defaultBssid
            }
        } catch (ex: Exception) {
            defaultBssid
        }
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getImsi(context: Context): String {
        return getImsi(context, "")
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getImsi(context: Context, defaultImsi: String): String {
        return try {
            // A null subscriber id or any exception, such as a missing permission, yields
            // defaultImsi.
            getTelephonyManager(context)?.subscriberId ?: defaultImsi
        } catch (ex: Exception) {
            defaultImsi
        }
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getImei(context: Context): String {
        return getImei(context, "")
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getImei(context: Context, defaultImei: String): String {
        return try {
            // A null device id or any exception yields defaultImei.
            getTelephonyManager(context)?.deviceId ?: defaultImei
        } catch (ex: Exception) {
            defaultImei
        }
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getIccid(context: Context): String {
        return getIccid(context, "")
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getIccid(context: Context, defaultIccid: String): String {
        return try {
            // A null serial number or any exception yields defaultIccid.
            getTelephonyManager(context)?.simSerialNumber ?: defaultIccid
        } catch (ex: Exception) {
            defaultIccid
        }
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getMacAddress(context: Context): String {
        return getMacAddress(context, "")
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getMacAddress(context: Context, defaultMac: String): String {
        return try {
            // A null address or any exception yields defaultMac.
            getWifiManager(context)?.connectionInfo?.macAddress ?: defaultMac
        } catch (ex: Exception) {
            defaultMac
        }
    }

    @JvmStatic
    fun isEmulator(context: Context): Boolean {
        // Combines the IMEI check with a match on Build.MODEL. One true condition is enough.
        return getImei(context) == "000000000000000" || Build.MODEL == "sdk" || Build.MODEL == "google_sdk"
    }

    @JvmStatic
    val isRooted: Boolean
        get() = (File("/system/bin/su").exists() && canExecuteSu("/system/bin/su")
                ) || (File("/system/xbin/su").exists() && canExecuteSu("/system/xbin/su")
                )

    @JvmStatic
    fun hasCamera(context: Context): Boolean {
        return context.applicationContext.packageManager.hasSystemFeature("android.hardware.camera")
    }

    @JvmStatic
    fun getAvailableMemory(context: Context): Long {
        // Returns 0 when the ActivityManager lookup or query throws.
        return try {
            val manager: ActivityManager = context.applicationContext.getSystemService("activity") as ActivityManager
            val info: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(info)
            info.availMem
        } catch (ex: Exception) {
            0
        }
    }

    @JvmStatic
    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    @JvmStatic
    fun isExternalStorageMounted(): Boolean {
        return "mounted".equals(Environment.getExternalStorageState(), true)
    }

    @JvmStatic
    fun getTotalStorage(): Long {
        // Both storage helpers return 0 when external storage is not mounted.
        return if (!isExternalStorageMounted()) {
            0
        } else {
            val stat: StatFs = StatFs(Environment.getExternalStorageDirectory().toString())
            // Multiplying as Long avoids Int overflow: for example, 10,000,000 blocks × 4096 bytes
            // is 40,960,000,000, which is far above Int.MAX_VALUE.
            stat.getBlockCount().toLong() * stat.getBlockSize()
        }
    }

    @JvmStatic
    fun getUsedStorage(): Long {
        return if (!isExternalStorageMounted()) {
            0
        } else {
            // The block difference is computed in Int, then widened before multiplying by the
            // block size.
            val stat: StatFs = StatFs(Environment.getExternalStorageDirectory().toString())
            (stat.getBlockCount() - stat.getAvailableBlocks()).toLong() * stat.getBlockSize()
        }
    }

    private fun getTelephonyManager(context: Context): TelephonyManager? {
        return context.applicationContext.getSystemService("phone") as? TelephonyManager
    }

    private fun getWifiManager(context: Context): WifiManager? {
        return context.applicationContext.getSystemService("wifi") as? WifiManager
    }

    // Checks the owner execute/setuid flag in the "ls -l" listing of the given file
    private fun canExecuteSu(path: String): Boolean {
        var process: Process? = null
        var result: Boolean

        try {
            // Only the first line of output is read. The process is always destroyed in finally.
            process = Runtime.getRuntime().exec("ls -l $path")
            val str: String? = BufferedReader(InputStreamReader(process.getInputStream())).readLine()
            if (str != null && str.length >= 4) {
                // Index 3 is the owner execute slot, for example 's' in "-rwsr-xr-x". Lines
                // shorter than 4 characters or no output give false. Only IOException is caught.
                val flag: Char = str.get(3)
                if (flag != 's' && flag != 'x') {
                    result = false
                } else {
                    result = true
                }

                return result
            }

            result = false
        } catch (ex: IOException) {
            result = false
            return result
        } finally {
            if (process != null) {
                process.destroy()
            }
        }

        return result
    }
}
