/*
 * Holds regex MatchRule lists for SMS texts that give a card tail after 尾号 and an amount after 人民币
 * or 金额. The times, merchants and balances methods return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CreditCardSpendRules extends SmsBillParser{
	
	@Override
	public List<MatchRule> extractCardNumbers(String sms) {
		List<MatchRule> list = new ArrayList<MatchRule>();
		
		// One income keyword must come directly before 人民币, after 10–18 characters following 账号于.
		MatchRule cardNumberRule1 = 
				new MatchRule("您尾号为(.{1})?(\\d{2,6})的账号于(.{10,18})(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 
1);
		list.add(cardNumberRule1);

		return list;
	}

	@Override
	public List<MatchRule> extractAmounts(String sms) {
		List<MatchRule> list = new ArrayList<MatchRule>();
		
		// The same prefix with no keyword, so any text between 账号于 and 人民币 qualifies.
		MatchRule amount1 = new MatchRule("您尾号为(.{1})?(\\d{2,6})的账号于(.{10,18})人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
				0);
		list.add(amount1); 
		
		// The brackets are escaped, so the text needs literal ones, as in 信用卡(尾号1234).
		MatchRule amount2 = new MatchRule("信用卡\\(尾号(.{1})?(\\d{2,6})\\)发生一笔(.{1,5})金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
				, 0);
		
		list.add(amount2);
		return list;
	}

	@Override
	public List<MatchRule> extractTimes(String sms) {
		return null;
	}

	@Override
	public List<MatchRule> extractMerchants(String sms) {
		return null;
	}

	@Override
	public List<MatchRule> extractBalances(String sms) {
		return null;
	}
}
