/*
 * Supplies regular-expression match rules for bank SMS texts to the SmsBillParser base; each
 * override builds a new list of MatchRule objects on every call and never reads its message
 * argument. Spending wording (transfer-out, withdrawal, debit) goes in extractCardNumbers with
 * code 0, and income and refund wording goes in extractAmounts with code 1. extractMerchants holds
 * two fixed sentences, while extractTimes and extractBalances return null. Each rule has a full
 * pattern and an integer code, and some also pass a pattern for the account tail digits and one
 * for the amount text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BankCardRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String message) {
        List<MatchRule> rules = new ArrayList<>();
        // For "账号123456789*1234转账付100.00元", the lookbehind pattern yields "*1234" as the tail, and
        // the last pattern starts at 付 so that it covers only the amount.
        MatchRule rule = new MatchRule("账号\\d{9}(.{1})?(\\d{2,6})转(帐|账)付(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "(?<=账号\\d{9})(.{1})?(\\d{2,6})", "付(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
        rules.add(rule);
        // The amount accepts comma groups or plain digits, each with an optional fraction, e.g.
        // "1,234.50" or "1234.5". The comma branch allows at most two commas. An expense word must
        // sit before the amount, so income wording is left to the income rules.
        rule = new MatchRule("您尾号(为)?(.{1})?(\\d{2,6})的京(.{0,5})(卡|于)(.{4,25})(银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0);
        rules.add(rule);
        // The 转存滚滚利 transfer is listed with the spending rules; its tail pattern is null, and only
        // the amount after 滚滚利 has its own pattern.
        rule = new MatchRule("您尾号(为)?(.{1})?(\\d{2,6})的京卡于.{10,15}转存滚滚利(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, null, "滚滚利(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
        rules.add(rule);

        // In the tail pattern, the dot after 账户 takes one character before the optional marker and
        // the digits.
        rule = new MatchRule("已从账户.(.{1})?(\\d{2,6})扣款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "账户.(.{1})?(\\d{2,6})", "扣款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
        rules.add(rule);
        // Two amounts appear, the withdrawal and the 实时余额 figure after it, and no amount pattern
        // is passed; the tail lookbehind expects eight digits here, not nine.
        rule = new MatchRule("账号\\d{8}(.{1})?(\\d{2,6})取现(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?实时余额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "(?<=账号\\d{8})(.{1})?(\\d{2,6})", null);
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String message) {
        List<MatchRule> rules = new ArrayList<>();
        // Pre-authorisation reversals on the credit card carry code 1, like the other income
        // rules.
        MatchRule rule = new MatchRule("您尾号(.{1})?(\\d{2,6})的京行信用卡(.{4,10})预授权撤销人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1);
        rules.add(rule);
        // Same shape as the 京卡 spending rule, with income and refund keywords such as 撤销消费 in
        // place of the spending ones.
        rule = new MatchRule("您尾号(为)?(.{1})?(\\d{2,6})的京(.{0,5})(卡|于)(.{4,25})(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1);
        rules.add(rule);
        rule = new MatchRule("您尾号为(.{1})?(\\d{2,6})的账户于(.{10,20})收入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1);
        rules.add(rule);
        // Credit card repayments (还款) are also coded 1.
        rule = new MatchRule("您的北京银行信用卡\\(尾号(.{1})?(\\d{2,6})\\)于(.{10,15})还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1);
        rules.add(rule);
        rule = new MatchRule("账号\\d{9}(.{1})?(\\d{2,6})转(帐|账)收(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "(?<=账号\\d{9})(.{1})?(\\d{2,6})", "收(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
        rules.add(rule);

        // The keyword list here is a non-capturing group, so unlike the 转账收 rule, the amount
        // pattern starts at the keyword itself.
        rule = new MatchRule("账号\\d{9}(.{1})?(\\d{2,6})(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "(?<=账号\\d{9})(.{1})?(\\d{2,6})", "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String message) {
        // Returns null rather than an empty list, so this class gives no time rules.
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String message) {
        List<MatchRule> rules = new ArrayList<>();
        // Both rules carry codes 8 and 9 and match whole fixed sentences ending in 已经入账 or 转入活期账户,
        // with no tail or amount pattern.
        MatchRule rule = new MatchRule("您的工资金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?已经入账", 8);
        rules.add(rule);
        rule = new MatchRule("您尾号为(.{1})?(\\d{2,6})的郁金香卡于.{8,15}提支(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?元转入活期账户", 9);
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractBalances(String message) {
        // Also returns null, so no balance rules.
        return null;
    }
}
