package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 鄂尔多斯银行短信提供者单例
 */
public class OrdosBankProvider extends BankDataProvider {
    private static OrdosBankProvider instance = null;
    /**
     * This field initializer runs before the empty constructor body, so the rules object already
     * exists when any query method is first called.
     */
    private AccountSmsRules queryHelper = new AccountSmsRules();

    public OrdosBankProvider() {
    }

    /**
     * Returns the single shared provider, created on first call. Synchronization prevents two
     * threads from each building one.
     */
    public static synchronized OrdosBankProvider getInstance() {
        if (instance == null) {
            instance = new OrdosBankProvider();
        }
        return instance;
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

    @Override
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // The lookup key is written inline here and must match the stored key for this bank.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey("鄂尔多斯银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            bankList.add(SimpleAES.c(phoneItem.getName()));
        }
        return bankList;
    }
}
