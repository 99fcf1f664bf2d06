package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 泰隆银行短信提供者单例
 */
public final class TailongBankProvider extends BankDataProvider {
    private static TailongBankProvider instance = null;
    private final String bankName;
    private RemittanceSmsRules queryHelper;

    public TailongBankProvider() {
        // Holds the same text as the inline key used in listBankNames, so rename both together.
        this.bankName = "泰隆银行";
        this.queryHelper = new RemittanceSmsRules();
    }

    /**
     * Creates the provider on the first call and returns the same object afterwards. Being
     * synchronized, concurrent first calls cannot produce two instances.
     */
    public static synchronized TailongBankProvider getInstance() {
        if (instance == null) {
            instance = new TailongBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // Looks up this bank's entries by the inline key. The result is empty when none exist.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey("泰隆银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // One SimpleAES.c result per entry, in entry order.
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
