/*
 * Defines one card-number rule for a single alert format; extractAmounts returns an empty list and
 * the other three extractors return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AtmTransferAlertRules extends SmsBillParser {
    @Override
    public List<MatchRule> extractTimes(String text) {
        return null;
    }

    @Override
    public List<MatchRule> extractCardNumbers(String text) {
        List<MatchRule> cardNumberRules = new ArrayList<MatchRule>();
        // Two capturing alternations sit between the tail digits and the currency literal, so the
        // amount groups are numbered after them.
        cardNumberRules.add(new MatchRule("\u60a8\u7684(.{1})?(\\d{2,6})\u7684\u9f0e\u8bda\u5361\u4e8e.{10,20}(\u8f6c\u8d26|ATM)(\u8f6c\u51fa|\u53d6\u6b3e)\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0));
        return cardNumberRules;
    }


    @Override
    public List<MatchRule> extractAmounts(String text) {
        // Returns a new empty list, unlike the null from the other unused extractors.
        return new ArrayList<MatchRule>();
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
