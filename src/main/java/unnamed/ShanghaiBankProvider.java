package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 上海银行短信提供者单例
 */
public final class ShanghaiBankProvider extends BankDataProvider {
    private static ShanghaiBankProvider instance = null;
    private ShanghaiBankSmsRules queryHelper;
    private final String bankName;

    public ShanghaiBankProvider() {
        this.queryHelper = new ShanghaiBankSmsRules();
        // Holds the same text as the inline key in listSenders, so a change here needs the same
        // change there.
        this.bankName = "上海银行";
    }

    /**
     * Builds the provider once, on first request, and always returns that object afterwards. The
     * method is synchronized against concurrent first calls.
     */
    public static synchronized ShanghaiBankProvider getInstance() {
        if (instance == null) {
            instance = new ShanghaiBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // The inline key selects the entries. An empty result from the service gives an empty
        // list.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("上海银行");
        for (ConfigEntry oneItem : phoneGroup) {
            // Each entry produces one SimpleAES.decrypt result, in entry order.
            bankList.add(SimpleAES.decrypt(oneItem.getName()));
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
