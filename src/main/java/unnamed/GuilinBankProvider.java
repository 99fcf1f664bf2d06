package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 桂林银行短信提供者单例
 */
public class GuilinBankProvider extends BankDataProvider {
    private static GuilinBankProvider instance = null;
    /**
     * Static, so one rules object is shared by every instance of this provider, including any made
     * with new.
     */
    private static WithdrawalRules queryHelper;

    static {
        // Runs once when the class loads, before any query method can use the helper.
        queryHelper = new WithdrawalRules();
    }

    public GuilinBankProvider() {
    }

    /**
     * Lazily creates the shared provider. The synchronized modifier keeps concurrent first calls
     * from each assigning an instance.
     */
    public static synchronized GuilinBankProvider getInstance() {
        if (instance == null) {
            instance = new GuilinBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Inline key. No entries gives an empty list.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("桂林银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            bankList.add(SimpleAES.decrypt(phoneItem.getName()));
        }
        return bankList;
    }

    @Override
    public List<MatchRule> parseSmsType1(String content) {
        return queryHelper.extractCardNumbers(content);
    }

    @Override
    public List<MatchRule> parseSmsType2(String content) {
        return queryHelper.extractAmounts(content);
    }

    @Override
    public List<MatchRule> parseSmsType3(String content) {
        return queryHelper.extractTimes(content);
    }

    @Override
    public List<MatchRule> parseSmsType4(String content) {
        return queryHelper.extractMerchants(content);
    }

    @Override
    public List<MatchRule> parseSmsType5(String content) {
        return queryHelper.extractBalances(content);
    }
}
