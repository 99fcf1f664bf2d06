package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 洛阳银行短信提供者单例
 */
public class LuoyangBankProvider extends BankDataProvider {
    private static LuoyangBankProvider instance = null;
    private final String bankName;
    private StubSmsRules queryHelper;

    public LuoyangBankProvider() {
        // Holds the same text as the inline key used by listSenders, so keep the two matching.
        this.bankName = "洛阳银行";
        this.queryHelper = new StubSmsRules();
    }

    /**
     * Creates the provider on the first call and returns it from then on. Synchronization keeps
     * the null check and the assignment atomic.
     */
    public static synchronized LuoyangBankProvider getInstance() {
        if (instance == null) {
            instance = new LuoyangBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Phone entries are looked up under this key. No entries gives an empty list.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("洛阳银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each name passes through SimpleAES.decrypt before being added.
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
