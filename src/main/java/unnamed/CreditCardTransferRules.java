/*
 * Provides one amount rule for personal-card transfer-in SMS texts. The card-number list is empty,
 * and the remaining methods return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CreditCardTransferRules extends SmsBillParser{
	
	@Override
	public List<MatchRule> extractCardNumbers(String sms) {
		return new ArrayList<MatchRule>();
	}

	@Override
	public List<MatchRule> extractAmounts(String sms) {
		List<MatchRule> list = new ArrayList<MatchRule>();
		// 转入 must directly precede the amount. Between it and the 2–6 card digits lie 10–20
		// arbitrary characters.
		MatchRule cardNumberRule1 = 
				new MatchRule("您的个人卡账号(.{1})?(\\d{2,6}).{10,20}转入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 
1);
		list.add(cardNumberRule1);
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
