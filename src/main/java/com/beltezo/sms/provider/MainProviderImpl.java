/*
 * Implements the main-module provider that ARouter resolves at "/mainProvider/main", mostly by
 * handing each call to an app-wide singleton or static helper. Login and logout hooks run fixed
 * sequences of cache clearing, configuration reloads and reports. The card queries read the card
 * list from CardManager and convert it into the display types the interface returns. Forum and
 * finance host setters write into shared URL holders that other code reads later. Many methods
 * return fixed values ("", null, false, 0) or do nothing.
 */
package com.beltezo.sms.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.analytis.count.EbankRefreshNavInstance;
import com.fenritra.base.application.BaseApplication;
import com.fenritra.base.router.provider.MainProvider;
import com.fenritra.cardniuborrowbase.util.CbCommonUtil;
import com.beltezo.collector.AutoLog;
import com.beltezo.core.vo.FinanceEntranceVo;
import com.beltezo.sms.push.PushClientManager;
import com.beltezo.sms.service.AccountLoginSuccessService;
import com.beltezo.sms.service.CreditReplaceRepaymentService;
import com.beltezo.sms.service.VipCenterService;
import com.beltezo.sms.ui.main.MainPageActivity;
import com.beltezo.sms.ui.sensetime.scancard.model.BaseCardResult;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;
import com.beltezo.smsanalyze.model.sms.Sms;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.FileUtils;
import unnamed.LoginUtils;
import unnamed.StatsReporter;
import unnamed.StepErrorInfo;
import unnamed.UserInfoHolder;
import unnamed.CardDisplayAccountVo;
import unnamed.ImportSourceHistory;
import unnamed.TransactionRecord;
import unnamed.WebRequestResult;
import unnamed.AdOperationConfig;
import unnamed.ImportResult;
import unnamed.AdListener;
import unnamed.SelectCallback;
import unnamed.RouteNavigator;
import unnamed.RouterParam;
import unnamed.AccountManager;
import unnamed.RxUtils;
import unnamed.FeedbackReporter;
import unnamed.Logger;
import unnamed.DeviceInfo;
import unnamed.SkinInfo;
import unnamed.ToastUtil;
import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.StringUtils;
import unnamed.CardManager;
import unnamed.IntegralTaskManager;
import unnamed.PushMessageService;
import unnamed.SettingService;
import unnamed.BankHelper;
import unnamed.ForumUrls;
import unnamed.LoanInstallmentDao;
import unnamed.LoanReportHelper;
import unnamed.LoanUrlStore;
import unnamed.CacheValueReader;
import unnamed.AdLoader;
import unnamed.BankCardScanHelper;
import unnamed.SmsReader;
import unnamed.DeepLinkRouter;
import unnamed.LoanUrlChecker;
import unnamed.LoanPageLauncher;
import unnamed.FinanceHostConfig;
import unnamed.CachedCityCode;
import unnamed.EmptyStringProvider;
import unnamed.CardItem;
import unnamed.BankCard2;
import unnamed.FundAmountInfo;
import com.fenritra.cardniuborrow.helper.BaseFenritraLoanHelper;
import unnamed.ServerConfigLoader;
import unnamed.CreditReportStatusManager;
import unnamed.MessageAdInfo;
import unnamed.MessageCenterAdCache;
import unnamed.StepErrorLogUploader;
import unnamed.StatisticsUploader;
import unnamed.ServerTimeSyncer;
import unnamed.CommonsHeaderProvider;
import unnamed.AppConfigManager;
import unnamed.CreditReportStorage;
import unnamed.CreditCenterEntryHelper;
import unnamed.LoanUrlBuilder;
import unnamed.BillQueryTask;
import unnamed.LoanHomeNavigator;
import unnamed.ShareTaskType;
import unnamed.TaskRewardLauncher;
import unnamed.TaskType;
import unnamed.DataCleaner;
import unnamed.SafeSettingManager;
import unnamed.SafeSettingProfile;
import unnamed.CardProfileMapper;
import unnamed.OcrPresenter;
import unnamed.SevenRepayService;
import unnamed.SkinEngine;
import unnamed.PushSyncManager;
import unnamed.ForumCacheManager;
import unnamed.CardWebViewClient;
import unnamed.EventBus;
import android.util.Pair;
import unnamed.SharedPrefsHelper;
import unnamed.UrlConfig;
import unnamed.ServerBaseUrls;
import unnamed.AppPaths;
import unnamed.ApiUrls;
import unnamed.CacheableList;
import unnamed.CacheFactory;
import unnamed.AppPreferences;
import unnamed.BbsAccountService;
import unnamed.ImportHistory;
import unnamed.EmailImportItem;
import unnamed.MailBillImportEmail;

/**
 * The route path is the key other modules use to look up this implementation, so changing it
 * breaks every caller that resolves the provider by that path.
 */
@Route(path = "/mainProvider/main")
public class MainProviderImpl implements MainProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public List<Sms> listSmsByStartTime(Context context, long startTime) {
        return SmsReader.querySmsSince(context, startTime);
    }

    @Override
    public Activity getActivity() {
        // The current activity comes from LoanHomeNavigator, so it is null whenever that navigator
        // is not tracking one; callers must check for null.
        return LoanHomeNavigator.getInstance().getCurrentActivity();
    }

    @Override
    public void navigateToMainPageActivity(Context context) {
        // Only finishes whatever activity getActivity reports, and does nothing when that is null;
        // the passed context is not used.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void clearForumFollowCategory() {
        // Both forum flags are reset and the stored loan URL cleared before the forum cache is
        // emptied, so the next forum load starts from an uninitialised follow state.
        AppPreferences.setForumSyncFollow(false);
        AppPreferences.setFollowForumCategoryInit(false);
        LoanUrlStore.clearUserLoanUrl();
        ForumCacheManager.getInstance().clear(2, true);
    }

    @Override
    public void pushClientManagerLogoff() {
        PushClientManager.getInstance().logoff();
    }

    @Override
    public String buildLogonStr(String phoneNumber) {
        return "";
    }

    @Override
    public WebRequestResult modifyUserBbsNickName(String nickName, String account, String password, String ssjToken) {
        return BbsAccountService.buildDeviceHeader().updateNickname(nickName, account, password, ssjToken);
    }

    @Override
    public String getUserForumAvatarUrl() {
        if (!LoginUtils.isLoggedIn()) {
            return "";
        }
        // Returns "" when logged out. Otherwise the result has the form AVATAR_URL?uid=<session
        // id>&t=<current millis>, so successive calls usually give different URLs.
        return ApiUrls.Forum.USER_AVATAR_URL + "?uid=" + BbsAccountService.generateSessionId() + "&t=" + System.currentTimeMillis();
    }

    @Override
    public void execCommonStatusChangeTask() {
    }

    @Override
    public void execTaskAfterLogout() {
        // The synchronous steps run in this order on the calling thread. The wallet-balance key is
        // removed on a background runnable, so it may still be present right after this method
        // returns.
        CreditCenterEntryHelper.logoutAll();
        FileUtils.deleteFile(AppPaths.USER_CACHE_PATH);
        CacheFactory.removeCache(FinanceEntranceVo.class);
        CreditReportStorage.setFinanceHideWalletMoney(false);
        RxUtils.runAsync(new Runnable() {
            @Override
            public void run() {
                SharedPrefsHelper.getInstance(BaseApplication.getAppContext(), "my_wallet_data").remove("key_my_wallet_user_balance");
            }
        });
        // Runs the common status-change task last, after the logout clean-up above has been
        // started.
        execCommonStatusChangeTask();
    }

    @Override
    public void loanAdCardServiceLogout() {
        BaseFenritraLoanHelper.logout();
    }

    @Override
    public void autoLogout() {
        // Re-applies the device UUID and the current user id to the AutoLog configuration, the
        // same call made after a successful login.
        AutoLog.config().setUuid(DeviceInfo.getUuid()).setUserId(AppPreferences.getCurrentUserId());
    }

    @Override
    public WebRequestResult modifyBbsUserAvatar(String photoPath, String userName, String password, String ssjToken) {
        return BbsAccountService.buildDeviceHeader().uploadAvatar(photoPath, userName, password, ssjToken);
    }

    @Override
    public void navigateToApplyCardAndLoanWebBrowserActivity(Activity context, String url) {
        // The given url is appended directly to the borrow-money base URL with no separator, so it
        // must already carry any leading "/" or "?" it needs.
        ApplyCardAndLoanWebBrowserActivity.navigateTo(context, LoanUrlBuilder.buildBorrowMoneyUrl() + url);
    }

    @Override
    public void navigateToLoanPlugin(Context context, Map urlParamaters) {
        LoanPageLauncher.launchLoanApp(context, urlParamaters);
    }

    @Override
    public void execTaskAfterLoginSuccess(Activity activity) {
        // Starts the login-success service, runs the account provider's own hook, reloads server
        // config asynchronously and refreshes the AutoLog user id before any pending integral task
        // runs.
        AccountLoginSuccessService.start(activity);
        AccountManager.getAccountProvider().execTaskAfterLoginSuccess(activity);
        ServerConfigLoader.getInstance().loadConfigAsync();
        AutoLog.config().setUuid(DeviceInfo.getUuid()).setUserId(AppPreferences.getCurrentUserId());
        // A pending integral task is executed once here with the login activity; it stays pending
        // until memberServiceRemovePendingTask clears it or the manager removes it itself.
        if (IntegralTaskManager.getInstance().hasPendingTask()) {
            IntegralTaskManager.getInstance().executeTask(activity, IntegralTaskManager.getInstance().getPendingTask(), false);
        }
    }

    @Override
    public void clearHeaderCache() {
        CommonsHeaderProvider.getInstance().clearCache();
    }

    @Override
    public void showSevenRepayNotifyFlowLayout(Context context) {
        SevenRepayService.prepare(context);
    }

    @Override
    public void memberServiceRemovePendingTask() {
        IntegralTaskManager.getInstance().clearPendingTask();
    }

    @Override
    public void smsLoginOrMobileRegisterSuccess() {
        // Fetches the VIP grade first, then reports the daily login through the capped counter in
        // postEveryDayLogin.
        VipCenterService.getInstance().fetchGradeInfo();
        postEveryDayLogin();
    }

    @Override
    public void postEveryDayLogin() {
        if (LoginUtils.isLoggedIn()) {
            // Does nothing when logged out. The stored time marks the day the counter was last
            // reset, not the last report.
            long lastCheckTime = AppPreferences.getLastPostEveryDayLoginTime();
            long nowTime = System.currentTimeMillis();
            // When the stored time falls on an earlier calendar day than now, the counter restarts
            // at 0 and the stored time moves to now. Example: last reset yesterday 23:00, call
            // today 08:00, so daysBetween is 1, the counter becomes 0 and the stored time becomes
            // today 08:00.
            if (DateUtils.daysBetween(DateUtils.startOfDay(lastCheckTime),
                    DateUtils.startOfDay(nowTime)) > 0) {
                AppPreferences.setLastPostEveryDayLoginTime(nowTime);
                AppPreferences.setPostEveryDayLoginTimes(0);
            }
            // At most three reports are sent per calendar day: calls one to three raise the
            // counter to 1, 2 and 3 and report, and a fourth call that day sees 3 and skips.
            if (AppPreferences.getPostEveryDayLoginTimes() < 3) {
                AppPreferences.setPostEveryDayLoginTimes(AppPreferences.getPostEveryDayLoginTimes() + 1);
                VipCenterService.getInstance().reportTodayLogin();
            }
        }
    }

    @Override
    public void setLoanQuickLogin() {
        LoanReportHelper.reportRegisterStatus();
    }

    @Override
    public void setLoanRegister() {
        LoanReportHelper.reportImportStatus();
    }

    @Override
    public Intent generateLoginSuccessDataIntent(String extraKey) {
        // extraKey is used as the extra's key and its value is always true.
        Intent intent = new Intent();
        // Callers read the extra back with getBooleanExtra(extraKey, ...); a null extraKey is
        // stored under a null key.
        intent.putExtra(extraKey, true);
        return intent;
    }

    @Override
    public void upLoadLBSEngineStartUpload() {
        PushSyncManager.getInstance().start();
    }

    @Override
    public void getPersonalCreditStateFromService(FragmentActivity activity) {
        CreditReportStatusManager.getInstance().openReport(activity);
    }

    @Override
    public void monitorLogReport(String account, String desc, int type) {
        FeedbackReporter.getInstance().reportLoginFailure(account, desc, type);
    }

    @Override
    public void monitorLogReport(String account, String desc) {
        FeedbackReporter.getInstance().reportLoginSuccess(account, desc);
    }

    @Override
    public String getCbSdkVersion() {
        return CbCommonUtil.getSdkVersion();
    }

    @Override
    public RouterParam getRouterParam() {
        // A new anonymous RouterParam is built on every call. isLoggedIn queries LoginUtils each
        // time it is called, while the other getters return constants, "" or values read from URL
        // holders when they are called.
        return new RouterParam() {
            @Override
            public String getLoanHost() {
                return "";
            }

            @Override
            public String getDochannelUrl() {
                return UrlConfig.getInstance().getDochannelUrl();
            }

            @Override
            public String getSignInUrl() {
                return IntegralTaskManager.SIGNIN_URL;
            }

            @Override
            public String getCmbPublicKey() {
                return "";
            }

            @Override
            public String getFlavor() {
                return "";
            }

            @Override
            public String getMissionUrl() {
                return IntegralTaskManager.MISSION_URL;
            }

            @Override
            public boolean isLoggedIn() {
                return LoginUtils.isLoggedIn();
            }

            @Override
            public String getMarketUrl() {
                return IntegralTaskManager.MARKET_URL;
            }

            @Override
            public String getFeedbackUrl() {
                return LoanUrlBuilder.buildFeedbackUrl();
            }

            @Override
            public String getLoanAppId() {
                return "";
            }

            @Override
            public String getApiHost() {
                return "app-test.example";
            }
        };
    }

    @Override
    public void openWebUrl(final Context context, String url) {
        // The URL is first passed through the deep-link resolver with mode 0, and the resolved
        // value decides which branch runs.
        url = DeepLinkRouter.resolveLoanUrl(url, 0);
        // Loan URLs are turned into a parameter map and opened in the loan app; every other URL,
        // including one the resolver left unchanged, opens in the apply-card web browser.
        if (LoanUrlChecker.isLoanUrl(url)) {
            LoanPageLauncher.launchLoanApp(context, LoanUrlChecker.buildLoanParams(url));
        } else {
            ApplyCardAndLoanWebBrowserActivity.navigateTo(context, url);
        }
    }

    @Override
    public void setSComponentMode(int initialPage) {
        // Writes a static field on MainPageActivity, so it only takes effect for a main page that
        // reads it after this call.
        MainPageActivity.initialPage = initialPage;
    }

    // The finance hosts are reached through a typed null reference.
    @Override
    public String getDynamicFinanceHost() {
        return ((FinanceHostConfig.ServerHosts) null).apiHost;
    }

    @Override
    public String getStaticFinanceHost() {
        return ((FinanceHostConfig.ServerHosts) null).resourceHost;
    }

    @Override
    public void updateForumHost(String url) {
        // Both the forum base URL and the stored testing-environment config receive the normalized
        // form, so they stay identical.
        url = ForumUrls.normalizeUrl(url);
        ForumUrls.setBaseUrl(url);
        CreditReportStorage.setForumTestingEnvConfig(url);
    }

    @Override
    public void updateForumApi(String url) {
        url = ForumUrls.normalizeUrl(url);
        ForumUrls.setCmsBaseUrl(url);
    }

    @Override
    public void resetForumHost() {
        // Restores the default bbs URL and stores "" as the testing config, undoing
        // updateForumHost. The CMS base is not touched; resetForumSmc resets that.
        ForumUrls.setBaseUrl(ServerBaseUrls.bbsUrl);
        CreditReportStorage.setForumTestingEnvConfig("");
    }

    @Override
    public void resetForumSmc() {
        // "cms/" is appended to bbsUrl with no separator added.
        String baseSmc = ServerBaseUrls.bbsUrl + "cms/";
        ForumUrls.setCmsBaseUrl(baseSmc);
    }

    @Override
    public String getBbsUrl() {
        return "";
    }

    @Override
    public String getCmsUrl() {
        return "";
    }

    @Override
    public void setFinanceDynamicHostUrl(String url) {
        ((FinanceHostConfig.ServerHosts) null).setApiHost(url);
    }

    @Override
    public void setFinanceStaticHostUrl(String url) {
        ((FinanceHostConfig.ServerHosts) null).setResourceHost(url);
    }

    @Override
    public String fetchForumAccountId() {
        return "";
    }

    @Override
    public String getPushToken() {
        return PushClientManager.getInstance().getToken();
    }

    @Override
    public String getUpgradeCheckUrl() {
        return ApiUrls.Upgrade.CHECK_URL;
    }

    @Override
    public List<EmailImportItem> listImportSourceEbank() {
        return null;
    }

    @Override
    public List<MailBillImportEmail> listMailBillImportEmail() {
        return null;
    }

    @Override
    public String getForumUpdateUrl() {
        return "";
    }

    @Override
    public void countShareWithWeChatTimeLine() {
        StatsReporter.reportLuckDrawShareClicks();
    }

    @Override
    public void onAppSecurityReport(String stack) {
        FeedbackReporter.getInstance().sendSecurityFeedback(stack);
    }

    @Override
    public SkinInfo getSkinInfo() {
        return SkinEngine.getInstance().getCurrentSkin();
    }

    @Override
    public void brokenDataBase(Context context) {
        // Calls encryptDatabase, shows a long toast, then posts the close-all-activities event, so
        // every activity listening for that event closes after the change.
        SettingService.getInstance().encryptDatabase();
        ToastUtil.showLongToast("数据库损坏成功！");
        EventBus.send("com.beltezo.sms.closeAllActivity");
    }

    @Override
    public String getDefaultCurrencyCode() {
        return CachedCityCode.getCachedCityCode();
    }

    @Override
    public void onShareTaskDone(Context context) {
        TaskRewardLauncher.startTask(context, TaskType.SHARE_TASK);
    }

    @Override
    public void onShareLoanTaskDone(Context context, String labText) {
        ShareTaskType taskName = null;
        // Task choice by label. Empty or null gives SHARE_TASK. "share_loan_task" in any case
        // gives SHARE_LOAN_TASK. "INVITE_TASK" gives a custom type whose display name is the label
        // and whose label is "". "invite_task" gives no task, because endsWith is case-sensitive.
        if (TextUtils.isEmpty(labText)) {
            taskName = TaskType.SHARE_TASK;
        } else if ("SHARE_LOAN_TASK".equalsIgnoreCase(labText)) {
            taskName = TaskType.SHARE_LOAN_TASK;
        } else if (labText.endsWith("TASK")) {
            taskName = new ShareTaskType() {
                @Override
                public String getDisplayName() {
                    return labText;
                }

                @Override
                public String getLabel() {
                    return "";
                }
            };
        }
        // Only a matched label starts a task. The completion listener is empty, so nothing happens
        // here when the task finishes.
        if (taskName != null) {
            TaskRewardLauncher.startTask(context, taskName, true, new IntegralTaskManager.TaskCompleteListener() {
                @Override
                public void onTaskFinished(ShareTaskType taskType) {

                }
            });
        }
    }

    @Override
    public void doUploadDeletedCards(long id) {

    }

    /** Whether the notice of cards deleted by the last import has been shown: nothing in the app reads it. */
    @Override
    public void setShownDeletedCardOrNot(boolean shown) {
    }

    @Override
    public String getImportHistorySourceKeyByImportHistoryId(long importHistoryId) {
        return null;
    }

    @Override
    public ImportHistory insertImportHistory(String sourceKey) {
        return null;
    }

    @Override
    public long getCurrentPeriodBeginTime(int i, boolean b) {
        return 0;
    }

    @Override
    public long getCurrentPeriodEndTime(int i, boolean b) {
        return 0;
    }

    @Override
    public long getPreviousPeriodBeginTime(int i, boolean b) {
        return 0;
    }

    @Override
    public long getPreviousPeriodEndTime(int i, boolean b) {
        return 0;
    }

    @Override
    public long getMonthEndTimeByBillDayWithType(int length, int recordId, int y, boolean b) {
        return 0;
    }

    @Override
    public int billDayWithTypeToRealBillDay(int a) {
        return 0;
    }

    @Override
    public long getMonthBeginTimeByBillDayWithType(int a, int x, int y, boolean b) {
        return 0;
    }

    @Override
    public void justImportedRepayRemind(long cardId) {

    }

    @Override
    public void postAddAnyBill() {
        VipCenterService.getInstance().reportAddAnyBill();
    }

    @Override
    public void postAddCreditCardBill() {
        VipCenterService.getInstance().reportAddCreditCardBill();
    }

    @Override
    public MailBillImportEmail getMailBillImportEmailByEmail(String seller) {
        return null;
    }

    @Override
    public void deleteMailBox(MailBillImportEmail mailBillImportEmail) {

    }

    @Override
    public void deleteEbankAccount(EmailImportItem emailImportItem) {
        // Starts a bill query task for the item's bank code and account with a null first argument
        // and the flag true; the item must be non-null or getBankCode throws.
        new BillQueryTask(null, emailImportItem.getBankCode(), emailImportItem.getAccount(), true).execute();
    }

    @Override
    public ImportSourceHistory getImportSourceImportHistoryBySourceKey(String importSourceKey) {
        return null;
    }

    @Override
    public EmailImportItem getImportSourceEbankByCardAccountImportHistorySourceKey(String importSourceKey) {
        return null;
    }

    @Override
    public boolean deleteMessageInfoByCardAccountId(long cardAccountId, boolean isShowDialog) {
        return PushMessageService.getInstance().deleteMessageRecord(cardAccountId, isShowDialog);
    }

    @Override
    public boolean deleteImportHistoryByAccountId(long accountId) {
        return false;
    }

    @Override
    public String getSmsBodyAction(int id, String smsNum) {
        return EmptyStringProvider.getEmptyString(id, smsNum);
    }

    @Override
    public long getMaxStatementCycleEndDateByCardAccountId(long cardAccountId) {
        return 2;
    }

    @Override
    public BigDecimal getDebtAmountByTime(String startTime, String endTime) {
        return LoanInstallmentDao.getInstance().sumPayment(startTime, endTime);
    }

    @Override
    public CardDisplayAccountVo getCardDisplayAccountVoByCardAccountId(long cardAccountId) {
        return null;
    }

    @Override
    public List<TransactionRecord> getSavingCardVos() {
        // Keeps only cards that are FundAmountInfo with card type 0, in the order CardManager
        // returns them; an empty card list gives an empty result, never null.
        List<TransactionRecord> savingCardInfoVos = new ArrayList<>();
        List<CardItem> cardItemVos = CardManager.getInstance().getCards(true);
        for (CardItem cardItemVo : cardItemVos) {
            if (cardItemVo instanceof FundAmountInfo && ((FundAmountInfo) cardItemVo).getCardType() == 0) {
                savingCardInfoVos.add(generateSavingCardInfoVo((FundAmountInfo) cardItemVo));
            }
        }
        return savingCardInfoVos;
    }

    /**
     * Copies bank, account, currency and descriptive fields from one FundAmountInfo into a new
     * TransactionRecord. The account info must be non-null, because its bank type is read.
     */
    private TransactionRecord generateSavingCardInfoVo(FundAmountInfo cardVo) {
        TransactionRecord savingCardInfoVo = new TransactionRecord();
        savingCardInfoVo.setName(cardVo.getBankName());
        savingCardInfoVo.setAccount(cardVo.getAccountName());
        savingCardInfoVo.setCurrency(cardVo.getCurrency());
        savingCardInfoVo.setCategory(cardVo.getAccountInfo().getBankType());
        savingCardInfoVo.setRemark(cardVo.getRemark());
        savingCardInfoVo.setCategory(cardVo.getBankCode());
        savingCardInfoVo.setNote(cardVo.getAccountName());
        savingCardInfoVo.setRemark(cardVo.getDescription());
        savingCardInfoVo.setExtra(cardVo.getExtra());
        return savingCardInfoVo;

    }

    @Override
    public boolean isNewVersion() {
        return true;
    }

    @Override
    public long getRepayDayTime(CardDisplayAccountVo cardDisplayAccountVo) {
        return 0;
    }

    @Override
    public void startScanForResult(Activity activity, int requestCode) {
        // The intent carries a prompt text and orientation 1. The outcome arrives in the
        // activity's onActivityResult under the given requestCode.
        Intent intent = BankCardScanHelper.createScanIntent(activity, "请将银行卡正面放入扫描框内");
        intent.putExtra("com.welvarex.card.orientation", 1);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void getScanResult(final SelectCallback callback) {
        // Reads the image bytes stored under the scanner's image key and casts them to byte[]; a
        // non-byte[] value would throw ClassCastException here.
        byte[] bImage = (byte[]) BankCardScanHelper.takeTransportData("com.welvarex.card.image");
        // Maps the recognizer's callbacks onto the caller's: success passes only the card number,
        // error passes its third argument as the failure message, and a raw result is reported as
        // a cancel carrying that text.
        new OcrPresenter().recognizeBankCard(bImage, new OcrPresenter.RecognitionCallback() {
            @Override
            public void onSuccess(BaseCardResult baseCardResult) {
                callback.onSuccess(baseCardResult.getCardNum());
            }

            @Override
            public void onError(String s, int i, String s1) {
                callback.onFailure(s1);
            }

            @Override
            public void onRawResult(String s) {
                callback.onCancel(s);
            }
        });
    }

    @Override
    public boolean isHaveEbankOrEmailImportHistory() {
        return false;
    }

    @Override
    public boolean isShowRepayVo(CardDisplayAccountVo repayDisplayVo) {
        // The bank name is first mapped through BankHelper, and that display name, not the raw
        // name, is looked up in the repayment entry list.
        String displayName = BankHelper.getBankName(repayDisplayVo.getBankName());
        return isEntryEnable(displayName);
    }

    /**
     * Returns true only when the name exactly equals one entry of the comma-separated
     * repayment-entry preference. Example: stored "A,B" with name "B" gives true, and "A, B" gives
     * false because split does not trim the space. An empty preference gives false.
     */
    private boolean isEntryEnable(String ebankName) {
        String data = AppPreferences.getRepaymentEntryInfo();
        List<String> blockInfos = new ArrayList<>();
        if (StringUtils.isNotEmpty(data)) {
            blockInfos = Arrays.asList(data.split(","));
        }
        for (String info : blockInfos) {
            if (info.equals(ebankName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasImportCreditCard(boolean excludeNonMainstreamBank) {
        // Uses the early-exit mode of getCreditCardVos, so it stops at the first matching credit
        // card without converting any.
        List<CardItem> cardItems = getCardVos(excludeNonMainstreamBank);
        Pair<Boolean, List<CardDisplayAccountVo>> pair = getCreditCardVos(cardItems, true);
        return pair.first.booleanValue();
    }

    /**
     * Delegates with excludeNonMainstreamBank false, so the first card list from CardManager is
     * used unless it is empty.
     */
    @Override
    public List<CardDisplayAccountVo> getImportCreditCardVos() {
        return getImportCreditCardVos(false);
    }

    @Override
    public List<CardDisplayAccountVo> getImportCreditCardVos(boolean excludeNonMainstreamBank) {
        // Uses the full-scan mode, whose boolean result stays false; only the converted list is
        // returned.
        List<CardItem> cardItems = getCardVos(excludeNonMainstreamBank);
        Pair<Boolean, List<CardDisplayAccountVo>> pair = getCreditCardVos(cardItems, false);
        return pair.second;
    }

    /**
     * Starts from getCards(true) and switches to getCards(false) when exclusion is requested or
     * the first list is null or empty, so a request with exclusion always ends with the
     * getCards(false) list.
     */
    private List<CardItem> getCardVos(boolean excludeNonMainstreamBank) {
        CacheableList<CardItem> cardItems = CardManager.getInstance().getCards(true);
        if (excludeNonMainstreamBank || CollectionUtils.isEmpty(cardItems)) {
            cardItems = CardManager.getInstance().getCards(false);
        }
        return cardItems;
    }

    /**
     * Counts a card only if it is a BankCard2 with card type 1 and its bank name is not excluded
     * by BankHelper. With loopTag true it returns (true, empty list) at the first such card, or
     * (false, empty list) if there is none. With loopTag false it returns false together with
     * every such card converted, in list order.
     */
    private Pair<Boolean, List<CardDisplayAccountVo>> getCreditCardVos(List<CardItem> cardItems, boolean loopTag) {
        boolean result = false;
        List<CardDisplayAccountVo> repayDisplayVos = new ArrayList<>();
        for (CardItem cardVo : cardItems) {
            if (cardVo instanceof BankCard2 && ((BankCard2) cardVo).getCardType() == 1) {
                BankCard2 creditCardAccountVo = (BankCard2) cardVo;
                if (!BankHelper.isExcludedBank(creditCardAccountVo.getBankName())) {
                    if (loopTag) {
                        result = true;
                        break;
                    } else {
                        repayDisplayVos.add(CardProfileMapper.convert(creditCardAccountVo));
                    }
                }
            }
        }
        return new Pair<>(result, repayDisplayVos);
    }

    @Override
    public void getNewOperationVo(final String businessCode, final AdListener listener) {
        // The listener is called from AdLoader's callback, so it runs whenever and on whatever
        // thread AdLoader delivers the result.
        AdLoader.loadAd(businessCode, adOperationVo -> {
            // onAdShown gets the ad only when it is non-null and its business code equals the
            // requested one; a null ad or any other code goes to onAdClicked, which may receive
            // null.
            if (adOperationVo != null && StringUtils.isEqual(businessCode, adOperationVo.getBusinessCode())) {
                listener.onAdShown(adOperationVo);
            } else {
                listener.onAdClicked(adOperationVo);
            }
        });
    }

    @Override
    public boolean isEbankSupportImport(String text, boolean isPreferDirector) {
        return false;
    }

    @Override
    public boolean isEbankSupportCreditCardImport(String ebankName) {
        return false;
    }

    @Override
    public void doRefreshBill(Context context, CardDisplayAccountVo creditCardAccountVo) {

    }

    @Override
    public void navToImportLoginEbank(Context context, String bankName) {

    }

    @Override
    public void navToImportLoginMail(Context context, String bankName) {

    }

    /**
     * If already logged in, only the result script is loaded into the web view and no login screen
     * opens. Otherwise the web view's context must be an Activity, and redirectType must not be null, because
     * a switch on a null String throws.
     */
    @Override
    public void guideLogin(WebView loginWebView, String pNav, String redirectType, String loginTips, boolean isShieldThirdPartyLogin) {
        if (LoginUtils.isLoggedIn()) {
            // A logged-in user gets the login-result script built with true loaded directly into
            // the page.
            loginWebView.loadUrl(LoginUtils.buildLoginResultScript(true));
        } else {
            // An empty pNav is recorded as "other" so the navigation source is never blank.
            EbankRefreshNavInstance.getInstance().setpNav(StringUtils.isEmpty(pNav) ? "other" : pNav);
            // Only "quickLoginWithBackEvent" opens the tips login with loginTips. Every other value
            // opens the third-party login. Both use request code 9000.
            switch (redirectType) {
                case "quickLoginWithBackEvent":
                    RouteNavigator.openLoginWithTipsShield((Activity) loginWebView.getContext(), loginTips, 5, 9000, isShieldThirdPartyLogin);
                    break;
                default:
                    RouteNavigator.openLoginShieldThirdParty((Activity) loginWebView.getContext(), 9000, isShieldThirdPartyLogin);
            }
        }
    }

    @Override
    public void uploadEbankLog(String taskId, StepErrorInfo stepErrorInfo) {
        StepErrorLogUploader.getInstance().uploadLog(taskId, stepErrorInfo);
    }

    @Override
    public void uploadEbankStatistics(JSONObject statistics) {
        StatisticsUploader.getInstance().uploadStatistics(statistics);
    }

    @Override
    public boolean isSupportAutoIdentifyLoginVerifyCode(String loanBankCode, int i) {
        return false;
    }

    @Override
    public void startSyncTime() {
        ServerTimeSyncer.getInstance().syncServerTime();
    }

    @Override
    public boolean isEntrySupportImport(String bankname, int type) {
        return false;
    }

    @Override
    public void ebankImportNavigate(Context context, String taskId, int requestCode) {

    }

    @Override
    public ImportResult getImportResult() {
        return null;
    }

    @Override
    public void setImportResult(ImportResult result) {

    }

    @Override
    public void clearWebClientLastUrl() {
        // Resets the static last URL shared by every CardWebViewClient, so the next page load is
        // not compared with the previous one.
        CardWebViewClient.lastUrl = "";
    }

    @Override
    public void manualAddCard(long accountGroupId) {
        if (getActivity() != null) {
        }
    }

    @Override
    public void getCreditReplaceRepaymentHttpConfig(String entrance) {
        // Prefetches the configuration for an entrance; getConfigUrl and setCreditReplaceTips read
        // from the same service instance by entrance.
        CreditReplaceRepaymentService.getInstance().prefetchEntrance(entrance);
    }

    @Override
    public String getConfigUrl(String entrance) {
        return CreditReplaceRepaymentService.getInstance().getUrlByEntrance(entrance);
    }

    @Override
    public void setCreditReplaceTips(TextView tipsView, String entrance) {
        CreditReplaceRepaymentService.getInstance().showLimitText(tipsView, entrance);
    }

    @Override
    public Map<String, String> getForumPNav() {
        return new HashMap<>();
    }

    @Override
    public void navigateToMainPage(Context context) {
        LoanHomeNavigator.getInstance().openLoanHome(context);
    }

    @Override
    public boolean isHaveIntentAd(String page) {
        // True only when a cached ad id exists for the page and the hide-ad setting is off.
        String intentAdAid = CacheValueReader.getCachedValue(page);
        return StringUtils.isNotEmpty(intentAdAid) && !CreditReportStorage.isHideAdEnabled();
    }

    @Override
    public AdOperationConfig.AdOperationInfo getCachedIntentAd(String page) {
        // Unlike isHaveIntentAd, this does not check the hide-ad setting, so callers that need it
        // should call isHaveIntentAd first.
        String intentAdAid = CacheValueReader.getCachedValue(page);
        AdOperationConfig.AdOperationInfo adOperationVo = new AdOperationConfig.AdOperationInfo();
        MessageAdInfo ad = MessageCenterAdCache.getInstance().loadAd(page, intentAdAid);
        // Returns null when the cache has no ad for the page and id, or when the ad's image file
        // is not on disk; only an ad with a local image is returned, with its local path as the
        // picture URL.
        if (ad != null) {
            String adPath = MessageCenterAdCache.getInstance().getImagePath(ad.getImageName());
            File imageFile = new File(adPath);
            if (imageFile.exists()) {
                adOperationVo.setAid(intentAdAid);
                adOperationVo.setPicUrl(adPath);
                adOperationVo.setDirectUrl(ad.getLinkUrl());
                adOperationVo.setDirectUrl(ad.getDirectUrl());
                adOperationVo.setAid(ad.getAid());
                return adOperationVo;
            }
        }
        return null;
    }

    @Override
    public String getBillTags() {
        return "";
    }

    @Override
    public String getShuMengId() {
        return CreditReportStorage.getShumengId();
    }

    @Override
    public void clearData() {
        // Clears data only when UserInfoHolder reports a current activity; otherwise nothing is
        // cleared.
        if (UserInfoHolder.getCurrentActivity() != null) {
            DataCleaner.clearAllData(UserInfoHolder.getCurrentActivity());
        }
    }

    @Override
    public void clearLockIfNeed() {
        String lastUserName = AppPreferences.getLastUserName();
        String nowUserName = AppPreferences.getCurrentUserName();
        // The lock is kept when the last and current user names are equal; on a change of user the
        // fingerprint unlock is turned off, the pattern password cleared and path display turned
        // on.
        if (StringUtils.isEqual(lastUserName, nowUserName)) {
            Logger.debug("Same user, not need clear lock info..");
        } else {
            Logger.debug("Not Same user, clearLock..");
            // A null safe-settings profile means there is nothing to clear, and the method returns
            // without writing.
            SafeSettingProfile safeSetting = SafeSettingManager.getSafeSettings();
            if (safeSetting != null) {
                safeSetting.setFingerEnabled(false);
                safeSetting.setLocusPwd(null);
                safeSetting.setShowPath(true);
                // The changed profile is written both to the AppConfigManager store under its
                // safe-setting key and to the cache factory, so readers of either source see the
                // cleared lock.
                AppConfigManager.holder.getStore().put(AppConfigManager.holder.getSafeSettingKey(), safeSetting);
                CacheFactory.saveCache(safeSetting);
            }
        }
    }
}
