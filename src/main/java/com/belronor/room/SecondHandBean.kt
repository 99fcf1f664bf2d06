package com.belronor.room

import java.io.Serializable

/**
 * The second-hand page's input for RoomPurchaseResultActivity. purchaseType: 0 普通住宅,
 * 1 非普通住宅. area in ㎡; totalPrice and originalPrice (what the seller paid) in yuan.
 * houseYears: 0 不满2年, 1 满2年, 2 满5年. onlyHouse: the seller's only home.
 */
class SecondHandBean : Serializable {
    var purchaseType: Int = 0
    var area: Double = 0.0
    var totalPrice: Double = 0.0
    var originalPrice: Double = 0.0
    var houseYears: Int = 0
    var onlyHouse: Boolean = false
    var firstPurchase: Boolean = false
}
