/*
 * Hosts the second-hand and new-house calculator fragments, in that order, under the purchase
 * transaction fee calculator title.
 */
package com.belronor.room

import android.os.Bundle
import com.belronor.BaseCalculatorActivity
import com.belronor.BaseCalculatorFragment
import unnamed.ArrayUtils

/**
 * 购房相关的界面
 */
class RoomPurchaseCalculatorActivity: BaseCalculatorActivity() {

    override fun getFragments(): MutableList<BaseCalculatorFragment> = ArrayUtils.asList(arrayOf<BaseCalculatorFragment>(SecondHandRoomFragment(), NewRoomFragment()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar("购房交易费计算器")
    }
}
