/*
 * Holds two plain records that @Keep protects from being removed or renamed by code shrinking. One
 * is a per-user calendar reminder with maps keyed by string and by time. The other is a coupon
 * red-point record whose expiry flag and end time can only be set inside that class.
 */
package com.beltezo.sms.ui.remind.helper

import android.support.annotation.Keep

class CouponRemindHelper {
    companion object CouponRemindHelperCompanion{

    }

    @Keep
    class CalendarRemind(userIdentity: String) {
        var userIdentity: String = userIdentity
        /**
         * 60 * 24 gives 1440 minutes of lead time.
         */
        var previousRemindMinutes: Int = 60 * 24 // 优惠券从前一天开始提醒
        var remindInfo: MutableMap<String, Pair<Long,  Pair<Long, Long>>> = HashMap()
        var remindTimeToNum: MutableMap<Long, Int> = HashMap()
        var remindTimeInfo: MutableMap<Long, Pair<Long, Long>> = HashMap()
    }


    @Keep
    class CouponRedPoint{
        var isAboutToExpire //是否即将到期
                = 0
            private set
        var couponType = ""
        var couponEndTime: Long = 0
            private set
        val couponCode = ""
    }

}
