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
        // Holds the same text as the inline key used by listBankNames, so keep the two matching.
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
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // Phone entries are looked up under this key. No entries gives an empty list.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey("洛阳银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each name passes through SimpleAES.c before being added.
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
