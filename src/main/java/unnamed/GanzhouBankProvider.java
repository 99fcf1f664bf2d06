package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 赣州银行短信提供者单例
 */
public class GanzhouBankProvider extends BankDataProvider {
    private static GanzhouBankProvider instance = null;
    private final String bankName;
    private LongCreditCardSmsRules queryHelper;

    /**
     * Sets the lookup key and creates the rules object that all five query methods share.
     */
    public GanzhouBankProvider() {
        this.bankName = "赣州银行";
        this.queryHelper = new LongCreditCardSmsRules();
    }

    /**
     * Creates the provider lazily and returns the same object on every later call. The lock makes
     * the first-call check and creation atomic.
     */
    public static synchronized GanzhouBankProvider getInstance() {
        if (instance == null) {
            instance = new GanzhouBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Looks up entries under the bank name field. The result is empty when none exist.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName(this.bankName);
        for (ConfigEntry phoneItem : phoneGroup) {
            // One SimpleAES.decrypt result per entry.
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
