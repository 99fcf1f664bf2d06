/*
 * Serializable holder for one service entry, listed inside ServiceConfig; every field has a
 * default.
 */
package com.beltezo.core.vo

import android.support.annotation.Keep
import java.io.Serializable

@Keep
data class Config(
    var icon: String = "",
    var superscript: String = "",
    var title: String = "",
    var subTitle: String = "",
    var url: String = "",
    /**
     * 0表示无状态，1/true 表示显示角标
     */
    var isUnread: Int = 0,
    var version: String = ""
) : Serializable {
    companion object {
        /**
         * Equals the isUnread value that shows the badge.
         */
        const val STATUS_SHOW_CORNER = 1
    }
}
