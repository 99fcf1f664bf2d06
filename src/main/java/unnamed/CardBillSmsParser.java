/*
 * Supplies the card-SMS matching rules for the SmsBillParser base class by overriding five hooks,
 * each of which builds and returns a new list of MatchRule objects on every call, with no shared
 * state. Each rule pairs a regular expression for the whole message with an integer tag,
 * optionally followed by shorter patterns or literal keywords. Hook names do not follow the tags:
 * extractCardNumbers returns tag 0 rules, extractAmounts tag 1, extractTimes tag 4,
 * extractMerchants tags 7, 8 and 9, and extractBalances tag -3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so the rule lists are rebuilt from literals on every call.
 */
public class CardBillSmsParser extends SmsBillParser {

    // Rules of type 0: money leaving the account
    @Override
    public List<MatchRule> extractCardNumbers(String str) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // The amount tail reused throughout accepts an optional prefix word, colon or space, an
        // optional sign, then either comma-grouped digits or plain digits, then optional decimals;
        // for "1,234.50" the grouped branch takes "1,234" and the decimal group takes ".50".
        list.add(new MatchRule("尾号为(.{1})?(\\d{2,6})的账户向您的尾号为(.{1})?(\\d{2,6})信用卡还款，金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, "金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // The 15 to 25 character gap between the account word and the outflow word is meant to
        // absorb a date and time of variable format.
        list.add(new MatchRule("尾号(.{0,2})(.{1})?(\\d{2,6})的?中信(账户|卡)于(.{15,25})支出金额RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, "金额RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        list.add(new MatchRule("根据您与中信银行的收费协议我行已于(.{5,10})从您的账户:(.{1})?(\\d{2,6})中扣收了(.{5,10})，共(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, null, "共(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // Only the listed currency words may appear between the spending word and the amount, so a
        // currency outside that list stops this rule from matching.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})(.{10,20})消费(人民币|港币|美元|欧元|韩元)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0));
        // Unlike most rules, no prefix word is allowed between the currency word and the number; a
        // trailing unit word is optional.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{10,40}支出人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0));
        // The extra patterns repeat the card-tail and amount pieces of the full expression, so
        // each piece can be matched on its own.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{0,5}于.{2,8}出账.{2,6}金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return list;
    }

    // Rules of type 1: money coming into the account
    @Override
    public List<MatchRule> extractAmounts(String str) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        list.add(new MatchRule("尾号(.{0,2})(.{1})?(\\d{2,6})的中信(账户|卡)于(.{15,25})存入金额RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1,
                "金额RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // The long alternation lists the inflow verbs accepted before the amount; a message needs
        // exactly one of them immediately before the amount label.
        list.add(new MatchRule("您尾号是(.{1})?(\\d{2,6})的中信卡于(.{10,20})(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)金额RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1,
                "金额RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})卡(.{10,30})返款金额RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                1));
        // An automatic repayment of the credit card is tagged 1 here, because it adds money to the
        // card account.
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的信用卡已于(.{5,10})自动转账扣款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                1));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{2,40}存入人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{0,5}于.{2,8}进账.{2,6}金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // The date and time parts are all optional. For "尾号1234于03月05日10:20存入1,000.00", the month,
        // day and "10:20" groups match, then the verb "存入" and the amount "1,000.00". A time may
        // instead use a full-width colon or the hour/minute characters.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{0,5}于(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)"
                + "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                1, "尾号(.{1})?(\\d{2,6})", "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)"
                + "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // Same date and time layout as the rule above, but it requires the repayment word directly
        // before the amount.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{0,5}于(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                1, "尾号(.{1})?(\\d{2,6})", "还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        return list;
    }

    // Rules of type 4: credit card statement notices
    @Override
    public List<MatchRule> extractTimes(String str) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // The fifth argument is a literal phrase that also appears inside the full expression.
        list.add(new MatchRule("(?:尾号|卡末四位为)(.{1})?(\\d{2,6})的?(信用卡|中信卡)本期账单金额为人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                4, "(?:尾号|卡末四位为)(.{1})?(\\d{2,6})", "账单金额为人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "本期账单"));
        list.add(new MatchRule("信用卡卡末四位(.{1})?(\\d{2,6})帐单(.{0,2})本期人民币应缴金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                4, "末四位(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "应缴金额"));
        // Passes null for the amount pattern, leaving only the card tail and the keyword as extra
        // parts.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的(信用卡|中信卡)(.{0,5})账单应还(人民币|美元)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
                , 4, "尾号(.{1})?(\\d{2,6})", null, "账单应还"));
        list.add(new MatchRule("您尾号\\d+信用卡本期账单(应还)?人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
                , 4, null, "本期账单(?:应还)?人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", "本期账单"));
        return list;
    }

    @Override
    public List<MatchRule> extractMerchants(String str) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // This constructor form takes two trailing keyword literals, both taken from the full
        // expression.
        list.add(new MatchRule("通过网银由尾号为\\d+的账户向您的尾号为(.{1})?(\\d{2,6})信用卡还款.金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                9, "您的尾号为(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "通过网银", "向您"));
        list.add(new MatchRule("尾号是(.{1})?(\\d{2,6})的中信卡于.{10,25}(?:入账金额RMB-|(?:取款存入|定期转活期存入)金额RMB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                9, null, null, "中信卡于"));
        list.add(new MatchRule("按您在网银设定的预约转账计划.{10,25}尾号(.{1})?(\\d{2,6})账户向\\d+账户转账(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                9, null, null, "预约转账计划"));
        // The amount sits between the insurer name and the premium wording, so its sub-pattern is
        // anchored on the last characters of that name.
        list.add(new MatchRule("您本期信诺人寿(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?保费扣款成功",
                7, null, "人寿(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "保费扣款"));
        list.add(new MatchRule("您人民币帐户.{5,15}刷卡消费金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                7, null, null, "刷卡"));
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的卡片.{5,15}消费.{1,5}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?已取消"
                , 9, "尾号(.{1})?(\\d{2,6})", null, "已取消"));
        // The amount sub-pattern is anchored on the final "CN" of the fixed merchant text that
        // comes before it.
        list.add(new MatchRule("您人民币帐户.{10,20}财付通还款SHENGZHENCN(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                8, null, "CN(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "财付通还款"));
        return list;
    }

    // Rules of type -3: limit, balance and debt notices
    @Override
    public List<MatchRule> extractBalances(String str) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // Balance rules mostly stop at the currency word before the figure, so they match only the
        // notice prefix and pass null for both sub-patterns.
        list.add(new MatchRule("(卡末4位(.{1})?(\\d{2,6})\\)|卡末(.{1})?(\\d{2,6})的)可用额度.{0,2}人民币",
                -3, null, null, "可用"));
        list.add(new MatchRule("您卡末四位为(.{1})?(\\d{2,6})的信用卡本期账单无欠款.当前可用额度为人民币",
                -3, null, null, "账单无欠款"));
        list.add(new MatchRule("您卡末四位为(.{1})?(\\d{2,6})的信用卡当前可用额度为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.可用取现额度为",
                -3, null, null, "取现额度"));
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的中信信用卡总欠款.人民币",
                -3, null, null, "总欠款"));
        // Matches the old limit plus whether the change is permanent or temporary; the pattern
        // ends before the new value.
        list.add(new MatchRule("您信用卡.尾号(.{1})?(\\d{2,6}).的额度已由(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?(永久|临时)调整为",
                -3, null, null, "的额度已由"));
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})信用卡未出账单欠款金额人民币",
                -3, null, null, "未出账单欠款"));
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的中信信用卡的网上支付额度已由(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?调整为"
                , -3, null, null, "网上支付额度"));
        list.add(new MatchRule("您\\d+月达到家乐福联名卡特惠日权益条件.并将返现金(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?充值至末四位\\d+的联名卡"
                , -3, null, null, "特惠日权益"));
        // Matches only when the bill notice carries the instalment offer suffix after the due
        // date.
        list.add(new MatchRule("您尾号\\d+信用卡本期账单(应还)?人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.还款到期\\d+月\\d+日.分期限时专享"
                , -3, null, null, "本期账单"));
        return list;
    }
}
