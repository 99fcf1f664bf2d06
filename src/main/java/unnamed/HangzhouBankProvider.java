package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 杭州银行短信提供者单例
 */
public final class HangzhouBankProvider extends BankDataProvider {
    private static HangzhouBankProvider instance = null;
    private WestLakeCardRules queryHelper;

    public HangzhouBankProvider() {
        // Every query method delegates to this one rules object, passing the content through
        // unchanged.
        this.queryHelper = new WestLakeCardRules();
    }

    /**
     * Returns the same provider on every call and builds it only on the first. Synchronization
     * guards the null check against concurrent callers.
     */
    public static synchronized HangzhouBankProvider getInstance() {
        if (instance == null) {
            instance = new HangzhouBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Entries are fetched under this inline key. The list is empty if the service returns
        // none.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("杭州银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Each entry's name passes through SimpleAES.decrypt, and order is kept.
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
