/*
 * Wraps two SharedPreferences stores. Instances read and write strings through their own Context
 * in a private store named by prefName. The static members share one store opened from the
 * application context at class load, with one shared editor, and each static setter commits
 * synchronously right after its put. Many setters encrypt non-empty values with DefaultCrypt and
 * their getters decrypt them, while empty or null values are stored as given. A few flags go
 * through SmsPreferences instead of this store.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.encrypt.DefaultCrypt;

import java.util.HashSet;
import java.util.Set;

/**
 * 其他应用配置参数
 *
 * Stores string values in a private shared-preferences file named by prefName.
 */
public class AppPreferences {
  private static String pushPrefName = "PushSharePreference";
  /**
   * Name of the store used by the instance methods; it differs from the store behind the static
   * methods.
   */
  private String prefName = "YueSuoPing";
  private Context context;

  public AppPreferences(Context context) {
    this.context = context;
  }

  /**
   * commit writes synchronously, so this blocks the calling thread until the file is written.
   */
  public void saveValue(String key, String value) {
    SharedPreferences prefs = context.getSharedPreferences(this.prefName, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    editor.commit();
  }

  /**
   * Returns null when the key was never saved.
   */
  public String getValue(String key) {
    return context.getSharedPreferences(this.prefName, Context.MODE_PRIVATE).getString(key, null);
  }

  @SuppressLint("SdCardPath")
  private static final String prefsFilePath = "/data/data/" + BaseApplication.getAppContext().getPackageName() + "/shared_prefs/mymoneysms_prefences.xml";
  /**
   * Initialised during class loading, so BaseApplication must already hold its context before any
   * static member of this class is used.
   */
  private static final SharedPreferences prefs = BaseApplication.getAppContext().getSharedPreferences("mymoneysms_prefences", Context.MODE_PRIVATE);
  /**
   * One editor is shared by all static setters, and each setter commits immediately after its put.
   */
  private static final SharedPreferences.Editor editor = prefs.edit();

  /**
   * These pairs read and write through SmsPreferences, not through the store above.
   */
  public static void setLastReportAppStartTime(long time) {
    SmsPreferences.put("last_report_app_start_time", time);
  }

  public static long getLastReportAppStartTime() {
    return SmsPreferences.get("last_report_app_start_time", 0L);
  }

  /**
   * Both dialog flags default to false when never stored.
   */
  public static void setFinanceNoticeDialogShown(boolean isShown) {
    SmsPreferences.put("key_finance_notice_dialog", isShown);
  }

  public static boolean isFinanceNoticeDialogShown() {
    return SmsPreferences.get("key_finance_notice_dialog", false);
  }

  public static void setFinanceConfirmDialogShown(boolean isShown) {
    SmsPreferences.put("key_finance_confirm_dialog", isShown);
  }

  public static boolean isFinanceConfirmDialogShown() {
    return SmsPreferences.get("key_finance_confirm_dialog", false);
  }

  /**
   * Both forum test URLs default to an empty string.
   */
  public static String getForumTestEnvUrl() {
    return getStringWithDefault("test_url_fenritra_forum_testing_env_config", "");
  }

  public static String getForumCmsApiTestEnvUrl() {
    return getStringWithDefault("test_url_fenritra_forum_cms_api_testing_env_config", "");
  }

  /**
   * 获取优惠券id
   */
  public static int getCouponId() {
    // getInt returns 0 when no coupon id was stored.
    return getInt("coupon_id");
  }

  /**
   * 设置优惠券id
   */
  public static void setCouponId(int id) {
    putInt("coupon_id", id);
  }

  /**
   * 获取活动id
   */
  public static int getActivityId() {
    return getInt("activity_id");
  }

  /**
   * 设置活动id
   */
  public static void setActivityId(int id) {
    putInt("activity_id", id);
  }

  /**
   * Returns 0 when unset.
   */
  public static long getUpgradeCreditAmountTime() {
    return getLong("upgrade_credit_amount_time");
  }

  public static void setUpgradeCreditAmountTime(long time) {
    putLong("upgrade_credit_amount_time", time);
  }

  /**
   * Stored unencrypted; getString returns an empty string when unset.
   */
  public static String getAuthExtend() {
    return getString("authExtend");
  }

  public static void setAuthExtend(String authExtend) {
    putString("authExtend", authExtend);
  }

  /**
   * clearUploadFileId writes an empty string through this setter instead of removing the key.
   */
  public static void setUploadFileId(String fileId) {
    putString("uploadFileId",fileId);
  }

  public static void clearUploadFileId(){
    setUploadFileId("");
  }

  public static String getLastOpenTime() {
    return getString("lastOpenTime");
  }

  /**
   * The time is stored as formatted text, not as milliseconds, so getLastOpenTime returns that
   * text.
   */
  public static void setLastOpenTime(long lastOpenTime) {
    putString("lastOpenTime", DateUtils.format(lastOpenTime, "yyyy-MM-dd HH:mm:ss"));
  }

  public static String getLastCloseTime() {
    return getString("lastCloseTime");
  }

  public static boolean isAlreadyUploadTime(){
    return getBoolean("isAlreadyUploadTime", false);
  }

  public static void setAlreadyUploadTime(boolean isUpload){
    putBoolean("isAlreadyUploadTime",isUpload);
  }

  /**
   * Unlike most decrypting getters here, this one has no empty check, so an unset key passes an
   * empty string to DefaultCrypt.decrypt.
   */
  public static String getLoanStatus() {
    return DefaultCrypt.decrypt(getString("loanStatus"));
  }

  public static void setLoanStatus(String loanStatus) {
    putString("loanStatus", DefaultCrypt.encrypt(loanStatus));
  }

  /**
   * Clears the value by storing an unencrypted empty string.
   */
  public static void clearLoanStatus(){
    putString("loanStatus", "");
  }

  public static String getDeviceUuid() {
    return getString("device_uuid");
  }

  /**
   * Stored as plain text; getDeviceIdOrFallback reads it first.
   */
  public static void setDeviceUuid(String deviceUuid) {
    putString("device_uuid", deviceUuid);
  }

  /**
   * Generic pass-throughs like this accept any key, so they can touch the same keys as the typed
   * accessors.
   */
  public static void setStringValue(String key, String value) {
    putString(key, value);
  }

  public static String getStringOrEmpty(String key) {
    return getStringWithDefault(key, "");
  }

  public static void setChannelFirstPackPreLogin() {
    putBoolean("keyChannelFirstPackPreLogin", true);
  }

  public static boolean isChannelFirstPackPreLogin() {
    return getBoolean("keyChannelFirstPackPreLogin", false);
  }

  public static void setFollowForumCategoryInit(boolean value) {
    putBoolean("initFollowForumCategory", value);
  }

  /**
   * The push token and tag getters default to an empty string.
   */
  public static void setPushToken(String token) {
    putString("key_cache_push_token", token);
  }

  public static String getPushToken() {
    return getStringWithDefault("key_cache_push_token", "");
  }

  public static void setPushTag(String tag) {
    putString("key_cache_push_tag", tag);
  }

  public static String getPushTag() {
    return getStringWithDefault("key_cache_push_tag", "");
  }

  /**
   * Defaults to true, so reminders count as enabled until false is stored.
   */
  public static boolean isUpgradeRemindEnabled() {
    return getBoolean("upgrade_remind_enabled", true);
  }

  public static void setUpgradeRemindEnabled(boolean enabled) {
    putBoolean("upgrade_remind_enabled", enabled);
  }

  public static boolean isRepayNotifyOpen(){
    return getBoolean("key_repay_notify_open", true);
  }

  /**
   * Reads true until setSmsAppFirstRun(false) is stored.
   */
  public static boolean isSmsAppFirstRun() {
    return getBoolean("sms_App_firstrun", true);
  }

  public static void setLoadedForumData(boolean loadFlag) {
    putBoolean("loaded_forum_data", loadFlag);
  }

  public static void setSmsAppFirstRun(boolean firstRun) {
    putBoolean("sms_App_firstrun", firstRun);
  }

  public static boolean isStartPassEnabled() {
    return getBoolean("enable_start_pass", false);
  }

  /**
   * Returned exactly as stored, with no decryption.
   */
  public static String getAppSetPass() {
    return getStringWithDefault("app_set_pass", "");
  }

  public static void setAppSetPass(String value) {
    putString("app_set_pass", value);
  }

  public static void setProtectEmail(String email) {
    putString("protect_email", email);
  }

  public static String getProtectEmail() {
    return getStringWithDefault("protect_email", "");
  }

  public static String getFlurryApiKey() {
    return getString("flurry_api_key");
  }

  public static void setFlurryApiKey(String apiKey) {
    putString("flurry_api_key", apiKey);
  }

  /**
   * 0 until a count is stored.
   */
  public static int getAppOpenCount() {
    return getIntWithDefault("app_open_count", 0);
  }

  public static boolean isVipTaskSwitcherEnabled() {
    return getBoolean("is_can_open_vip_task_switcher", false);
  }

  public static void setVipTaskSwitcherEnabled(boolean enabled) {
    putBoolean("is_can_open_vip_task_switcher", enabled);
  }

  // 用户各类激活日志数据json字符串
  public static void setUserActivateDataJson(String json) {
    putString("user_activate_data_json", json);
  }

  public static void setSkinChangedId(String id) {
    putString("skin_changed_id", id);
  }

  /**
   * Returns null when unset, unlike getString, which returns an empty string.
   */
  public static String getSkinChangedId() {
    return getStringWithDefault("skin_changed_id", null);
  }

  public static String getVipUserDataJson() {
    return getStringWithDefault("vip_user_data_json", null);
  }

  public static void setVipUserDataJson(String json) {
    putString("vip_user_data_json", json);
  }

  public static String getCreditReplaceRepaymentDataJson() {
    return getStringWithDefault("credit_replace_repayment_data_json", null);
  }

  public static void setCreditReplaceRepaymentDataJson(String json) {
    putString("credit_replace_repayment_data_json", json);
  }

  /**
   * When the stored code is empty, the channel from ChannelUtil is saved and returned. After that,
   * reads return the saved value even if the channel later differs.
   */
  public static String getPartnerCode(){
    if (TextUtils.isEmpty(getString("PartnerCode"))){
      putString("PartnerCode", ChannelUtil.getChannel());
    }
    return getString("PartnerCode");
  }

  public static void setPreSmsSourceKey(String smsSourceKey){
    putString("pre_sms_sourceKey",smsSourceKey);
  }

  /**
   * Prefers the stored device uuid and falls back to DeviceInfo.getUuid() when it is empty; the
   * fallback is not stored.
   */
  public static String getDeviceIdOrFallback() {
    return TextUtils.isEmpty(getDeviceUuid()) ? DeviceInfo.getUuid() : getDeviceUuid();
  }

  public static void setMainCardLayoutExpanded(boolean isExpanded){
    putBoolean("is_main_card_layout_expaned",isExpanded);
  }

  public static boolean isAddKaNiuAuthorizeProtocolAgreed() {
    return getBoolean("isAgreeAddKaNiuAuthorizeProtocol", true);
  }
  public static void setAddKaNiuAuthorizeProtocolAgreed(boolean value) {
    putBoolean("isAgreeAddKaNiuAuthorizeProtocol", value);
  }

  /**
   * setCurrentUserName stores the value encrypted; an empty value is returned unchanged because
   * nothing was encrypted.
   */
  public static String getCurrentUserName() {
    String encryptUserName = getStringWithDefault("currentUserName", "");
    return TextUtils.isEmpty(encryptUserName) ? encryptUserName : DefaultCrypt.decrypt(encryptUserName);
  }

  /**
   * Same decrypt-if-non-empty rule as the current user name, under its own key.
   */
  public static String getLastUserName() {
    String encryptUserName = getStringWithDefault("lastUserName", "");
    return TextUtils.isEmpty(encryptUserName) ? encryptUserName : DefaultCrypt.decrypt(encryptUserName);
  }

  public static String getCurrentUserNickName() {
    String encryptUserName = getStringWithDefault("currentUserNickName", "");
    return TextUtils.isEmpty(encryptUserName) ? encryptUserName : DefaultCrypt.decrypt(encryptUserName);
  }

  /**
   * When no mail is stored, it is derived from the decrypted user name. A name without "@" gets a
   * fixed domain suffix, and the result is saved so the next call reads it directly. If the user
   * name is empty too, an empty string is returned and nothing is saved.
   */
  public static String getCurrentAccountMail() {
    String mail = getStringWithDefault("currentZenlanixMail", "");
    if (TextUtils.isEmpty(mail)) {
      mail = getCurrentUserName();
      if (!TextUtils.isEmpty(mail)) {
        if (!mail.contains("@")) {
          mail += "@mail.example";
        }
        setCurrentAccountMail(mail);
      }
    }
    return mail;
  }

  public static void setCurrentAccountMail(String mail) {
    putString("currentZenlanixMail", mail);
  }

  /**
   * Whatever the parameter name says, the argument is treated as plain text: non-empty values are
   * encrypted, while empty or null values are stored as given.
   */
  public static void setCurrentUserName(String encryptUserName) {
    String encryptedUserName = TextUtils.isEmpty(encryptUserName) ? encryptUserName
        : DefaultCrypt.encrypt(encryptUserName);
    putString("currentUserName", encryptedUserName);
  }

  public static void setLastUserName(String encryptUserName) {
    String lastEncryptedUserName = TextUtils.isEmpty(encryptUserName) ? encryptUserName
        : DefaultCrypt.encrypt(encryptUserName);
    putString("lastUserName", lastEncryptedUserName);
  }

  public static void setCurrentUserNickName(String encryptNickName) {
    String encryptedNickName = TextUtils.isEmpty(encryptNickName) ? encryptNickName
        : DefaultCrypt.encrypt(encryptNickName);
    putString("currentUserNickName", encryptedNickName);
  }

  /**
   * Stored and returned as given, with no DefaultCrypt step.
   */
  public static String getCurrentUserPhoneNo() {
    return getStringWithDefault("currentUserPhoneNo", "");
  }

  public static void setCurrentUserPhoneNo(String encryptPhoneNo) {
    putString("currentUserPhoneNo", encryptPhoneNo);
  }

  public static String getCurrentUserEmail() {
    return getStringWithDefault("currentUserEMail", "");
  }

  public static void setCurrentUserEmail(String encryptUserEmail) {
    putString("currentUserEMail", encryptUserEmail);
  }

  /**
   * isSystemPwdSet treats only the stored value 1 as set.
   */
  public static void setSystemPwd(int systemPwd) {
    putInt("systemPwd", systemPwd);
  }

  public static int getSystemPwd() {
    return getInt("systemPwd");
  }

  /**
   * Only 1 counts; the unset default 0 and any other value read as not set.
   */
  public static boolean isSystemPwdSet() {
    return getSystemPwd() == 1;
  }

  public static void setNeedSetPassword(boolean isNeedSetPwd) {
    putBoolean("isNeedSetPassword", isNeedSetPwd);
  }

  public static void setForumSyncFollow(boolean isSync) {
    putBoolean("forumSyncFollow", isSync);
  }

  /**
   * Empty or null cookies are stored without encryption.
   */
  public static void setForumCookies(String forumCookies) {
    String cookies = TextUtils.isEmpty(forumCookies) ? forumCookies : DefaultCrypt
        .encrypt(forumCookies);
    putString("forum_cookies", cookies);
  }

  /**
   * Returns the decrypted password; getRawCurrentPassword returns the stored, still encrypted
   * form.
   */
  public static String getCurrentPassword() {
    String encryptString = getStringWithDefault("currentPassword", "");
    return TextUtils.isEmpty(encryptString) ? encryptString : DefaultCrypt.decrypt(encryptString);
  }

  public static String getRawCurrentPassword() {
    return getStringWithDefault("currentPassword", "");
  }

  public static String getEAccount() {
    return getStringWithDefault("eAccount", "");
  }

  public static void setEAccountRandomPassword(String encryptPwd) {
    String encryptedPwd = TextUtils.isEmpty(encryptPwd) ? encryptPwd : DefaultCrypt
        .encrypt(encryptPwd);
    putString("eAccountRandomPassword", encryptedPwd);
  }

  /**
   * 加密设置当前登录用户的头像链接，请不要直接访问prefs
   */
  public static void setCurrentUserAvatarUrl(String encryptAvatarUrl) {
    String avatarUrl = TextUtils.isEmpty(encryptAvatarUrl) ? encryptAvatarUrl : DefaultCrypt
        .encrypt(encryptAvatarUrl);
    // getCurrentUserAvatarUrl reads this exact key spelling, so the two must stay in step.
    putString("currentUerAvatarUrl", avatarUrl);
  }

  public static String getCurrentUserAvatarUrl() {
    String value = getString("currentUerAvatarUrl");
    return TextUtils.isEmpty(value) ? value : DefaultCrypt.decrypt(value);
  }

  /**
   * Stores true only for 1; any other int stores false.
   */
  public static void setCurrentUserIsBind(int isBind) {
    putBoolean("currentUserIsBind", isBind == 1);
  }

  public static void setCurrentUserBindThirdList(String bindThirdList) {
    // Encrypts only when StringUtils reports a non-empty value; the getter below uses the same
    // check before decrypting.
    String list = StringUtils.isNotEmpty(bindThirdList) ? DefaultCrypt.encrypt(bindThirdList) : bindThirdList;
    putString("currentUserBindThirdList", list);
  }

  public static String getCurrentUserBindThirdList() {
    String bindThirdList = getString("currentUserBindThirdList");
    return StringUtils.isNotEmpty(bindThirdList) ? DefaultCrypt.decrypt(bindThirdList) : bindThirdList;
  }

  public static void setCurrentUserIsSsjVip(boolean value) {
    putBoolean("currentUserIsSsjVip", value);
  }

  public static void setCurrentUserHasContact(boolean isHasContact) {
    putBoolean("currentUserHasContact", isHasContact);
  }

  public static void setCurrentUserRegisterFrom(String registerFrom) {
    String userRegisterFrom = TextUtils.isEmpty(registerFrom) ? registerFrom : DefaultCrypt
        .encrypt(registerFrom);
    putString("currentUserRegisterFrom", userRegisterFrom);
  }

  public static void setCurrentUserRegisterType(String registerType) {
    String registerFrom = TextUtils.isEmpty(registerType) ? registerType : DefaultCrypt
        .encrypt(registerType);
    putString("currentUserRegisterType", registerFrom);
  }

  public static void setCurrentUserRegisterTime(String registerTime) {
    String uRegisterTime = TextUtils.isEmpty(registerTime) ? registerTime : DefaultCrypt
        .encrypt(registerTime);
    putString("currentUserRegisterTime", uRegisterTime);
  }

  public static String getCurrentUserRegisterTime() {
    String encryptedStr = getString("currentUserRegisterTime");
    return StringUtils.isNotEmpty(encryptedStr) ? DefaultCrypt.decrypt(encryptedStr) : encryptedStr;
  }

  public static void setSsjOAuthJsonData(String ssjOAuthJsonData) {
    String data = StringUtils.isNotEmpty(ssjOAuthJsonData) ? DefaultCrypt.encrypt(ssjOAuthJsonData)
        : ssjOAuthJsonData;
    putString("ssjOAuthJsonData", data);
  }

  @Deprecated
  public static String getSsjOAuthJsonData() {
    String data = getString("ssjOAuthJsonData");
    return StringUtils.isNotEmpty(data) ? DefaultCrypt.decrypt(data) : data;
  }

  public static void setForumToutiaoToken(String token) {
    String toutiaoToken = TextUtils.isEmpty(token) ? token : DefaultCrypt.encrypt(token);
    putString("forumToutiaoToken", toutiaoToken);
  }

  public static String getThirdPartyAuthData() {
    String encryptedStr = getStringWithDefault("thirdPartyAuthData",
        "");
    return TextUtils.isEmpty(encryptedStr) ? encryptedStr : DefaultCrypt.decrypt(encryptedStr);
  }

  public static void setThirdPartyAuthData(String thirdPartyAuthDataStr) {
    String encryptedStr = TextUtils.isEmpty(thirdPartyAuthDataStr) ? thirdPartyAuthDataStr
        : DefaultCrypt.encrypt(thirdPartyAuthDataStr);
    putString("thirdPartyAuthData", encryptedStr);
  }

  /**
   * Stored under the key currentUserid, which getCurrentUserId reads with the same casing.
   */
  public static void setCurrentUserId(String currentUserId) {
    String userId = TextUtils.isEmpty(currentUserId) ? currentUserId : DefaultCrypt
        .encrypt(currentUserId);
    putString("currentUserid", userId);
  }

  public static String getCurrentUserId() {
    String encryptString = getStringWithDefault("currentUserid", "");
    return TextUtils.isEmpty(encryptString) ? encryptString : DefaultCrypt.decrypt(encryptString);
  }

  /**
   * Defaults to false until a sign result is stored.
   */
  public static boolean isClientSignSuccess() {
    return getBoolean("isClientSignSuccess", false);
  }

  public static void setClientSignSuccess(boolean isClientSignSuccess) {
    putBoolean("isClientSignSuccess", isClientSignSuccess);
  }

  public static void setTransactionKeyWordAddNotify(String userTransactionKeyword) {
    putString("transactionKeyWordAddNotify", userTransactionKeyword);
  }

  /**
   * The put helpers below follow the same pattern: stage on the shared editor, then commit at
   * once, ignoring commit's boolean result.
   */
  private static void putString(String key, String value) {
    editor.putString(key, value);
    editor.commit();
  }

  private static void putInt(String key, int value) {
    editor.putInt(key, value);
    editor.commit();
  }

  private static void putLong(String key, long value) {
    editor.putLong(key, value);
    editor.commit();
  }

  private static void putBoolean(String key, boolean value) {
    editor.putBoolean(key, value);
    editor.commit();
  }

  /**
   * An absent key reads as an empty string, so callers cannot tell an unset key from a stored
   * empty one.
   */
  private static String getString(String key) {
    return prefs.getString(key, "");
  }

  /**
   * Returns a copy because the set handed out by SharedPreferences must not be modified;
   * addApplyLoanFund depends on this copy.
   */
  private static HashSet<String> getStringSet(String key) {
    HashSet<String> defaultValue = new HashSet<>();
    Set<String> strings = prefs.getStringSet(key, defaultValue);
    return new HashSet<>(strings);
  }

  /**
   * A null default makes absent keys read as null, as several getters above rely on.
   */
  private static String getStringWithDefault(String key, String defaultValue) {
    return prefs.getString(key, defaultValue);
  }

  /**
   * Absent ints and longs read as 0 through these helpers.
   */
  private static int getInt(String key) {
    return getIntWithDefault(key, 0);
  }

  private static int getIntWithDefault(String key, int defaultValue) {
    return prefs.getInt(key, defaultValue);
  }

  private static long getLong(String key) {
    return getLongWithDefault(key, 0);
  }

  private static long getLongWithDefault(String key, long defaultValue) {
    return prefs.getLong(key, defaultValue);
  }

  /**
   * Public wrappers around the private put and get, keeping the empty-string default on read.
   */
  public static void saveStringValue(String key, String value) {
    AppPreferences.putString(key, value);
  }

  public static String getStringValue(String key) {
    return AppPreferences.getString(key);
  }


  public static String getRepaymentEntryInfo(){
     return AppPreferences.getStringOrEmpty("repayment_entry_info");
  }

  public static void setDataBaseCrashed(boolean crashed) {
    putBoolean("data_base_crashed", crashed);
  }

  private static boolean getBoolean(String key, boolean defaultValue) {
    return prefs.getBoolean(key, defaultValue);
  }

  /**
   * Removes the key instead of storing a value, so later reads get the caller's default again.
   */
  private static void removeKey(String key) {
    editor.remove(key);
    editor.commit();
  }

  /**
   * 点击添加自定义提醒的次数，不超过上限值
   */
  public static void setClickAddCustomRemindCount(int n,int s) {
    // Caps the count at s: for example, n = 7 with s = 5 stores 5. There is no lower bound.
    if (n > s) {
      n = s;
    }
    putInt("click_add_costom_remind_count", n);
  }

  /**
   * 记录上次上传安装应用列表的时间
   */
  public static void setLastUploadAppListTime(Long time) {
    // The Long is unboxed for putLong, so a null argument throws NullPointerException.
    putLong("lastUploadAppListTime", time);
  }

  /**
   * 记录上次上传每日登陆事件的时间
   */
  public static void setLastPostEveryDayLoginTime(long lastPostEveryDayLoginTime) {
    putLong("lastPostEveryDayLoginTime",
        lastPostEveryDayLoginTime);
  }

  /**
   * 加载上次上传每日登陆事件的时间
   */
  public static long getLastPostEveryDayLoginTime() {
    // 0 when never stored.
    return getLong("lastPostEveryDayLoginTime");
  }

  /**
   * 设置每日上传记录
   */
  public static void setPostEveryDayLoginTimes(int times) {
    putInt("postEveryDayLoginTimes", times);
  }

  /**
   * 获取每日上传记录
   */
  public static int getPostEveryDayLoginTimes() {
    return getIntWithDefault(
        "postEveryDayLoginTimes", 0);
  }


  public static void setCurrentUserNiuCoin(String niuCoin) {
    String niuCoinStr = TextUtils.isEmpty(niuCoin) ? niuCoin : DefaultCrypt.encrypt(niuCoin);
    putString("currentUserNiuCoin", niuCoinStr);
  }

  public static void setCurrentUserBbsId(String bbsId) {
    String encrypted = TextUtils.isEmpty(bbsId) ? bbsId : DefaultCrypt.encrypt(bbsId);
    putString("currentUserBbsId", encrypted);
  }

  @Deprecated
  public static String getCurrentUserBbsId() {
    String value = getString("currentUserBbsId");
    return TextUtils.isEmpty(value) ? value : DefaultCrypt.decrypt(value);
  }

  public static void setUserCreditReportStatus(int status) {
    putInt("userCreditReportStatus", status);
  }

  public static void setUserFeedbackStatus(int status) {
    putInt("userFeedbackStatus", status);
  }

  /**
   * 获取用户反馈状态，未获取到时返回defValue。
   */
  public static int getUserFeedbackStatus(int defValue) {
    // The caller supplies the value returned when nothing is stored.
    return getIntWithDefault("userFeedbackStatus", defValue);
  }

  public static void setUserFeedback(boolean isFeedback) {
    putBoolean("isUserFeedback", isFeedback);
  }

  public static void setCreditReportStatusRemindAlarm(boolean isSetAlarm) {
    putBoolean("isSetCreditReportStatusRemindAlarm", isSetAlarm);
  }

  public static String getCreditReportLoginName() {
    // Mirrors setCreditReportLoginName, which encrypts only non-empty values.
    String value = getString("creditReportLoginName");
    return TextUtils.isEmpty(value) ? value : DefaultCrypt.decrypt(value);
  }

  public static void setCreditReportLoginName(String value) {
    String loginName = TextUtils.isEmpty(value) ? value : DefaultCrypt
        .encrypt(value);
    putString("creditReportLoginName", loginName);
  }

  public static void setLoanSmsUploadTime(long timeMillis) {
    putLong("loanSMSUploadTime", timeMillis);
  }

  /**
   * 0 when unset, unlike getLastEventUploadTime below.
   */
  public static long getLoanSmsUploadTime() {
    return getLongWithDefault("loanSMSUploadTime", 0);
  }

  /**
   * 获取用户征信授权码
   */
  public static String getCreditAuthenticationCode() {
    String value = getString("CreditAuthenticationCode");
    return TextUtils.isEmpty(value) ? value : DefaultCrypt.decrypt(value);
  }

  /**
   * 设置用户征信授权码
   */
  public static void setCreditAuthenticationCode(String verifiedCode) {
    String encrypted = TextUtils.isEmpty(verifiedCode) ? verifiedCode : DefaultCrypt.encrypt(verifiedCode);
    putString("CreditAuthenticationCode", encrypted);
  }

  public static void setLastEventUploadTime(long lastEventUploadTime){
    putLong("lastEventUploadTime",lastEventUploadTime);
  }
  public static long getLastEventUploadTime(){
    // Defaults to the time of the call, so an unset value never reads as 0.
    return getLongWithDefault("lastEventUploadTime",System.currentTimeMillis());
  }
  /**
   * Returns a boxed Boolean, and the setter unboxes its argument, so passing null to the setter
   * throws.
   */
  public static Boolean isAccumulationBundLoginSuccess(){
    return getBoolean("isAccumulationBundLoginSuccess",false);
  }
  public static void setAccumulationBundLoginSuccess(Boolean isSuccess){
    putBoolean("isAccumulationBundLoginSuccess",isSuccess);
  }

  /**
   * 判断UtilToast支持反射类
   *
   * @return Boolean
   */
  public static Boolean isSupportToastUtilReflect() {
    // Defaults to true until false is stored.
    return getBoolean("isSupportToastUtilReflect", true);
  }

  /**
   * 设置UtilToast支持反射类
   *
   * @param isBoolean 是否支持反射设为TOAST
   */
  public static void setSupportToastUtilReflect(Boolean isBoolean) {
    putBoolean("isSupportToastUtilReflect", isBoolean);
  }

  /**
   * 设置删除贷款广告的银行代码
   */
  public static void setDeleteLoanAdBankCode(String bankCode){
    // Uses the shared editor directly, with the same effect as putString.
    editor.putString("deleteLoanAdBankCode",bankCode).commit();
  }

  /**
   * 设置删除贷款广告的日期
   */
  public static void setDeleteLoanAdDate(long time){
    editor.putLong("deleteLoanAdDate",time).commit();
  }

  /**
   * 获取申请贷款的基金代码
   * @return 基金代码集合
   */
  public static Set<String> getApplyLoanFund(){
    // Always a fresh HashSet, empty when nothing is stored.
    return getStringSet("applyLoanFund");
  }

  /**
   * Adds a fund a loan was applied with (its JSON, as LoanFundInfo reads it) to the applied funds.
   */
  public static void addApplyLoanFund(String fundJson){
    // Reads a copy of the set, adds the JSON string and writes the whole set back; an identical
    // string leaves the set unchanged.
    HashSet<String> funds = getStringSet("applyLoanFund");
    funds.add(fundJson);
    editor.putStringSet("applyLoanFund", funds);
    editor.commit();
  }

  public static void clearApplyLoanFund(){
    // Removes the key, so getApplyLoanFund then returns an empty set.
    removeKey("applyLoanFund");
  }


  /**
   * 获取小米推送token
   */
  public static String getXiaomiToken() {
    return getStringWithDefault("key_xiaomi_token", "");
  }

  /**
   * 设置小米推送token
   */
  public static void setXiaomiToken(String token){
    putString("key_xiaomi_token",token);
  }

  /**
   * 获取华为推送token
   */
  public static String getHuaweiToken(){
    return getStringWithDefault("key_huawei_token", "");
  }

  /**
   * 设置华为推送token
   */
  public static void setHuaweiToken(String token){
    putString("key_huawei_token",token);
  }
  /**
   * 获取极光推送token
   */
  public static String getJpushToken() {
    return getStringWithDefault("key_jpush_token", "");
  }

  /**
   * 设置极光推送token
   */
  public static void setJpushToken(String token){
    putString("key_jpush_token",token);
  }

  /**
   * 设置魅族推送token
   */
  public static void setMeizuToken(String token){
    putString("key_meizu_token",token);
  }

  /**
   * 获取魅族推送token
   */
  public static String getMeizuToken() {
    return getStringWithDefault("key_meizu_token", "");
  }

  /**
   * 设置OPPO推送token
   */
  public static void setOppoToken(String token){
    putString("key_oppo_token",token);
  }




  public static void setSyncSignUpdateTokenDate(long time){
    putLong("key_sync_sign_update_token_date", time);
  }

  public static long getSyncSignUpdateTokenDate(){
    return getLongWithDefault("key_sync_sign_update_token_date",0);
  }


  public static String getLoginFrom() {
    // Defaults to "unknown" when no login source was stored.
    return getStringWithDefault("loginFrom","unknown");
  }

  public static void setLoginFrom(String from){
    putString("loginFrom",from);
  }

  /**
   * 设置个人的征信状态
   * @param state 授权状态简单显示文案
   */
  public static void setPersonalCreditState(String state){
    putString("personal_credit_state",state);
  }

  /**
   * 获取个人征信的授权状态描述
   */
  public static String getPersonalCreditState(){
    // Returns a fixed default label when nothing was stored.
    return getStringWithDefault("personal_credit_state","查询");
  }

  /**
   * 设置个人征信的URL
   * @param urlStr URL字符串
   */
  public static void setPersonalCreditUrl(String urlStr ){
    putString("personal_credit_url",urlStr);
  }

  /**
   * 获取个人征信的URL
   */
  public static String getPersonalCreditUrl(){
    return getStringWithDefault("personal_credit_url","");
  }

  /**
   * 获取防劫持防抓包是否使用
   */
  public static int getDefencePackageCaptureOpen(){
    // Returns -1 when unset, so callers can tell "never stored" apart from stored values such as
    // 0.
    return getIntWithDefault("is_open_defence_package_capture",-1);
  }

  public static String getInternalDevelopmentChangeChannel(){
     return getStringWithDefault("key_internal_development_change_channel", "");
  }

  public static void setNeedUpdateBillTable(boolean isNeed){
    putBoolean("needupdate_bill_table",isNeed);
  }

  /**
   * 设置同盾deviceId
   */
  public static void setTongdunId(String deviceId){
    putString("key_tongdun_id",deviceId);
  }

  /**
   * 获取同盾deviceId
   */
  public static String getTongdunId(){
    return getStringWithDefault("key_tongdun_id","");
  }

  public static void setOaid(String oaid){
    putString("key_oaid",oaid);
  }

  public static String getOaid() {
    // Returns an empty string when unset.
    return getString("key_oaid");
  }

  public static boolean isPendingDispatch() {
    return getBoolean("key_pending_dispatch", false);
  }

  public static void setPendingDispatch(boolean pending) {
    putBoolean("key_pending_dispatch", pending);
  }
}
