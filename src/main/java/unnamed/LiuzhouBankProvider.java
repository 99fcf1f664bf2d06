package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 柳州银行短信提供者单例
 */
public class LiuzhouBankProvider extends BankDataProvider {
    private static LiuzhouBankProvider instance = null;
    private final String bankName;
    private BankChannelSmsRules queryHelper;

    public LiuzhouBankProvider() {
        // Holds the same text as the inline key in listSenders, so a rename must change both
        // places.
        this.bankName = "柳州银行";
        this.queryHelper = new BankChannelSmsRules();
    }

    /**
     * Returns the single shared provider, building it on first use. The method is synchronized so
     * racing threads cannot create two.
     */
    public static synchronized LiuzhouBankProvider getInstance() {
        if (instance == null) {
            instance = new LiuzhouBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // The inline key selects this bank's entries. If there are none, the result is empty.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("柳州银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each entry gives one item, in entry order.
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
