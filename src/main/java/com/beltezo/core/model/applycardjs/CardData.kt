package com.beltezo.core.model.applycardjs

import android.support.annotation.Keep

/**
 * One recommended credit card: its picture, name, one-line description, up to two labels, the
 * bank that issues it and the page that applies for it.
 */
@Keep
data class CardData(
        var id: String = "",
        var name: String = "",
        var img: String = "",
        var description: String = "",
        var tagNew1: String = "",
        var tagNew2: String = "",
        var bankName: String = "",
        var url: String = ""
)
