/*
 * Activity with no visible layout that checks for a newer app version in the background and then
 * acts on the result. Without a network it shows a toast and finishes at once. A background task
 * shows a cancelable progress dialog and stores the check result in latestVersion, which the UI
 * thread reads afterwards. The result either ends in a toast, or in an upgrade dialog leading to
 * an app market or a direct APK download. Each path through the dialogs ends by finishing the
 * activity, and onDestroy dismisses any dialog still showing.
 */
package com.beltezo.sms.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.base.vendor.download.DownloadRequest;

import java.util.Map;

import unnamed.AppMarketHelper;
import unnamed.AppVersion;
import unnamed.AsyncBackgroundTask;
import unnamed.FileUtils;
import unnamed.CustomDialog;
import unnamed.CustomException;
import unnamed.DialogHelper;
import unnamed.DownloadManager;
import unnamed.Logger;
import unnamed.NetworkException;
import unnamed.NetworkUtils;
import unnamed.ProgressDialog;
import unnamed.SmsUpgradeChecker;
import unnamed.ToastUtil;
import unnamed.UpgradeChecker;
import unnamed.AppPreferences;

/**
 * 该界面是专门用来做升级的,
 * 由该activity在后台获取一次最新的版本信息，然后通过对话框的方式展现升级消息
 * 点击升级验证通过后会下载最新的软件版本
 */
@Route(path = "/app/autoUpgradeActivity")
public class AutoUpgradeActivity extends BaseActivity {
  private UpgradeChecker.UpgradeInfo latestVersion;

  private Context activityContext;

  // 用来展示当前的一些信息
  private ProgressDialog progressDialog;

  /**
   * Filled from the intent by the router injector when onCreate calls inject; true skips the
   * market check and always downloads directly.
   */
  @Autowired(name = "IsForceWebDownload")
  protected boolean forceWebDownload = false;//该变量默认是false 代表当已经安装有应用市场的应用的时候,打开应用市场来下载
  // 添加升级确认对话框
  private CustomDialog confirmDialog = null;

  protected Boolean networkError = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before content is set, so this comes before super.onCreate
    // and setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(new View(this));
    // Injection runs before initExtras so an override there sees the injected flag.
    ARouter.getInstance().inject(this);
    initExtras();
    // Set before checkEnvironment because the task's dialogs are built with this context.
    activityContext = this;
    checkEnvironment();
  }

  protected void initExtras() {
  }

  private void checkEnvironment() {
    if (NetworkUtils.isNetworkAvailable()) {
      startUpgradeCheck();
    } else {
      ToastUtil.showNoNetworkToast();
      finish();
    }
  }

  private void startUpgradeCheck() {
    new AutoUpgradeCheckTask().execute();
  }


  /**
   * Both flags are written in doInBackground and read in onPostExecute on the UI thread.
   */
  class AutoUpgradeCheckTask extends AsyncBackgroundTask<Void, Void, Void> {
    // 任务的中间状态信息,现在主要是用来标记整个任务执行是否失败
    boolean checkFailed = false;

    // 网络连接失败的标记,主要是用来标记网络等异常信息
    boolean networkFailure = false;

    @Override
    protected void onPreExecute() {
      progressDialog = new ProgressDialog(activityContext);
      progressDialog.setTitle("");
      progressDialog.setMessage("正在获取软件新版本信息...");
      progressDialog.setIndeterminate(true);
      progressDialog.setCancelable(true);
      // Cancelling the progress dialog ends the activity while the check may still be running in
      // the background.
      progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

        @Override
        public void onCancel(DialogInterface dialog) {
          // 对话框取消，表示不升级，直接退出
          AutoUpgradeActivity.this.finish();
        }
      });
      progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... param) {
      try {
        latestVersion = SmsUpgradeChecker.getInstance().checkUpgrade();
        // The 500 ms pause follows only a successful check; an interrupted sleep is caught below
        // and marks the check failed even though latestVersion is set.
        Thread.sleep(500);
      } catch (NetworkException e) {
        checkFailed = true;
        networkFailure = true;
        Logger.exception("AutoUpgradeActivity", e);
      } catch (Exception e) {
        checkFailed = true;
        Logger.exception("AutoUpgradeActivity", e);
      }

      return null;
    }

    @Override
    protected void onPostExecute(Void result) {
      showResultDialog(result);
    }

    protected void showResultDialog(Void result) {
      try {
        progressDialog.dismiss();
      } catch (Exception e) {
        Logger.error("AutoUpgradeActivity", e.getMessage());
      }
      // A null result counts as a failure even when no exception was thrown.
      if (checkFailed || latestVersion == null) {
        if (networkFailure) {
          ToastUtil.showToast("网络连接断开或不稳定,请重试");
        } else {
          ToastUtil.showToast("服务器错误,请重试");
        }
        AutoUpgradeActivity.this.finish();
      } else {
        try {
          int currentVersionCode = AppVersion.getVersionCode();
          // 判断是否需要升级
          if (latestVersion.getVersionCode() > currentVersionCode) {
            // 把以#分隔的更新说明拼接成html换行文本
            String[] descArr = latestVersion.getDescription().split("#");
            // The description is split on '#' and each part gets a trailing line break, so "a#b"
            // becomes "a<br/>b<br/>"; split drops trailing empty parts, so "a#b#" gives the same
            // text.
            StringBuilder builder = new StringBuilder();
            for (String desc : descArr) {
              builder.append(desc);
              builder.append("<br/>");
            }

            // 弹出对话框
            confirmDialog = DialogHelper.showUpgradeLogDialog(activityContext,
                "发现新版本:v" + latestVersion.getVersionName(),
                builder.toString(),
                "下载包大小为" + latestVersion.getSize(),
                new CompoundButton.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The checkbox is inverted: checking it turns the upgrade reminder off.
                    AppPreferences.setUpgradeRemindEnabled(!isChecked);
                  }
                }, new View.OnClickListener() {

                  @Override
                  public void onClick(View v) {
                    try {
                      confirmDialog.dismiss();
                    } catch (Exception e) {
                      Logger.exception("AutoUpgradeActivity", e);
                    }
                    // The dismiss button closes the dialog and ends the activity without
                    // downloading.
                    finish();
                  }
                }, new View.OnClickListener() {

                  // The market is used only when the flag is false and another market is present;
                  // the activity finishes there because the market takes over.
                  @Override
                  public void onClick(View v) {
                    try {
                      confirmDialog.dismiss();
                    } catch (Exception e) {
                      Logger.exception("AutoUpgradeActivity", e);
                    }
                    // 如果是强制设置需要下载,那就直接确认下载
                    if (forceWebDownload) {
                      confirmAndDownload(latestVersion);
                    } else if (AppMarketHelper.hasOtherMarkets()) {// 当配置了应用市场的时候走市场
                      AppMarketHelper.openMarket(activityContext);
                      finish();
                    } else {// 配置默认的下载方式
                      confirmAndDownload(latestVersion);
                    }
                  }
                });
          } else {// 已经是最新的版本
            ToastUtil.showToastWithGravity("已经是最新版不需要升级", Gravity.CENTER);
            finish();
          }
        } catch (Exception e) {// 获取当前版本出错
          ToastUtil.showToast("系统错误,无法获取软件版本号");
          Logger.exception("AutoUpgradeActivity", e);
          finish();
        }
      }
    }

    /**
     * 应用下载到SD卡
     */
    private void confirmAndDownload(final UpgradeChecker.UpgradeInfo upgradeInfo) {
      // Without mounted external storage the download is refused with a toast.
      if (FileUtils.isExternalStorageMounted()) {
        // On Wi-Fi the download starts with no prompt; on other networks a non-cancelable dialog
        // asks first, and each of its choices finishes the activity.
        if (NetworkUtils.isWifiConnected()) {
          downloadApk(upgradeInfo);
          finish();
        } else {// 非wifi环境下提示是否需要继续下载
          CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(activityContext);
          dialogBuilder.setTitle("温馨提示");
          dialogBuilder
              .setMessage("你当前的网络不是wifi,下载新版需要耗费较多的流量和时间,建议在wifi网络环境下下载,你是否确定要下载?");
          dialogBuilder.setCancelable(false);
          dialogBuilder.setPositiveButton("确定下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              downloadApk(upgradeInfo);
              finish();
            }
          });
          dialogBuilder.setNegativeButton("取消下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              finish();
            }
          });
          dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
              finish();
            }
          });
          dialogBuilder.show();
        }
      } else {
        // 提示用户不能下载,因为手机sd卡有问题
        ToastUtil.showToast("sd卡不可用,无法下载最新的软件安装包");
        finish();
      }
    }

  }

  /**
   * 下载最新版本的APK
   */
  private void downloadApk(UpgradeChecker.UpgradeInfo upgradeInfo) {
    ToastUtil.showToast("正在下载卡牛...");
    // Name and version are joined without a separator, so "App" and "2.1.0" give "App2.1.0" in the
    // notification.
    String name = upgradeInfo.getAppName()
        + upgradeInfo.getVersionName();
    DownloadRequest request = new DownloadRequest(upgradeInfo.getDownloadUrl());
    request.setNotificationTitle("正在下载" + name);
    request.setNotificationText(name);
    request.setShowNotification(true);
    try {
      // A CustomException from the download manager is logged and its message shown as a toast;
      // the caller still finishes the activity.
      DownloadManager.getInstance().download(activityContext, request);
    }catch (CustomException ex){
      Logger.exception("AutoUpgradeActivity", ex);
      ToastUtil.showToast(ex.getMessage());
    }
  }


  @Override
  protected void onDestroy() {
    // Dialogs still showing are dismissed before destruction so their windows are not leaked; any
    // error is logged instead of interrupting super.onDestroy.
    try {
      // 如果对话框已经创建,则取消创建
      if (confirmDialog != null && confirmDialog.isShowing()) {
        confirmDialog.dismiss();
      }

      // 避免出现其他的异常
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
    } catch (Exception e) {
      Logger.error("AutoUpgradeActivity", e.getMessage());
    }

    super.onDestroy();
  }

  @Override
  public void setFlurryParam(Map<String, String> map) {
    // Labels this screen in the supplied map under the key ActivityName.
    map.put("ActivityName", "AutoUpgradeActivity");
  }

}
