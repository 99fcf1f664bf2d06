package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 上海银行短信提供者单例
 */
public final class ShanghaiBankProvider extends BankDataProvider {
    private static ShanghaiBankProvider instance = null;
    private BankSmsRules2 queryHelper;
    private final String bankName;

    public ShanghaiBankProvider() {
        this.queryHelper = new BankSmsRules2();
        // Holds the same text as the inline key in listBankNames, so a change here needs the same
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
    public List<String> listBankNames() {
        List<String> bankList = new ArrayList<>();
        // The inline key selects the entries. An empty result from the service gives an empty
        // list.
        List<ConfigEntry> phoneGroup = SmsBankPhoneService.getInstance().queryPhonesByKey("上海银行");
        for (ConfigEntry oneItem : phoneGroup) {
            // Each entry produces one SimpleAES.c result, in entry order.
            bankList.add(SimpleAES.c(oneItem.getName()));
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
