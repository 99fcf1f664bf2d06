package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 德阳银行短信提供者单例
 */
public final class DeyangBankProvider extends BankDataProvider {
    private static DeyangBankProvider instance = null;
    private final String bankName;
    private AtmTransferAlertRules queryHelper;

    public DeyangBankProvider() {
        this.bankName = "德阳银行";
        this.queryHelper = new AtmTransferAlertRules();
    }

    /**
     * Returns one shared provider, built on first use. Synchronizing keeps concurrent first calls
     * from creating two instances with separate rule objects.
     */
    public static synchronized DeyangBankProvider getInstance() {
        if (instance == null) {
            instance = new DeyangBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // Uses the bank name from the constructor as the key. With no matching entries, the loop
        // never runs and the list stays empty.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey(this.bankName);
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each name passes through SimpleAES.c before it is added.
            bankList.add(SimpleAES.c(phoneItem.getName()));
        }
        return bankList;
    }

    @Override
    public List<MatchRule> queryByName(String content) {
        return this.queryHelper.extractCardNumbers(content);
    }

    @Override
    public List<MatchRule> queryByCode(String content) {
        return this.queryHelper.extractAmounts(content);
    }

    @Override
    public List<MatchRule> queryByPhone(String content) {
        return this.queryHelper.extractTimes(content);
    }

    @Override
    public List<MatchRule> queryByCardNo(String content) {
        return this.queryHelper.extractMerchants(content);
    }

    @Override
    public List<MatchRule> queryByIdNo(String content) {
        return this.queryHelper.extractBalances(content);
    }
}
