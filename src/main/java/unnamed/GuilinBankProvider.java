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
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // Inline key. No entries gives an empty list.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey("桂林银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            bankList.add(SimpleAES.c(phoneItem.getName()));
        }
        return bankList;
    }

    @Override
    public List<MatchRule> queryByName(String content) {
        return queryHelper.extractCardNumbers(content);
    }

    @Override
    public List<MatchRule> queryByCode(String content) {
        return queryHelper.extractAmounts(content);
    }

    @Override
    public List<MatchRule> queryByPhone(String content) {
        return queryHelper.extractTimes(content);
    }

    @Override
    public List<MatchRule> queryByCardNo(String content) {
        return queryHelper.extractMerchants(content);
    }

    @Override
    public List<MatchRule> queryByIdNo(String content) {
        return queryHelper.extractBalances(content);
    }
}
