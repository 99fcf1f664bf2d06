package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 徽商银行短信提供者
 */
public final class HuishangBankProvider extends BankDataProvider {
    private static HuishangBankProvider instance = null;
    private AccountRules queryHelper;

    public HuishangBankProvider() {
        // The five query methods share this rules object, and each forwards content to a different
        // extractor.
        this.queryHelper = new AccountRules();
    }

    /**
     * Lazily creates the shared provider and then always returns it. Being synchronized,
     * concurrent first calls still produce a single instance.
     */
    public static synchronized HuishangBankProvider getInstance() {
        if (instance == null) {
            instance = new HuishangBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // The key is inline. An empty entry list gives an empty result.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("徽商银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each name goes through SimpleAES.decrypt before being added.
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
