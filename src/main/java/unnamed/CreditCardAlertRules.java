/*
 * Holds rules for card alerts in three lists: seven card-number rules with the integer 0, three
 * amount rules with 1, and one merchant rule with 9. extractTimes and extractBalances return null.
 * Several rules add tail and amount sub-patterns alongside the full pattern, and one rule is
 * flagged with ignoreVerifyCodeHandler. Each list is rebuilt on every call and the text argument
 * is never read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CreditCardAlertRules extends SmsBillParser {
    @Override
    public List<MatchRule> extractCardNumbers(String text) {
        List<MatchRule> cardNumberRules = new ArrayList<MatchRule>();

        // Besides the tail groups, (.{6,12}) is a third capturing group, so the amount groups that
        // follow are numbered one later than in the next rule.
        cardNumberRules.add(new MatchRule("\u60a8\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684\u5361(.{6,12})\u5206\u6c47\u51fa\u6c47\u6b3e\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0));
        // Any text this rule matches also fits the looser next rule, whose gap is 5 to 20
        // characters and which allows 1 to 6 free characters after its first fixed character.
        cardNumberRules.add(new MatchRule("\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684\u5361\u4e8e.{5,15}\u6c47\u51fa\u6c47\u6b3e\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0));
        cardNumberRules.add(new MatchRule("\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684\u5361\u4e8e.{5,20}\u6c47.{1,6}\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0));
        // .{2,10} lets 2 to 10 characters stand between the tail's fixed follower and the card
        // literal, so this rule accepts text where extra characters precede that literal, which
        // the rules above do not.
        cardNumberRules.add(new MatchRule("\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684.{2,10}\u5361\u4e8e.{5,20}\u6d88\u8d39.{1,6}\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0));
        // the last two arguments are the sub-patterns for the card tail number and the amount
        cardNumberRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u5361\u4e8e.{5,20}(\u51b2)\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
                "\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));

        // This rule has no fixed currency literal before the amount: after up to 6 free
        // characters, the optional separator and sign lead straight into the amount digits.
        MatchRule settlementRule = new MatchRule("\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684.{2,10}\u5361.{5,20}\u7ed3\u7b97.{1,6}(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0);
        // Only this rule in the list sets ignoreVerifyCodeHandler. The flag is set on the same
        // object that is added below, so its position relative to the add makes no difference.
        settlementRule.ignoreVerifyCodeHandler = true;

        cardNumberRules.add(settlementRule);

        // Its tail sub-pattern keeps the three-character literal prefix of the full pattern,
        // whereas the other sub-patterned rules use a two-character prefix.
        cardNumberRules.add(new MatchRule("\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684.{2,10}\u5361.{5,20}\u53d1\u751f\u4e00\u7b14\u6d88\u8d39\uff0c\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                0, "\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})",
                "\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));

        return cardNumberRules;
    }

    @Override
    public List<MatchRule> extractAmounts(String text) {
        // Each amount rule passes 1 and both sub-patterns, and all three share the same amount
        // sub-pattern anchored on the currency literal.
        List<MatchRule> amountRules = new ArrayList<MatchRule>();

        amountRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u5361\u4e8e.{5,15}\u5206\u8f6c\u5e10\u5b58\u5165\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                1, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
                "\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));

        // Any one of the listed keywords must directly precede the currency literal. The
        // alternation is non-capturing, so the amount still starts at group 3.
        amountRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u5361\u4e8e.{5,20}(?:\u8fd4\u73b0|\u4ee3\u6536|\u8fd4\u5956|\u9000\u8d27|\u5f52\u96c6|\u4ee3\u53d1|\u5de5\u8d44|\u5b58\u5165|\u79fb\u5165|\u5956\u91d1|\u6536\u6b3e|\u6536\u5230|\u8f6c\u5165|\u8f6c\u8d26\u8f6c\u5165|\u7eed\u5b58|\u5165\u8d26|\u5230\u8d26|\u5230\u5e10|\u5165\u5e10|\u6536\u5165|\u62a5\u9500|\u6d25\u8d34|\u7f51\u94f6\u8f6c\u5165|\u8f6c\u5b58|\u5b58\u73b0|\u73b0\u5b58|\u5b58\u6b3e|\u5411\u8d35\u8d26\u6237|\u5229\u606f|\u589e\u52a0|\u652f\u4ed8\u5b9d\u63d0\u73b0|\u6c47\u5165|\u6765\u8d26|\u8f6c\u5e10\u5b58\u5165|\u64a4\u9500\u6d88\u8d39)\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                1, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
                "\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));

        // Unlike the keyword list above, the single-character literal here is wrapped in a
        // capturing group, which shifts the amount to group 4.
        amountRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u5361\u4e8e.{5,20}(\u6765)\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                1, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
                "\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));

        return amountRules;
    }

    @Override
    public List<MatchRule> extractTimes(String text) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String text) {
        List<MatchRule> merchantRules = new ArrayList<MatchRule>();

        // Allows 0 to 4 characters between the tail digits and the next literal, whereas every
        // other rule here puts a fixed character right after the digits.
        merchantRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6}).{0,4}\u4e8e.{5,20}\u6d3b\u8f6c\u5b9a\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
                9, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
                "\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));

        return merchantRules;
    }

    @Override
    public List<MatchRule> extractBalances(String text) {
        // Returns null, as does extractTimes.
        return null;
    }
}
