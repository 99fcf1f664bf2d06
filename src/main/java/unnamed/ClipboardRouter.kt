/*
 * Reads the text of the first clipboard item and pulls out a route URI written between two '§'
 * marks, keeping it only when its host equals RouterConfig.scheme. From Android Q onward the read
 * is posted to the activity's decor view, because Android 10 lets only the focused app read the
 * clipboard; earlier versions read at once. The callback gets Uri.EMPTY when no clip or item can
 * be read, and null when text exists but holds no matching URI. clearClipboard overwrites an
 * existing clip with empty text. The one shared instance comes from getInstance.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils

class ClipboardRouter private constructor() {
    fun fetchClipboardUri(activity: Activity, f: (Uri?) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fetchUriOnAndroidQ(activity, f)
        } else {
            f(readClipboardUri(activity))
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun fetchUriOnAndroidQ(activity: Activity, callback: (Uri?) -> Unit) {
        val window = activity.window
        // Without a window or decor view the callback runs synchronously with Uri.EMPTY.
        if (window == null || window.decorView == null) {
            callback(emptyUri())
        } else {
            window.decorView.post{ callback(readClipboardUri(activity)) }
        }
    }

    private fun readClipboardUri(context: Context): Uri? {
        // Starting from Uri.EMPTY means a missing manager, clip or item, or a thrown exception,
        // all yield EMPTY; only a parsed item replaces it, possibly with null.
        var uri: Uri? = emptyUri()
        try {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                val primaryClip = clipboardManager.primaryClip
                if (primaryClip != null && primaryClip.itemCount >= 1) {
                    val item = primaryClip.getItemAt(0)
                    if (item != null) {
                        uri = parseUriFromItem(item)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e("其他", "release", "ClipboardRouterBridge", "获取粘贴板内容失败", e)
        }
        return uri
    }

    private fun emptyUri(): Uri {
        return Uri.EMPTY
    }

    fun clearClipboard(context: Context) {
        val clipboardManager = getClipboardManager(context)
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            // The clip is only replaced when one exists, and it becomes empty plain text with an
            // empty label rather than being removed.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }

    private fun getClipboardManager(context: Context): ClipboardManager? {
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    private fun parseUriFromItem(item: ClipData.Item?): Uri? {
        var uri: Uri? = null
        val s = item?.text
        if (!TextUtils.isEmpty(s)) {
            val clipboardStr = s!!.toString()
            val clipLength = clipboardStr.length
            // 判断截取的开始位置
            val start: Int = {
                val firstIndex = clipboardStr.indexOf(CLIPBOARD_URI_MARK)
                if (firstIndex < clipLength - 1 && firstIndex != -1) {
                    // A mark at the last index is rejected, since no closing mark could follow it.
                    firstIndex
                } else -1

            }()
            if (start != -1) {
                // Only the first pair of marks counts; anything after the closing mark is ignored.
                val end = clipboardStr.indexOf(CLIPBOARD_URI_MARK, start + 1)
                if (end != -1) {
                    try {
                        // 判断host是否为当前app
                        val uriStr = clipboardStr.substring(start + 1, end)
                        val tempUri = Uri.parse(uriStr)
                        // The host, not the scheme, is compared with RouterConfig.scheme; any
                        // other host leaves the result null.
                        if (tempUri.host == RouterConfig.scheme) {
                            uri = tempUri
                        }
                    } catch (e: Exception) {
                        // A parse failure is logged and leaves the result null.
                        Logger.logException(e)
                    }
                }
            }
        }
        return uri
    }

    companion object {

        /**
         * Created with the companion; the private constructor makes this the only instance.
         */
        private val instance : ClipboardRouter = ClipboardRouter()
        /**
         * The same character opens and closes the embedded URI.
         */
        private const val CLIPBOARD_URI_MARK = '§'

        fun getInstance(): ClipboardRouter {
            return instance
        }
    }
}
