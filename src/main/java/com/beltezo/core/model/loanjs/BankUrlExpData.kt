package com.beltezo.core.model.loanjs

import android.support.annotation.Keep

/**
 * Neither field has a default, so both must be given when constructing.
 */
@Keep
data class BankUrlExpData(
        var bankUrls:Map<String,String>,
        var logCollection:Int
)
