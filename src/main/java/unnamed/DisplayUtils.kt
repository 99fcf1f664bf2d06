package unnamed

import android.content.Context
import android.util.DisplayMetrics

val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

/**
 * Reads resources on every access, so the value follows configuration changes.
 */
val Context.density: Float
    get() = displayMetrics.density
