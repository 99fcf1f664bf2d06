package com.beltezo.core.model.loanjs

import android.support.annotation.Keep

@Keep
data class BankUrlExp(
        var code:Int = 0,
        var msg:String = "",
        var success:Boolean = false,
        var data:BankUrlExpData
)
