/*
 * Common base for the app's activities. It registers each instance with UserInfoHolder and the
 * provider's activity lifecycle from create to destroy, styles the status bar, and owns a
 * CompositeDisposable that is cleared on destroy. In release builds onStart, onResume, onPause and
 * onStop feed StatisticsAgent, and the page-view event is named from the map that subclasses fill
 * through setFlurryParam. Debug builds log each callback and enable StrictMode instead. It also
 * runs OAuth token refresh through a single UpdateTokenTask field and shows a re-login dialog that
 * is guarded against duplicates.
 */
package com.fenritra.base.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityHelper;
import unnamed.AccountManager;
import unnamed.AppVersion;
import unnamed.ChannelUtil;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CustomDialog;
import io.reactivex.disposables.Disposable;
import unnamed.LoginUtils;
import unnamed.Logger;
import unnamed.NotchUtil;
import unnamed.ProgressDialog;
import unnamed.RouteNavigator;
import unnamed.StatisticsAgent;
import unnamed.StatusBarUtils;
import unnamed.SystemBarTintManager;
import unnamed.UpdateTokenTask;
import unnamed.UserInfoHolder;

public abstract class BaseActivity extends BaseResultActivity {

  /**
   * Prefix of the page-view event ID; with ActivityName "Home", getPVEventID yields "pv.Home".
   */
  protected static final String FLURRY_LOG_MODULE_ACTIVITY = "pv.";
  protected CompositeDisposable mCompositeDisposable;
  // 显示的Activity名称
  private Map<String, String> flurryparam = new HashMap<>();
  /**
   * Set in onDestroy just before super.onDestroy runs, so it already reads true during the rest of
   * teardown.
   */
  protected boolean isDestroyed; // Activity是否已被销毁（成功调用onDestroy）
  /**
   * True between onResume and onPause, and forced false again in onDestroy.
   */
  protected boolean isActivityInFront = false; // 标识Activity是否在前台。

  /**
   * Records what setSystemBarColorTransparent last applied so it only repaints on a change;
   * onCreate seeds it with the opposite of the wanted state to force the first paint.
   */
  protected boolean isSystemBarTransparent = true;

  // 新的智能沉浸式
  protected SystemBarTintManager mTintManager;

  /**
   * Read in onCreate, so a subclass must set it before calling super.onCreate. When true, the
   * translucent status bar and tint manager are skipped, mTintManager stays null, and the
   * setSystemBar methods do nothing.
   */
  protected boolean isDialog = false; // Activity if show as dialog

  // 刷新OAuth的异步任务
  protected UpdateTokenTask mRefreshOAuthTokenTask;

  // 刷新OAuth过程中显示的Dialog
  protected ProgressDialog mOAuthLoadingDialog;

  // 是否正在显示重新登录dialog
  private boolean isShowingRequestReLoginDialog;

  protected boolean mBackIsClosePage = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UserInfoHolder.addActivity(this);
    // The provider's lifecycle hooks also receive resume, pause, stop and touch events from the
    // methods below.
    AccountManager.getBaseProvider().getActivityLifecycle().onActivityCreated(this, savedInstanceState);
    setFinishOnTouchOutside(false);
    if (!isDialog) {
      setTranslucentStatus(true);
      mTintManager = new SystemBarTintManager(this);
      mTintManager.setStatusBarTintEnabled(true);
      // Below API 23 the flag is set true and then false is requested, so the method sees a change
      // and paints the fixed parsed tint. From API 23 the flag is set false and transparency is
      // requested, so Color.TRANSPARENT is painted.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        isSystemBarTransparent = true;
        setSystemBarColorTransparent(false);
      } else {
        isSystemBarTransparent = false;
        setSystemBarColorTransparent(true);
      }
    }
    // 设置竖屏
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // Lets the subclass fill flurryparam; its "ActivityName" entry names the page-view event
    // started in onResume and ended in onPause, and without it no event is sent.
    setFlurryParam(flurryparam);
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onCreate()");
      // Debug builds only: leaked activities, closeables, SQLite objects and registrations are
      // logged, and on this thread custom slow calls are logged while network access kills the
      // app.
      StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder()
          // 检测所有的 activity leak
          .detectActivityLeaks()
          // over released
          .detectLeakedClosableObjects()
          // sql over released
          .detectLeakedSqlLiteObjects()
          // 发现违规打印堆栈信息
          .penaltyLog();
      builder.detectLeakedRegistrationObjects();

      StrictMode.setVmPolicy(builder.build());
      StrictMode.setThreadPolicy(
          new StrictMode.ThreadPolicy.Builder().detectCustomSlowCalls().detectNetwork()
              .penaltyLog()
              .penaltyDeathOnNetwork()
              .build());
    }
    // Notch adaptation runs in all builds above O_MR1 (API 27).
    if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O_MR1) {
      NotchUtil.applyNotchMode(this);
    }

    // Created last unless addDisposable already created it lazily for a subclass that added one earlier.
    if (mCompositeDisposable == null) {
      // addDisposable may already have created the composite lazily; replacing it here would drop
      // disposables added before this point.
      mCompositeDisposable = new CompositeDisposable();
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // If the lifecycle hook returns true, super is skipped by short-circuit, so the views never
    // receive that touch.
    return AccountManager.getBaseProvider().getActivityLifecycle().dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
  }

  /**
   * Empty hook; subclasses put "ActivityName" into the map to enable page-view events.
   */
  protected void setFlurryParam(Map<String, String> param) {

  }

  /**
   * Creates the composite on demand, so calls made before onCreate finishes are still tracked and
   * later cleared in onDestroy.
   */
  public void addDisposable(Disposable disposable) {
    if (mCompositeDisposable == null) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  /**
   * CompositeDisposable.clear disposes every held item but leaves the composite usable for later
   * additions.
   */
  public void clearDisposable() {
    if (mCompositeDisposable != null) {
      mCompositeDisposable.clear();
    }
  }

  public Intent getAppOnBackIntent() {
    return null;
  }

  /**
   * Returns null when no ActivityName was set; the flurry helpers treat null or empty as nothing
   * to log.
   */
  private String getPVEventID() {
    if (flurryparam.get("ActivityName") == null) {
      return null;
    }
    return FLURRY_LOG_MODULE_ACTIVITY + flurryparam.get("ActivityName");
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onConfigurationChanged");
    }
  }

  /**
   * Takes a color resource ID and resolves it, while setSystemBarColor takes a raw color value;
   * both do nothing when mTintManager is null, as in dialog activities.
   */
  public void setSystemBarColorIndex(int color) {
    if (mTintManager != null) {
      mTintManager.setStatusBarColor(getResources().getColor(color), getWindow());
    }
  }

  protected void setSystemBarColor(int color) {
    if (mTintManager != null) {
      mTintManager.setStatusBarColor(color, getWindow());
    }
  }

  protected void setSystemBarAlpha(int percent) {
    if (mTintManager != null) {
      mTintManager.setStatusBarAlpha((float) percent);
    }
  }

  public void setTransStatusBar(boolean transparent) {
    setTranslucentStatus(transparent);
  }

  /**
   * Adds or removes FLAG_TRANSLUCENT_STATUS on the window; only turning it on also calls
   * StatusBarUtils.setStatusBarMode.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  protected void setTranslucentStatus(boolean on) {
    Window win = getWindow();
    WindowManager.LayoutParams winParams = win.getAttributes();
    final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    if (on) {
      winParams.flags |= bits;
    } else {
      winParams.flags &= ~bits;
    }
    win.setAttributes(winParams);
    if (on) {
      StatusBarUtils.setStatusBarMode(this, true, true);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onNewIntent()" + "#" + intent);
    }
    super.onNewIntent(intent);
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onStart()");
    } else {
      // Release builds only: reports the version and the activity start to StatisticsAgent, paired
      // with onActivityStop in onStop.
      StatisticsAgent.setVersion(AppVersion.getVersionName());
      StatisticsAgent.onActivityStart(this);
      StatisticsAgent.onSessionStart();
    }
  }

  @Override
  protected void onRestart() {
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onRestart()");
    }
    super.onRestart();
  }

  @Override
  protected void onResume() {
    // Marks this as the current activity; onPause sets it back to null.
    UserInfoHolder.setCurrentActivity(this);
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onResume()");
    } else {
      // The event started here is ended with the same ID by flurryEndLogEvent during onPause.
      flurryStartLogEvent(getPVEventID());
    }
    isActivityInFront = true;
    super.onResume();
    AccountManager.getBaseProvider().getActivityLifecycle().onActivityResumed(this, isDialog);
  }

  @Override
  protected void onPause() {
    UserInfoHolder.setCurrentActivity(null);
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onPause()");
    } else {
      flurryEndLogEvent(getPVEventID());
    }
    isActivityInFront = false;
    super.onPause();
    AccountManager.getBaseProvider().getActivityLifecycle().onActivityPaused(this);
  }

  private void flurryStartLogEvent(String event) {
    if (TextUtils.isEmpty(event)) {
      return;
    }
    StatisticsAgent.startEvent(event, true);
  }

  private void flurryEndLogEvent(String event) {
    if (TextUtils.isEmpty(event)) {
      return;
    }
    StatisticsAgent.endEvent(event);
  }

  public void setBackIsClosePage(boolean clo) {
    mBackIsClosePage = clo;
  }

  /**
   * 重写此方法来响应Back的事件
   */
  public void receiveBackPressed() {
    ActivityHelper.finishActivity(this);
  }

  /**
   * 重写此方法来响应关闭按钮的事件
   */
  public void receiveCloseEvent() {
    ActivityHelper.finishActivity(this);
  }

  @Override
  protected void onDestroy() {
    // Teardown order: the flags are set first, then super runs, then the disposables are cleared
    // and the activity is removed from UserInfoHolder.
    isActivityInFront = false;
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onDestroy()");
    }
    if (ChannelUtil.isTestChannel()) {
      // On a test channel, logging is switched on again whenever an activity is destroyed.
      Logger.setEnabled(true);
    }
    isDestroyed = true;
    super.onDestroy();
    clearDisposable();
    UserInfoHolder.removeActivity(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onStop()");
    } else {
      StatisticsAgent.onActivityStop(this);
    }
    Logger.debug(getClass().getSimpleName(), "currentFrontActivity  " + UserInfoHolder.getCurrentActivity());
    AccountManager.getBaseProvider().getActivityLifecycle().onActivityStopped();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (AccountManager.getBaseProvider().isDebug()) {
      Logger.debug(getClass().getSimpleName(), "onKeyDown");
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        Logger.debug(getClass().getSimpleName(), "**keyCode == KeyEvent.KEYCODE_BACK**");
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  protected void startIntent(Context pContext, Class<?> pCls) {
    Intent intent = new Intent(pContext, pCls);
    startActivity(intent);
  }

  protected void startIntent(Context pContext, Class<?> pCls, int pRequest) {
    Intent intent = new Intent(pContext, pCls);
    startActivityForResult(intent, pRequest);
  }

  /**
   * Returns "" for a null field, otherwise the trimmed text.
   */
  protected String getEditTextValue(EditText pEditText) {
    if (pEditText == null) {
      return "";
    }
    return pEditText.getEditableText().toString().trim();
  }

  /**
   * Focus is requested 2000 ms later on the given handler's thread, and the EditText is held by
   * the runnable until then.
   */
  protected void requestFocusDelayed(final EditText pEditText, Handler pHandler) {
    pHandler.postDelayed(new Runnable() {

      @Override
      public void run() {
        pEditText.requestFocus();
      }
    }, 2000);
  }

  /**
   * Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment, not here.
   */
  protected <T extends View> T findView(int id) {
    @SuppressWarnings("unchecked")
    T t = (T) findViewById(id);
    return t;
  }

  /**
   * Repaints only when the requested state differs from isSystemBarTransparent, so repeated calls
   * with the same value do nothing. For example, with the flag false and needTransparent true, it
   * paints Color.TRANSPARENT and sets the flag true.
   */
  protected void setSystemBarColorTransparent(boolean needTransparent) {
    if (mTintManager != null) {
      if (needTransparent) {
        if (!isSystemBarTransparent) {
          //透明
          mTintManager.setStatusBarColor(Color.TRANSPARENT, getWindow());
          isSystemBarTransparent = true;
        }
      } else {
        if (isSystemBarTransparent) {
          //经验色
          mTintManager.setStatusBarColor(Color.parseColor("#90000000"), getWindow());
          isSystemBarTransparent = false;
        }
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Logger.debug(getClass().getSimpleName(),
        "onActivityResult,requestCode:" + requestCode + ",resultCode:" + resultCode);
    super.onActivityResult(requestCode, resultCode, data);
  }

  protected int getDimenSize(int resId) {
    return getResources().getDimensionPixelSize(resId);
  }

  public void dismissOAuthDialog() {
    if (mOAuthLoadingDialog != null && mOAuthLoadingDialog.isShowing()) {
      mOAuthLoadingDialog.dismiss();
    }
  }

  public void showOAuthDialog() {
    // A new dialog is created only when none exists or the previous one is no longer showing, so
    // repeated calls do not stack dialogs.
    if (mOAuthLoadingDialog == null || !mOAuthLoadingDialog.isShowing()) {
      mOAuthLoadingDialog = ProgressDialog.create(mActivity, "登录中...");
    }
  }

  public void refreshOAuthToken(boolean needToast) {
    refreshOAuthToken(needToast, null);
  }

  /**
   * Returns early when logged out or finishing. A task that is not yet cancelled is cancelled
   * first, so the newest request replaces the previous one. With a callback, a new task starts
   * only if callback.tryAcquire succeeds; otherwise the old task is still cancelled and nothing
   * replaces it.
   */
  public void refreshOAuthToken(boolean needToast, UpdateTokenTask.RefreshCallback callback) {
    if (!LoginUtils.isLoggedIn() || isFinishing()) {
      return;
    }

    if (mRefreshOAuthTokenTask != null && !mRefreshOAuthTokenTask.isCancelled()) {
      mRefreshOAuthTokenTask.cancel(true);
    }

    if (null != callback) {
      if (callback.tryAcquire()) {
        mRefreshOAuthTokenTask = new UpdateTokenTask(this, needToast, callback);
        mRefreshOAuthTokenTask.execute();
      }
    } else {
      mRefreshOAuthTokenTask = new UpdateTokenTask(this, needToast);
      mRefreshOAuthTokenTask.execute();
    }
  }

  public boolean isShowingRequestReLoginDialog() {
    return isShowingRequestReLoginDialog;
  }

  /**
   * The flag blocks a second dialog. It becomes true only after show on a non-finishing activity,
   * and either button resets it.
   */
  public void showRequestReLoginDialog() {
    if (!isShowingRequestReLoginDialog()) {
      CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
      builder.setTitle("温馨提示");
      builder.setMessage("用户信息失效，请重新登录");
      builder.setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          isShowingRequestReLoginDialog = false;
          // Logs out before opening login with B_REQUEST_CODE_LOGIN, whose result comes back
          // through onActivityResult.
          AccountManager.getAccountProvider().logout("注销成功!");
          RouteNavigator.navigateToLogin(mActivity, B_REQUEST_CODE_LOGIN);
        }
      });
      builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          isShowingRequestReLoginDialog = false;
        }
      });
      if (!isFinishing()) {
        builder.show();
        isShowingRequestReLoginDialog = true;
      }
    }
  }
}
