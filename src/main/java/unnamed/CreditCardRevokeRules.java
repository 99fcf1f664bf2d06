/*
 * Supplies one card-number rule with the integer 0 and one amount rule with 1, neither with
 * sub-patterns; the other three extractors return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CreditCardRevokeRules extends SmsBillParser {
    @Override
    public List<MatchRule> extractCardNumbers(String text) {
        List<MatchRule> cardNumberRules = new ArrayList<MatchRule>();

        // The tail may be set off by one optional character on each side (.?). A single '.' stands
        // between the fixed literal and the amount prefix, so exactly one character of any kind
        // must appear there.
        cardNumberRules.add(new MatchRule("\u4fe1\u7528\u5361.?\u5c3e\u53f7(.{1})?(\\d{2,6}).?\u4e8e(.{3,8})\u53d1\u751f\u4e00\u7b14\u6d88\u8d39.\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0));
        return cardNumberRules;
    }

    @Override
    public List<MatchRule> extractAmounts(String text) {
        List<MatchRule> amountRules = new ArrayList<MatchRule>();

        // Requires literal parentheses around the tail, where the rule above accepts any character
        // or none. Group 3 captures the 3 to 8 characters after the tail.
        amountRules.add(new MatchRule("\u4fe1\u7528\u5361\\(\u5c3e\u53f7(.{1})?(\\d{2,6})\\)\u4e8e(.{3,8})\u53d1\u751f\u4e00\u7b14\u6d88\u8d39\u64a4\u9500.\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                1));
        return amountRules;
    }

    @Override
    public List<MatchRule> extractTimes(String text) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String text) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String text) {
        return null;
    }
}
