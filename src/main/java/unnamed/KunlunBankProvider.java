package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 昆仑银行短信提供者单例
 */
public final class KunlunBankProvider extends BankDataProvider {
    private static KunlunBankProvider instance = null;
    private final String bankName;
    private BlankSmsRules queryHelper;

    public KunlunBankProvider() {
        // Holds the same text as the inline lookup key in listSenders, so the two must stay in
        // step.
        this.bankName = "昆仑银行";
        this.queryHelper = new BlankSmsRules();
    }

    /**
     * Lazily builds the shared provider. Synchronization ensures only one is created, even when
     * the first calls race.
     */
    public static synchronized KunlunBankProvider getInstance() {
        if (instance == null) {
            instance = new KunlunBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Entries are fetched by this inline key. A bank with none gives an empty list.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("昆仑银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Adds one SimpleAES.decrypt result per entry, in order.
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
