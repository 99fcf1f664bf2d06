package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 江苏银行短信提供者单例
 */
public final class JiangsuBankProvider extends BankDataProvider {
    private static JiangsuBankProvider instance = null;
    private final String bankName;
    private BankSmsRules queryHelper;

    public JiangsuBankProvider() {
        // This field holds the same text as the inline key in listSenders, so a change to one
        // needs the same change to the other.
        this.bankName = "江苏银行";
        this.queryHelper = new BankSmsRules();
    }

    /**
     * Returns the shared provider, creating it on first call. The synchronized method prevents
     * duplicate creation under concurrent first calls.
     */
    public static synchronized JiangsuBankProvider getInstance() {
        if (instance == null) {
            instance = new JiangsuBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Entries are looked up under this key. None found means an empty list.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("江苏银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // One result per entry, in entry order.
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
