package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public class HubeiNingxiaBankProvider extends BankDataProvider {
    private static HubeiNingxiaBankProvider instance = null;
    // several bank names, separated by '|'
    private final String bankName;
    private ProxyCollectionSmsRules queryHelper;

    public HubeiNingxiaBankProvider() {
        // Both bank names share one provider and one rules object. listSenders splits this
        // string on '|' and looks up each name separately.
        this.bankName = "湖北银行|宁夏银行";
        this.queryHelper = new ProxyCollectionSmsRules();
    }

    /**
     * Lazily builds the single provider, synchronized so concurrent first calls cannot each create
     * one.
     */
    public static synchronized HubeiNingxiaBankProvider getInstance() {
        if (instance == null) {
            instance = new HubeiNingxiaBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        List<ConfigEntry> phoneGroup;
        // String.split takes a regex, so the pipe must be escaped. For example, "湖北银行|宁夏银行" splits
        // into two names.
        String[] nameArray = this.bankName.split("\\|");
        for (String currentName : nameArray) {
            // Runs one lookup per name. Results for the first name come before those for the
            // second, and any duplicates are kept.
            phoneGroup = SmsBankDao.getInstance().queryByBankName(currentName);
            for (ConfigEntry phoneItem : phoneGroup) {
                bankList.add(SimpleAES.decrypt(phoneItem.getName()));
            }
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
