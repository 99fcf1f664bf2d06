package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 青岛银行短信提供者单例
 */
public class QingdaoBankProvider extends BankDataProvider {
    private static QingdaoBankProvider instance = null;
    private final String bankName;
    private TransferInSmsRules queryHelper;

    public QingdaoBankProvider() {
        // Holds the same text as the inline key in listSenders, so the two must be changed
        // together.
        this.bankName = "青岛银行";
        this.queryHelper = new TransferInSmsRules();
    }

    /**
     * Returns the shared provider, created on first call only. The lock stops concurrent first
     * calls from making two instances.
     */
    public static synchronized QingdaoBankProvider getInstance() {
        if (instance == null) {
            instance = new QingdaoBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> bankList = new ArrayList<>();
        // Entries are fetched under this inline key. If none exist, the list stays empty.
        List<ConfigEntry> phoneGroup = SmsBankDao.getInstance().queryByBankName("青岛银行");
        for (ConfigEntry phoneItem : phoneGroup) {
            // Adds one SimpleAES.decrypt result per entry, keeping entry order.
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
