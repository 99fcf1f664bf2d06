package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 东莞银行短信提供者单例
 */
public class DongguanBankProvider extends BankDataProvider {
    private static DongguanBankProvider instance = null;
    private final String bankName;
    private ExpenseSmsRules queryHelper;

    public DongguanBankProvider() {
        this.bankName = "东莞银行";
        this.queryHelper = new ExpenseSmsRules();
    }

    /**
     * Builds the provider once, on first request, then always hands back that object. The
     * synchronized modifier covers the null check and the assignment together.
     */
    public static synchronized DongguanBankProvider getInstance() {
        if (instance == null) {
            instance = new DongguanBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Entries are fetched by the bank name field. A bank with no configured entries yields an
        // empty list.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName(this.bankName);
        for (ConfigEntry phoneItem : phoneGroup) {
            // Output order follows entry order, and each entry adds one item.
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
