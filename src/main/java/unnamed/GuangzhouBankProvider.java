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
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // The key is inline, because this class keeps no bank name field. It must match the key
        // the entries are stored under.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("广州银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each entry contributes one SimpleAES.decrypt result, in entry order.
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
