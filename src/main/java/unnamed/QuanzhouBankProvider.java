package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 泉州银行短信提供者单例
 */
public class QuanzhouBankProvider extends BankDataProvider {
    private static QuanzhouBankProvider instance = null;
    private final String bankName;
    private VoidSmsRules queryHelper;

    public QuanzhouBankProvider() {
        // Holds the same text as the inline lookup key in listSenders, so keep them identical
        // when renaming.
        this.bankName = "泉州银行";
        this.queryHelper = new VoidSmsRules();
    }

    /**
     * Lazily creates the shared provider and returns it afterwards. Synchronization ensures a
     * single instance under concurrent first calls.
     */
    public static synchronized QuanzhouBankProvider getInstance() {
        if (instance == null) {
            instance = new QuanzhouBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Looks up this bank's phone entries. A missing bank yields an empty list.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("泉州银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each entry's name goes through SimpleAES.decrypt, in order.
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
