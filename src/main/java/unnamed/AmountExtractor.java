/*
 * Pulls a transaction amount out of an SMS body. A regex first isolates a fragment of the body.
 * parseAmount then strips parenthesised digit runs from that fragment, takes the first number in
 * it, removes thousands commas and converts the result to BigDecimal. A value above MAX_AMOUNT
 * yields null, and a 万 suffix scales the value by 10000. When a result object is passed in, its
 * currency type is set from the same amount text.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class AmountExtractor {

	/**
	 * 交易金额最大值9.99999999E8
	 */
	public final static BigDecimal MAX_AMOUNT = new BigDecimal(String.valueOf(9.99999999E08));
	/**
	 * Matches an optional leading sign or dot, then either 1-3 digits with one or two comma groups
	 * of three digits or a plain run of digits, then an optional fraction; 1,234,567.89 matches
	 * whole.
	 */
	public final static Pattern AMOUNT_PATTERN = Pattern.compile("[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?");

	public BigDecimal extractAmount(String smsBody, String stopWordsPattern, SmsAnalyzeResult result) {
		String target = null;
		target = TextExtractor.findFirstMatch(smsBody, stopWordsPattern);
		return parseAmount(smsBody, target, result);
	}

	public BigDecimal extractAmountByPattern(String smsBody, Pattern pattern, SmsAnalyzeResult result) {
		String target = null;
		target = TextExtractor.findFirstByPattern(smsBody, pattern);
		return parseAmount(smsBody, target, result);
	}

	private BigDecimal parseAmount(String smsBody, String target, SmsAnalyzeResult result) {
		BigDecimal amountObject = null;
		if (!StringUtils.isEmpty(target)) {
			// Drops parenthesised digit runs such as (1234), so a bracketed number is not taken as
			// the amount.
			target = target.replaceAll("(\\(\\d+\\))?", "");
			String amount = TextExtractor.findFirstByPattern(target, AMOUNT_PATTERN);
			if (!StringUtils.isEmpty(amount)) {
				String amountStr = amount.replaceAll(",", "");
				try {
					amountObject = new BigDecimal(amountStr);
					// The cap is checked against the number as written, before any 万 scaling.
					if (amountObject.compareTo(MAX_AMOUNT) > 0) {
						return null;
					}
					// Example: the fragment 消费1.5万 gives the amount 1.5, which becomes 15000, and
					// the text passed on for currency detection becomes 1.5万.
					if (target.contains(amount + "万") || smsBody.contains(target + "万")) {
						amountObject = amountObject.multiply(BigDecimal.valueOf(10000l));
						if (result != null) {
							amount = amount + "万";
						}
					}
					if (result != null) {
						char firstAmountChar = amount.charAt(0);
						// A leading plus is escaped because detectCurrency splices this text into
						// a regex.
						String amts = firstAmountChar == '+' ? "\\" + amount : amount;
						result.setCurrencyType(new CurrencyDetector().detectCurrency(smsBody, amts));
					}
				} catch (NumberFormatException e) {
				}
			}
		}
		return amountObject;
	}

}
