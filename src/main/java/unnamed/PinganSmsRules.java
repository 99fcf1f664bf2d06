/*
 * Builds fixed, ordered lists of MatchRule objects for bank SMS texts, one list per overridden
 * SmsBillParser method. Each rule pairs a full-message regex with an integer code; many rules also
 * carry narrower regexes for the account tail and the amount, and some carry literal keywords.
 * Every call builds a fresh ArrayList in a fixed insertion order and returns it, so no state is
 * kept between calls or shared between methods. Many patterns reuse two fragments. One is
 * "(.{1})?(\\d{2,6})" for an account tail. The other is an amount fragment: an optional separator,
 * an optional sign, a comma-grouped or plain integer, an optional decimal part and an optional
 * currency word.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Regex rules for recognising bank SMS notifications.
 */
public class PinganSmsRules extends SmsBillParser {

    /**
     * Every rule built here carries code 0. The four-argument form also passes a regex for the
     * tail digits and one for the amount, with null where none is given.
     */
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        List<MatchRule> rules = new ArrayList<>();

        // Traced on "1,234,567.89元", the first amount alternative takes "1,", then "234," through
        // the optional (\\d{3},) group, then "567". (\\.\\d+)? takes ".89" and 元 is the currency
        // word. "1234" has no comma, so it falls through to the \\d+ alternative. This pattern has
        // no 尾号 anchor, so a text matching r_00005 with 8 to 15 characters between 款项于 and 已转出
        // matches it too.
        String sms_00001 = "(.{1})?(\\d{2,6})的(账|帐)户人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?款项于(.{5,15})已转出";
        // This sub-pattern is unanchored, so the search tries earlier start positions first. On
        // 尾号1234的账户, group 1 takes 号 and group 2 takes all of 1234.
        MatchRule r_00001 = new MatchRule(sms_00001, 0, "(.{1})?(\\d{2,6})的(账|帐)户", null);
        rules.add(r_00001);

        // After 尾号 the optional character is greedy, so on 尾号1234 group 1 takes 1 and group 2 only
        // 234, while 尾号*1234 gives * and 1234. Balance rule r_00014 extends this same pattern with
        // 额度 and 失败, so its texts match this rule as well.
        String sms_00002 = "尾号(.{1})?(\\d{2,6})信用卡(.{8,20})消费(.{0,5})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        MatchRule r_00002 = new MatchRule(sms_00002, 0, "尾号(.{1})?(\\d{2,6})", "消费(.{0,5})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
        // This is the only rule in the class with ignoreVerifyCodeHandler set to true.
        r_00002.ignoreVerifyCodeHandler = true;
        rules.add(r_00002);

        // r_00003 needs 支取 right after the tail and captures 2 to 6 characters between the amount
        // and 交易成功. Here 支取 is capture group 3, so the amount's whole number is group 4.
        String sms_00003 = "借记卡：\\*(.{1})?(\\d{2,6})(支取)(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?(.{2,6})交易成功";
        MatchRule r_00003 = new MatchRule(sms_00003, 0);
        rules.add(r_00003);

        // Unlike r_00003, the 2 to 6 characters captured as group 3 sit before the currency word,
        // and 支取交易成功 must follow the amount.
        String sms_00004 = "借记卡：\\*(.{1})?(\\d{2,6})(.{2,6})(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?支取交易成功";
        MatchRule r_00004 = new MatchRule(sms_00004, 0);
        rules.add(r_00004);

        // Same shape as r_00001, but anchored on 尾号 and allowing 8 to 25 characters before 已转出.
        String sms_00005 = "尾号(.{1})?(\\d{2,6})的(帐|账)户人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?款项于(.{8,25})已转出";
        MatchRule r_00005 = new MatchRule(sms_00005, 0);
        rules.add(r_00005);

        // The .{4,10} span is not captured, so in this rule and r_00007 the amount's whole number
        // is group 3.
        String sms_00006 = "您尾号(.{1})?(\\d{2,6})的账户于.{4,10}进行平安信用卡还款(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        MatchRule r_00006 = new MatchRule(sms_00006, 0);
        rules.add(r_00006);

        String sms_00007 = "您尾号(.{1})?(\\d{2,6})的平安一账通卡存款账户(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?于.{2,8}已转出";
        MatchRule r_00007 = new MatchRule(sms_00007, 0);
        rules.add(r_00007);

        // Differs from r_00001 by the leading 您, by accepting only 账户 and not 帐户, and by the fixed
        // 由于还信用卡 before 已转出.
        String sms_00008 = "您(.{1})?(\\d{2,6})的账户人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?款项于.{5,15}由于还信用卡已转出";
        MatchRule r_00008 = new MatchRule(sms_00008, 0, "(.{1})?(\\d{2,6})的账户", null);
        rules.add(r_00008);

        // Exactly two characters sit between 账户 and the tail, and exactly one between the tail and
        // 代扣 or 取.
        String sms_00009 = "账户.{2}(.{1})?(\\d{2,6}).{1}(代扣|取)RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        MatchRule r_00009 = new MatchRule(sms_00009, 0, "账户.{2}(.{1})?(\\d{2,6}).{1}", null);
        rules.add(r_00009);

        // The shopping-site group inside the verb list is capturing, so it is group 3 even when
        // unused and the whole amount is group 4, as in r_00009. The amount sub-pattern starts at
        // RMB.
        String sms_00010 = "账户.{2}(.{1})?(\\d{2,6}).{1,6}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        MatchRule r_00010 = new MatchRule(sms_00010, 0, "账户.{2}(.{1})?(\\d{2,6})", "RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
        rules.add(r_00010);

        // \\D{1,10} takes one to ten non-digits after 尊敬的, and .{5,20} leads to 费 before the
        // amount. This pattern does not need the colon that the name sub-pattern below requires. A
        // text with no colon after the name therefore matches the rule but not that sub-pattern.
        String sms_00011 = "尊敬的(\\D{1,10}).{5,20}费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        // The lookbehind keeps 尊敬的 out of the match. The name must be followed by an ASCII ":" or
        // a full-width "：".
        MatchRule r_00011 = new MatchRule(sms_00011, 0, "(?<=尊敬的)(\\D{1,10})[:：]", "费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", true);
        rules.add(r_00011);
        return rules;
    }

    /**
     * Every rule built here carries code 1.
     */
    @Override
    public List<MatchRule> extractAmounts(String sms) {
        List<MatchRule> rules = new ArrayList<>();

        // Mirrors the card-number rule r_00001, but ends in 已转入 and allows 5 to 18 characters
        // before it.
        String sms_00001 = "(.{1})?(\\d{2,6})的(账|帐)户人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?款项于(.{5,18})已转入";
        MatchRule r_00001 = new MatchRule(sms_00001, 1, "(.{1})?(\\d{2,6})的(账|帐)户", null);
        rules.add(r_00001);

        // (.{2,6}) captures the text between the amount and 交易成功. r_00003 below fixes that text as
        // 存款 and expects 理财产品 or 基金 instead.
        String sms_00002 = "借记卡：\\*(.{1})?(\\d{2,6})(报账|存款|小额定期贷记)RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?(.{2,6})交易成功";
        MatchRule r_00002 = new MatchRule(sms_00002, 1);
        rules.add(r_00002);

        String sms_00003 = "借记卡：\\*(.{1})?(\\d{2,6})(理财产品|基金)RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?存款交易成功";
        MatchRule r_00003 = new MatchRule(sms_00003, 1);
        rules.add(r_00003);

        // Anchored on 尾号; the 8 to 15 characters between 款项于 and 已转入 are captured.
        String sms_00004 = "尾号(.{1})?(\\d{2,6})的(帐|账)户人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?款项于(.{8,15})已转入";
        MatchRule r_00004 = new MatchRule(sms_00004, 1);
        rules.add(r_00004);

        String sms_00005 = "您尾号(.{1})?(\\d{2,6})信用卡.{5,15}携程消费撤销RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        MatchRule r_00005 = new MatchRule(sms_00005, 1);
        rules.add(r_00005);

        // (帐|账) and (转入|存) are groups 1 and 4, so the tail is groups 2 and 3 and the whole amount
        // is group 5. The amount must be followed directly by 元成功, with no separator alternative
        // before it.
        String sms_00006 = "(帐|账)户.{0,2}(.{1})?(\\d{2,6}).{0,8}(转入|存)RMB[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元成功";
        MatchRule r_00006 = new MatchRule(sms_00006, 1, "(帐|账)户.{0,2}(.{1})?(\\d{2,6})", "RMB[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元成功");
        rules.add(r_00006);

        return rules;
    }

    /**
     * Both rules carry code 5 and use the three-argument form, the only ones in this class, which
     * passes only an amount sub-pattern.
     */
    @Override
    public List<MatchRule> extractTimes(String sms) {
        List<MatchRule> rules = new ArrayList<>();

        // On 您本期账单RMB1,000.00, group 1 is 1,000, the middle-thousands group stays unset and the
        // decimal group is .00. The sub-pattern starts at RMB or 金额, so it finds the same amount.
        String sms_00001 = "您本期账单(?:RMB|金额)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00001 = new MatchRule(sms_00001, 5, "(?:RMB|金额)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?");
        rules.add(r_00001);

        // No capture group precedes the amount, so its whole number is group 1 here too.
        String sms_00002 = "您的平安信用卡账款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00002 = new MatchRule(sms_00002, 5, "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?");
        rules.add(r_00002);

        return rules;
    }

    /**
     * Codes here are 7, 8 or 9, except r_00010. The five- and six-argument forms append one or two
     * literal keywords after the tail and amount slots. In every rule of this class that has them,
     * each keyword occurs verbatim in the rule's own pattern.
     */
    @Override
    public List<MatchRule> extractMerchants(String sms) {
        List<MatchRule> rules = new ArrayList<>();

        // (个人)? and (公务卡|信用卡) are groups 1 and 2, so the whole amount is group 3.
        String sms_00001 = "您的(个人)?(公务卡|信用卡)于.{5,15}还款RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00001 = new MatchRule(sms_00001, 8, null, null, "还款RMB");
        rules.add(r_00001);

        // \\d+月 takes the month number, and the bare . matches any single character between 成功 and
        // 扣款.
        String sms_00002 = "您\\d+月信用卡账单自动还款成功.扣款金额为人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00002 = new MatchRule(sms_00002, 7, null, null, "自动还款成功");
        rules.add(r_00002);

        // The amount sub-pattern starts at 转, and .{3,6} covers the payee after 给. The two
        // keywords come from the start and the end of the pattern.
        String sms_00003 = "您将转(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?给.{3,6}动态码";
        MatchRule r_00003 = new MatchRule(sms_00003, 7, null, "转(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "您将转", "动态码");
        rules.add(r_00003);

        // The bare . before 请输入动态密码 accepts any one character.
        String sms_00004 = "您的网上支付订单金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.请输入动态密码";
        MatchRule r_00004 = new MatchRule(sms_00004, 7, null, null, "网上支付");
        rules.add(r_00004);

        String sms_00005 = "您的(白金卡|信用卡)于?.{2,6}收到(还款|退货款)(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00005 = new MatchRule(sms_00005, 8, null, null, "收到");
        rules.add(r_00005);

        String sms_00006 = "您正通过实时转账向中国平安支付(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00006 = new MatchRule(sms_00006, 7, null, null, "实时转账向");
        rules.add(r_00006);

        String sms_00007 = "本次交易金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.请输入动态密码";
        MatchRule r_00007 = new MatchRule(sms_00007, 7, null, null, "本次交易", "动态密码");
        rules.add(r_00007);

        // \\d+笔 takes the transfer count and .{2,8} the text before 等人. The amount sub-pattern
        // starts at 总计.
        String sms_00008 = "您的批量转账\\d+笔转给.{2,8}等人.总计(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00008 = new MatchRule(sms_00008, 7, null, "总计(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "等人");
        rules.add(r_00008);

        String sms_00009 = "您将转出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?至.{2,6}的账户.动态密码";
        MatchRule r_00009 = new MatchRule(sms_00009, 7, null, null, "您将转出");
        rules.add(r_00009);

        // This is the only rule in this method with code 0, and its currency is fixed to MOP.
        String sms_00010 = "您尾号(.{1})?(\\d{2,6})信用卡.{8,15}预授权交易MOP(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00010 = new MatchRule(sms_00010, 0, null, null, "预授权交易");
        rules.add(r_00010);

        String sms_00011 = "您的信用卡.{3,8}收到还款USD(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00011 = new MatchRule(sms_00011, 8, null, null, "收到还款");
        rules.add(r_00011);

        // The literal 元 after the optional currency word still matches 100.00元至 by backtracking:
        // the optional word is skipped and the literal takes 元. The tail groups follow the amount
        // here, as groups 5 and 6.
        String sms_00012 = "您的平安银行财富e账户于.{5,10}成功转出人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?元至您尾号为(.{1})?(\\d{2,6})的绑定账户";
        MatchRule r_00012 = new MatchRule(sms_00012, 8, null, null, "财富e");
        rules.add(r_00012);

        String sms_00013 = "您的信用卡.{3,8}收到协销激励费RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00013 = new MatchRule(sms_00013, 8, null, null, "协销激励费");
        rules.add(r_00013);

        // The single . takes one character between 为 and 年. This rule passes a tail sub-pattern
        // but no amount sub-pattern.
        String sms_00014 = "尾号(.{1})?(\\d{2,6})的账户于.{4,8}转存人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?为.年整整定期";
        MatchRule r_00014 = new MatchRule(sms_00014, 8, "尾号(.{1})?(\\d{2,6})", null, "整定期");
        rules.add(r_00014);

        // The tail is exactly four digits. The date area is fixed as two characters, 月, two
        // characters, 日, then five characters. The amount sub-pattern starts at the 交易 that ends
        // 预授权完成交易.
        String sms_00015 = "您尾号\\d{4}信用卡.{2}月.{2}日.{5}预授权完成交易(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        MatchRule r_00015 = new MatchRule(sms_00015, 9, "尾号\\d{4}", "交易(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "预授权完成交易");
        rules.add(r_00015);

        // .{0,25} spans from RMB to 存入, and 余额 must follow the amount directly.
        String sms_00016 = "(帐|账)户.{0,2}(.{1})?(\\d{2,6})RMB.{0,25}存入[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?余额";
        MatchRule r_00016 = new MatchRule(sms_00016, 9, "(帐|账)户.{0,2}(.{1})?(\\d{2,6})", null);
        rules.add(r_00016);

        // The currency word sits before the amount here, but the amount sub-pattern requires 人民币.
        // On 尾号为1234的信用卡20123456人民币100.00的疑问交易款项已于20123456退回 both find 100.00. With RMB in place
        // of 人民币, only the full pattern matches.
        String sms_00017 = "尾号为(.{1})?(\\d{2,6})的信用卡20\\d{6}(?:元|人民币|美元|港币|欧元|RMB|CNY)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?的疑问交易款项已于20\\d{6}退回";
        MatchRule r_00017 = new MatchRule(sms_00017, 9, "尾号为(.{1})?(\\d{2,6})", "人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?");
        rules.add(r_00017);

        return rules;
    }

    /**
     * Every rule here carries code -3. Several patterns, such as r_00001, r_00003 and r_00012,
     * capture no amount at all.
     */
    @Override
    public List<MatchRule> extractBalances(String sms) {
        List<MatchRule> rules = new ArrayList<>();

        // Needs numeric year, month and day, then one to ten characters before 享. This is the only
        // rule in this method without a keyword.
        String sms_00001 = "刷平安信用卡\\d+年\\d+月\\d+日前至.{1,10}享";
        MatchRule r_00001 = new MatchRule(sms_00001, -3);
        rules.add(r_00001);

        // 失败 must follow the amount and the optional currency word; r_00014 reuses the same
        // keyword.
        String sms_00002 = "消费RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?失败";
        MatchRule r_00002 = new MatchRule(sms_00002, -3, null, null, "失败");
        rules.add(r_00002);

        String sms_00003 = "您尾号(.{1})?(\\d{2,6})的平安信用卡定制的每月消费限额为";
        MatchRule r_00003 = new MatchRule(sms_00003, -3, null, null, "消费限额");
        rules.add(r_00003);

        String sms_00004 = "尾号(.{1})?(\\d{2,6})的活期账户日初余额为人民币";
        MatchRule r_00004 = new MatchRule(sms_00004, -3, null, null, "日初余额");
        rules.add(r_00004);

        String sms_00005 = "您尾号(.{1})?(\\d{2,6})的借记卡可用余额人民币";
        MatchRule r_00005 = new MatchRule(sms_00005, -3, null, null, "可用余额");
        rules.add(r_00005);

        String sms_00006 = "您尾号(.{1})?(\\d{2,6})的个人信用卡申请的账单分期已审核通过.分期总金额为";
        MatchRule r_00006 = new MatchRule(sms_00006, -3, null, null, "审核通过");
        rules.add(r_00006);

        String sms_00007 = "您尾号(.{1})?(\\d{2,6})信用卡.{8,15}网上支付撤销";
        MatchRule r_00007 = new MatchRule(sms_00007, -3, null, null, "支付撤销");
        rules.add(r_00007);

        String sms_00008 = "您尾号(.{1})?(\\d{2,6})的信用卡于.{8,15}因交易次数过多导致消费RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?失败";
        MatchRule r_00008 = new MatchRule(sms_00008, -3, null, null, "次数过多");
        rules.add(r_00008);

        // (?:.{1})? is non-capturing here, unlike the tail fragment elsewhere, so the amount's
        // groups come first, starting at group 1.
        String sms_00009 = "应缴保费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.请确保尾号(?:.{1})?\\d{2,6}的帐户有足够余额";
        MatchRule r_00009 = new MatchRule(sms_00009, -3, null, null, "应缴保费");
        rules.add(r_00009);

        // The currency word precedes the amount, and .{5,20} spans from the amount to 有效期输错导致失败.
        String sms_00010 = "您尾号(.{1})?(\\d{2,6})信用卡.{5,20}消费(?:元|人民币|美元|港币|欧元|RMB|CNY)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?.{5,20}有效期输错导致失败";
        MatchRule r_00010 = new MatchRule(sms_00010, -3, null, null, "输错导致失败");
        rules.add(r_00010);

        // Each bare . stands for one character of any kind, such as the punctuation around 主要内容
        // and after the 1.
        String sms_00011 = "您的《通知书》已产生.主要内容.1.交费提醒：.{5,15}应交保单";
        MatchRule r_00011 = new MatchRule(sms_00011, -3, null, null, "应交保单");
        rules.add(r_00011);

        // This pattern contains no regex metacharacters, so pattern and keyword are the same
        // literal text.
        String sms_00012 = "产生的逾期信息我行将按";
        MatchRule r_00012 = new MatchRule(sms_00012, -3, null, null, "产生的逾期信息我行将按");
        rules.add(r_00012);

        // .{5,25} bounds the text between 确保 and 余额充足.
        String sms_00013 = "确保.{5,25}余额充足";
        MatchRule r_00013 = new MatchRule(sms_00013, -3, null, null, "余额充足");
        rules.add(r_00013);

        // Uses the same prefix as card-number rule r_00002, extended with up to four characters on
        // each side of 额度 before 失败.
        String sms_00014 = "尾号(.{1})?(\\d{2,6})信用卡(.{8,20})消费(.{0,5})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{0,4}额度.{0,4}失败";
        MatchRule r_00014 = new MatchRule(sms_00014, -3, null, null, "失败");
        rules.add(r_00014);

        return rules;
    }

}
