/*
 * Overrides the five SmsBillParser hooks to return lists of MatchRule objects, each built from a
 * regular expression and an integer code. Every pattern starts at a card suffix after 卡号 or 尾号 and
 * skips a bounded gap. It then needs a keyword, an optional separator, an optional sign, an amount
 * and an optional currency word. The card-number hook uses outgoing keywords such as 消费 or 转出 with
 * code 0, and the amount hook uses incoming ones such as 工资 or 入账 with code 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CardTransactionRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // The amount group accepts either plain digits or comma groups, so "1,234.50" splits into
        // "1,234" and ".50". Only the 卡号 rule allows a gap of zero to ten characters before the
        // keyword.
        rules.add(new MatchRule("卡号(.{1})?(\\d{2,6}).{0,10}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        // This rule needs 10 to 30 characters between the suffix and the keyword, so
        // "尾号1234消费100元" fails here. The two extra arguments repeat the suffix part and the
        // keyword-plus-amount part of the full pattern.
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{10,30}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0,"尾号(.{1})?(\\d{2,6})","(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // The two extra arguments repeat this pattern's suffix part and its keyword-plus-amount
        // part.
        rules.add(new MatchRule("卡号(.{1})?(\\d{2,6}).{0,10}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",1,"卡号(.{1})?(\\d{2,6})","(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{10,30}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1,"尾号(.{1})?(\\d{2,6})","(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String smg) {
        // Returns null rather than a list.
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // Matches only the literal 代付收入 followed by an amount, and only after 尾号为, using code 9.
        rules.add(new MatchRule("尾号为(.{1})?(\\d{2,6}).{10,50}代付收入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",9));
        return rules;
    }

    @Override
    public List<MatchRule> extractBalances(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // Captures a six-digit code after 动态码, then a card suffix after 当前交易为尾号, using code -3.
        rules.add(new MatchRule("动态码.?([0-9]{6}).?当前交易为尾号(.{1})?(\\d{2,6})",-3));
        return rules;
    }
    
}
