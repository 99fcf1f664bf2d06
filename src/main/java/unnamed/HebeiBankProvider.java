package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 河北银行短信提供者单例
 */
public final class HebeiBankProvider extends BankDataProvider {
    private static HebeiBankProvider instance = null;
    private RepaymentRules queryHelper;

    public HebeiBankProvider() {
        // Creates the rules object that backs all five query methods. Each method forwards its
        // content to one extractor.
        this.queryHelper = new RepaymentRules();
    }

    /**
     * Builds the shared provider on first call and returns it afterwards. The lock stops two
     * threads from creating it at once.
     */
    public static synchronized HebeiBankProvider getInstance() {
        if (instance == null) {
            instance = new HebeiBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // The inline key must match the stored entry key for this bank.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("河北银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Produces one result per entry, in order.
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
