package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 南海、广州、成都、天津、无锡、吴江、晋商、顺德、重庆、上海、常熟、北京、沈阳、尧都、武汉、威海市、齐商、黑龙江、福建
 */
public class RuralCommercialBankSms extends BankDataProvider {
    private static RuralCommercialBankSms instance = null;

    public synchronized static RuralCommercialBankSms getInstance() {
        if (instance == null) {
            instance = new RuralCommercialBankSms();
        }
        return instance;
    }

    /**
     * Lookup keys joined by |. No key may contain | itself, and each must match its stored key
     * exactly.
     */
    private final String bankName = "南海农商银行|广州农商银行|成都农商银行|天津农商|无锡农商行|吴江农村商业银行|晋商银行|顺德农商银行|重庆农村商业银行|上海农商银行"
            + "|常熟农商银行|北京农商银行|沈阳农商银行|尧都农商行|武汉农商银行|威海市商业银行|齐商银行|黑龙江农信|福建农信";

    private BankCardRules parser = new BankCardRules();

    public RuralCommercialBankSms() {
    }

    @Override
    public List<String> listSenders() {
        List<String> phoneNumber = new ArrayList<String>();
        // split takes a regex, so the pipe is escaped. A bare | would split between every
        // character.
        String[] tempBankName = bankName.split("\\|");
        for (String value : tempBankName) {
            // Keys are queried one per loop in listed order, so senders come grouped by bank. A
            // number stored under two keys appears twice.
            List<ConfigEntry> phones = SmsBankDao.getInstance().queryByBankName(value);
            for (ConfigEntry name : phones) {
                // Names pass through SimpleAES.decrypt.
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
