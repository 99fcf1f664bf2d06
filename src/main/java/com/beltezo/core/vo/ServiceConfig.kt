/*
 * Serializable group of Config entries under one title, tagged by type; defaults give an empty
 * group.
 */
package com.beltezo.core.vo

import android.support.annotation.Keep
import java.io.Serializable

@Keep
data class ServiceConfig(
    var mainTitle: String = "",
    var type: Int = 0,
    var configs: List<Config> = emptyList()
) : Serializable {
    companion object {
        const val TYPE_WALLET: Int = 1
        const val TYPE_OTHER: Int = 2
    }
}
