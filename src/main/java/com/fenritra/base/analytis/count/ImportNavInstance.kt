/*
 * Keeps one shared, mutable tag string, pNav, that records which entry point started a bill import
 * or refresh. Every write goes through the pNav setter, which asks verifyWhiteList whether the
 * current tag may be replaced. While the current tag contains a white-list entry, only a blank
 * value gets through, so callers must clear the tag before a new one sticks. The H5 setters add a
 * prefix before writing. The wrap methods read the tag to build email or online-bank variants
 * without changing it.
 */
package com.fenritra.base.analytis.count

import unnamed.Logger
import unnamed.StringUtils

/**
 * 导入导航页
 */
class ImportNavInstance private constructor() {

    companion object {
        private const val TAG = "ImportUpload"

        /**
         * Single instance for the process, built on first access under a lock, so every caller
         * reads and writes the same pNav.
         */
        val instance: ImportNavInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ImportNavInstance()
        }

        // -------------------主页入口--------------------
        /**
         * 一键还款
         */
        const val P_NAV_MAIN_PAGE_ONE_KEY = "import_homepage_oneclickclear"
        /**
         * 更新全部密码
         */
        const val P_NAV_GLOBAL_REFRESH = "refresh_homepage_globalrefreshbutton"
        /**
         * 首页卡片刷新按钮刷新数据
         */
        const val P_NAV_CARD_BTN = "refresh_homepage_cardrefreshbutton"
        /**
         * 推送
         */
        const val P_NAV_BILL_MESSAGE = "refresh_push_click"
        /**
         * 因补充账单导入数据（无交易）
         */
        const val P_NAV_MAIN_PAGE_BOT_ADD_WITHOUT_TRANS = "import_homepage_bottomaddbill_nobill"
        /**
         * 因补充账单导入数据（有交易）
         */
        const val P_NAV_MAIN_PAGE_BOT_ADD_WITH_TRANS = "import_homepage_bottomaddbill_existbill"
        /**
         * 因新增账单导入数据
         */
        const val P_NAV_MAIN_PAGE_TOP_ADD = "import_homepage_topaddbill"
        /**
         * 虚拟卡(首页)
         */
        const val P_NAV_MAIN_PAGE_VIRTUAL_CARD = "import_homepage_virtualcard"
        /**
         * 样例卡(首页)
         */
        const val P_NAV_MAIN_PAGE_SAMPLE_CARD = "import_homepage_samplecard"
        /**
         * 免息期(首页)
         */
        const val P_NAV_MAIN_PAGE_INTEREST_FREE = "import_homepage_interestfreeperiod"
        /**
         * 申请卡片(首页)
         */
        const val P_NAV_MAIN_PAGE_FAKE_CARD = "import_homepage_applycardvirtual"
        /**
         * 其他
         */
        const val P_NAV_MAIN_PAGE_OTHER = "import_homepage_other"
        // -------------------手动录入--------------------
        /**
         * 账单导入
         */
        const val P_NAV_INNER_PAGE_MANUAL_CARD_IMPORT = "import_manualimportcarddetail_importebankbill"
        /**
         * 下拉手动导入
         */
        const val P_NAV_INNER_PAGE_MANUAL_CARD_PULL_REFRESH = "import_manualimportcarddetail_dropdownrefresh"
        /**
         * 卡片顶部手动导入(刷新)
         */
        const val P_NAV_INNER_PAGE_MANUAL_CARD_REFRESH = "import_manualimportcarddetail_refresh"
        /**
         * 先导入邮箱,重新激活导入数据
         */
        const val P_NAV_INNER_PAGE_MANNUAL_CARD_IMPORT_MAIL = "import_manualimportcarddetail_importmailbill"

        // -------------------邮箱导入，刷新邮箱--------------------
        /**
         * 导入
         */
        const val P_NAV_DATA_SOURCE_REFRESH = "refresh_datasource_refreshbutton"
        /**
         * 导入邮箱
         */
        const val P_NAV_DATA_SOURCE_ADD_EMAIL = "import_datasource_addemail"
        /**
         * 导入网银
         */
        const val P_NAV_DATA_SOURCE_ADD_EBANK = "import_datasource_addebank"
        // -------------------贷款选项卡进入--------------------
        /**
         * 贷款页面导入
         */
        const val P_NAV_LOAN_MARKET = "import_loan_importcard"
        // -------------------信用卡中心--------------------
        /**
         * 信用卡中心导入
         */
        const val P_NAV_CREDIT_CENTER = "import_creditcenter_importcard"

        // -------------------卡片详情--------------------
        /**
         * 点击底部卡片刷新按钮 因账单密码验证刷新数据
         */
        const val P_NAV_INNER_REFRESH_BTN = "refresh_carddetail_bottomrefreshbutton"

        /**
         * 点击下拉（网银卡和邮箱卡） 因账单密码验证刷新数据
         */
        const val P_NAV_INNER_PULL_REFRESH = "refresh_carddetail_dropdownrefresh"

        /**
         * 点击下拉（H5卡） 因账单密码验证导入数据
         */
        const val P_NAV_INNER_PAGE_PULL_REFRESH = "import_smsimportcarddetail_dropdownrefresh"

        /**
         * 页面点击刷新按钮重新激活邮箱导入数据
         */
        const val P_NAV_INNER_PAGE_EMAIL_CARD_REFRESH_BTN  = "import_mailimportcarddetail_refreshbutton"

        /**
         * 卡片详情其他
         */
        const val P_NAV_INNER_PAGE_OTHER = "import_carddetail_other"

        // ------------------- H5--------------------
        const val P_NAV_IMPORT_H5_HEADER = "import_h5_"
        /**
         * Prefixes joined to a page-supplied suffix by setImportH5PNav and setRefreshH5PNav.
         */
        const val P_NAV_REFRESH_H5_HEADER = "refresh_h5_"

        // ------------------公用，因邮箱或网银密码验证导入数据-------------------
        const val P_NAV_EMAIL_HEADER = "mail_"
        /**
         * Prefixes that wrapEmailNav and wrapEbankNav put in front of pNav, or in front of
         * P_NAV_OTHER when pNav is empty.
         */
        const val P_NAV_EBANK_HEADER = "ebank_"
        /**
         * 其他入口（因邮箱或网银密码验证导入数据）
         */
        const val P_NAV_OTHER = "refreshorimport_other"

        /**
         * 白名单
         */
        var whiteList: List<String> = listOf(
            P_NAV_MAIN_PAGE_ONE_KEY,
            P_NAV_INNER_PAGE_MANUAL_CARD_IMPORT)
    }

    /**
     * Starts empty; a rejected write leaves the old value in place and skips the setter's log
     * call.
     */
    var pNav: String = ""
        set(value) {
            if (verifyWhiteList(value)) {
                field = value
                // Runs after the assignment, so the log shows the newly stored value.
                Logger.log(TAG, pNav)
            }
        }

    // Checks the current value against the white list; an empty value is always accepted
    private fun verifyWhiteList(newPNav: String): Boolean {
        // Blank covers empty and whitespace-only strings; these are always stored, which is the
        // only way to replace a tag that matches the white list.
        if (newPNav.isBlank()){
            Logger.log(TAG,this.pNav+"置空")
            return true
        }
        var isLegal = true
        for (s in whiteList) {
            // Matching uses contains on the current tag, not on the new value. With pNav =
            // "import_homepage_oneclickclear", setting "refresh_push_click" returns false and the
            // tag stays unchanged.
            if (pNav.contains(s)) {
                Logger.log(TAG,this.pNav+"在白名单")
                isLegal = false
                break
            }
        }
        if (isLegal) Logger.log(TAG,this.pNav+"不在白名单")
        return isLegal
    }

    fun setImportH5PNav(pNav: String) {
        // Goes through the pNav setter, so the white-list check applies; "abc" becomes
        // "import_h5_abc".
        this.pNav = "$P_NAV_IMPORT_H5_HEADER$pNav"
    }

    fun setRefreshH5PNav(pNav: String) {
        this.pNav = "$P_NAV_REFRESH_H5_HEADER$pNav"
    }

    /**
     * Returns a new string and leaves pNav as is. An empty pNav gives
     * "ebank_refreshorimport_other", and pNav "import_loan_importcard" gives
     * "ebank_import_loan_importcard".
     */
    fun wrapEbankNav(): String {
        return if (StringUtils.isEmpty(pNav)) {
           "${P_NAV_EBANK_HEADER}${P_NAV_OTHER}"
        } else {
            "$P_NAV_EBANK_HEADER$pNav"
        }
    }

    /**
     * Same rule with the "mail_" prefix: an empty pNav gives "mail_refreshorimport_other".
     */
    fun wrapEmailNav(): String {
        return if (StringUtils.isEmpty(pNav)) {
            "${P_NAV_EMAIL_HEADER}${P_NAV_OTHER}"
        } else {
            "$P_NAV_EMAIL_HEADER$pNav"
        }
    }

}
