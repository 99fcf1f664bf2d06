/*
 * Holds a response's string payload and integer code as one value.
 */
package com.beltezo.core.vo.base

import android.support.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class BaseResponse(
        val data: String,
        val code: Int
)
