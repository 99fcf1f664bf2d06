/*
 * Response body holding a status code, a message and a nested phone number, with defaults of zero,
 * empty strings and an empty Data.
 */
package com.fenritra.base.web.retrofit.model

import android.support.annotation.Keep

/**
 * describe: 移动请求手机号实体类
 */

@Keep
class CmccPhoneInfo {
    var code: Int = 0
    var msg: String = ""
    var data: Data = Data()

    @Keep
    class Data {
        var phone: String = ""
    }
}
