/*
 * Builds regex match rules for bank-account and credit-card messages. Spending patterns use code
 * 0, income patterns use code 1, and the pre-authorisation pattern from extractMerchants uses code
 * 9. extractTimes and extractBalances return null, and no method reads sms. Each rule also carries
 * two shorter patterns that echo its account or card part and its amount tail, or null in place of
 * either.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行账户与信用卡收支短信的匹配规则
 */
public class ExpenseSmsRules extends SmsBillParser {

    // 支出类规则
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        List<MatchRule> rules = new ArrayList<>();
        // A currency name is required straight after 支出, chosen from a longer list than the
        // optional suffix after the amount, so 支出美元100 matches and 支出100 does not.
        rules.add(new MatchRule("账户.?\\d+.?于.{5,12}支出(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0, "账户.?\\d+", "支出(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?")
        );
        // The account is 1–10 non-digit characters between two single characters, as in
        // 您账户【工资卡】于…支出人民币.
        rules.add(new MatchRule("您账户(.{1})(\\D{1,10})(.{1})于(.{5,10})支出人民币" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0, "账户(.{1})(\\D{1,10})于",
                null,
                true));
        // The amount has no currency suffix, so in 金额：1,000.00元 the match ends before 元.
        rules.add(new MatchRule("您的?信用卡\\(尾号\\d{4}\\)于.{6,15}发生一笔消费业务.金额" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, "尾号\\d{4}",
                "金额" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // Matches 信用卡1234于…消费业务，金额100, which has no 您的 and no parentheses, and it passes null for
        // the card part.
        rules.add(new MatchRule("信用卡\\d{4}于.{6,15}消费业务.金额" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, null,
                "金额" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // The greedy .{1,5} and the optional single character take digits first, so in 账户*5678，于
        // group 2 keeps only 78.
        rules.add(new MatchRule("账户.{1,5}(.{1})?(\\d{2,6}).于.{1,15}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)" +
                "人民币(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0, "账户.{1,5}(.{1})?(\\d{2,6})",
                "人民币(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Uses the same verb list as the rule above, but the account is 1–10 non-digit characters.
        rules.add(new MatchRule("账户.{1,5}(\\D{1,10}).?于.{1,15}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)" +
                "人民币(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0, "账户.{1,5}(\\D{1,10})",
                "人民币(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return rules;
    }

    // 收入类规则
    @Override
    public List<MatchRule> extractAmounts(String sms) {
        List<MatchRule> rules = new ArrayList<>();
        // Uses the same account and amount parts as the digit-account spending rule, with income
        // verbs such as 存入, 工资 and 撤销消费 before 人民币.
        rules.add(new MatchRule("账户.{1,5}(.{1})?(\\d{2,6}).?于.{1,15}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)" +
                        "人民币(?:为|人民币|:|：|\\)|\\s)?" +
                        "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, "账户.{1,5}(.{1})?(\\d{2,6})",
                "人民币(?:为|人民币|:|：|\\)|\\s)?" +
                        "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // This non-digit-account income rule passes a trailing true, which its spending twin does
        // not.
        rules.add(new MatchRule("账户.{1,5}(\\D{1,10}).?于.{1,15}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)" +
                        "人民币(?:为|人民币|:|：|\\)|\\s)?" +
                        "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, "账户.{1,5}(\\D{1,10})",
                "人民币(?:为|人民币|:|：|\\)|\\s)?" +
                        "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                true));
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String sms) {
        return null;
    }

    // 信用卡预授权类规则
    @Override
    public List<MatchRule> extractMerchants(String sms) {
        List<MatchRule> rules = new ArrayList<>();
        // Matches a notice with or without 结算通知. 金额 must be followed directly by the number, with
        // no separator, e.g. 金额2,000.00.
        rules.add(new MatchRule("您的信用卡\\(尾号\\d{4}\\)于.{6,12}发生一笔预授权(?:结算通知)?业务.金额[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                9, "尾号\\d{4}",
                "金额[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        return rules;
    }

    @Override
    public List<MatchRule> extractBalances(String sms) {
        return null;
    }
}
