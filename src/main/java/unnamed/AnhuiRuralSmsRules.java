/*
 * Supplies rules for SMS lines where the card number is followed, within four characters, by 于 and
 * then 5 to 20 characters before a keyword. Card-number rules use tag 0, amount rules tag 1 and
 * merchant rules tag 9. Each rule is given the card prefix and the keyword-plus-amount tail
 * alongside the full pattern. Times yield an empty list while balances yield null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnhuiRuralSmsRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String smsText) {
        List<MatchRule> rules = new ArrayList<>();
        // Unlike a plain card prefix, this one allows one extra character of any kind between 尾号
        // and the optional group.
        String preCardNum = "尾号.?(.{1})?(\\d{2,6})";
        String postCardNum = "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        String selectKey = "汇出";
        String regex = preCardNum + ".{0,4}于.{5,20}(" + selectKey + ")" + postCardNum;
        MatchRule rule = new MatchRule(regex, 0, preCardNum, selectKey + postCardNum);
        rules.add(rule);

        // Up to 10 further characters may sit between this keyword and the amount.
        selectKey = "(缴纳).{0,10}";
        regex = preCardNum + ".{0,4}于.{5,20}" + selectKey + postCardNum;
        rule = new MatchRule(regex, 0, preCardNum, selectKey + postCardNum);
        rules.add(rule);

        selectKey = "汇兑.?";
        // Here another 0 to 10 characters may follow the 5 to 20, and the keyword takes one
        // optional trailing character.
        regex = preCardNum + ".{0,4}于.{5,20}.{0,10}" + selectKey + postCardNum;
        rule = new MatchRule(regex, 0, preCardNum, selectKey + postCardNum);
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String smsText) {
        List<MatchRule> rules = new ArrayList<>();
        String preCardNum = "尾号.?(.{1})?(\\d{2,6})";
        String postCardNum = "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        String selectKey = "(残补|来帐).{0,4}";
        String regex = preCardNum + ".{0,4}于.{5,20}" + selectKey + postCardNum;
        MatchRule rule = new MatchRule(regex, 1, preCardNum, selectKey + postCardNum);
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String smsText) {
        return new ArrayList<>();
    }

    @Override
    public List<MatchRule> extractMerchants(String smsText) {
        List<MatchRule> rules = new ArrayList<>();
        String preCardNum = "尾号.?(.{1})?(\\d{2,6})";
        String postCardNum = "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        String selectKey = "(抹帐|冲正|放款)";
        String regex = preCardNum + ".{0,4}于.{5,20}" + selectKey + postCardNum;
        MatchRule rule = new MatchRule(regex, 9, preCardNum, selectKey + postCardNum);
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractBalances(String smsText) {
        return null;
    }
}
