package com.fenritra.base.router.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.beltezo.smsanalyze.model.sms.Sms;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.AdOperationConfig;
import unnamed.CardDisplayAccountVo;
import unnamed.EmailImportItem;
import unnamed.ImportHistory;
import unnamed.ImportResult;
import unnamed.ImportSourceHistory;
import unnamed.MailBillImportEmail;
import unnamed.RouterParam;
import unnamed.SelectCallback;
import unnamed.SkinInfo;
import unnamed.StepErrorInfo;
import unnamed.TransactionRecord;
import unnamed.WebRequestResult;

/**
 * 为feature提供公共能力接口定义
 *
 */
public interface MainProvider extends IProvider {


    boolean hasImportCreditCard(boolean excludeNonMainstreamBank);

    List<CardDisplayAccountVo> getImportCreditCardVos();

    MailBillImportEmail getMailBillImportEmailByEmail(String email);

    EmailImportItem getImportSourceEbankByCardAccountImportHistorySourceKey(String importSourceKey);

    long getPreviousPeriodEndTime(int cardDay, boolean responseForSuccessMsg);

    long getCurrentPeriodEndTime(int cardDay, boolean responseForSuccessMsg);

    long getCurrentPeriodBeginTime(int cardDay, boolean responseForSuccessMsg);

    long getPreviousPeriodBeginTime(int cardDay, boolean responseForSuccessMsg);

    List<TransactionRecord> getSavingCardVos();

    void upLoadLBSEngineStartUpload();

    void execCommonStatusChangeTask();

    String getConfigUrl(String entrance);

    void setSComponentMode(int mode);

    long getMonthEndTimeByBillDayWithType(int currentYear, int currentPeriodIndex, int cardDay, boolean product);

    ImportResult getImportResult();

    ImportSourceHistory getImportSourceImportHistoryBySourceKey(String importSourceKey);

    ImportHistory insertImportHistory(String sourceKey);

    void navToImportLoginEbank(Context mContext, String cardName);

    void navToImportLoginMail(Context mContext, String cardName);

    List<EmailImportItem> listImportSourceEbank();

    List<MailBillImportEmail> listMailBillImportEmail();

    boolean deleteImportHistoryByAccountId(long accountId);

    void deleteEbankAccount(EmailImportItem emailImportItem);

    void deleteMailBox(MailBillImportEmail email);

    Map<String,String> getForumPNav();

    CardDisplayAccountVo getCardDisplayAccountVoByCardAccountId(long accountId);

    boolean isHaveEbankOrEmailImportHistory();

    void doRefreshBill(Context context, CardDisplayAccountVo selectedCardDisplayAccountVo);

    void doUploadDeletedCards(long selectedCardAccountId);

    void setShownDeletedCardOrNot(boolean shown);

    void brokenDataBase(Context context);

    void startScanForResult(Activity activity, int requestCode);

    void getScanResult(SelectCallback callback);

    void navigateToApplyCardAndLoanWebBrowserActivity(Activity activity, String url);

    void getNewOperationVo(String operationType,AdListener adListener);

    void countShareWithWeChatTimeLine();

    boolean isHaveIntentAd(String page);

    AdOperationConfig.AdOperationInfo getCachedIntentAd(String page);

    boolean isNewVersion();

    void loanAdCardServiceLogout();

    void guideLogin(WebView webview, String pNav, String redirectType, String loginTips,
                    boolean isShieldThirdPartyLogin);

    long getRepayDayTime(CardDisplayAccountVo displayAccountVo);

    String buildLogonStr(String logonStr);

    int billDayWithTypeToRealBillDay(int billDay);

    String getDefaultCurrencyCode();

    boolean isSupportAutoIdentifyLoginVerifyCode(String fmt, int index);

    boolean isShowRepayVo(CardDisplayAccountVo cardDisplayAccountVo);

    void setImportResult(ImportResult importResult);

    void navigateToLoanPlugin(Context context, Map pageData);

    String getForumUpdateUrl();

    void updateForumApi(String host);

    void clearForumFollowCategory();

    void updateForumHost(String host);

    void getCreditReplaceRepaymentHttpConfig(String entrance);

    String getSmsBodyAction(int smsType, String smsBody);

    void clearWebClientLastUrl();

    String getStaticFinanceHost();

    void resetForumHost();

    void resetForumSmc();

    String getDynamicFinanceHost();

    void setFinanceStaticHostUrl(String staticFinanceHost);

    void setFinanceDynamicHostUrl(String dynamicFinanceHost);

    boolean isEntrySupportImport(String cardNumFromSubTitle, int smsType);

    boolean isEbankSupportCreditCardImport(String ebankName);

    boolean isEbankSupportImport(String isEbankEntrance, boolean smsType);

    void ebankImportNavigate(Context targetActivity, String fmt, int smsType);

    void setLoanQuickLogin();

    void setLoanRegister();

    String getImportHistorySourceKeyByImportHistoryId(long accountId);

    Activity getActivity();

    void pushClientManagerLogoff();

    String getCmsUrl();

    String getPushToken();

    void clearHeaderCache();

    String getUserForumAvatarUrl();

    void autoLogout();

    void execTaskAfterLoginSuccess(Activity activity);

    Intent generateLoginSuccessDataIntent(String extraKey);

    void postAddAnyBill();

    void postEveryDayLogin();

    void postAddCreditCardBill();

    void onShareTaskDone(Context context);

    String fetchForumAccountId();

    List<CardDisplayAccountVo> getImportCreditCardVos(boolean excludeNonMainstreamBank);

    void openWebUrl(Context mContext, String url);

    SkinInfo getSkinInfo();

    String getBillTags();

    boolean deleteMessageInfoByCardAccountId(long accountId, boolean isShowDialog);

    void getPersonalCreditStateFromService(FragmentActivity fragmentActivity);

    List<Sms> listSmsByStartTime(Context context, long start);

    RouterParam getRouterParam();

    void smsLoginOrMobileRegisterSuccess();

    void manualAddCard(long cardId);

    void justImportedRepayRemind(long cardId);

    long getMonthBeginTimeByBillDayWithType(int year, int month, int billDay, boolean log);

    long getMaxStatementCycleEndDateByCardAccountId(long accountId);

    String getBbsUrl();

    String getShuMengId();

    void memberServiceRemovePendingTask();

    void execTaskAfterLogout();

    void monitorLogReport(String account, String desc);

    void monitorLogReport(String account, String desc, int type);

    void clearData();

    String getUpgradeCheckUrl();

    String getCbSdkVersion();

    BigDecimal getDebtAmountByTime(String StartTime, String endTime);

    void showSevenRepayNotifyFlowLayout(Context context);

    void onAppSecurityReport(String securityString);

    void onShareLoanTaskDone(Context context, String loanTaskId);

    void setCreditReplaceTips(TextView tipsTextView, String entrance);

    void startSyncTime();

    void navigateToMainPage(Context context);

    void navigateToMainPageActivity(Context context);

    void clearLockIfNeed();

    WebRequestResult modifyBbsUserAvatar(String photoPath, String userName, String password, String ssjToken);

    WebRequestResult modifyUserBbsNickName(String nickName, String account, String password, String ssjToken);

    void uploadEbankLog(String log, StepErrorInfo stepErrorInfo);

    void uploadEbankStatistics(JSONObject statistics);
}
