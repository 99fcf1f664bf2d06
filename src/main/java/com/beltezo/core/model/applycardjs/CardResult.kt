package com.beltezo.core.model.applycardjs

import android.support.annotation.Keep

/**
 * The card server's answer for a bank's recommended credit cards: code 1 and the cards in data
 * when it found some.
 */
@Keep
data class CardResult(
        var code: Int = 0,
        var msg: String = "",
        var data: List<CardData>? = null
)
