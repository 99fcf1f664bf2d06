/*
 * Serializable aggregate of business entries, service groups and banners; every list defaults to
 * empty.
 */
package com.beltezo.core.vo

import android.support.annotation.Keep
import java.io.Serializable

@Keep
data class WalletHomePageVo(
    var businessConfigs: List<BusinessConfig> = emptyList(),
    var serviceConfigs: List<ServiceConfig> = emptyList(),
    var banners: List<BannerConfig> = emptyList()
) : Serializable
