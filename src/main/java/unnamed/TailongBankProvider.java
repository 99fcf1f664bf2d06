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
        // Holds the same text as the inline key used in listSenders, so rename both together.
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
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Looks up this bank's entries by the inline key. The result is empty when none exist.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("泰隆银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // One SimpleAES.decrypt result per entry, in entry order.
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
