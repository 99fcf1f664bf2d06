/*
 * Returns null from all five SmsBillParser hooks, so this parser supplies no rules of any kind.
 */
package unnamed;

import java.util.List;

public class EmptySmsRules extends SmsBillParser {

  
  @Override
    public List<MatchRule> extractCardNumbers(String smg) {
        return null;
    }

    @Override
    public List<MatchRule> extractAmounts(String smg) {
        return null;
    }

    @Override
    public List<MatchRule> extractTimes(String smg) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String smg) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String smg) {
        return null;
    }

}
