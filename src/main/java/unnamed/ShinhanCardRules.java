/*
 * Gives one card-number rule for spending or cash-withdrawal lines and one amount rule for deposit
 * lines, tagged 0 and 1 through the two-argument MatchRule constructor. Times, merchants and
 * balances return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ShinhanCardRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String smsText) {
        List<MatchRule> rules = new ArrayList<>();
        // The keyword sits in capture group 3, so the amount groups start at 4.
        String preCardNum = "新韩卡(.{1})?(\\d{2,6})，(消费|ATM取款)人民币";
        String postCardNum = "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        String regex = preCardNum + postCardNum;
        MatchRule rule = new MatchRule(regex, 0);
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String smsText) {
        List<MatchRule> rules = new ArrayList<>();
        // CNY is part of group 3, after which the suffix may still take 人民币 as a separator; the
        // amount groups again begin at 4.
        String preCardNum = "的账户(.{1})?(\\d{2,6})，(存入CNY)";
        String postCardNum = "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        String regex = preCardNum + postCardNum;
        MatchRule rule = new MatchRule(regex, 1);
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
