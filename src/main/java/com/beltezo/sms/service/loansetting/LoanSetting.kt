/*
 * Holds a loan switch flag and a URL read by Gson, with the JSON key is_open mapped onto isOpen.
 */
package com.beltezo.sms.service.loansetting

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class LoanSetting(
    @SerializedName("is_open")
    var isOpen: String = "",
    var url: String = ""
) : Serializable {

    /**
     * True only when isOpen equals "1"; an empty string or any other value reads as closed.
     */
    val isSwitchOpen: Boolean
        get() = STATUE_OPEN == isOpen

    companion object {
        const val STATUE_OPEN = "1"
    }

}
