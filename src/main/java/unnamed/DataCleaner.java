/*
 * Wipes the user's local data and then restarts the app at its launch activity. clearAllData runs
 * one asynchronous task in three steps. The pre-step shows a non-cancellable progress dialog. The
 * background step drops ad, card, loan, skin and list caches and resets several stored flags. The
 * post-step dismisses the dialog, resets preferences and the database, broadcasts a clear-data
 * event, reloads the skin, broadcasts a close-all request and relaunches the package's launch
 * intent. The clear-data broadcast goes out before the close-all request and the relaunch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.beltezo.core.application.ApplicationContext;

public class DataCleaner {

    /**
     * Reloads the skin engine from the application's current skin config, through
     * refreshCacheAsync.
     */
    static void refreshAppState() {
        refreshCacheAsync();
    }

    public static void clearAllData(final Context context) {
        new AsyncBackgroundTask<Void, Void, Void>() {
            // Created in the pre-step and dismissed in the post-step, so it lives only as long as
            // this task instance.
            ProgressDialog progressDialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                Logger.info("SettingActivity", "clean all data begin");

                progressDialog = new ProgressDialog(context);
                progressDialog.setTitle("");
                progressDialog.setMessage("正在清除...");
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // 清理投放资源缓存数据
                ResetDataHelper.resetAdCache();
                // Drops the in-memory cached data on the shared application data object, along
                // with the stored caches.
                ApplicationContext.getAppData().cachedData = null;
                ResetDataHelper.resetCardCache();
                ResetDataHelper.resetCaches();
                ResetDataHelper.resetCounters();
                ResetDataHelper.noop();

                AppPreferences.setMainCardLayoutExpanded(true);

                LoanRequestCache.clearDb();

                // Runs after clearDb, so the registration it makes is not removed by that wipe.
                LoanRequestCache.registerMainPage();

                CacheFactory.removeCache(SkinInfo.class);
                CacheFactory.removeCache(LoanAdCardDisplayAccount.class);
                // Two separate calls, each removing the list cached under one key; lists of this
                // type under other keys stay.
                CacheFactory.removeCacheWithKeys(FodderInfoList.class, new String[]{"KNTTGG"});
                CacheFactory.removeCacheWithKeys(FodderInfoList.class, new String[]{"GRZXTT"});
                CacheFactory.removeCache(CardListInfo.class);

                AppPreferences.clearApplyLoanFund();

                // Login state is reapplied only after the caches above have been cleared.
                LoginStateManager.getInstance().reapplyLoginState();

                CreditReportStorage.setCreditReportUserInfo("");
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // A failure to dismiss is only logged, so the remaining reset steps still run.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    Logger.info(e.getMessage());
                }

                // 重置用户偏好设置
                ResetDataHelper.resetUserSettings();

                // 删除数据库中用户数据
                ResetDataHelper.resetDatabase(context);

                LoanHomeNavigator.getInstance().setVisible(true);

                // 重置同步状态
                LoanSyncHelper.getInstance().reset();

                // 清空缓存
                AppConfigManager.holder.getStore().clear();

                Logger.info("SettingActivity", "clean all data successful");

                // 发送广播通知各个模块清除自己的数据
                EventBus.send("com.beltezo.clearAllData");

                // Skin reload starts after the clear-data broadcast has been sent.
                refreshAppState();

                EventBus.send("com.beltezo.sms.closeAllActivity");

                // FLAG_ACTIVITY_CLEAR_TOP brings the launch activity back to the front; if it is
                // already in the task, the activities above it are finished.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }.execute();
    }

    private static void refreshCacheAsync() {
        // The returned empty result only marks completion; LoggingObserver receives it.
        RxUtils.callAsync(() -> {
            SkinEngine skinEngine = SkinEngine.getInstance();
            skinEngine.init(ApplicationContext.getAppData().skinConfig);
            return Result.of(null);
        }).subscribe(new LoggingObserver());
    }

}
