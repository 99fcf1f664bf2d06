/*
 * Builds a share image from a WebView's drawing cache, with a band below it holding two copies of
 * the same QR drawable. It saves that image to a cache file and records the capture time. Callers
 * can throttle captures with isCaptureIntervalPassed, which checks that at least 500 ms have
 * passed since the last saveScreenshot began.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.webkit.WebView
import java.io.File
import java.net.URLDecoder

object ScreenShotHelper {

    private var lastCaptureTime: Long = 0  // 节流保护，最小的截屏时间间隔为 500 ms

    private fun getMarginPx(context: Context): Int {
        return StatusBarUtils.dip2px(context, 10.0f)
    }

    private fun composeShareBitmap(context: Context, view: WebView): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = view.drawingCache
        var qrCodeCopy: Bitmap = loadQrCodeBitmapCopy(context)
        val qrCode = loadQrCodeBitmap(context)
        val width = bitmap.width
        val height = bitmap.height
        val wQrCodeCopy = qrCodeCopy.width
        val hQrCodeCopy = qrCodeCopy.height
        val width1 = qrCode.width
        val height1 = qrCode.height
        // 留出10dp的间隔
        val padding = getMarginPx(context)

        // The height grows by the QR height plus 10 dp of padding above and below, while the width
        // stays the WebView's. Example: a 1080x1920 cache, a 300 px QR and 30 px padding give
        // 1080x2280.
        val retBitmap = Bitmap.createBitmap(width, (height + height1 + padding * 2), Bitmap.Config.ARGB_8888)
        val retCanvas = Canvas(retBitmap)

        retCanvas.drawColor(Color.parseColor("#fff5f2"))
        retCanvas.drawBitmap(bitmap, 0f, 0f, null)
        // The left copy is centred on the quarter-width line and vertically within the QR band;
        // the right copy is centred on the three-quarter line, with its top at height + padding.
        // With width 1080 and a 300 px QR, x is 120 for the left copy and 660 for the right.
        retCanvas.drawBitmap(qrCodeCopy, (width / 4 - wQrCodeCopy / 2).toFloat(), (height + padding + (height1- hQrCodeCopy) / 2).toFloat(), null)
        retCanvas.drawBitmap(qrCode, (width * 3 / 4 - width1 / 2).toFloat(), (height + padding).toFloat(), null)
        retCanvas.save()
        retCanvas.restore()

        return retBitmap

    }

    fun saveScreenshot(context: Context, webView: WebView): File {
        // Stamping the time before the work starts means the 500 ms interval counts from the start
        // of this call, not its end.
        lastCaptureTime = System.currentTimeMillis()

        // The name comes from a constant, so each save writes to the same cache file and replaces
        // the last one.
        val filename = Md5Util.md5(URLDecoder.decode("shareScreenShot.img"))

        // The cache directories are created before the path under AppPaths.IMAGE_CACHE_DIR is
        // used.
        FileUtils.createCacheDirs()

        val file = File(AppPaths.IMAGE_CACHE_DIR + filename)

        FileUtils.saveBitmap(composeShareBitmap(context, webView), file)

        return file
    }

    fun isCaptureIntervalPassed(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // True on the first call, since lastCaptureTime starts at 0.
        return currentTimeMillis - lastCaptureTime >= 500
    }

    private fun loadQrCodeBitmap(context: Context): Bitmap {
        return (BitmapFactory.decodeResource(context.resources, R.drawable.screen_shot_qcode))
    }


    private fun loadQrCodeBitmapCopy(context: Context): Bitmap {
        return (BitmapFactory.decodeResource(context.resources, R.drawable.screen_shot_qcode))
    }

}
