/*
 * Builds lists of regex match rules for one bank's SMS texts, one list per override, which the
 * SmsBillParser base class declares. Four of the five overrides return a new list filled in a
 * fixed order, and each rule carries an integer tag: 0 for spending keywords, 1 for income
 * keywords, and 7, 8 or -3 for statement, repayment and loan notices. Every amount in these
 * patterns uses the same fragment: an optional separator word, an optional sign, a comma-grouped
 * or plain number, an optional decimal part and an optional currency word. Many rules also pass
 * shorter head or tail patterns as extra constructor arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 民生银行短信匹配规则
 */
public class MinshengSmsRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String body) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        { // 民生信用卡消费/取现/转账转出/交易，多种币种
            // This tail repeats the end of the full pattern below word for word. For example, in
            // "消费人民币1,200.00" the keyword is 消费 and the currency is 人民币; then \d{1,3} takes 1, the
            // optional middle group is skipped, \d{3} takes 200 and (\.\d+)? takes .00.
            String splitWordStart = "(?:消费|取现|转账转出|交易)(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
            // (.{1})? allows one character before the 2–6 card digits, and (.{6,15}) must cover
            // the text between 于 and the keyword, so a gap shorter than six characters fails.
            list.add(new MatchRule("民生信用卡(.{1})?(\\d{2,6})于(.{6,15})(?:消费|取现|转账转出|交易)(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, splitWordStart
            ));
        }
        {
            // 跨行转账
            list.add(new MatchRule("于.{5,15}办理一笔跨行转账业务.转账金额人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 7));
        }
        {// 本期应扣与实扣金额
            // The two amounts fill separate capture groups: groups 1–4 hold the amount due and
            // groups 5–8 hold the amount actually deducted. A single arbitrary character must sit
            // between the two amounts.
            list.add(new MatchRule("您本期民生信用卡.{2,6}账户应扣人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.实扣人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 7));
        }
        { // 账户尾号 + 支出类关键词
            // The comma form of the amount allows at most two commas, so 1,234,567 is read whole.
            // The .? after the keyword lets one extra character appear before the amount.
            String splitWordStart = "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费).?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
            // The extra head pattern repeats the account-and-digits prefix on its own, and
            // splitWordStart repeats the keyword-and-amount tail of the full pattern.
            list.add(new MatchRule("(帐|账)户(.{1})?(\\d{2,6})于(.{8,15})(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费).?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "(帐|账)户(.{1})?(\\d{2,6})", splitWordStart

            ));
        }
        { // *尾号 + 时间 + 支出类关键词

            String cardNumberTake = "\\*(.{1})?(\\d{2,6})";
            // Every part after 于 is optional, so a bare 于 also matches. The clock part accepts
            // 12:30, 12：30 or 12时30分.
            String timePattern = "于(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?";
            String splitWordStart = "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费).?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
            // 金额前带￥的写法
            String yuanSplitWord = "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
            // The .{2,8} gap needs 2 to 8 characters between the time and the keyword, so a
            // keyword placed right after the time does not match. The extra pattern is the variant
            // that puts ￥ directly after the keyword.
            list.add(new MatchRule(cardNumberTake + timePattern + ".{2,8}" + splitWordStart, 0, yuanSplitWord
            ));
        }
        return list;
    }

    @Override
    public List<MatchRule> extractAmounts(String body) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        { // 信用卡存款/转入转帐
            // The extra pattern is stricter than the tail of the full rule: it has no optional
            // separator word before the number and needs 元 at the end.
            list.add(new MatchRule("信用卡(.{1})?(\\d{2,6})于(.{6,15})(存款|转入转帐)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "(存款|转入转帐)人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元"
            ));
        }
        { // 向您的账户汇入人民币
            // This rule has no 于 and no time segment; the amount must follow 汇入人民币 directly.
            list.add(new MatchRule("向您的账户(.{1})?(\\d{2,6})汇入人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        }
        { // 账户存入￥
            list.add(new MatchRule("账户(.{1})?(\\d{2,6})于.{5,15}存入￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "账户(.{1})?(\\d{2,6})", "存入￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        }
        {// 信用卡退货
            String cardNumberTake = "信用卡(.{1})?(\\d{2,6})";
            String splitWordStart = "退货(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
            // In the full pattern the currency word comes before 退货, but the tail passed as
            // splitWordStart starts at 退货 itself.
            list.add(new MatchRule(cardNumberTake + "于(.{6,15})(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)退货(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, cardNumberTake, splitWordStart
            ));
        }
        { // *尾号 + 时间 + 收入类关键词
            String cardNumberTake = "\\*(.{1})?(\\d{2,6})";
            String timePattern = "于(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?";
            // Refund and reversal words such as 退货 and 撤销消费 sit in the same list as deposit words,
            // so they all get tag 1.
            String splitWordStart = "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费).?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
            // 金额前带￥的写法
            String yuanSplitWord = "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
            list.add(new MatchRule(cardNumberTake + timePattern + ".{2,8}" + splitWordStart, 1, yuanSplitWord
            ));
        }
        return list;
    }

    @Override
    public List<MatchRule> extractTimes(String body) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String body) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        {// 您本期民生信用卡人民币美元账户应扣人民币...实扣人民币
            // This uses the same amount layout as the rule in extractCardNumbers, but names the
            // account as the literal 人民币美元 instead of .{2,6} and uses the same tag 7.
            list.add(new MatchRule("您本期民生信用卡人民币美元账户应扣人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.实扣人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 7));
        }
        { // 您的民生(银行)?信用卡发生支付宝还款交易.金额人民币
            list.add(new MatchRule("您的民生(银行)?信用卡发生支付宝还款交易.金额人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 8));
        }
        { // 您的民生(银行)?信用卡发生.{1,5}费交易.金额人民币
            // .{1,5}费 matches any fee name of one to five characters ending in 费. The extra
            // pattern keeps only the 人民币-and-amount tail.
            list.add(new MatchRule("您的民生(银行)?信用卡发生.{1,5}费交易.金额人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 8, "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"

            ));
        }
        return list;
    }

    @Override
    public List<MatchRule> extractBalances(String body) {
        List<MatchRule> list = new ArrayList<>();
        { // 您帐户(.{1})?(\d{2,6})下有\d笔商贷通贷款将于.{5,15}扣除当期还款额
            String s = "下有\\d笔商贷通贷款将于.{5,15}扣除当期还款额";
            // This is the only rule in the file with no amount fragment, and \d allows just a
            // one-digit loan count.
            list.add(new MatchRule("您帐户(.{1})?(\\d{2,6})" + s, -3));
        }
        { // 您账户(.{1})?(\d{2,6})下有\d笔贷款将于.{5,15}还款.预计还款金额为...
            // The single . after 还款 takes one separator character. Because the amount fragment can
            // start with 为, the text 为为 is also accepted.
            list.add(new MatchRule("您账户(.{1})?(\\d{2,6})下有\\d笔贷款将于.{5,15}还款." + "预计还款金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", -3));
        }
        { // 您民生信用卡.(.{1})?(\d{2,6})本期人民币账单可分期金额...
            list.add(new MatchRule("您民生信用卡.(.{1})?(\\d{2,6})本期人民币账单可分期金额" + "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", -3));
        }
        return list;
    }

}
