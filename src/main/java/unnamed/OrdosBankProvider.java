package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 鄂尔多斯银行短信提供者单例
 */
public class OrdosBankProvider extends BankDataProvider {
    private static OrdosBankProvider instance = null;
    /**
     * This field initializer runs before the empty constructor body, so the rules object already
     * exists when any query method is first called.
     */
    private AccountSmsRules queryHelper = new AccountSmsRules();

    public OrdosBankProvider() {
    }

    /**
     * Returns the single shared provider, created on first call. Synchronization prevents two
     * threads from each building one.
     */
    public static synchronized OrdosBankProvider getInstance() {
        if (instance == null) {
            instance = new OrdosBankProvider();
        }
        return instance;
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

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // The lookup key is written inline here and must match the stored key for this bank.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("鄂尔多斯银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            bankList.add(SimpleAES.decrypt(phoneItem.getName()));
        }
        return bankList;
    }
}
