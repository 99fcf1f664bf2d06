/*
 * Supplies regex match rules for card and account SMS texts by overriding five SmsBillParser
 * hooks, each of which builds and returns a new list of MatchRule objects. Every rule pairs a
 * full-message pattern with an integer code, and within one hook that code is the same for all
 * rules except in extractCardNumbers, which mixes 0 and -1. Where given, the third argument is a
 * shorter pattern for the card-tail part of the message and the fourth is one for the amount to
 * take, which decides the figure when a message holds two amounts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 提取规则
 */
public class IndustrialBankSmsRules extends SmsBillParser {

    /**
     * Despite the name, returns whole-message rules for spending and outgoing texts, mostly code
     * 0, with card digits and amount both inside each pattern.
     */
    @Override
    public List<MatchRule> extractCardNumbers(String msgContent) {
        List<MatchRule> list = new ArrayList<MatchRule>();

        // Foreign-currency spend carries the local amount and then 折合人民币 with the converted
        // amount; the fourth argument repeats only the 折合人民币 part, so the converted figure is the
        // one targeted, and no card pattern is passed.
        list.add(new MatchRule("兴业信用卡(.{1})?(\\d{2,6})于.{10,20}消费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?当地货币.折合人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, null, "折合人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));

        // Looser variant of the rule above, with any 信用卡 prefix and free-length gaps; its third
        // argument isolates 信用卡, the optional character and the 2 to 6 digits.
        list.add(new MatchRule("信用卡(.{1})?(\\d{2,6}).{10,25}消费.{5,25}折合人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "信用卡(.{1})?(\\d{2,6})", "折合人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));

        // Amount tail shared by almost every rule: an optional 为, 人民币, colon, ) or space, an
        // optional sign, then comma-grouped or plain digits, an optional decimal and an optional
        // currency word. Traced on 消费人民币1,234.50元, 人民币 is the prefix, 1,234 takes the grouped
        // branch, .50 is the decimal and 元 the unit, while 500 falls to the plain-digit branch.
        // This rule uses code -1 for 消费, 境外授权 and 代缴.
        list.add(new MatchRule("兴业信用卡(.{1})?(\\d{2,6})(.{0,2})北京时间(.{5,15})(消费|境外授权|代缴)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", -1));
        // In \*(.{1})?(\d{2,6})\* the optional character is tried first, so for *1234* it takes 1
        // and the digit group gets 234.
        list.add(new MatchRule("账户\\*(.{1})?(\\d{2,6})\\*于(.{5,15})支出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "\\*(.{1})?(\\d{2,6})\\*", null));
        list.add(new MatchRule("尾数为(.{1})?(\\d{2,6})兴业信用卡网上购物(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        list.add(new MatchRule("您的账户\\*(.{1})?(\\d{2,6})\\*网上购物支付(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "\\*(.{1})?(\\d{2,6})\\*", null));
        // The third argument has no closing star because up to six characters may follow the
        // digits instead of one.
        list.add(new MatchRule("账户\\*(.{1})?(\\d{2,6})(.{0,6})还款支出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "\\*(.{1})?(\\d{2,6})", null));
        list.add(new MatchRule("您的账号\\*(.{1})?(\\d{2,6})\\*向(.{8,18})网银还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "\\*(.{1})?(\\d{2,6})\\*", null));
        // Same shape as the 支出 rule above, but with 2 to 6 characters between the stars and 支出,
        // and code -1.
        list.add(new MatchRule("账户\\*(.{1})?(\\d{2,6})\\*(.{2,6})支出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", -1, "\\*(.{1})?(\\d{2,6})\\*", null));
        // Auto-debit text with two amounts, 应扣 and 实扣; the fourth argument picks the 实扣 amount.
        list.add(new MatchRule("兴业信用卡(.{1})?(\\d{2,6})按自扣关系（全额/最低）应扣(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?(.{2,5})实扣(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, null, "实扣(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return list;
    }

    /**
     * Every rule here uses code 1 and matches incoming money: repayments, refunds, reversals, a
     * loan payout and credits.
     */
    @Override
    public List<MatchRule> extractAmounts(String msgContent) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // The message names two starred accounts; the third argument targets the 信用卡 one, so the
        // repaid card's digits are captured.
        list.add(new MatchRule("您的账户\\*(.{1})?(\\d{2,6})\\*向的信用卡\\*(.{1})?(\\d{2,6})\\*网银还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "信用卡(.{1})?(\\d{2,6})", null));
        list.add(new MatchRule("兴业信用卡(.{1})?(\\d{2,6})(.{5,15})还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, null, "还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        list.add(new MatchRule("为您的兴业信用卡(.{1})卡号后四位(.{1})?(\\d{2,6})(.{1})还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        list.add(new MatchRule("信用卡(.{1})?(\\d{2,6})(.{5,15})退货(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        list.add(new MatchRule("兴业信用卡(.{1})?(\\d{2,6})北京时间.{5,15}消费撤销(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        // The amount comes before the account tail here, the reverse order of the other rules.
        list.add(new MatchRule("您申请的贷款金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.已于.{1,10}成功发放.放款账户尾号为(.{1})?(\\d{2,6})", 1));
        list.add(new MatchRule("账户\\*(.{1})?(\\d{2,6})\\*(.{5,15})收入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "\\*(.{1})?(\\d{2,6})\\*", null));
        // Long alternation of credit keywords; the fourth argument repeats it, so the amount is
        // sought right after the keyword.
        list.add(new MatchRule("兴业信用卡(.{1})?(\\d{2,6})(.{5,15})(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, null, "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Broad rule: 您, loose characters around the tail digits, then 账户 and 收 within 5 to 12
        // characters.
        list.add(new MatchRule("您.?(.{1})?(\\d{2,6}).?账户(.{5,12})收(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "您.?(.{1})?(\\d{2,6})", "收(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return list;
    }

    /**
     * Bill-statement rules, all with code 4, matching the statement balance or the amount due.
     */
    @Override
    public List<MatchRule> extractTimes(String msgContent) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // (余|金) accepts both 账单余额 and 账单金额, and the fourth argument starts at that group.
        list.add(new MatchRule("信用卡\\*(.{1})?(\\d{2,6})\\*(.{5,15})账单(余|金)额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 4, null, "(余|金)额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的信用卡(.{0,5})账单应还人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 4));
        return list;
    }

    /**
     * Code 9 for every rule: transfers, reversals, pre-authorisations and account summaries.
     */
    @Override
    public List<MatchRule> extractMerchants(String msgContent) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        list.add(new MatchRule("账户\\*(.{1})?(\\d{2,6})\\*转账存款支出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9, "\\*(.{1})?(\\d{2,6})\\*", null));
        list.add(new MatchRule("账户\\*(.{1})?(\\d{2,6})\\*隔日冲账收入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9, "\\*(.{1})?(\\d{2,6})\\*", null));
        list.add(new MatchRule("账户\\*(.{1})?(\\d{2,6})\\*转账(转出|取款)收入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9, "\\*(.{1})?(\\d{2,6})\\*", null));
        list.add(new MatchRule("于.{5,25}向您账号.(.{1})?(\\d{2,6}).转账(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9));
        list.add(new MatchRule("兴业信用卡(.{1})?(\\d{2,6})北京时间.{4,10}境内预授权(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9));
        list.add(new MatchRule("兴业信用卡(.{1})?(\\d{2,6})北京时间.{4,10}转出撤销(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9));
        list.add(new MatchRule("兴业信用卡(.{1})?(\\d{2,6})于北京时间.{5,15}境外授权撤销(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9));

        // Summary with a 收 amount followed by a 支 amount; the fourth argument takes the 支 one, and
        // the trailing 支 and 收 strings are passed as two extra arguments.
        list.add(new MatchRule("账户(.{1})?(\\d{2,6}).{2,8}收(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.?支(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9, "账户(.{1})?(\\d{2,6})", ".?支(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", "支", "收"));
        // Matches summaries reporting 没有收入 or 没有支出 that end with 余额, using a (支|收) amount pattern
        // and the same extra arguments as the rule above.
        list.add(new MatchRule("您的账户.{5,25}(没有收入|没有支出).{1,15}至.{3,10}余额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9, "账户(.{1})?(\\d{2,6})", ".?(支|收)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", "支", "收"));
        return list;
    }

    /**
     * All rules use code -3, and three of the four carry no amount: limit raises, adjustable
     * temporary limits, failed transactions and limit cuts.
     */
    @Override
    public List<MatchRule> extractBalances(String msgContent) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        list.add(new MatchRule("您尾号(为)?(.{1})?(\\d{2,6})(的)?信用卡(临额提|固定额度提升)至(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", -3));
        // \d+ replaces the capped card fragment, so tail digits of any length are accepted.
        list.add(new MatchRule("您尾号\\d+的兴业信用卡可调整临时额度至", -3));
        // Alternation of two fixed failure phrases; either one matches on its own.
        list.add(new MatchRule("人民币失败交易|因有效期不符交易失败", -3));
        list.add(new MatchRule("您名下尾号为\\d+的兴业信用卡额度降至", -3));
        return list;
    }
}
