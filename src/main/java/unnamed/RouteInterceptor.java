/*
 * Intercepts router navigation by path. The finance home route is redirected to a web page unless
 * the native entrance is enabled. The forum route is redirected to the easy-borrow screen unless
 * it carries only a url. The empty-activity route runs a protocol helper and is then stopped.
 * Other paths continue unchanged, and each handled case ends in exactly one onContinue or
 * onInterrupt call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.beltezo.sms.ui.easyborrow.EasyBorrowActivity;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

/**
 * ARoute跳转页面拦截器
 */
public class RouteInterceptor implements RouteInterceptorPlugin {
    @Override
    public void intercept(Context context, Postcard postcard, InterceptorCallback callback) {
        // Returning here calls neither callback method, so the navigation is left without a
        // decision.
        if (postcard == null || callback == null || context == null) {
            return;
        }
        switch (postcard.getPath()) {
            case "/app/financeHome":
                // 非原生理财入口时改为打开理财网页
                boolean isFinanceEntranceNative = CreditReportStorage.isFinanceEntranceNative();
                if (isFinanceEntranceNative) {
                    //继续其他操作
                    callback.onContinue(postcard);
                } else {
                    String financeEntranceUrl = CreditReportStorage.getFinanceEntranceHomePageUrl();
                    Intent intent = ApplyCardAndLoanWebBrowserActivity.getNavigateIntent(context, financeEntranceUrl);
                    // The new-task flag lets the page start from a context that may not be an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // Interrupting stops the router from also opening the native page.
                    callback.onInterrupt(null);
                }
                break;
            case "/forum/gotobbs":
                Uri uri = postcard.getUri();
                if (uri == null) {
                    callback.onContinue(postcard);
                    return;
                }
                // Query parameters take priority; the postcard extras only fill a value that is
                // empty in the URI.
                String url = uri.getQueryParameter("url");
                String cid = uri.getQueryParameter("cid");
                //进行数据合并
                if (postcard.getExtras() != null) {
                    if (StringUtils.isEmpty(url)) {
                        url = postcard.getExtras().getString("url");
                    }
                    if (StringUtils.isEmpty(cid)) {
                        cid = postcard.getExtras().getString("cid");
                    }
                }
                //获取当前的Activity信息
                Activity currentActivity = UserInfoHolder.getCurrentActivity();

                // cid wins over url: with cid "7" the easy-borrow screen opens for that id even if
                // url is also set; a url alone lets the router continue; with neither, the screen
                // opens with no id.
                if (StringUtils.isNotEmpty(cid)) {
                    Intent intent;
                    if (currentActivity != null) {
                        intent = EasyBorrowActivity.createIntent(currentActivity, cid);
                    } else {
                        intent = EasyBorrowActivity.createIntent(context, cid);
                    }
                    // 针对 前台后台 Activity状态做跳转处理
                    if (currentActivity == null) {
                        // With no current Activity, the intent starts from the given context and
                        // needs the new-task flag.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        currentActivity.startActivity(intent);
                    }
                } else if (StringUtils.isNotEmpty(url)) {
                    callback.onContinue(postcard);
                    return;
                } else {
                    if (currentActivity != null) {
                        EasyBorrowActivity.start(currentActivity);
                    } else {
                        Intent intent = EasyBorrowActivity.createIntent(context);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                // Reached only after this code launched the screen itself, so the original route
                // is dropped.
                callback.onInterrupt(null);
                break;
            case "/app/emptyActivity":
                Uri emptyActivityUri = postcard.getUri();
                String holderProtocolPath = emptyActivityUri == null ? null
                        : emptyActivityUri.getQueryParameter("_holderProtocolPath");
                // The helper returns true on every path, so this route is always interrupted and
                // the onContinue branch is never taken.
                if (handleHolderProtocolPath(context, holderProtocolPath)) {
                    callback.onInterrupt(null);
                } else {
                    callback.onContinue(postcard);
                }
                break;
            default:
                callback.onContinue(postcard);
                break;
        }
    }

    /**
     * Only the /app/accountEdit path triggers an action, the credit-card authorization check;
     * empty or other paths do nothing yet still report handled.
     */
    private boolean handleHolderProtocolPath(Context context, String holderProtocolPath) {
        if (StringUtils.isNotEmpty(holderProtocolPath)) {
            Logger.debug("handleHolderProtocolPath: " + holderProtocolPath);
            switch (holderProtocolPath) {
                case "/app/accountEdit":
                    AccountManager.getRepayProvider().checkAuthBeforeAddCreditCardForOldUser(context);
                    break;
                default:
                    break;
            }
        }

        return true;
    }
}
