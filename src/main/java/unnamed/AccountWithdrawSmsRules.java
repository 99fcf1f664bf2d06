/*
 * Supplies one card-number rule for withdrawal texts; the other four extractors return null, so
 * they give no rules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AccountWithdrawSmsRules extends SmsBillParser {
	@Override
	public List<MatchRule> extractCardNumbers(String content) {
		List<MatchRule> rules = new ArrayList<>();
		// Requires 账户 or 帐户, one optional character, a 2–6 digit tail, 10–15 characters, then 取出
		// and an amount; 1,234.50元 matches through the comma branch and 800 through plain digits.
		rules.add(new MatchRule(
				"(帐|账)户(.{1})?(\\d{2,6})于(.{10,15})取出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0));
		return rules;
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
