/*
 * Builds match rules for one alert format: extractCardNumbers returns three regex rules, each with
 * the integer 0, and two of them also carry separate tail-number and amount sub-patterns. The
 * other four extractors return null. The text argument is never read, so every call returns an
 * equivalent new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AccountAlertRules extends SmsBillParser {
    @Override
    public List<MatchRule> extractCardNumbers(String text) {
        List<MatchRule> cardNumberRules = new ArrayList<MatchRule>();

        // The amount part tries comma groups first: in 1,234,567.89 it takes 1, 234 and 567, then
        // .89 as the fraction. At most two commas fit, and 1234 falls to the plain \d+ branch. The
        // tail part takes 2 to 6 digits after one optional character, as in *1234.
        cardNumberRules.add(new MatchRule("\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684\u8d26\u6237\u4e8e.{3,8}\u8d37\u8bb0\u5361\u81ea\u52a8\u8fd8\u6b3e(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0));
        // the last two arguments are the sub-patterns for the card tail number and the amount
        cardNumberRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u4fe1\u7528\u5361\\d{1,2}\u6708\\d{1,2}\u65e5(?:\u6d88\u8d39|\u53d6\u73b0|.{2,6}\u7f34\u8d39)(?:\u4eba\u6c11\u5e01|\u65e5\u5143)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
                "(?:\u6d88\u8d39|\u53d6\u73b0|\u7f34\u8d39)(?:\u4eba\u6c11\u5e01|\u65e5\u5143)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        cardNumberRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6}).{5,15}\u6309\u63ed(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
                "\u6309\u63ed(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));

        return cardNumberRules;
    }

    @Override
    public List<MatchRule> extractAmounts(String text) {
        // Returns null, not an empty list, like the three extractors below.
        return null;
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
