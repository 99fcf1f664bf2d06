package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 交通银行
 */
public class BankcommSms extends BankDataProvider {
    private static BankcommSms instance = null;

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public synchronized static BankcommSms getInstance() {
        if (instance == null) {
            instance = new BankcommSms();
        }
        return instance;
    }

    private CcbSmsRules parser = new CcbSmsRules();

    public BankcommSms() {
    }

    @Override
    public List<String> listSenders() {
        // A new list is built on each call. It is empty when nothing matches, and duplicates are
        // kept.
        List<String> phoneNumber = new ArrayList<String>();
        // The lookup key is written inline here, with no field, so any rename must happen at this
        // call.
        List<ConfigEntry> phones = SmsBankDao.getInstance().queryByBankName("交通银行");
        for (ConfigEntry name : phones) {
            // Names pass through SimpleAES.decrypt in query order.
            phoneNumber.add(SimpleAES.decrypt(name.getName()));
        }

        return phoneNumber;
    }

    @Override
    public List<MatchRule> parseSmsType1(String body) {
        // All five types pass the body unchanged to one parser.
        return parser.extractCardNumbers(body);
    }

    @Override
    public List<MatchRule> parseSmsType2(String body) {
        return parser.extractAmounts(body);
    }

    @Override
    public List<MatchRule> parseSmsType3(String body) {
        return parser.extractTimes(body);
    }

    @Override
    public List<MatchRule> parseSmsType4(String body) {
        return parser.extractMerchants(body);
    }

    @Override
    public List<MatchRule> parseSmsType5(String body) {
        return parser.extractBalances(body);
    }

}
