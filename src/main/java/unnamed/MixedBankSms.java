package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含的银行 : 中原银行|湖南农信|甘肃信合|江西农信|陕西信合|河南农信|四川农信|铁岭银行|南京银行|华融湘江银行|阜新银行|江苏农信|吉林农信|
 * 郑州银行|萧山农合|友利银行|济宁银行|鄞州银行|广西北部湾银行|东营银行|广东南粤银行|汉口银行|哈尔滨银行|齐鲁银行|广东农信|南充银行|内蒙古银行|乌鲁木齐银行|
 * 贵阳银行|汇丰银行
 */
public class MixedBankSms extends BankDataProvider {
    private static MixedBankSms instance = null;

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public synchronized static MixedBankSms getInstance() {
        if (instance == null) {
            instance = new MixedBankSms();
        }
        return instance;
    }

    private SavingsBalanceRules parser = new SavingsBalanceRules();

    public MixedBankSms() {
    }

    @Override
    public List<String> listSenders() {
        // These thirty lookup keys are the same names as in the class comment, so keep both in
        // step. Keys are joined by |, no key may contain | itself, and each must match its stored
        // key exactly.
        String bankName = "中原银行|湖南农信|甘肃信合|江西农信|陕西信合|河南农信|四川农信|铁岭银行|南京银行|华融湘江银行|阜新银行|江苏农信|" +
                "吉林农信|郑州银行|萧山农合|友利银行|济宁银行|鄞州银行|广西北部湾银行|东营银行|广东南粤银行|汉口银行|哈尔滨银行|齐鲁银行|广东农信|南充银行|" +
                "内蒙古银行|乌鲁木齐银行|贵阳银行|汇丰银行";
        List<String> phoneNumber = new ArrayList<String>();
        // The pipe is escaped because split takes a regex, and a bare | would split between every
        // character.
        String[] tempBankName = bankName.split("\\|");
        for (String value : tempBankName) {
            // Each key is queried in listed order, so senders come grouped by bank. A number
            // stored under two keys appears twice.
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
