package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 乌海银行
 */

public class WuhaiBankSms extends BankDataProvider {
    private static WuhaiBankSms instance = null;

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public synchronized static WuhaiBankSms getInstance() {
        if (instance == null) {
            instance = new WuhaiBankSms();
        }
        return instance;
    }

    /**
     * Lookup key for queryByBankName. The sender list depends on this exact text.
     */
    private final String bankName = "乌海银行";

    private WuhaiBankSmsRules parser = new WuhaiBankSmsRules();

    public WuhaiBankSms() {
    }

    @Override
    public List<String> listSenders() {
        // A new list is built on each call. It is empty when no entries match, and duplicates are
        // kept.
        List<String> phoneNumber = new ArrayList<String>();
        List<ConfigEntry> phones = SmsBankDao.getInstance().queryByBankName(bankName);
        for (ConfigEntry name : phones) {
            // Names pass through SimpleAES.decrypt and keep the query order.
            phoneNumber.add(SimpleAES.decrypt(name.getName()));
        }

        return phoneNumber;
    }

    @Override
    public List<MatchRule> parseSmsType1(String body) {
        // All five types pass the body unchanged to the same parser.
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
