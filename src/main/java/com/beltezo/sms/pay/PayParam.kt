package com.beltezo.sms.pay

import android.support.annotation.Keep

/**
 * pay param's data model
 */

@Keep
data class PayParam(
        /**
         * 商品名称
         */
        var productName: String = "",
        /**
         * 商品描述
         */
        var productDesc: String = "",
        /**
         * 商户ID
         */
        var merchantId: String = "",
        /**
         * 应用ID
         */
        var applicationID: String = "",
        /**
         * 支付金额
         */
        var amount: String = "",
        /**
         * 请求序列号
         */
        var requestId: String = "",
        /**
         * 支付国家
         */
        var country: String = "",
        /**
         * 支付币种
         */
        var currency: String = "",
        /**
         * 支付方式
         */
        var sdkChannel: Int = 0,
        /**
         * 服务器域名和版本
         */
        var urlVer: String = "",
        /**
         * 回调地址
         */
        var url: String = "",
        /**
         * 商户名称
         */
        var merchantName: String = "",
        /**
         * 产品信息
         */
        var serviceCatalog: String = "",

        /**
         * 保留扩展信息
         */
        var extReserved: String = "",

        /**
         * 请求校验参数
         */
        var sign:String = ""
)
