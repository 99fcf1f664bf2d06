/*
 * Supplies fixed lists of regex-based MatchRule objects to the parent SmsBillParser, one list per
 * overridden hook, for SMS texts about payments, spending, repayments, amounts due, transfers and
 * credit limits. Each hook builds a new ArrayList on every call. Most patterns capture a tail of
 * two to six digits after 尾号 or 尾数, optionally preceded by one character, and reuse one amount
 * fragment. The integer given to MatchRule is the same within each list except in extractTimes,
 * which uses 4 and 5.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CreditCardSmsRules extends SmsBillParser {

	@Override
	public List<MatchRule> extractCardNumbers(String body) {
		List<MatchRule> rules = new ArrayList<MatchRule>();
		// The shared amount fragment takes an optional separator (为, 人民币, either colon, a closing
		// bracket or whitespace), an optional sign or dot, then digits with one or two comma
		// groups or plain digits, an optional fraction and an optional currency word; for
		// 缴费人民币1,234.50元 its groups hold 1,234 and .50.
		rules.add(new MatchRule(
				"光大卡尾号(.{1})?(\\d{2,6})缴费" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0, "尾号(.{1})?(\\d{2,6})",
				"缴费" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				"缴费"));
		// Unlike the first rule, this one accepts any tail followed within 1 to 20 characters by
		// 消费, so it does not need the fixed prefix.
		MatchRule reverse = new MatchRule(
				"尾号(.{1})?(\\d{2,6}).{1,20}消费" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0, "尾号(.{1})?(\\d{2,6})",
				"消费" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				"消费");
		// The flag is a public field set after construction, and only on this rule of the two.
		reverse.ignoreVerifyCodeHandler = true;
		rules.add(reverse);
		return rules;
	}

	@Override
	public List<MatchRule> extractAmounts(String body) {
		List<MatchRule> rules = new ArrayList<MatchRule>();
		rules.add(new MatchRule(
				"从(.{0,5})尾号为(.{1})?(\\d{2,6})的账户于(.{5,15})扣款" + "(?:为|人民币|:|：|\\)|\\s)?"
						+ "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?(.{1})收款帐户尾号为(.{1})?(\\d{2,6})",
				1, "收款帐户尾号为(.{1})?(\\d{2,6})", null, "收款帐户"));
		MatchRule reverse = new MatchRule(
				"光大卡尾号(.{1})?(\\d{2,6})还款" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, null, "还款" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "还款");
		reverse.ignoreVerifyCodeHandler = true;
		rules.add(reverse);
		rules.add(new MatchRule(
				"光大卡尾号(.{1})?(\\d{2,6})现金宝实时还款" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1));
		rules.add(new MatchRule(
				"光大卡尾号(.{1})?(\\d{2,6})消费撤销" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1,
				null, null, "消费撤销"));
		// The 4-to-10 character gap lets text such as 的账户于3日 sit between the tail digits and one
		// of the credit keywords.
		rules.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{4,10}"
				+ "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)"
				+ "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
		// The same reverse instance added earlier is appended again, so the list holds it at two
		// positions and any field change shows in both.
		rules.add(reverse);
		// Variant that needs a leading 您, allows a shorter 2-to-10 character gap and passes an
		// extra pattern anchored on 转入.
		rules.add(new MatchRule("您尾号(.{1})?(\\d{2,6}).{2,10}"
				+ "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)"
				+ "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1,
				"转入(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
		return rules;
	}

	@Override
	public List<MatchRule> extractTimes(String body) {
		List<MatchRule> rules = new ArrayList<MatchRule>();
		// The lookbehind (?<!最低) skips the minimum due; in 最低应还100元,本期应还1,000 it passes the first
		// 应还 and matches 应还1,000.
		rules.add(new MatchRule("尾数(.{1})?(\\d{2,6})的信用卡最低应还" + "(?:为|人民币|:|：|\\)|\\s)?"
				+ "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?(.+)应还" + "(?:为|人民币|:|：|\\)|\\s)?"
				+ "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 4, null, "(?<!最低)" + "应还" + "(?:为|人民币|:|：|\\)|\\s)?"
						+ "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"最低应还"));
		// Requires exactly one character between the minimum and total amounts, then a due date
		// with one- or two-digit month and day.
		rules.add(new MatchRule("信用卡金卡最低应还" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
				+ "(?:元|人民币|美元|港币|欧元|RMB|CNY)?" + ".应还" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
				+ "(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
				+ ".到日还款日\\d{1,2}月\\d{1,2}日", 5, null,
				"(?<!最低)" + "应还" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "到日还款"));
		return rules;
	}

	@Override
	public List<MatchRule> extractMerchants(String body) {
		List<MatchRule> rules = new ArrayList<MatchRule>();
		rules.add(new MatchRule("您正向他行尾号(.{1})?(\\d{2,6})的账户转账", 9));
		rules.add(new MatchRule(
				"尾号(.{1})?(\\d{2,6})预授权" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				9, null, "预授权" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
		// Here the amount comes first and the tail follows within five characters after it.
		rules.add(new MatchRule("互转" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{0,5}尾号(.{1})?(\\d{2,6})", 9,
				"尾号(.{1})?(\\d{2,6})", "互转" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?", "互转"));
		return rules;
	}

	@Override
	public List<MatchRule> extractBalances(String body) {
		List<MatchRule> rules = new ArrayList<MatchRule>();
		// Every rule in this list passes -3 and null for both sub-patterns, keeping only the full
		// pattern and a keyword.
		rules.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的(帐|账)户已成功开通短信通服务.起点通知金额" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				-3, null, null, "成功开通短信"));
		rules.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的.{1,6}信用额度为" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?人民币",
				-3, null, null, "信用额度"));
		rules.add(new MatchRule("尾数(.{1})?(\\d{2,6})卡本月应还" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?元",
				-3, null, null, "本月应还"));
		// Matches on the fixed prefix and 代缴 alone, with no amount and no capturing group.
		rules.add(new MatchRule("光大银行提醒您常用缴费号码尾号\\d+的.{1,8}代缴", -3, null, null, "缴费号码"));
		// The tail is plain \d+ without a group, so the only captures come from the amount
		// fragment.
		rules.add(new MatchRule("尾号\\d+的信用卡.本期人民币总欠款" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?" + "(?:元|人民币|美元|港币|欧元|RMB|CNY)?元.可分期金额",
				-3, null, null, "本期人民币总欠款"));
		// Holds two amounts, the bill total after 账单应还款 and the minimum after 最低还款, separated by
		// one to four characters.
		rules.add(new MatchRule(
				"尾号(.{1})?(\\d{2,6}).{5,15}账单应还款" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
						+ "(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{1,4}最低还款" + "(?:为|人民币|:|：|\\)|\\s)?" + "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
						+ "(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				-3, null, null, "账单应还款"));
		return rules;
	}

}
