/*
 * Defines a parser whose five extractors all return null, so it adds no rules for card numbers,
 * amounts, times, merchants or balances.
 */
package unnamed;

import java.util.List;

public class BlankSmsRules extends SmsBillParser {

	@Override
	public List<MatchRule> extractCardNumbers(String content) {
		return null;
	}

	@Override
	public List<MatchRule> extractAmounts(String content) {
		return null;
	}

	@Override
	public List<MatchRule> extractTimes(String content) {
		return null;
	}

	@Override
	public List<MatchRule> extractMerchants(String content) {
		return null;
	}

	@Override
	public List<MatchRule> extractBalances(String content) {
		return null;
	}
}
