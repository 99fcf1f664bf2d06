/*
 * Serializable holder for one banner or notice entry; every field has a default.
 */
package com.beltezo.core.vo

import android.support.annotation.Keep
import java.io.Serializable

@Keep
data class BannerConfig(
    var type: Int = 0,
    var image: String = "",
    var icon: String = "",
    var title: String = "",
    var message: String = "",
    var url: String = ""
) : Serializable {
    companion object {
        /**
         * Default type 0 matches neither constant.
         */
        const val TYPE_BANNER: Int = 1
        const val TYPE_NOTICE: Int = 2
    }
}
