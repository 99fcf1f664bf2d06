package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 重庆、杭州、南洋、浙江稠州、包商
 */
public class CityCommercialBankSms extends BankDataProvider {
    private static CityCommercialBankSms instance = null;

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public synchronized static CityCommercialBankSms getInstance() {
        if (instance == null) {
            instance = new CityCommercialBankSms();
        }
        return instance;
    }

    private CnyAccountRuleSet parser = new CnyAccountRuleSet();

    public CityCommercialBankSms() {
    }

    @Override
    public List<String> listSenders() {
        // Five lookup keys joined by |. No key may contain | itself. Adding a bank means appending
        // its exact stored key here.
        String bankName = "重庆三峡银行|杭州联合银行|南洋商业银行|浙江稠州商业银行|包商银行";
        List<String> phoneNumber = new ArrayList<String>();
        // The pipe is escaped because split takes a regex, and a bare | splits between every
        // character.
        String[] tempBankName = bankName.split("\\|");
        for (String value : tempBankName) {
            // Keys are queried in listed order, so senders come grouped by bank. Duplicates across
            // keys are kept.
            List<ConfigEntry> phones = SmsBankDao.getInstance().queryByBankName(value);
            for (ConfigEntry name : phones) {
                phoneNumber.add(SimpleAES.decrypt(name.getName()));
            }
        }

        return phoneNumber;
    }

    @Override
    public List<MatchRule> parseSmsType1(String body) {
        // All five types pass the body unchanged to one shared parser.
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
