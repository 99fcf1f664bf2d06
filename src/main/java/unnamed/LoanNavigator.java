/*
 * Implements UrlRoutePlugin by forwarding each route to an activity or helper. The two loan-detail
 * routes parse a JSON payload for a loan id and check LoanService for a saved record. They open
 * the account detail when a record exists and the main intent otherwise. If parsing fails, they
 * keep the loan home intent they started with. navigateWithParam chooses between the native loan
 * page and the credit center.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenritra.cardniuborrow.model.vo.LoanEntranceVo;
import com.fenritra.cardniuborrow.ui.ActivitiesCenterActivity;
import com.fenritra.cardniuborrow.ui.FenritraLoanActivity;
import com.fenritra.cardniuborrow.ui.MyDiscountCouponsActivity;
import com.beltezo.sms.ui.cardaccount.netloan.NetLoanAccountDetailActivity;
import com.beltezo.sms.ui.password.LockMainActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanNavigator implements UrlRoutePlugin {
    @Override
    public void openDiscountCoupons(Context context) {
        MyDiscountCouponsActivity.navigateTo(context);
    }

    @Override
    public void openActivitiesCenter(Context context) {
        ActivitiesCenterActivity.navigateTo(context);
    }

    @Override
    public void navigateWithParams(Context context, Map<String, String> params) {
        // Goes through launchLoanApp, which always adds channel or market parameters before
        // opening the plugin.
        LoanPageLauncher.launchLoanApp(context, params);
    }

    /**
     * An empty productCode defaults to "cardniuloan". An unsupported product opens the credit
     * center with nav instead of the native loan page.
     */
    @Override
    public void navigateWithParam(Context context, String productCode, String nav) {
        LoanEntranceVo loanEntranceVo = new LoanEntranceVo();
        loanEntranceVo.setNav(nav);
        // Stays false for an empty code or a supported code, so only an unsupported code leaves
        // the native page.
        boolean needWebFallback = false;
        if (StringUtils.isNotEmpty(productCode)) {
            if (LocationInfoHelper.isSupportProduct(productCode)) {
                loanEntranceVo.setProductCode(productCode);
            } else {
                needWebFallback = true;
            }
        } else {
            loanEntranceVo.setProductCode("cardniuloan");
        }
        if (needWebFallback) {
            RouteNavigator.openCreditCenter(nav);
        } else {
            FenritraLoanActivity.navigateTo(context, loanEntranceVo);
        }
    }

    @Override
    public void openLoanDetail(Context context, String payload) {
        // This default survives a JSONException, so malformed input still opens loan home.
        Intent targetIntent = LoanHomeNavigator.getInstance().getLoanHomeIntent(context);
        try {
            // optString returns an empty string when the key is missing, and that empty id is
            // still passed to hasLoanRecord.
            String loanId = new JSONObject(payload).optString("loanId");
            // The saved loan account is converted into a bill summary for the detail screen,
            // tagged with the source "clickStatuButton".
            if (LoanService.getInstance().hasLoanRecord(loanId)) {
                LoanAccount loanAccount = LoanService.getInstance().loadLoanRecord(loanId);
                AccountSummary billItem = LoanService.getInstance().convertToBill(loanAccount);
                targetIntent = NetLoanAccountDetailActivity.createIntent(context, billItem, "clickStatuButton");
            } else {
                targetIntent = LoanHomeNavigator.getInstance().getMainIntent(context, false);
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
        // Runs on every path, including the parse failure.
        context.startActivity(targetIntent);
    }

    /**
     * Same flow as openLoanDetail, but the id comes from accountId, an invalid bankCode goes straight
     * to the main intent, and the detail source is "refreshCard".
     */
    @Override
    public void openLoanDetailFromRefresh(Context context, String payload) {
        Intent intent = LoanHomeNavigator.getInstance().getLoanHomeIntent(context);
        try {
            JSONObject json = new JSONObject(payload);
            String bankCode = json.optString("bankCode");
            String loanId = json.optString("accountId");
            // For example, an unrecognised bankCode opens the main intent even if a record exists
            // for the accountId.
            if (BankHelper.isValidBankCode(bankCode)) {
                if (LoanService.getInstance().hasLoanRecord(loanId)) {
                    LoanAccount loanAccount = LoanService.getInstance().loadLoanRecord(loanId);
                    AccountSummary billItem = LoanService.getInstance().convertToBill(loanAccount);
                    intent = NetLoanAccountDetailActivity.createIntent(context, billItem, "refreshCard");
                } else {
                    intent = LoanHomeNavigator.getInstance().getMainIntent(context, false);
                }
            } else {
                intent = LoanHomeNavigator.getInstance().getMainIntent(context, false);
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
        context.startActivity(intent);
    }

    @Override
    public String buildNavUrl(String url, String nav) {
        // nav is wrapped in a label by LabelFactory before LoanUrlBuilder uses it.
        return LoanUrlBuilder.buildNavUrl(url, LabelFactory.createLabel(nav));
    }

    @Override
    public void navigateToAppPassword(Context context, Uri uri) {
        LockMainActivity.Companion.launchWithDesUri(context, uri);
    }

    @Override
    public void openCustomerService(Context context) {
        MessagerHelper.openMessagerMainPage(context);
    }

    @Override
    public void navigateToLogin(Context context, Uri uri) {
        // The login target uri is handed to the account provider unchanged.
        AccountManager.getAccountProvider().navigateToLogin(context, uri);
    }
}
