/*
 * Builds regular-expression rules for SMS lines about money moving on a card. Each pattern joins a
 * card-number prefix, a keyword alternation and an amount suffix. extractCardNumbers gives
 * outgoing-money rules tagged 0, extractAmounts gives incoming-money rules tagged 1, and the other
 * three extractors return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AccountExpenseRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String smsText) {
        List<MatchRule> rules = new ArrayList<>();
        // Group 1 is an optional single character and group 2 holds the 2 to 6 card digits.
        String preCardNum = "尾号(.{1})?(\\d{2,6})";
        // An amount is either comma-grouped, as "12,345", or a plain digit run, with an optional
        // fraction and currency word: "12,345.67元" yields "12,345" and ".67".
        String postCardNum = "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        // One alternative is a capture group, so it becomes group 3 and pushes the amount to group
        // 4.
        String selectKey = "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)";
        String regex = preCardNum + selectKey + postCardNum;
        MatchRule rule = new MatchRule(regex, 0, preCardNum, selectKey + postCardNum);
        rules.add(rule);
        // This variant allows any 5 to 15 characters after 于, before the keyword.
        regex = preCardNum + "于.{5,15}" + selectKey + postCardNum;
        rule = new MatchRule(regex, 0, preCardNum, selectKey + postCardNum);
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String smsText) {
        List<MatchRule> rules = new ArrayList<>();
        String preCardNum = "尾号(.{1})?(\\d{2,6})";
        String postCardNum = "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        String selectKey = "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)";
        String regex = preCardNum + selectKey + postCardNum;
        MatchRule rule = new MatchRule(regex, 1, preCardNum, selectKey + postCardNum);
        rules.add(rule);
        selectKey = "(存款|转账转入)";
        regex = preCardNum + "于.{5,15}" + selectKey + postCardNum;
        rule = new MatchRule(regex, 1, preCardNum, selectKey + postCardNum);
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String smsText) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String smsText) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String smsText) {
        return null;
    }
}
