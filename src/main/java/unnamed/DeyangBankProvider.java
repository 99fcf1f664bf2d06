package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 德阳银行短信提供者单例
 */
public final class DeyangBankProvider extends BankDataProvider {
    private static DeyangBankProvider instance = null;
    private final String bankName;
    private AtmTransferAlertRules queryHelper;

    public DeyangBankProvider() {
        this.bankName = "德阳银行";
        this.queryHelper = new AtmTransferAlertRules();
    }

    /**
     * Returns one shared provider, built on first use. Synchronizing keeps concurrent first calls
     * from creating two instances with separate rule objects.
     */
    public static synchronized DeyangBankProvider getInstance() {
        if (instance == null) {
            instance = new DeyangBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Uses the bank name from the constructor as the key. With no matching entries, the loop
        // never runs and the list stays empty.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName(this.bankName);
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each name passes through SimpleAES.decrypt before it is added.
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
