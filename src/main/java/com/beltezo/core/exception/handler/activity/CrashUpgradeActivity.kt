package com.beltezo.core.exception.handler.activity

import com.beltezo.sms.ui.home.AutoUpgradeActivity

class CrashUpgradeActivity : AutoUpgradeActivity(){

    override fun initExtras() {
        // The parent runs first, so these two flags override whatever it set.
        super.initExtras()
        forceWebDownload = true
        networkError = true
    }

}
