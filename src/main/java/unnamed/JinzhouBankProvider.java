package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 锦州银行短信提供者单例
 */
public final class JinzhouBankProvider extends BankDataProvider {
    private static JinzhouBankProvider instance = null;
    private final String bankName;
    private IdleSmsRules queryHelper;

    public JinzhouBankProvider() {
        // Holds the same text as the inline key used in listSenders, so keep the two identical.
        this.bankName = "锦州银行";
        this.queryHelper = new IdleSmsRules();
    }

    /**
     * Creates the provider once and returns the same object on later calls. The lock covers the
     * check and the creation together.
     */
    public static synchronized JinzhouBankProvider getInstance() {
        if (instance == null) {
            instance = new JinzhouBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Looks up phone entries for this bank. The result is empty when no entries exist.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("锦州银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each entry's name passes through SimpleAES.decrypt, and order is preserved.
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
