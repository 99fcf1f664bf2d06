package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 重庆银行短信提供者单例
 */
public final class ChongqingBankProvider extends BankDataProvider {
    private static ChongqingBankProvider instance = null;
    private final String bankName;
    private CreditCardRevokeRules queryHelper;

    public ChongqingBankProvider() {
        this.bankName = "重庆银行";
        this.queryHelper = new CreditCardRevokeRules();
    }

    /**
     * Lazily creates the shared provider on the first call and returns that same object
     * afterwards. The method is synchronized so two threads calling at once cannot each build one.
     */
    public static synchronized ChongqingBankProvider getInstance() {
        if (instance == null) {
            instance = new ChongqingBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Phone entries are looked up under the bank name set in the constructor. When no entries
        // exist, the method returns an empty list.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName(this.bankName);
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each entry's name goes through SimpleAES.decrypt, and results keep the order of the
            // entries.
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
