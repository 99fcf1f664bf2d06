/*
 * Supplies fixed lists of MatchRule patterns for bank SMS texts through five overrides of
 * SmsBillParser. Each override builds a new ArrayList on every call and fills it in a set order.
 * Every pattern shares one amount fragment: an optional sign, then either comma-grouped or plain
 * digits, then an optional fraction. Most patterns also end with a card-tail fragment. Each method
 * tags all its rules with one integer (0, 1, 4 or 9), and balances get no rules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ShanghaiBankSmsRules extends SmsBillParser {

    /**
     * Collects eight rules, all tagged 0. The third argument, where given, is the card-tail
     * fragment "末\d位(.{1})?(\d{2,6})", and the fourth repeats the amount fragment from the keyword
     * onward. The first rule leaves the third argument null, and the next three leave the fourth
     * null.
     */
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        List<MatchRule> rules = new ArrayList<>();

        // "末4?位" lets the digit 4 be absent, so both "末4位" and "末位" reach the 2–6 digit group. The
        // comma alternative allows at most two commas, e.g. "消费人民币12,345,678.90" yields
        // "12,345,678" and ".90".
        rules.add(new MatchRule("末4?位(.{1})?(\\d{2,6})的信用卡于.{8,17}(?:消费|取现)(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, null,
                "(?:消费|取现)(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // (账|帐) accepts either character, and the tail reads "末", any one character, "位", an
        // optional separator, then 2–6 digits, e.g. "帐号末4位1234" gives "1234".
        rules.add(new MatchRule("理财产品起息扣款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?(.{1})(账|帐)号末(.{1})位(.{1})?(\\d{2,6})",
                0, "末\\d位(.{1})?(\\d{2,6})", null));
        rules.add(new MatchRule("账户于.{8,15}信用卡自动还款转出人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.账号末\\d位(.{1})?(\\d{2,6})",
                0, "末\\d位(.{1})?(\\d{2,6})", null));
        rules.add(new MatchRule("账户于.{6,12}贷款归还利息.{0,10}人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.账号末\\d位(.{1})?(\\d{2,6})",
                0, "末\\d位(.{1})?(\\d{2,6})", null));
        // The span .{12,20} must fit between "于" and "消费"; a shorter or longer span makes the
        // whole rule fail.
        rules.add(new MatchRule("您的信用卡于.{12,20}消费(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, "末\\d位(.{1})?(\\d{2,6})",
                "消费(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        rules.add(new MatchRule("您的账户于.{12,20}银行转证券(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, "末\\d位(.{1})?(\\d{2,6})",
                "银行转证券(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // This broad rule is added after the specific ones. Its keyword list holds the only
        // capturing group before the amount, so amount groups start at group 2. At most four
        // characters may sit between the amount and "末".
        rules.add(new MatchRule("于.{8,18}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{0,4}末\\d位(.{1})?(\\d{2,6})",
                0, "末\\d位(.{1})?(\\d{2,6})",
                "(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // The card tail comes first here, marked by "尾号"; year, month, day and a clock time in
        // "hh:mm" or "时分" form are each optional before "消费人民币".
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6}).?信用卡(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?消费人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0, "尾号(.{1})?(\\d{2,6})",
                "消费人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return rules;
    }

    /**
     * Ten rules, all tagged 1; three use the two-argument constructor, with the card tail only
     * inside the main pattern, e.g. "尾号为(.{1})?(\d{2,6})".
     */
    @Override
    public List<MatchRule> extractAmounts(String sms) {
        List<MatchRule> rules = new ArrayList<>();

        // "末.位" takes any character as the count, so "末四位" also matches. 撤(销|消) accepts both
        // spellings, and only 人民币 or 美元 pass as currency.
        rules.add(new MatchRule("您的信用卡于.{8,15}分(预授权|消费)撤(销|消)(人民币|美元)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.卡号末.位(.{1})?(\\d{2,6})",
                1, "末.位(.{1})?(\\d{2,6})", null));
        rules.add(new MatchRule("您的信用卡.{6,12}收到退货款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.卡号末.位(.{1})?(\\d{2,6})",
                1, "末.位(.{1})?(\\d{2,6})", null));
        rules.add(new MatchRule("向您尾号为(.{1})?(\\d{2,6})的账户转账人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1));
        rules.add(new MatchRule("通过网银向您尾号为(.{1})?(\\d{2,6})账户转账人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1));
        rules.add(new MatchRule("理财产品到期兑付入(账|帐)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.(账|帐)号末.位(.{1})?(\\d{2,6})",
                1, "末.位(.{1})?(\\d{2,6})", null));
        rules.add(new MatchRule("卡号末.位(.{1})?(\\d{2,6})的信用卡于.{8,15}收到款项(人民币|美元)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1));
        rules.add(new MatchRule("网银转出黄金保证金账户人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.账号末.位(.{1})?(\\d{2,6})",
                1, "末.位(.{1})?(\\d{2,6})", null));
        rules.add(new MatchRule("证券转银行人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.账号末.位(.{1})?(\\d{2,6})",
                1, "末.位(.{1})?(\\d{2,6})", null));
        rules.add(new MatchRule("账户于.{8,15}代社保发放人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.账号末.位(.{1})?(\\d{2,6})",
                1, "末.位(.{1})?(\\d{2,6})", null));
        // Mirrors the broad rule in extractCardNumbers with its own keyword list, and likewise
        // sits last.
        rules.add(new MatchRule("于.{8,18}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{0,4}末\\d位(.{1})?(\\d{2,6})",
                1, "末\\d位(.{1})?(\\d{2,6})",
                "(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return rules;
    }

    /**
     * A single rule tagged 4 matches an amount after "月信用卡账单人民币" and carries no card-tail pattern.
     */
    @Override
    public List<MatchRule> extractTimes(String sms) {
        List<MatchRule> rules = new ArrayList<>();

        rules.add(new MatchRule("月信用卡账单人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                4));
        return rules;
    }

    /**
     * A single rule tagged 9, whose card tail "尾号(.{1})?(\d{2,6})" precedes the amount; the text
     * must end with "的转账".
     */
    @Override
    public List<MatchRule> extractMerchants(String sms) {
        List<MatchRule> rules = new ArrayList<>();

        rules.add(new MatchRule("向贵公司尾号(.{1})?(\\d{2,6})的账户发起人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?的转账",
                9));
        return rules;
    }

    /**
     * Returns a new empty list, so no balance rules are supplied.
     */
    @Override
    public List<MatchRule> extractBalances(String sms) {
        return new ArrayList<>();
    }
}
