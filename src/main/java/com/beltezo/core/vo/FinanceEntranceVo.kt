package com.beltezo.core.vo

import android.support.annotation.Keep
import java.io.Serializable

/**
 * The finance entrance as cached for the logged-in user, under its class name (CacheFactory's
 * default key); execTaskAfterLogout removes it so the next user starts without it.
 */
@Keep
class FinanceEntranceVo : Serializable
