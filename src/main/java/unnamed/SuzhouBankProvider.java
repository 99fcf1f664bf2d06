package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 苏州银行短信提供者单例
 */
public class SuzhouBankProvider extends BankDataProvider {
    private static SuzhouBankProvider instance = null;
    private final String bankName;
    private AccountWithdrawSmsRules queryHelper;

    public SuzhouBankProvider() {
        // Holds the same text as the inline key in listBankNames, so both must stay identical for
        // lookups to match.
        this.bankName = "苏州银行";
        this.queryHelper = new AccountWithdrawSmsRules();
    }

    /**
     * Returns the single shared provider, creating it lazily. Synchronization prevents two threads
     * from each building one.
     */
    public static synchronized SuzhouBankProvider getInstance() {
        if (instance == null) {
            instance = new SuzhouBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // Entries are fetched under this inline key. No entries means an empty list.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey("苏州银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each name passes through SimpleAES.c, and order follows the entries.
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
