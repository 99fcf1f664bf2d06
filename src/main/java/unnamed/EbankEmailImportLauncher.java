package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import com.fenritra.base.application.BaseApplication;

/**
 * The bank-card plugin of the loan pages: the accounts the user imported bills from, the funds a
 * loan was applied with, the cards that can back a loan, and the import pages among the URLs a
 * loan page opens.
 */
public class EbankEmailImportLauncher implements BankCardPlugin {

    /** The page that adds a bank card or imports its bills. */
    private static final String ADD_CARD_URL = UrlConfig.getInstance().getCardUrl();
    /** Pages that refresh imported bills. */
    private static final String REFRESH_BILL_PATH = "/refreshBill";

    /** The accounts of the online banks and mailboxes the user imported bills from. */
    @Override
    public List<String> getAccountList() {
        List<String> accounts = new ArrayList<>();
        List<EmailImportItem> sources = AccountManager.getInstance().listImportSourceEbank();
        if (sources != null) {
            for (EmailImportItem source : sources) {
                accounts.add(source.getAccount());
            }
        }
        return accounts;
    }

    @Override
    public boolean handlesUrl(String url) {
        return StringUtils.isNotEmpty(url) && url.startsWith(ADD_CARD_URL);
    }

    /** The housing funds a loan was applied with. */
    @Override
    public List<FundInfo> getAppliedFundList() {
        List<FundInfo> funds = new ArrayList<>();
        for (String json : AppPreferences.getApplyLoanFund()) {
            try {
                funds.add(LoanFundInfo.fromJson(json));
            } catch (JSONException e) {
                Logger.error(e);
            }
        }
        return funds;
    }

    @Override
    public boolean isRefreshUrl(String url) {
        return StringUtils.contains(url, REFRESH_BILL_PATH);
    }

    @Override
    public String getUserId() {
        return AppPreferences.getCurrentUserId();
    }

    /** The imported credit cards: [{"bankName"}]. */
    @Override
    public JSONArray getValidCardList() {
        JSONArray cards = new JSONArray();
        List<CardDisplayAccountVo> vos = AccountManager.getInstance().getImportCreditCardVos();
        if (vos != null) {
            for (CardDisplayAccountVo vo : vos) {
                JSONObject card = new JSONObject();
                try {
                    card.put("bankName", vo.getBankName());
                } catch (JSONException e) {
                    Logger.error(e);
                }
                cards.put(card);
            }
        }
        return cards;
    }

    @Override
    public String getDeviceId() {
        return DeviceInfo.getUuid();
    }

    @Override
    public int getVersionCode() {
        try {
            return BaseApplication.getAppContext().getPackageManager()
                    .getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getPackageName() {
        return BaseApplication.getAppContext().getPackageName();
    }
}
