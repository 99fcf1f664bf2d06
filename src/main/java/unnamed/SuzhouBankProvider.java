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
        // Holds the same text as the inline key in listSenders, so both must stay identical for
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
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Entries are fetched under this inline key. No entries means an empty list.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("苏州银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each name passes through SimpleAES.decrypt, and order follows the entries.
            bankList.add(SimpleAES.decrypt(phoneItem.getName()));
        }
        return bankList;
    }

    @Override
    public List<MatchRule> parseSmsType1(String content) {
        return this.queryHelper.extractCardNumbers(content);
    }

    @Override
    public List<MatchRule> parseSmsType2(String content) {
        return this.queryHelper.extractAmounts(content);
    }

    @Override
    public List<MatchRule> parseSmsType3(String content) {
        return this.queryHelper.extractTimes(content);
    }

    @Override
    public List<MatchRule> parseSmsType4(String content) {
        return this.queryHelper.extractMerchants(content);
    }

    @Override
    public List<MatchRule> parseSmsType5(String content) {
        return this.queryHelper.extractBalances(content);
    }
}
