package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 广州银行短信提供者单例
 */
public class GuangzhouBankProvider extends BankDataProvider {
    private static GuangzhouBankProvider instance = null;
    private YangchengCardRules queryHelper;

    public GuangzhouBankProvider() {
        this.queryHelper = new YangchengCardRules();
    }

    /**
     * Returns the shared provider, building it on the first call only. Synchronized, so racing
     * first calls cannot leave two instances.
     */
    public static synchronized GuangzhouBankProvider getInstance() {
        if (instance == null) {
            instance = new GuangzhouBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // The key is inline, because this class keeps no bank name field. It must match the key
        // the entries are stored under.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey("广州银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each entry contributes one SimpleAES.c result, in entry order.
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
