package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 大连银行短信提供者单例
 */
public class DalianBankProvider extends BankDataProvider {
    private static DalianBankProvider instance = null;
    private final String bankName;
    private AccountAlertRules queryHelper;

    public DalianBankProvider() {
        this.bankName = "大连银行";
        this.queryHelper = new AccountAlertRules();
    }

    /**
     * The first call builds the provider and later calls return the same object. The lock stops
     * two concurrent first calls from building separate providers.
     */
    public static synchronized DalianBankProvider getInstance() {
        if (instance == null) {
            instance = new DalianBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // The constructor's bank name is the lookup key, so it must match the key the phone
        // entries are stored under.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName(this.bankName);
        for (ConfigEntry phoneItem : phoneGroup) {
            // Produces exactly one result per entry, in the order the service returns them.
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
