/*
 * Serializable holder for one business entry; its fields match Config's, and every field has a
 * default value.
 */
package com.beltezo.core.vo

import android.support.annotation.Keep
import java.io.Serializable

@Keep
data class BusinessConfig(
    var icon: String = "",
    var superscript: String = "",
    var title: String = "",
    var subTitle: String = "",
    var url: String = "",
    var isUnread: Int = 0,
    var version: String = ""
) : Serializable
