/*
 * Supplies only card-number rules, both tagged 0; the four other extractors return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MinTaiCreditCardRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String smsText) {
        List<MatchRule> rules = new ArrayList<>();
        // Group 3 captures the 8 to 15 characters between 于 and 转出, and the rule gets only the
        // card-number part as prefix, with a null tail.
        String preCardNum = "(.{1})?(\\d{2,6})的账户于(.{8,15})转出";
        String postCardNum = "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        String regex = preCardNum + postCardNum;
        MatchRule rule = new MatchRule(regex, 0, "(.{1})?(\\d{2,6})的账户", null);
        rules.add(rule);
        preCardNum = "您的民泰贷记卡尾号\\d{4}.{5,15}发生一笔(?:消费|取现).金额";
        // This suffix drops the currency-word ending, and the prefix fixes the card tail at
        // exactly four digits.
        postCardNum = "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        regex = preCardNum + postCardNum;
        rule = new MatchRule(regex, 0, "尾号\\d{4}", "金额" + postCardNum);
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String smsText) {
        return null;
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
