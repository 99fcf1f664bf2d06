package com.belronor.room

import java.io.Serializable

/**
 * The new-house page's input for RoomPurchaseResultActivity. purchaseType is the select id of
 * 购房类型: 0 普通住宅, 1 非普通住宅. area in ㎡, unitPrice in yuan per ㎡.
 */
class NewHandBean : Serializable {
    var purchaseType: Int = 0
    var area: Double = 0.0
    var unitPrice: Double = 0.0
    var hasElevator: Boolean = false
    var firstPurchase: Boolean = false
}
