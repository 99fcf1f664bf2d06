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
        // Holds the same text as the inline lookup key in listBankNames, so the two must stay in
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
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // Entries are fetched by this inline key. A bank with none gives an empty list.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey("昆仑银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Adds one SimpleAES.c result per entry, in order.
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
