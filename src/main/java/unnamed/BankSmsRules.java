/*
 * Builds card-number rules for 借记卡 transfers and withdrawals and for 信用卡 spending, and one 信用卡
 * deposit rule under amounts; the remaining extractors return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BankSmsRules extends SmsBillParser {

	@Override
	public List<MatchRule> extractCardNumbers(String content) {
		List<MatchRule> rules = new ArrayList<>();
		// An optional 网上银行 comes first, then 转账 or ATM, then 转出 or 取款. The two groups are
		// independent, so ATM转出 matches as well as ATM取款.
		rules.add(new MatchRule(
				"借记卡(.{1})?(\\d{2,6})于.{5,15}(网上银行)?(转账|ATM)(转出|取款)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0));
		// The third argument repeats this pattern from the verb list onward without the card
		// prefix. In the full pattern the optional 京东/淘宝/当当/亚马逊 group is the third capture, after
		// the optional character and the tail digits.
		rules.add(new MatchRule(
				"信用卡(.{1})?(\\d{2,6})于.{5,15}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0, "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
		return rules;
	}

	@Override
	public List<MatchRule> extractAmounts(String content) {
		List<MatchRule> rules = new ArrayList<>();
		// Only 存入 qualifies, after 5–15 characters following the tail; tagged 1 like the amount
		// rules in the other parsers.
		rules.add(new MatchRule(
				"信用卡(.{1})?(\\d{2,6})于.{5,15}存入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				1));
		return rules;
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
