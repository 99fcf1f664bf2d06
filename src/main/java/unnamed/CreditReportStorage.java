/*
 * Static getters and setters over SmsPreferences, each pairing a fixed key string with a default
 * value that is returned when nothing is stored. Settings cover skin version, loan flow state,
 * cached loan, location, contacts and call-log strings, ad switches, test environment hosts,
 * finance notice and pop-up tracking, credit report user info and upgrade flags. Reads and writes
 * of one setting must use the identical key string. Several getters, such as getLoanImportData and
 * getContacts, have no matching setter in this class and return their default unless the key is
 * written by other code.
 */
package unnamed;

import com.beltezo.core.application.ApplicationContext;

/**
 * 偏好设置存取
 */
public final class CreditReportStorage {
	
	 
	/**
	  * 保存皮肤配置信息版本ID
	  */
	public static void setSkinConfigVersion(int skinVersionId){
		SmsPreferences.put("key_main_current_skin_config_versionid", skinVersionId);
	}
	
	/**
	 * 获取皮肤版本ID
	 */
	public static int getSkinConfigVersion(){
		// Returns 0 when no skin version has been saved.
		return SmsPreferences.get("key_main_current_skin_config_versionid", 0);
	}

	 /**
	  * 是否隐藏征信报告入口
	  */
     public static boolean isNeedHideCreditReport(){
		 // Defaults to true, so the entry counts as hidden until false is stored under this exact
		 // key string.
		 return SmsPreferences.get("needHideCreidtReport", true);
	 }
     
    /**
     * 设置是否处于贷款流程中
     */
    public static void setInLoanProcess(boolean status){
    	// Paired with isInLoanProcess, which reads the same key and reports false until a value is
    	// stored.
    	SmsPreferences.put("inLoanProcess", status);
    }
    
    public static boolean isInLoanProcess(){
    	return SmsPreferences.get("inLoanProcess", false);
    }
     
    /**
     * 保存贷款注册结果
     */
    public static void setLoanRegister(String registerResult) {
    	SmsPreferences.put("loanRegister", registerResult);
	}
    
	/**
	 * 获取贷款注册结果
	 */
	public static String getLoanRegister() {
		// Returns the string "0", not null or empty, when no result is stored.
		return SmsPreferences.get("loanRegister", "0");
	}
	
	/**
	 * 获取贷款导入数据
	 */
	public static String getLoanImportData(){
		// Like the other cached-data getters here, falls back to the string "0" when nothing is
		// stored.
		return SmsPreferences.get("loanImportData","0");
	}
	
	/**
	 * 保存定位信息
	 */
	public static void setLocation(String locationData) {
		SmsPreferences.put("getLocation", locationData);
	}
	
	/**
	 * 获取定位信息
	 */
	public static String getLocation() {
		// Reads the key written by setLocation; the default is the string "0".
		return SmsPreferences.get("getLocation","0");
	}
    
	/**
	 * 获取联系人信息
	 */
	public static String getContacts() {
		return SmsPreferences.get("getContacts","0");
	}
	
	/**
	 * 获取电话日志信息
	 */
	public static String getCallLogs() {
		return SmsPreferences.get("getCallLogs", "0");
	}
	
	/**
	 * 始终返回true
	 */
	public static boolean isSupported(){
		return true;
	}
	
	/**
	 * 保存指定key对应的内容，key为空时不保存
	 */
	public static void saveStringIfNotEmpty(String key, String value) {
		// An empty key skips the write silently; the value itself is not checked and is stored as
		// given.
		if(!StringUtils.isEmpty(key)){
		    SmsPreferences.put(key, value);
		}
	}
	
	/**
	 * 获取指定key对应的内容，key为空时返回空字符串
	 */
	public static String getStringOrEmpty(String key){
		// An empty key returns "" without touching preferences, and a key with no stored value
		// also yields "".
		return StringUtils.isEmpty(key)? "" : SmsPreferences.get(key,"");
	}

    private static boolean isHideAdInfoSwitchOn() {
        return SmsPreferences.get("hide_ad_info_switch", false);
    }

    /**
     * 是否隐藏广告，测试渠道返回false，其他渠道取隐藏广告开关
     */
    public static boolean isHideAdEnabled() {
        // The debug channel always gets false regardless of the stored switch; other channels get
        // hide_ad_info_switch, which defaults to false.
        return ChannelUtil.isDebugChannel() ? false : isHideAdInfoSwitchOn();
    }

    /**
     * 是否关闭广告开关 测试渠道返回true，其他渠道取隐藏广告开关
     */
    public static boolean isHideAdSwitchOff() {
        // Always the negation of isHideAdEnabled: on the debug channel this gives true where that
        // gives false, and elsewhere it is the negated switch against the switch itself.
        return ChannelUtil.isDebugChannel() || !isHideAdInfoSwitchOn();
    }

    /**
     * 测试页面配置金融动态域名
     */
    public static void setFinanceDynamicDomainHost(String host) {
        SmsPreferences.put("test_finance_dynamic_domain_host_config", host);
    }

    public static String getFinanceDynamicDomainHost() {
        return SmsPreferences.get("test_finance_dynamic_domain_host_config", "");
    }

    /**
     * 测试页面配置金融静态域名
     */
    public static void setFinanceStaticDomainHost(String host) {
        SmsPreferences.put("test_finance_static_domain_host_config", host);
    }

    public static String getFinanceStaticDomainHost() {
        return SmsPreferences.get("test_finance_static_domain_host_config", "");
    }

    public static boolean isFinanceNoticeClicked(String noticeKey) {
        // One flag per notice, keyed by the prefix plus noticeKey; it stays false until
        // setFinanceNoticeClicked runs for that key.
        return SmsPreferences.get("finance_notice_click_" + noticeKey, false);
    }

    public static void setFinanceNoticeClicked(String noticeKey) {
        // Only ever writes true; the flag is removed through clearFinanceNoticeClick.
        SmsPreferences.put("finance_notice_click_" + noticeKey, true);
    }

    public static void setFinanceNoticeClickLastId(String lastId) {
        SmsPreferences.put("finance_notice_click_last_id", lastId);
    }

    public static String getFinanceNoticeClickLastId() {
        return SmsPreferences.get("finance_notice_click_last_id", "");
    }

    public static void clearFinanceNoticeClick() {
        // Removes only the flag whose key matches the stored last id, so
        // setFinanceNoticeClickLastId must have been given the same key that was passed to
        // setFinanceNoticeClicked; unlike the other methods, this one passes the application
        // context to remove.
        SmsPreferences.remove(ApplicationContext.getAppContext(), "finance_notice_click_" + getFinanceNoticeClickLastId());
    }

    /**
     * 保存是否在财富账户隐藏总金额
     */
    public static void setFinanceHideWalletMoney(boolean isHeid) {
        SmsPreferences.put("finance_hide_wallet_money", isHeid);
    }

    public static boolean isFinanceHideWalletMoney() {
        return SmsPreferences.get("finance_hide_wallet_money", false);
    }

    /**
     * 设置使用的主题名称
     */
    public static void setUsingThemeTitle(String title) {
        SmsPreferences.put("usingThemeTitle", title);
    }

    /**
     * 测试页面配置论坛测试环境地址
     */
    public static void setForumTestingEnvConfig(String url) {
        SmsPreferences.put("test_url_fenritra_forum_testing_env_config", url);
    }

    public static void setLastFeedbackTime(long time) {
        SmsPreferences.put("key_last_feedback_time", time);
    }

    /**
     * 设置征信是否需要提示Toast
     */
    public static void setQueryCreditNeedToast(boolean isNeed){
        SmsPreferences.put("queryCreditIsNeedToast", isNeed);
    }

    public static boolean isQueryCreditNeedToast(){
        return SmsPreferences.get("queryCreditIsNeedToast", true);
    }

    /**
     * 保存征信报告用户信息
     */
    public static void setCreditReportUserInfo(String userInfo) {
        SmsPreferences.put("creditReportUserInfo", userInfo);
    }

    /**
     * 获取征信报告用户信息
     */
    public static String getCreditReportUserInfo() {
        return SmsPreferences.get("creditReportUserInfo", "");
    }

    /**
     * 保存财富广告弹窗最近点击的id
     */
    public static void setFinancePopAdClickLastId(int lastId) {
        SmsPreferences.put("finance_pop_ad_click_last_id", lastId);
    }

    public static int getFinancePopAdClickLastId() {
        // Integer.MIN_VALUE marks that no id has been stored, which leaves 0 usable as a real id.
        return SmsPreferences.get("finance_pop_ad_click_last_id", Integer.MIN_VALUE);
    }

    public static boolean isFinanceEntranceNative() {
        return SmsPreferences.get("key_finance_entrance_is_native", false);
    }

    public static String getFinanceEntranceHomePageUrl() {
        return SmsPreferences.get("key_finance_entrance_home_page_url", ((FinanceHostConfig.ServerHosts) null).fundIndexUrl);
    }

    public static int getTestUrlEnvConfigSelected() {
        return SmsPreferences.get("test_url_testing_env_config_selected", 0);
    }

    public static String getFinanceTitleBarText() {
        return SmsPreferences.get("key_finance_title_bar_text", "");
    }

    /**
     * 保存灰度更新上报最后一次上报的版本号
     */
    public static void setGrayUpdateReportLastVersionCode(int versionCode) {
        SmsPreferences.put("key_gray_update_report_last_version_code", versionCode);
    }

    public static int getGrayUpdateReportLastVersionCode() {
        // Returns 0 until a version code has been reported and saved.
        return SmsPreferences.get("key_gray_update_report_last_version_code", 0);
    }

    /**
     * 是否上传过数盟的设备唯一指纹
     * @return true 已上传
     */
    public static boolean isShumengUploaded() {
        // Set to true only by markShumengUploaded; no method here resets it.
        return SmsPreferences.get("key_is_upload_shumeng", false);
    }

    public static void markShumengUploaded() {
        SmsPreferences.put("key_is_upload_shumeng", true);
    }

    public static String getShumengId() {
        return SmsPreferences.get("key_shumeng_id", "");
    }

    public static void setShumengId(String id) {
        SmsPreferences.put("key_shumeng_id", id);
    }

    /**
     * 我的页面用户反馈提交时间
     */
    public static void setMineUserFeedbackLastSubmitTime(long timeInMillis) {
        SmsPreferences.put("key_mine_user_feedback_last_submit_time", timeInMillis);
    }

    public static void setShouldForceUpgradeInfo(boolean isUpgrade) {
        SmsPreferences.put("key_should_force_upgrade_info", isUpgrade);
    }

    public static boolean isShouldForceUpgradeInfo() {
        // Defaults to false when the flag has never been written.
        return SmsPreferences.get("key_should_force_upgrade_info", false);
    }
}
