/*
 * Holds rules for texts where an account with a tail number was handled 通过我行. The card-number rule
 * accepts any action there, while the amount rule only accepts listed incoming verbs. The time,
 * merchant and balance extractors return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BankChannelSmsRules extends SmsBillParser {
	@Override
	public List<MatchRule> extractCardNumbers(String content) {
		List<MatchRule> rules = new ArrayList<>();
		// The action between 通过我行 and 人民币 can be any 2–10 characters, so texts the amount rule
		// catches also match here.
		rules.add(new MatchRule(
				"尾号(.{1})?(\\d{2,6})(的)?(账|帐)户于(.{6,15})通过我行(.{2,10})人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0));
		return rules;
	}

	@Override
	public List<MatchRule> extractAmounts(String content) {
		List<MatchRule> rules = new ArrayList<>();
		// Same shape as the card-number rule, but the 2–10 character gap must be followed by one
		// listed credit verb, such as 存入 or 工资, before 人民币. Tagged 1 rather than 0.
		rules.add(new MatchRule("尾号(.{1})?(\\d{2,6})(的)?(账|帐)户于(.{6,15})通过我行(.{2,10})(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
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
