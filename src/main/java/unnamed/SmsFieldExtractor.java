/*
 * Each method takes one message's text and returns MatchRule results for one field kind.
 */
package unnamed;

import java.util.List;

public interface SmsFieldExtractor {
    List<MatchRule> extractCardNumbers(String message);

    List<MatchRule> extractAmounts(String message);

    List<MatchRule> extractTimes(String message);

    List<MatchRule> extractMerchants(String message);

    List<MatchRule> extractBalances(String message);
}
