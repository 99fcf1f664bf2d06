/*
 * Supplies one card-number rule for 代收 fee texts and two balance rules taken from credit-card
 * notices; amounts, times and merchants return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProxyCollectionSmsRules extends SmsBillParser {

	@Override
	public List<MatchRule> extractCardNumbers(String content) {
		List<MatchRule> rules = new ArrayList<>();
		// The extra arguments split the full pattern into its card part (您尾号 plus tail) and its
		// fee-amount part, followed by the literal 代收. Between 的账户 and 代收 there may be 5–30
		// characters.
		rules.add(new MatchRule(
				"您尾号(.{1})?(\\d{2,6})的账户.{5,30}代收.{0,10}费[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0, "您尾号(.{1})?(\\d{2,6})",
				"代收.{0,10}费[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				"代收"));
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
		List<MatchRule> rules = new ArrayList<>();
		// The month is fixed at 11, and the match must end with 元, any one character and 请于.
		// Tagged -3, like the next rule.
		rules.add(new MatchRule(
				"您尾号(.{1})?(\\d{2,6})的信用卡11月账单应还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?元.请于",
				-3));
		// Takes the amount after 已从, so the figure kept is the one before 调整为. The full-width
		// brackets are ordinary characters in the pattern.
		rules.add(new MatchRule(
				"您尾号(.{1})?(\\d{2,6})的信用卡额度（附卡额度）已从(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?调整为",
				-3));
		return rules;
	}
}
