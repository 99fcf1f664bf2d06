/*
 * Builds rules for SMS texts starting with 您的账户:. Withdrawals (取:人民币) feed the card-number list,
 * deposits (存:人民币) feed the amount list, and times, merchants and balances return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WuhaiBankSmsRules extends SmsBillParser{
	
	@Override
	public List<MatchRule> extractCardNumbers(String sms) {
		List<MatchRule> list = new ArrayList<MatchRule>();
		
		// The lookbehind in the third argument takes 2–6 digits only when they follow '['. The
		// single wildcard after the colon in the full pattern can hold that bracket.
		MatchRule cardNumberRule1 = 
				new MatchRule("您的账户:.(.{1})?(\\d{2,6}).于.{10,20}取:人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 
0, "(?<=\\[)\\d{2,6}", null);
		list.add(cardNumberRule1);
		
		 
		
		return list;
	}

	@Override
	public List<MatchRule> extractAmounts(String sms) {
		List<MatchRule> list = new ArrayList<MatchRule>();
		// Mirrors the withdrawal rule with 存 instead of 取.
		MatchRule cardNumberRule1 = 
				new MatchRule("您的账户:.(.{1})?(\\d{2,6}).于.{10,20}存:人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 
1, "(?<=\\[)\\d{2,6}", null);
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
