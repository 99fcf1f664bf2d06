/*
 * Supplies fixed regex rules for one bank's card SMS to the SmsBillParser base. extractCardNumbers
 * returns a withdrawal rule (支取) and extractAmounts returns a deposit rule (存入), while merchants,
 * times and balances return null. None of the rules depends on smsBody.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LuzhouBankSmsRules extends SmsBillParser {

	@Override
	public List<MatchRule> extractCardNumbers(String smsBody) {
		List<MatchRule> list = new ArrayList<MatchRule>();
		// Arguments are the full rule, then 0, then sub-regexes for the card tail (up to one
		// character and 2-6 digits before the card word) and for the amount after 金额. The deposit
		// rule differs only in 存入 and 1.
		MatchRule rule = new MatchRule("(.{1})?(\\d{2,6})酒城卡于.{5,20}支取.金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "(.{1})?(\\d{2,6})酒城卡", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?");
		list.add(rule);
		return list;
	}

	@Override
	public List<MatchRule> extractMerchants(String smsBody) {
		return null;
	}

	@Override
	public List<MatchRule> extractAmounts(String smsBody) {
		List<MatchRule> list = new ArrayList<MatchRule>();
		MatchRule rule = new MatchRule("(.{1})?(\\d{2,6})酒城卡于.{5,20}存入.金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "(.{1})?(\\d{2,6})酒城卡", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?");
		list.add(rule);
		return list;
	}

	@Override
	public List<MatchRule> extractTimes(String smsBody) {
		return null;
	}

	@Override
	public List<MatchRule> extractBalances(String smsBody) {
		return null;
	}

}
