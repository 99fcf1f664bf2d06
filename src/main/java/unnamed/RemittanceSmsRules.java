/*
 * Gives two card-number rules, one for 汇出人民币 transfers and one for 泰隆信用卡 amounts. Amounts get an
 * empty list, while the other extractors return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RemittanceSmsRules extends SmsBillParser {
	@Override
	public List<MatchRule> extractCardNumbers(String content) {
		List<MatchRule> rules = new ArrayList<>();
		// 10–20 characters of any kind separate the tail digits from 汇出人民币.
		rules.add(new MatchRule(
				"账户(.{1})?(\\d{2,6}).{10,20}汇出人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0));
		// Needs 13–20 characters between the card name and 金额.
		rules.add(new MatchRule(
				"尾号(.{1})?(\\d{2,6})的泰隆信用卡.{13,20}金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0));
		return rules;
	}

	@Override
	public List<MatchRule> extractAmounts(String content) {
		// Returns an empty list rather than null, unlike the other unused extractors here.
		return new ArrayList<MatchRule>();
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
