/*
 * Routes a message entry to a loan page once the user is logged in, and serves only as a hand-off
 * screen. onCreate injects the router's entry value. A logged-out user is sent to login with an
 * intent that reopens this activity. Otherwise the money station product is resolved. Cached
 * product info goes straight to navigateToLoan. Without it, a ProductSwitchInfoTask fetches the
 * product switches and picks the "iqianzhan" product, and the community loan web page is the
 * fallback. Every path that opens another screen also finishes this activity.
 */
package com.beltezo.sms.ui.loan.preapproval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.cardniuborrow.model.SingleProductResult;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.MoneyStationInfo;
import com.fenritra.cardniuborrow.model.products.SwitchProducts;
import com.beltezo.core.plugin.navigator.activity.PluginRouteActivity;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.util.List;

import unnamed.AccountManager;
import unnamed.AdPositionType;
import unnamed.CreditCenterEntryHelper;
import unnamed.LoanUrlBuilder;
import unnamed.Logger;
import unnamed.LoginUtils;
import unnamed.MoneyStationUrls;
import unnamed.StringUtils;
import unnamed.ProductSwitchInfoTask;
import unnamed.TitleBar;
import unnamed.UrlConfig;

@Route(path = "/app/approval", extras = 2)
public class ApprovalTransferActivity extends BaseActivity{
    /**
     * Filled by ARouter.inject from the "entry" parameter, then passed into both the login return
     * intent and the loan URL.
     */
    @Autowired(name = "entry")
    protected String entry;
    
    /**
     * Puts entry under the same key the route injects, so the instance reopened after login gets
     * the same value.
     */
    public static Intent createIntent(Context context, String entry) {
        Intent intent = new Intent(context, ApprovalTransferActivity.class);
        intent.putExtra("entry", entry);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approval_transfer_activity);

        // Must run before entry is read below, since the field stays null until injection.
        ARouter.getInstance().inject(this);

        // If reading the extra throws, the exception is logged and the value injected by the
        // router is kept.
        try {
            if (StringUtils.isNotEmpty(entry)) {
                entry = getIntent().getStringExtra("entry");
            }
            Logger.debug("From mEntry:" + entry);
        } catch (Exception e) {
            Logger.error(e);
        }

        initTitleBar();

        // The login provider gets an intent for this same activity, so after login the flow
        // restarts here with the same entry. Finishing now keeps this instance off the back stack.
        if (LoginUtils.isLoggedIn()) {
            checkProductAndNavigate();
        } else {
            // 未登录
            AccountManager.getAccountProvider().navigateToUserLoginWithTargetIntent(mContext, ApprovalTransferActivity.createIntent(mContext, entry));
            finish();
        }

    }

    /**
     * Builds a title bar with a fixed title and its right part hidden.
     */
    private void initTitleBar() {
        TitleBar titleBar = new TitleBar(mContext);
        titleBar.setTitle("\u4fe1\u606f\u9a8c\u8bc1");
        titleBar.setRightVisibility(View.GONE);
    }

    private void checkProductAndNavigate() {
        // Non-null cached product info skips the network task entirely.
        MoneyStationInfo info = MoneyStationUrls.getMoneyStationInfo();
        if (info != null) {
            navigateToLoan(info);
        } else {
            // The task is anonymous so its result handler can navigate and finish on this
            // activity. onPostExecute forwards the result to handleSwitchResult.
            new ProductSwitchInfoTask() {
                @SuppressWarnings("unchecked")
                @Override
                protected void onPostExecute(SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> result) {
                    handleSwitchResult(result);
                }

                @Override
                protected void handleSwitchResult(SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> factoryResult) {
                    super.handleSwitchResult(factoryResult);
                    // Takes the product stored under the "iqianzhan" key in the fetched switches.
                    // A null result sends the user to the community loan web page instead.
                    MoneyStationInfo moneyStationInfo = (MoneyStationInfo) CreditCenterEntryHelper.getProductInfo(CreditCenterEntryHelper.getSwitchProducts(factoryResult), "iqianzhan");
                    if (moneyStationInfo != null) {
                        navigateToLoan(moneyStationInfo);
                    } else {
                        // Typed URL for the community_loan business with the push message ad
                        // position and an empty first argument.
                        String url = LoanUrlBuilder.buildTypedUrl("", "community_loan", AdPositionType.PUSH_MESSAGE);
                        ApplyCardAndLoanWebBrowserActivity.navigateToByBusinessType(ApprovalTransferActivity.this.mContext, "bussiness.applyLoan", url, "M-DK-CNYSX-SYRK-2016-00");
                        ApprovalTransferActivity.this.finish();
                    }
                }
            }.execute();
        }
    }

    /**
     * Opens the plugin route for the URL built from the product info and entry, or the error page
     * when that URL is empty, and finishes in both cases.
     */
    private void navigateToLoan(MoneyStationInfo moneyStationInfo) {
        String url = MoneyStationUrls.buildMsgEntryUrl(moneyStationInfo, entry);
        if (StringUtils.isNotEmpty(url)) {
            startActivity(PluginRouteActivity.openRouteWithFallback(
                    mContext, "bussiness.applyLoan", url, "M-DK-CNYSX-SYRK-2016-00"));
            finish();
        } else {
            navigateToErrorPage("\u7cfb\u7edf\u5f02\u5e38");
        }
    }

    /**
     * Shows the error page in the loan web browser under the same business type and code as the
     * other paths, then finishes.
     */
    private void navigateToErrorPage(String errorMsg) {
        ApplyCardAndLoanWebBrowserActivity.navigateToByBusinessType(mContext, "bussiness.applyLoan", this.buildResultUrl(errorMsg) , "M-DK-CNYSX-SYRK-2016-00");
        ApprovalTransferActivity.this.finish();
    }

    /**
     * For a configured error URL U and message m the result is U?resultCodeDescription=m.
     */
    private String buildResultUrl(String errorMsg) {
        return new StringBuffer(UrlConfig.getInstance().getApprovalErrorUrl()).append("?resultCodeDescription=").append(errorMsg).toString();
    }
}
