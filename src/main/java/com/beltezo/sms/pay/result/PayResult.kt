/*
 * Holds a payment outcome as a numeric code and message and turns it into JSON with Gson; the
 * companion gives negative error codes from -9001 to -9009.
 */
package com.beltezo.sms.pay.result

import android.support.annotation.Keep

import com.google.gson.Gson

@Keep
class PayResult {
    var resultCode: Int = 0
    var resultMsg = ""

    constructor()

    constructor(resultCode: Int, resultMsg: String) : this() {
        this.resultCode = resultCode
        this.resultMsg = resultMsg
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        @JvmField
        val CODE_PAY_CHANNEL_NOT_EXIST: Int = -9001
        @JvmField
        val CODE_INNER_ERROR: Int = -9009
        @JvmField
        val CODE_SIGN_ERROR: Int = -9002
        @JvmField
        val CODE_PAY_FAIL: Int = -9003
    }
}
