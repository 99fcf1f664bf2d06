/*
 * Route target that opens a WeChat mini program through WxMiniProgramHelper and then finishes at
 * once, so it shows no screen of its own.
 */
package com.beltezo.sms.ui.route

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenritra.base.ui.base.BaseResultActivity
import unnamed.WxMiniProgramHelper

@Route(path = "/app/personalTaxCalculator")
class WechatMinAppRouteActivity : BaseResultActivity() {

    private val miniAppId = "YOUR_MINI_PROGRAM_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxMiniProgramHelper.launchMiniProgram(miniAppId, null, null)
        finish()
    }

}
