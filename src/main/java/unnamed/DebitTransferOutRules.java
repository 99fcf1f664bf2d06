/*
 * Supplies a single amount rule, tagged 1, for lines where a debit-card account transfers money
 * out; all other extractors return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DebitTransferOutRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String smsText) {
        return null;
    }

    @Override
    public List<MatchRule> extractAmounts(String smsText) {
        List<MatchRule> rules = new ArrayList<>();
        // The literal prefix ends in a minus sign, and the amount suffix still permits one more
        // sign character before the digits.
        String preCardNum = "尾号(.{1})?(\\d{2,6})借记卡帐户转出人民币-";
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
