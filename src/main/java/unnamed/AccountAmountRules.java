/*
 * Supplies fixed MatchRule regex lists for SMS texts that name an account (账户) or a card tail (尾号)
 * and give an amount after 金额. The card-number rules key on spending keywords, the amount rules on
 * income keywords, and the balance rule on an outstanding repayment figure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AccountAmountRules extends SmsBillParser{
	
	@Override
	public List<MatchRule> extractCardNumbers(String sms) {
		List<MatchRule> list = new ArrayList<MatchRule>();
		
		// The card part is ten characters after 账户, an optional separator and 2–6 digits. The
		// third argument repeats only that prefix, and no replacement pattern is given.
		MatchRule cardNumberRule1 = 
				new MatchRule("账户(.{10})(.{1})?(\\d{2,6})(-(.{3}))?在(.{3,15})金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 
0, "账户(.{10})(.{1})?(\\d{2,6})", null);
		list.add(cardNumberRule1);
		
		// This variant expects 16 characters, the literal -101 and a 日 date marker before 金额.
		MatchRule cardNumberRule2 = 
				new MatchRule("账户(.{16})-101(.{4,8})日(.{0,2})金额(.{1})?(\\d{2,6})", 
0, "账户(.{16})(.{1})?(\\d{2,6})", null); 
		list.add(cardNumberRule2);
		
		// Shared tail of the two card-tail rules: merchant, spending keyword and amount
		String matchRegex = ".{2,8}在.{2,10}" + 
        "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|" 
                +"汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)"
                + ".?金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"; 
        // Identical to the amount tail at the end of matchRegex. It is passed as the fourth
        // argument of both tail rules.
        String replRegex = "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        
        MatchRule tailRule1 = new MatchRule("尾号(.{1})?(\\d{2,6})" + matchRegex, 0, "尾号(.{1})?(\\d{2,6})", replRegex);
        list.add(tailRule1);
        
        // Unlike tailRule1, this accepts a digit run of any length right after 尾号, with no
        // optional separator.
        MatchRule tailRule2 = new MatchRule("尾号\\d+" + matchRegex, 0, "尾号\\d+", replRegex);
        list.add(tailRule2);

		
		return list;
	}

	@Override
	public List<MatchRule> extractAmounts(String sms) {
		
		List<MatchRule> list = new ArrayList<MatchRule>();
		// The amount group takes comma groups or plain digits, then an optional decimal. For
		// example, 1,234,567.80 splits into 1, 234, 567 and .80, while 1234.5 uses the \d+ branch.
		// Exactly one character must sit between the keyword and 金额.
		MatchRule amountRule = new MatchRule("账户(.{10})(.{1})?(\\d{2,6})(-.{3})?在(.{3,15})(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费).金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				1, "账户(.{10})(.{1})?(\\d{2,6})", null);
		list.add(amountRule);
		
		
		MatchRule amountRule2 = new MatchRule("账户(.{16})-101(.{4,8})日((.{1})?(\\d{2,6}))(.{0,2})金额返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费",
				1, "账户(.{16})(.{1})?(\\d{2,6})", null);
		list.add(amountRule2);
		
		// Same income keywords as amountRule, keyed on 尾号, with zero or one character before 金额.
		MatchRule tailRule = new MatchRule("尾号(.{1})?(\\d{2,6}).{2,8}在.{2,10}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费).?金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				1, "尾号(.{1})?(\\d{2,6})",
				"金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
		list.add(tailRule);
		
		return list;
	}

	@Override
	public List<MatchRule> extractTimes(String sms) {
		// Returns null, while extractMerchants returns an empty list.
		return null;
	}

	@Override
	public List<MatchRule> extractMerchants(String sms) {
		return new ArrayList<MatchRule>();
	}

	@Override
	public List<MatchRule> extractBalances(String sms) {
		List<MatchRule> list = new ArrayList<MatchRule>();
		
		
		// The -3 differs from every other rule in this file. The fifth argument, 需还款, is the
		// ending of the 本期尚需还款 literal.
		MatchRule balanceRule = new MatchRule(
				"尾号(.{1})?(\\d{2,6})"+ 
		 "本期尚需还款" + 
        "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
         -3, null, null, "需还款"
		);
		
		list.add(balanceRule);

		
		return list;

	}
	

}
