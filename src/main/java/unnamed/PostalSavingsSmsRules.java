/*
 * Builds the ordered regex rule lists that override the five rule hooks of SmsBillParser for bank
 * transaction texts, including ones naming 邮政 accounts. Each hook creates a new ArrayList of
 * MatchRule objects in a fixed order. Each rule pairs a full-message pattern with one integer code
 * per group: 0 for spending phrasing, 1 for income phrasing, 7 to 9 for the generic 您…账户 forms,
 * and -3 for repayment reminders. Some rules also carry narrower sub-patterns for the account tail
 * and for the amount. Nearly every pattern repeats the same amount tail, so a change to the
 * accepted number format must be copied into each one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行短信的正则匹配规则
 */
public class PostalSavingsSmsRules extends SmsBillParser {

    /**
     * Collects the rules for outgoing money: withdrawals, remittances, fee deductions and
     * payments, all tagged 0, with the more specific 交易明细 and 汇款 forms added before the broad verb
     * list at the end.
     */
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        List<MatchRule> priorities = new ArrayList<>();
        // The shared amount tail accepts one optional separator, an optional sign, then either a
        // grouped number or plain digits, an optional decimal part and a currency word. For
        // example, "交易金额:1,234.50元" gives "1,234" from the grouped branch and ".50" from the
        // decimal group. "12,345,678,901" matches only up to "12,345,678", because the grouped
        // branch allows at most two commas.
        priorities.add(new MatchRule("尾号为(.{1})?(\\d{2,6})的账户交易明细为：交易日期:\\d+,交易金额:(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{0,5}汇款金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        // The second pattern skips an optional literal "00" after 邮政, which the full pattern does
        // not treat specially.
        priorities.add(new MatchRule("您邮政(.{1})?(\\d{2,6})账户卡取金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "邮政(?:00)?(.{1})?(\\d{2,6})", null));
        priorities.add(new MatchRule("尾数为(.{1})?(\\d{2,6})(帐|账)户发生(.{1,5})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        // The third argument is null and the fourth keeps only the part from 人民币 onward, so this
        // rule supplies an amount sub-pattern but no account sub-pattern.
        priorities.add(new MatchRule("尾号为(.{1})?(\\d{2,6})的账户于(.{8,15})进行了一笔人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, null, "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // \D{1,10} captures a non-digit account label after 您. The sub-pattern reaches it through
        // a lookbehind, so 您 itself is not part of that match.
        priorities.add(new MatchRule("您(\\D{1,10})账户.{2,6}金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "(?<=您)(\\D{1,10})账户", null, true));
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6})账户(\\d+)?(结算|ATM跨取|快捷|保扣|POS个人)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        priorities.add(new MatchRule("您\\d{11}帐户卡取金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "\\d{11}帐户", null));
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{0,5}代缴.{1,15}金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // (.{1})? is greedy, so for "尾号1234账户消费金额" group 1 takes "1" and group 2 takes "234". With
        // "尾号*1234…", group 2 is "1234".
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6})账户(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return priorities;
    }

    /**
     * Collects the rules for incoming money: salary, deposits, transfers in, refunds and interest,
     * all tagged 1.
     */
    @Override
    public List<MatchRule> extractAmounts(String sms) {
        List<MatchRule> priorities = new ArrayList<>();
        priorities.add(new MatchRule("尾数为(.{1})?(\\d{2,6})(帐|账)户发生(转存|薪酬|转入|卡存|工资|存金|卡现|社保)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        // .{2,4} must sit between the tail digits and the income word. A word that directly
        // follows the digits therefore fails this rule, unless some other rule matches it.
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{2,4}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        priorities.add(new MatchRule("您(\\D{1,10})账户(放款|专项|保密|疗养|补贴|转存|现转|代存|薪酬|转入|卡存|现存|工资|奖金|嘉奖|绩效|存金|社保|来账|卡现|保健|补贴|烤火|高温)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "(?<=您)(\\D{1,10})账户", null, true));
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6})账户(专项|保密|疗养|补贴|转存|现转|代存|薪酬|转入|卡存|现存|工资|奖金|嘉奖|绩效|存金|社保|来账|卡现|保健|补贴|烤火|高温)(金)?额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "尾号(.{1})?(\\d{2,6})", "(专项|保密|疗养|补贴|转存|现转|代存|薪酬|转入|卡存|现存|工资|奖金|嘉奖|绩效|存金|社保|来账|卡现|保健|补贴|烤火|高温)(金)?额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6})账户(\\d+)?.{0,4}(来账)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        priorities.add(new MatchRule("尾数为(.{1})?(\\d{2,6})的账号收入(.{1,5})金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        // The full pattern requires 3 or 4 digits before 帐户 or 账户, while its sub-pattern accepts 2
        // to 6 digits with an optional leading character.
        priorities.add(new MatchRule("\\d{3,4}(帐|账)户(贷记轧差|zbf|汇入|工资)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "(.{1})?(\\d{2,6})(帐|账)户", null));
        priorities.add(new MatchRule("您尾号\\d{3,4}账户卡(转|现金存)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        priorities.add(new MatchRule("您尾号\\d{3,4}账户存款金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        priorities.add(new MatchRule("您\\d{3,4}账户公司发起存款金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        priorities.add(new MatchRule("您.{0,4}(.{1})?(\\d{2,6})账户.{1,5}取金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "您.{0,4}(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6})账户(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{1,5}退货金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return priorities;
    }

    /**
     * Supplies no rules. It returns null rather than an empty list, so any caller iterating the
     * result must handle null.
     */
    @Override
    public List<MatchRule> extractTimes(String sms) {
        return null;
    }

    /**
     * Holds the generic forms: tail-numbered 未知 and 保存 entries tagged 9, and 您.?账户 forms tagged 7
     * for spending verbs, 8 for income verbs and 7 again for 未知 and 快捷.
     */
    @Override
    public List<MatchRule> extractMerchants(String sms) {
        List<MatchRule> priorities = new ArrayList<>();
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{1,8}(未知|保存)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        priorities.add(new MatchRule("您(.{1})?(\\d{2,6})账户未知金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9, "您(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // 您.?账户 allows at most one character between 您 and 账户, and up to eight characters may
        // follow before the verb.
        priorities.add(new MatchRule("您.?账户.{0,8}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 7, null, "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        priorities.add(new MatchRule("您.?账户.{0,8}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 8, null, "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        priorities.add(new MatchRule("您.?账户.{0,8}(未知|快捷)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 7, null, "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return priorities;
    }

    /**
     * Collects reminder rules tagged -3. Each rule passes null for both sub-patterns and ends with
     * a keyword string that appears literally inside its own pattern.
     */
    @Override
    public List<MatchRule> extractBalances(String sms) {
        List<MatchRule> priorities = new ArrayList<>();
        // Contains no amount tail, so a message matches on wording alone, whatever number it
        // states.
        priorities.add(new MatchRule("您尾号.{4,10}的储蓄账户.{10,30}将于.{5,30}房贷款", -3, null, null, "房贷款"));
        priorities.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的信用卡.{5,10}应还款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", -3, null, null, "应还款"));
        // Every part of the date and time tail after 到期还款日 is optional, so the rule still matches
        // when no due date follows the keyword.
        priorities.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{5,10}账单(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.?到期还款日(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?", -3, null, null, "到期还款日"));
        return priorities;
    }
}
