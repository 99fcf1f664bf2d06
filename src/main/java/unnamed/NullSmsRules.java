/*
 * Supplies no patterns at all: each of the five extractor overrides returns null, so callers
 * receive null for every field.
 */
package unnamed;

import java.util.List;

public class NullSmsRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String smsText) {
        return null;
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
