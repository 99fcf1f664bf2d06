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
        // This field holds the same text as the inline key in listBankNames, so a change to one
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
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // Entries are looked up under this key. None found means an empty list.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey("江苏银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // One result per entry, in entry order.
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
