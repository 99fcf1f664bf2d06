/*
 * Builds five fixed lists of MatchRule objects by overriding five SmsBillParser methods. Each rule
 * gets a full regular expression, an integer code, an optional card-tail sub-pattern, an optional
 * amount sub-pattern and, in most rules, one or two trailing keyword strings. No method reads its
 * String argument, and each builds a new ArrayList on every call, so the lists share no state
 * between calls or callers. Two building blocks recur throughout: a card tail written as
 * (.{1})?(\d{2,6}), and an amount made of a separator, a sign and digits. The integer code is 1
 * for every rule in extractAmounts, 5 in extractTimes and -3 in extractBalances, while the other
 * two methods mix values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 银行卡类短信的解析规则
 */
public class CardSmsRules extends SmsBillParser{
	
	/**
	 * Builds the 27 rules of this set. sms is never read, so the result is identical for every
	 * argument, null included. Twenty-four rules pass 0 as the integer argument; the three that
	 * differ (9, 1 and 6) are noted where they are built.
	 */
	@Override
	public List<MatchRule> extractCardNumbers(String sms) {
		// ArrayList keeps insertion order, so each rule's index in the returned list is fixed by
		// the order of the add calls below. Reordering them changes those indexes.
		List<MatchRule> cardNumberRules = new ArrayList<>();
		// The card sub-pattern lets one arbitrary character precede 2 to 6 digits, and the
		// optional group is greedy. For "*1234", group 1 is "*" and group 2 is "1234". For a bare
		// "1234" after the literal, group 1 takes "1" and group 2 gets "234". The amount
		// sub-pattern repeats the full pattern's tail from its last literal onward, so the number
		// can be searched for on its own.
		cardNumberRules.add(new MatchRule("\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684\u4fe1\u7528\u5361\u4e0a\u6263\u9664(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})",
				"\u6263\u9664(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u6263\u9664"));
		// Every amount uses the same shape: an optional separator chosen from two literal words,
		// ':', ')', whitespace and one more character, then an optional '-', '.' or '+', then
		// ((\d{1,3},(\d{3},)?\d{3})|\d+)(\.\d+)?. The comma branch is tried first. For
		// "12,345,678.90" it matches 12, 345 and 678, with ".90" as the fraction. For "1234.5" it
		// fails, so \d+ takes "1234" and the fraction takes ".5".
		cardNumberRules.add(new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6})\u4e8e.{6,15}\u4e13\u4e1a\u7248\u5883\u5916\u6c47\u6b3e\uff08(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\uff09\u5df2\u6c47\u51fa",
				0, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u6c47\u6b3e\uff08(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				"\u5883\u5916\u6c47\u6b3e", "\u5df2\u6c47\u51fa"));
		// The .{0,4} after the currency alternation allows up to four characters of any kind
		// before the separator. The amount sub-pattern starts at that same alternation, so it
		// matches only where a listed currency word or code such as USD, HKD or JPY comes before
		// the number. Only four arguments are passed, so this rule has no trailing keyword
		// strings.
		cardNumberRules.add(new MatchRule("\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e.{4,15}(\u8d2d\u6c47|\u53d6\u6b3e)(?:\u4eba\u6c11\u5e01|RMB|CNY|\u7f8e\u5143|\u7f8e\u91d1|USD|\u6e2f\u5e01|\u6e2f\u5143|HKD|\u6b27\u5143|EUR|\u65e5\u5143|JPY|\u97e9\u5706|\u97e9\u5143|KRW|\u6fb3\u95e8\u5143|MOP|\u65b0\u53f0\u5e01|TWD|\u82f1\u9551|\u82f1\u56fd\u9551|GBP|\u6fb3\u5927\u5229\u4e9a\u5143|\u6fb3\u5143|AUD|\u52a0\u62ff\u5927\u5143|\u52a0\u5143|CAD|\u65b0\u52a0\u5761\u5143|SGD|\u4fc4\u7f57\u65af\u5362\u5e03|RUB|\u6cf0\u56fd\u94e2|\u6cf0\u94e2|\u94e2|THB).{0,4}(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				0, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"(?:\u4eba\u6c11\u5e01|RMB|CNY|\u7f8e\u5143|\u7f8e\u91d1|USD|\u6e2f\u5e01|\u6e2f\u5143|HKD|\u6b27\u5143|EUR|\u65e5\u5143|JPY|\u97e9\u5706|\u97e9\u5143|KRW|\u6fb3\u95e8\u5143|MOP|\u65b0\u53f0\u5e01|TWD|\u82f1\u9551|\u82f1\u56fd\u9551|GBP|\u6fb3\u5927\u5229\u4e9a\u5143|\u6fb3\u5143|AUD|\u52a0\u62ff\u5927\u5143|\u52a0\u5143|CAD|\u65b0\u52a0\u5761\u5143|SGD|\u4fc4\u7f57\u65af\u5362\u5e03|RUB|\u6cf0\u56fd\u94e2|\u6cf0\u94e2|\u94e2|THB).{0,4}(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
		// The amount sub-pattern starts with the last two characters of the long literal run
		// before the number. Digits inside the .{4,10} span therefore cannot satisfy it.
		cardNumberRules.add(new MatchRule("\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e.{4,10}\u4eba\u6c11\u5e01\u7b2c\u4e09\u65b9\u5b58\u7ba1\u94f6\u8f6c\u8bc1(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				0, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u8f6c\u8bc1(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				"\u7b2c\u4e09\u65b9\u5b58\u7ba1\u94f6\u8f6c\u8bc1"));
		// The single '.' between the two literal runs stands for exactly one character of any
		// kind. Any punctuation in that spot matches, but text with nothing there does not.
		cardNumberRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u8d26\u6237\u4e8e.{8,15}\u5b8c\u6210\u8f6c\u8d26\u4ea4\u6613.\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
				"\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8f6c\u8d26\u4ea4\u6613"));
		// The literals here contain a plain ASCII ':' and ','. Text with different punctuation in
		// those spots fails the whole pattern.
		cardNumberRules.add(new MatchRule("\u5e10\u53f7:(.{1})?(\\d{2,6}),\u9999\u6e2f\u94f6\u8bc1\u8f6c\u53d6\u51fa:\u6e2f\u5e01:(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u5e10\u53f7:(.{1})?(\\d{2,6})",
				"\u6e2f\u5e01:(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u9999\u6e2f\u94f6\u8bc1"));
		// This is the only rule in this method that passes 9. The leading (.{10,25}) is a
		// capturing group, so in the full pattern the card digits are group 3. The card
		// sub-pattern starts at the last two characters of the literal before the card, so there
		// they stay in group 2. The optional currency suffix may be absent, but the literal that
		// closes the pattern after the amount must be present.
		cardNumberRules.add(new MatchRule("\u4e8e(.{10,25})\u5411\u8d35\u8d26\u6237(.{1})?(\\d{2,6})\u53d1\u8d77(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u7684",
				9, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u53d1\u8d77(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				"\u53d1\u8d77"));
		// This rule passes 1, unlike the rest of this method, and its amount comes before the
		// card. The card sub-pattern consumes a captured (.{5,10}) and an 'X' before the tail, so
		// the tail digits are its group 3.
		cardNumberRules.add(new MatchRule("\u652f\u4ed8\u7ed9\u60a8\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?,\u6536\u65b9:(.{5,10})X(.{1})?(\\d{2,6})(.{3,10})",
				1, "\u6536\u65b9:(.{5,10})X(.{1})?(\\d{2,6})",
				"\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				"\u6536\u65b9"));
		// The amount sub-pattern opens with a capturing (.{1,6}), so the amount's integer part is
		// its group 2 rather than group 1.
		cardNumberRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u8d26\u6237\u6263(.{1,6})\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
				"\u6263(.{1,6})\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8d26\u6237\u6263"));
		// A captured (.{8,15}) sits between the literal and the card tail, which moves the card
		// digits to group 3 in both the full pattern and the card sub-pattern. The span needs at
		// least eight characters, so a tail placed right after the literal cannot match.
		cardNumberRules.add(new MatchRule("\u8d35\u5361(.{8,15})(.{1})?(\\d{2,6})\u4e8e(.{15,25})\u8f6c\u51fa\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				0, "\u8d35\u5361(.{8,15})(.{1})?(\\d{2,6})",
				"\u8f6c\u51fa\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				"\u8f6c\u51fa\u4eba\u6c11\u5e01"));
		// This rule passes 6 and null for the card sub-pattern, so it carries no card tail. The
		// optional non-capturing block between the two literal runs lets the text match with or
		// without that extra clause and the 1 to 5 characters after it.
		cardNumberRules.add(new MatchRule("\u4eba\u6c11\u5e01\u81ea\u52a8\u8fd8\u6b3e(?:\u8d26\u6237\u4f59\u989d\u4e0d\u8db3.{1,5})?\u6263\u6b3e(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				6, null,
				"\u6263\u6b3e(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u81ea\u52a8\u8fd8\u6b3e", "\u6263\u6b3e"));
		// The card sub-pattern includes the character that ends the literal, so the tail must
		// follow it directly or after one extra character.
		cardNumberRules.add(new MatchRule("\u8d26\u53f7\uff1a(.{1})?(\\d{2,6})\uff0c\u8d26\u6237\u7ba1\u7406\u8d39\u6536\u53d6\u91d1\u989d\u6e2f\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u8d26\u53f7\uff1a(.{1})?(\\d{2,6})",
				"\u91d1\u989d\u6e2f\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u7ba1\u7406\u8d39"));
		// This rule has no trailing keywords and a loose shape: 5 to 20 arbitrary characters after
		// the card tail, and up to 5 before the currency literal. The amount sub-pattern starts at
		// that currency literal, which is also one of the optional separators. Text with that
		// literal written twice before the digits therefore still matches.
		cardNumberRules.add(new MatchRule("\u8d26\u6237(.{1})?(\\d{2,6}).{5,20}\u8f6c\u81f3.{0,5}\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				0, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
		// The verb alternation contains one capturing group, the four-way choice before a fixed
		// two-character suffix. In the full pattern the amount's integer is therefore group 4, not
		// group 3. The '.?' after the verb allows one character before the mandatory currency
		// word.
		cardNumberRules.add(new MatchRule("\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e.{5,30}(?:\u94f6\u8054\u53d6|\u652f\u51fa|\u6263|\u4ee3\u4ed8|(\u4eac\u4e1c|\u6dd8\u5b9d|\u5f53\u5f53|\u4e9a\u9a6c\u900a)\u7f51\u94f6|\u6c47\u6b3e|\u6d88\u8d39|\u6263\u6b3e|\u6536\u8d39|\u4ea4\u6613|\u6c47\u51fa|\u652f\u4ed8|\u8f6c\u51fa|\u4ed8\u6b3e|\u53d6\u51fa|\u53d6\u6b3e|\u53d1\u751f|\u73b0\u652f|\u8f6c\u652f|\u8f6c\u53d6|\u8f6c\u8d26|\u8f6c\u5e10|\u53d6\u73b0|\u652f\u53d6|\u4e2a\u8d37\u8fd8\u6b3e|\u4ee3\u7f34|\u5212\u6b3e|\u9884\u4ed8|\u73b0\u53d6|\u63d0\u73b0|\u7f34\u8d39).?(?:\u4eba\u6c11\u5e01|RMB|CNY|\u7f8e\u5143|\u7f8e\u91d1|USD|\u6e2f\u5e01|\u6e2f\u5143|HKD|\u6b27\u5143|EUR|\u65e5\u5143|JPY|\u97e9\u5706|\u97e9\u5143|KRW|\u6fb3\u95e8\u5143|MOP|\u65b0\u53f0\u5e01|TWD|\u82f1\u9551|\u82f1\u56fd\u9551|GBP|\u6fb3\u5927\u5229\u4e9a\u5143|\u6fb3\u5143|AUD|\u52a0\u62ff\u5927\u5143|\u52a0\u5143|CAD|\u65b0\u52a0\u5761\u5143|SGD|\u4fc4\u7f57\u65af\u5362\u5e03|RUB|\u6cf0\u56fd\u94e2|\u6cf0\u94e2|\u94e2|THB)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				0, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"(?:\u4eba\u6c11\u5e01|RMB|CNY|\u7f8e\u5143|\u7f8e\u91d1|USD|\u6e2f\u5e01|\u6e2f\u5143|HKD|\u6b27\u5143|EUR|\u65e5\u5143|JPY|\u97e9\u5706|\u97e9\u5143|KRW|\u6fb3\u95e8\u5143|MOP|\u65b0\u53f0\u5e01|TWD|\u82f1\u9551|\u82f1\u56fd\u9551|GBP|\u6fb3\u5927\u5229\u4e9a\u5143|\u6fb3\u5143|AUD|\u52a0\u62ff\u5927\u5143|\u52a0\u5143|CAD|\u65b0\u52a0\u5761\u5143|SGD|\u4fc4\u7f57\u65af\u5362\u5e03|RUB|\u6cf0\u56fd\u94e2|\u6cf0\u94e2|\u94e2|THB)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
		// Two captured spans, (.{3,10}) and (.{10,20}), sit between the card tail and the amount.
		// The amount sub-pattern restarts at the literal just before the number, so text inside
		// those spans cannot become the amount.
		cardNumberRules.add(new MatchRule("\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684\u5361\u4e8e(.{3,10})\u7f34\u8d39\u6210\u529f(.{10,20})\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})",
				"\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u7f34\u8d39\u6210\u529f"));
		// This rule uses the same verb alternation as the generic account rule above, followed by
		// .{6,20} and a literal before the amount. It passes no trailing keywords.
		cardNumberRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u5361\u4e8e(.{3,10})(?:\u94f6\u8054\u53d6|\u652f\u51fa|\u6263|\u4ee3\u4ed8|(\u4eac\u4e1c|\u6dd8\u5b9d|\u5f53\u5f53|\u4e9a\u9a6c\u900a)\u7f51\u94f6|\u6c47\u6b3e|\u6d88\u8d39|\u6263\u6b3e|\u6536\u8d39|\u4ea4\u6613|\u6c47\u51fa|\u652f\u4ed8|\u8f6c\u51fa|\u4ed8\u6b3e|\u53d6\u51fa|\u53d6\u6b3e|\u53d1\u751f|\u73b0\u652f|\u8f6c\u652f|\u8f6c\u53d6|\u8f6c\u8d26|\u8f6c\u5e10|\u53d6\u73b0|\u652f\u53d6|\u4e2a\u8d37\u8fd8\u6b3e|\u4ee3\u7f34|\u5212\u6b3e|\u9884\u4ed8|\u73b0\u53d6|\u63d0\u73b0|\u7f34\u8d39).{6,20}\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
				"\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
		// The amount sub-pattern starts with the three characters before the currency literal. It
		// therefore matches only the number after that exact run, not digits inside the captured
		// (.{5,15}) span.
		cardNumberRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u62db\u884c\u4fe1\u7528\u5361\u4e8e(.{5,15})\u5206\u9884\u6388\u6743\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
				"\u9884\u6388\u6743\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u9884\u6388\u6743"));
		// Several rules in this list use this same card sub-pattern. What sets this entry's text
		// apart is the literal run between the .{8,20} span and the amount, plus its keyword.
		cardNumberRules.add(new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6})\u4e8e.{8,20}\u5883\u5916\u6d88\u8d39\u5f53\u5730\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u6d88\u8d39\u5f53\u5730\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5883\u5916\u6d88\u8d39\u5f53\u5730\u5e01"));
		// A single '.' joins the two literal runs before the number. Exactly one character must
		// sit there.
		cardNumberRules.add(new MatchRule("\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e.{8,20}\u8f6c\u81f3\u4ed6\u884c.\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8f6c\u81f3\u4ed6\u884c"));
		// The same literal character appears at the end of the fixed run and as the first optional
		// separator. Text with that character once or twice before the number both match, and the
		// amount sub-pattern, which copies the run, allows the same. Two keywords follow.
		cardNumberRules.add(new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6})\u4e8e.{8,20}\u53d1\u751f\u91d1\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u7684\u7b2c\u4e09\u65b9",
				0, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u91d1\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u7b2c\u4e09\u65b9", "\u53d1\u751f"));
		// Here the card tail comes last, after the amount, and the card sub-pattern starts at the
		// three characters before it. The fixed literal after the optional currency suffix must
		// also be present, and '.{1}' is the same as a single '.'.
		cardNumberRules.add(new MatchRule("\u7684\u8d37\u6b3e.{0,20}\u5c06\u4e8e.{5,15}\u6263\u6b3e.{1}\u6708\u4f9b\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u5143.{1}\u6263\u6b3e\u8d26\u53f7\u672b\uff14\u4f4d(.{1})?(\\d{2,6})",
				0, "\u672b\uff14\u4f4d(.{1})?(\\d{2,6})",
				"\u6708\u4f9b\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u6708\u4f9b\u4e3a", "\u6263\u6b3e"));
		// The full pattern holds two amounts. The amount sub-pattern starts at the literal before
		// the second one, so it finds the second figure. For text with 100.00 first and 80.00
		// second, it matches 80.00.
		cardNumberRules.add(new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6}).{1,10}\u5173\u8054\u4e2a\u4eba\u4fe1\u7528\u5361\u6263\u6b3e.\u5e94\u6263\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.\u5b9e\u6263(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u5b9e\u6263(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5b9e\u6263", "\u5173\u8054\u4e2a\u4eba\u4fe1\u7528\u5361\u6263\u6b3e"));
		// 信用卡还款规则, cardType 置为 0
		MatchRule cardRepaymentRule = new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6}).{7,20}\u53d1\u751f\u4fe1\u7528\u5361\u8fd8\u6b3e\u4ea4\u6613,\u91d1\u989d(?:\u4eba\u6c11\u5e01|RMB|CNY|\u7f8e\u5143|\u7f8e\u91d1|USD|\u6e2f\u5e01|\u6e2f\u5143|HKD|\u6b27\u5143|EUR|\u65e5\u5143|JPY|\u97e9\u5706|\u97e9\u5143|KRW|\u6fb3\u95e8\u5143|MOP|\u65b0\u53f0\u5e01|TWD|\u82f1\u9551|\u82f1\u56fd\u9551|GBP|\u6fb3\u5927\u5229\u4e9a\u5143|\u6fb3\u5143|AUD|\u52a0\u62ff\u5927\u5143|\u52a0\u5143|CAD|\u65b0\u52a0\u5761\u5143|SGD|\u4fc4\u7f57\u65af\u5362\u5e03|RUB|\u6cf0\u56fd\u94e2|\u6cf0\u94e2|\u94e2|THB)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u91d1\u989d(?:\u4eba\u6c11\u5e01|RMB|CNY|\u7f8e\u5143|\u7f8e\u91d1|USD|\u6e2f\u5e01|\u6e2f\u5143|HKD|\u6b27\u5143|EUR|\u65e5\u5143|JPY|\u97e9\u5706|\u97e9\u5143|KRW|\u6fb3\u95e8\u5143|MOP|\u65b0\u53f0\u5e01|TWD|\u82f1\u9551|\u82f1\u56fd\u9551|GBP|\u6fb3\u5927\u5229\u4e9a\u5143|\u6fb3\u5143|AUD|\u52a0\u62ff\u5927\u5143|\u52a0\u5143|CAD|\u65b0\u52a0\u5761\u5143|SGD|\u4fc4\u7f57\u65af\u5362\u5e03|RUB|\u6cf0\u56fd\u94e2|\u6cf0\u94e2|\u94e2|THB)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8fd8\u6b3e\u4ea4\u6613");
		// Only the three repayment rules in this method assign cardType. Every other rule keeps
		// whatever the constructor gives it.
		cardRepaymentRule.cardType = 0;
		// The rule is added after its cardType is set. The list holds a reference to this same
		// object, so any later change to the field would also show through the list.
		cardNumberRules.add(cardRepaymentRule);
		// This card sub-pattern starts one literal character earlier than the generic account
		// form. It matches only tails that follow that longer run. The currency alternation sits
		// directly between the literal run and the separator, with no gap allowed.
		MatchRule accountRepaymentRule = new MatchRule("\u60a8\u8d26\u6237(.{1})?(\\d{2,6}).{7,20}\u4fe1\u7528\u5361\u8fd8\u6b3e\u4ea4\u6613(?:\u4eba\u6c11\u5e01|RMB|CNY|\u7f8e\u5143|\u7f8e\u91d1|USD|\u6e2f\u5e01|\u6e2f\u5143|HKD|\u6b27\u5143|EUR|\u65e5\u5143|JPY|\u97e9\u5706|\u97e9\u5143|KRW|\u6fb3\u95e8\u5143|MOP|\u65b0\u53f0\u5e01|TWD|\u82f1\u9551|\u82f1\u56fd\u9551|GBP|\u6fb3\u5927\u5229\u4e9a\u5143|\u6fb3\u5143|AUD|\u52a0\u62ff\u5927\u5143|\u52a0\u5143|CAD|\u65b0\u52a0\u5761\u5143|SGD|\u4fc4\u7f57\u65af\u5362\u5e03|RUB|\u6cf0\u56fd\u94e2|\u6cf0\u94e2|\u94e2|THB)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u60a8\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u8fd8\u6b3e\u4ea4\u6613(?:\u4eba\u6c11\u5e01|RMB|CNY|\u7f8e\u5143|\u7f8e\u91d1|USD|\u6e2f\u5e01|\u6e2f\u5143|HKD|\u6b27\u5143|EUR|\u65e5\u5143|JPY|\u97e9\u5706|\u97e9\u5143|KRW|\u6fb3\u95e8\u5143|MOP|\u65b0\u53f0\u5e01|TWD|\u82f1\u9551|\u82f1\u56fd\u9551|GBP|\u6fb3\u5927\u5229\u4e9a\u5143|\u6fb3\u5143|AUD|\u52a0\u62ff\u5927\u5143|\u52a0\u5143|CAD|\u65b0\u52a0\u5761\u5143|SGD|\u4fc4\u7f57\u65af\u5362\u5e03|RUB|\u6cf0\u56fd\u94e2|\u6cf0\u94e2|\u94e2|THB)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8fd8\u6b3e\u4ea4\u6613");
		accountRepaymentRule.cardType = 0;
		cardNumberRules.add(accountRepaymentRule);
		// The amount sub-pattern is just the currency literal and a number, which many other texts
		// also contain. Only the full pattern's longer run before it limits where this rule
		// matches.
		MatchRule repaymentAmountRule = new MatchRule("\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e.{7,20}\u4fe1\u7528\u5361\u8fd8\u6b3e\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u4fe1\u7528\u5361\u8fd8\u6b3e");
		repaymentAmountRule.cardType = 0;
		cardNumberRules.add(repaymentAmountRule);
		// Between the card tail and the fixed run, the pattern allows optional parts that are each
		// a number followed by one literal character. It also allows an optional time written as
		// h:mm, such as 14:05, or as two numbers with literal units. Text with any mix of these,
		// or none, still matches.
		cardNumberRules.add(new MatchRule("\u60a8\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e(\\d{2,4}\u5e74)?(\\d{1,2}\u6708)?(\\d{1,2}\u65e5)?((\\d{1,2}(:|\uff1a)\\d{1,2})|(\\d{1,2}\u65f6\\d{1,2}\u5206))?\u8f6c\u8d26\u6c47\u6b3e\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				0, "\u60a8\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u8f6c\u8d26\u6c47\u6b3e\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
		// This is the only rule here whose card sub-pattern has no literal before the tail. It is
		// held in place by the verb alternation after the digits instead. The verb list's capture
		// is group 3 of the card sub-pattern and group 1 of the amount sub-pattern, so the
		// amount's integer there is group 2.
		cardNumberRules.add(new MatchRule("\u4e8e.{8}.?(.{1})?(\\d{2,6})(?:\u94f6\u8054\u53d6|\u652f\u51fa|\u6263|\u4ee3\u4ed8|(\u4eac\u4e1c|\u6dd8\u5b9d|\u5f53\u5f53|\u4e9a\u9a6c\u900a)\u7f51\u94f6|\u6c47\u6b3e|\u6d88\u8d39|\u6263\u6b3e|\u6536\u8d39|\u4ea4\u6613|\u6c47\u51fa|\u652f\u4ed8|\u8f6c\u51fa|\u4ed8\u6b3e|\u53d6\u51fa|\u53d6\u6b3e|\u53d1\u751f|\u73b0\u652f|\u8f6c\u652f|\u8f6c\u53d6|\u8f6c\u8d26|\u8f6c\u5e10|\u53d6\u73b0|\u652f\u53d6|\u4e2a\u8d37\u8fd8\u6b3e|\u4ee3\u7f34|\u5212\u6b3e|\u9884\u4ed8|\u73b0\u53d6|\u63d0\u73b0|\u7f34\u8d39)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				0,
				"(.{1})?(\\d{2,6})(?:\u94f6\u8054\u53d6|\u652f\u51fa|\u6263|\u4ee3\u4ed8|(\u4eac\u4e1c|\u6dd8\u5b9d|\u5f53\u5f53|\u4e9a\u9a6c\u900a)\u7f51\u94f6|\u6c47\u6b3e|\u6d88\u8d39|\u6263\u6b3e|\u6536\u8d39|\u4ea4\u6613|\u6c47\u51fa|\u652f\u4ed8|\u8f6c\u51fa|\u4ed8\u6b3e|\u53d6\u51fa|\u53d6\u6b3e|\u53d1\u751f|\u73b0\u652f|\u8f6c\u652f|\u8f6c\u53d6|\u8f6c\u8d26|\u8f6c\u5e10|\u53d6\u73b0|\u652f\u53d6|\u4e2a\u8d37\u8fd8\u6b3e|\u4ee3\u7f34|\u5212\u6b3e|\u9884\u4ed8|\u73b0\u53d6|\u63d0\u73b0|\u7f34\u8d39)",
				"(?:\u94f6\u8054\u53d6|\u652f\u51fa|\u6263|\u4ee3\u4ed8|(\u4eac\u4e1c|\u6dd8\u5b9d|\u5f53\u5f53|\u4e9a\u9a6c\u900a)\u7f51\u94f6|\u6c47\u6b3e|\u6d88\u8d39|\u6263\u6b3e|\u6536\u8d39|\u4ea4\u6613|\u6c47\u51fa|\u652f\u4ed8|\u8f6c\u51fa|\u4ed8\u6b3e|\u53d6\u51fa|\u53d6\u6b3e|\u53d1\u751f|\u73b0\u652f|\u8f6c\u652f|\u8f6c\u53d6|\u8f6c\u8d26|\u8f6c\u5e10|\u53d6\u73b0|\u652f\u53d6|\u4e2a\u8d37\u8fd8\u6b3e|\u4ee3\u7f34|\u5212\u6b3e|\u9884\u4ed8|\u73b0\u53d6|\u63d0\u73b0|\u7f34\u8d39)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
		// The list is returned as built, and a new one is made per call. Changes one caller makes
		// to it cannot reach another caller's list.
		return cardNumberRules;
	}

	/**
	 * Builds 27 rules, every one passing 1 as the integer argument. sms is unused, and no rule
	 * here sets cardType.
	 */
	@Override
	public List<MatchRule> extractAmounts(String sms) {
		List<MatchRule> matchRules = new ArrayList<>();
		// The full pattern opens with an optional capturing group, so its card digits are group 3.
		// The card sub-pattern leaves that prefix out and keeps them in group 2.
		matchRules.add(new MatchRule("\u5411\u60a8(\u7684)?\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u8d26\u6237(.{1,6})\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5411\u60a8"));
		// The span between the two fixed literal runs is captured as (.{5,15}). The card
		// sub-pattern needs the tail immediately after the opening literal, with at most one
		// character between.
		matchRules.add(new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6})\u5230\u8d26\u901a\u77e5\uff0c\u65e5\u671f\uff1a(.{5,15})\uff0c\u91d1\u989d\uff1a\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5230\u8d26\u901a\u77e5"));
		// The literal that opens the card sub-pattern appears twice in the full pattern. At the
		// start it is followed by non-digit literal characters, so the card sub-pattern can only
		// match at its second appearance. That gives the card tail after the later literal, not
		// the tail after the earlier account literal.
		matchRules.add(new MatchRule("\u4fe1\u7528\u5361\u8fd8\u6b3e\u6210\u529f(.{1,2})\u8f6c\u51fa\u8d26\u53f7(.{1})?(\\d{2,6})(.{1,2})\u8fd8\u6b3e\u4fe1\u7528\u5361(.{1})?(\\d{2,6})\uff0c\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u4fe1\u7528\u5361(.{1})?(\\d{2,6})",
				"\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8fd8\u6b3e\u4fe1\u7528\u5361"));
		// The card sub-pattern uses a fixed-length lookbehind. It starts matching only right after
		// the literal and exactly ten digits, and those ten digits are not part of the match. The
		// amount sub-pattern keeps the literal space that follows the currency word.
		matchRules.add(new MatchRule("\u6536\u5230\u4eba\u6c11\u5e01 (?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?,\u4ed8\u65b9:\\d+.{10,25}\u5e10\u53f7\\d{10}(.{1})?(\\d{2,6})",
				1, "(?<=\u5e10\u53f7\\d{10})(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01 (?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u4ed8\u65b9"));
		// The optional character after the card literal lets texts with or without it match. The
		// full pattern ends at the literal after the captured number, so any later figure is
		// outside the match.
		matchRules.add(new MatchRule("\u5c3e\u53f7\u4e3a?(.{1})?(\\d{2,6})\u7684\u62db\u884c\u4fe1\u7528\u5361.{10,18}\u53d1\u751f\u6d88\u8d39\u64a4\u9500.\u91d1\u989d\u4ece(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u64a4\u6d88\u4e3a",
				1, "\u5c3e\u53f7\u4e3a?(.{1})?(\\d{2,6})",
				"\u91d1\u989d\u4ece(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u6d88\u8d39\u64a4\u9500"));
		// The currency choice here has only two literal words, and the amount sub-pattern begins
		// with the same two-way choice. Other currencies are rejected.
		matchRules.add(new MatchRule("\u8d26\u53f7\uff1a(.{1})?(\\d{2,6}).\u8f6c\u8d26\u6c47\u6b3e\u5165\u8d26\u91d1\u989d(?:\u7f8e\u5143|\u6e2f\u5e01)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d26\u53f7\uff1a(.{1})?(\\d{2,6})",
				"(?:\u7f8e\u5143|\u6e2f\u5e01)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8f6c\u8d26\u6c47\u6b3e"));
		// The card sub-pattern has a '.' before the optional character. Up to two arbitrary
		// characters may therefore sit between the literal and the digits.
		matchRules.add(new MatchRule("\u8d35\u5361.(.{1})?(\\d{2,6})\u6709\u5883\u5916\u6c47\u5165\u6b3e\u9879\uff08(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u5361.(.{1})?(\\d{2,6})",
				"\u5165\u6b3e\u9879\uff08(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5883\u5916\u6c47\u5165"));
		// The full pattern holds two amounts. The amount sub-pattern starts at the literal before
		// the second one, so for a first figure of 10,000.00 and a second of 12.34 it matches
		// 12.34.
		matchRules.add(new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6})(?:\u7f8e\u5143|\u4eba\u6c11\u5e01)(?:\u6574\u5b58\u6574\u53d6|\u96f6\u5b58\u6574\u53d6)\u5e8f\u53f7\\d+\u672c\u91d1(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u5229\u606f(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u5229\u606f(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5229\u606f"));
		// This has the same two-amount shape as the rule before, with a 5-to-10-character span
		// between the figures. The amount sub-pattern again starts at the literal before the
		// second figure.
		matchRules.add(new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6}).\u5e8f\u53f7\\d+.\u901a\u77e5\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u5df2\u4e8e.{5,10}\u8f6c\u6d3b\u671f.\u5229\u606f(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u5229\u606f(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u901a\u77e5\u91d1\u989d"));
		// The card tail comes after the amount here. The amount sub-pattern starts at the two
		// characters just before the number.
		matchRules.add(new MatchRule("\u6211\u884c\u4e8e.{8,15}\u53d1\u653e(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u5143.\u6d88\u8d39\u6613.\u8d37\u6b3e\u5f52\u8fd8\u60a8\u5c3e\u53f7(.{1})?(\\d{2,6})\u4e00\u5361\u901a\u7684\u5df2\u7528\u6b3e\u9879",
				1, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
				"\u53d1\u653e(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u53d1\u653e"));
		// This card sub-pattern also relies on a fixed-length lookbehind: exactly 12 arbitrary
		// characters after the literal, none of them consumed.
		matchRules.add(new MatchRule("\u8d22\u5bcc\u8d26\u6237\u8f6c\u5165.{12}(.{1})?(\\d{2,6})\u4eba\u6c11\u5e01\u949e\u6d3b\u671f\u8d26\u6237(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "(?<=\u8f6c\u5165.{12})(.{1})?(\\d{2,6})",
				"\u8d26\u6237(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				"\u6d3b\u671f\u8d26\u6237"));
		// The full pattern holds two card tails. The card sub-pattern starts at the literal before
		// the second one, so it yields the second tail.
		matchRules.add(new MatchRule("\u4ece\u5c3e\u53f7(.{1})?(\\d{2,6})\u4fe1\u7528\u5361\u8f6c\u5165\u5c3e\u53f7(.{1})?(\\d{2,6})\u4e00\u5361\u901a.\u91d1\u989d.\uffe5(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8f6c\u5165\u5c3e\u53f7(.{1})?(\\d{2,6})",
				"\u91d1\u989d.\uffe5(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8f6c\u5165\u5c3e\u53f7"));
		// The two-way choice and (.{0,10}) are captured after the card tail, so the full pattern's
		// amount groups start at group 5. The amount sub-pattern begins at the currency literal
		// and keeps the integer in group 1.
		matchRules.add(new MatchRule("\u5411\u60a8\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684(\u8d26|\u5e10)\u6237\u53d1(.{0,10})\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u6237\u53d1"));
		// The card sub-pattern captures the 12 characters after the literal as (.{12}), which
		// moves the tail digits to its group 3. The full pattern matches the same 12 characters
		// without capturing them.
		matchRules.add(new MatchRule("\u5411\u65b0\u7248\u4e00\u5361\u901a.{12}(.{1})?(\\d{2,6})\u53d1.{1,5}\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u4e00\u5361\u901a(.{12})(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u65b0\u7248\u4e00\u5361\u901a"));
		// The twelve digits after the literal are consumed inside the card sub-pattern but not
		// captured, so the tail digits stay in group 2. The lookbehind form elsewhere in this
		// method keeps such digits out of the match entirely.
		matchRules.add(new MatchRule("\u652f\u4ed8\u7ed9\u60a8\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.{1}\u6536\u65b9:\\d{12}(.{1})?(\\d{2,6})",
				1, "\u6536\u65b9:\\d{12}(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u6536\u65b9"));
		// The full pattern holds two amounts. The amount sub-pattern starts at the literal before
		// the second, so it finds the second figure.
		matchRules.add(new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6})\u5b9a\u5236\u7684\u8d44\u91d1\u5f52\u96c6\u90e8\u5206\u6267\u884c\u6210\u529f.{8,28}\u5e94\u8f6c(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.{1}\u5b9e\u8f6c(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u5b9e\u8f6c(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5b9e\u8f6c"));
		// This literal run is two characters shorter in the middle than the previous rule's. The
		// two runs differ, so no single text satisfies both.
		matchRules.add(new MatchRule("\u8d35\u5361(.{1})?(\\d{2,6})\u5b9a\u5236\u7684\u8d44\u91d1\u5f52\u96c6\u6267\u884c\u6210\u529f.{8,28}\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8d44\u91d1\u5f52\u96c6\u6267\u884c"));
		// Square brackets are escaped, so they match literal '[' and ']' around the card tail and
		// around the amount.
		matchRules.add(new MatchRule("\u8d35\u5361\\[(.{1})?(\\d{2,6})\\]\u4e8e.{3,10}\u5e94\u5f52\u96c6\u8d44\u91d1.{6,15}\u5143.{1}\u5b9e\u9645\u8f6c\u5165\u91d1\u989d\\[\u4eba\u6c11\u5e01\\]\\[(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\\]\u5143",
				1, "\u8d35\u5361\\[(.{1})?(\\d{2,6})",
				"\u91d1\u989d\\[\u4eba\u6c11\u5e01\\]\\[(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5f52\u96c6\u8d44\u91d1"));
		// Between the card tail and the fixed run, the pattern needs a number of one or two
		// digits, a literal character, another one- or two-digit number and another literal
		// character.
		matchRules.add(new MatchRule("\u8d35\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e\\d{1,2}\u6708\\d{1,2}\u65e5\u53d1\u751f\u4ed6\u884c\u5b9e\u65f6\u8f6c\u5165.\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u4ed6\u884c\u5b9e\u65f6\u8f6c\u5165"));
		// The amount sub-pattern is only the currency literal and number. The full pattern's fixed
		// run and the single '.' before the currency literal limit where the rule matches.
		matchRules.add(new MatchRule("\u8d35\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e.{3,10}\u5165\u8d26\u7f51\u4e0a\u4ea4\u6613\u8d39.\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5165\u8d26\u7f51\u4e0a\u4ea4\u6613"));
		// The full pattern needs \d+ right after the literal with no extra character, while the
		// card sub-pattern allows one. For a run like 62001234, the sub-pattern gives group 1 "6"
		// and group 2 "200123". The parentheses around the 1-to-20-character span are escaped, so
		// they are literal.
		matchRules.add(new MatchRule("\u8d35\u8d26\u6237\\d+\u4e8e.{3,10}\u5165\u8d26\u6b3e\u9879\\(.{1,20}\\).\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5165\u8d26\u6b3e\u9879"));
		// \d++ is possessive: it takes the whole digit run and never gives digits back. That
		// causes no failed match here, because the next token is a non-digit literal.
		matchRules.add(new MatchRule("\u8d35\u5361\\d++\u4e8e.{5,15}\u53d1\u751f\u6536\u4ed8\u6613\u5165\u8d26\u4ea4\u6613.\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u6536\u4ed8\u6613\u5165\u8d26"));
		// This follows the same shape as the previous rule, with a different fixed run before the
		// amount. The amount sub-pattern is again just the currency literal and a number.
		matchRules.add(new MatchRule("\u8d35\u5361\\d+\u4e8e.{5,15}\u53d1\u751f\u7b2c\u4e09\u65b9\u4ee3\u4ed8\u5165\u8d26.\u91d1\u989d\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u7b2c\u4e09\u65b9\u4ee3\u4ed8"));
		// The card sub-pattern leaves out the first literal character of the full pattern's run.
		// It can therefore also match texts where only the shorter run comes before the digits.
		matchRules.add(new MatchRule("\u60a8\u8d26\u6237\\d+\u4e8e.{5,15}\u652f\u4ed8\u5b9d\u5165\u8d26\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u652f\u4ed8\u5b9d\u5165\u8d26"));
		// The full pattern holds two amounts. The amount sub-pattern starts at the literal before
		// the second figure.
		matchRules.add(new MatchRule("\u8d35\u5361\\d+\u4eba\u6c11\u5e01\u6574\u5b58\u6574\u53d6.\u5e8f\u53f7.{3,10}\u672c\u91d1(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?.\u5229\u606f(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				1, "\u8d35\u5361(.{1})?(\\d{2,6})",
				"\u5229\u606f(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u6574\u5b58\u6574\u53d6"));
		// This rule and the next share the inflow verb list and pass no trailing keywords. They
		// differ only in span lengths: here 2 to 6 characters before the verb and 0 to 2 after it.
		matchRules.add(new MatchRule("\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e.{2,6}(?:\u8fd4\u73b0|\u4ee3\u6536|\u8fd4\u5956|\u9000\u8d27|\u5f52\u96c6|\u4ee3\u53d1|\u5de5\u8d44|\u5b58\u5165|\u79fb\u5165|\u5956\u91d1|\u6536\u6b3e|\u6536\u5230|\u8f6c\u5165|\u8f6c\u8d26\u8f6c\u5165|\u7eed\u5b58|\u5165\u8d26|\u5230\u8d26|\u5230\u5e10|\u5165\u5e10|\u6536\u5165|\u62a5\u9500|\u6d25\u8d34|\u7f51\u94f6\u8f6c\u5165|\u8f6c\u5b58|\u5b58\u73b0|\u73b0\u5b58|\u5b58\u6b3e|\u5411\u8d35\u8d26\u6237|\u5229\u606f|\u589e\u52a0|\u652f\u4ed8\u5b9d\u63d0\u73b0|\u6c47\u5165|\u6765\u8d26|\u8f6c\u5e10\u5b58\u5165|\u64a4\u9500\u6d88\u8d39).{0,2}\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				1, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
		// This version allows 2 to 15 characters before the verb and 10 to 50 after it. It accepts
		// longer text between the verb and the currency literal than the rule above.
		matchRules.add(new MatchRule("\u8d26\u6237(.{1})?(\\d{2,6})\u4e8e.{2,15}(?:\u8fd4\u73b0|\u4ee3\u6536|\u8fd4\u5956|\u9000\u8d27|\u5f52\u96c6|\u4ee3\u53d1|\u5de5\u8d44|\u5b58\u5165|\u79fb\u5165|\u5956\u91d1|\u6536\u6b3e|\u6536\u5230|\u8f6c\u5165|\u8f6c\u8d26\u8f6c\u5165|\u7eed\u5b58|\u5165\u8d26|\u5230\u8d26|\u5230\u5e10|\u5165\u5e10|\u6536\u5165|\u62a5\u9500|\u6d25\u8d34|\u7f51\u94f6\u8f6c\u5165|\u8f6c\u5b58|\u5b58\u73b0|\u73b0\u5b58|\u5b58\u6b3e|\u5411\u8d35\u8d26\u6237|\u5229\u606f|\u589e\u52a0|\u652f\u4ed8\u5b9d\u63d0\u73b0|\u6c47\u5165|\u6765\u8d26|\u8f6c\u5e10\u5b58\u5165|\u64a4\u9500\u6d88\u8d39).{10,50}\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
				1, "\u8d26\u6237(.{1})?(\\d{2,6})",
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
		// A new list is returned on each call, so no caller sees another caller's changes.
		return matchRules;
	}

	/**
	 * Builds four rules, each passing 5 and a null card sub-pattern. None of the full patterns
	 * contains a card tail, and sms is unused.
	 */
	@Override
	public List<MatchRule> extractTimes(String sms) {
		List<MatchRule> matchRules = new ArrayList<>();
		// The full pattern needs one arbitrary character and a fixed run after the amount. The
		// amount sub-pattern stops at the number, so only the full pattern checks that run.
		matchRules.add(new MatchRule("\u62db\u884c\u4e2a\u4eba\u4fe1\u7528\u5361\u8d26\u5355\u7684\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.{1}\u5230\u671f\u8fd8\u6b3e\u65e5",
				5, null,
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5230\u671f\u8fd8\u6b3e\u65e5"));
		// The amount sub-pattern starts at the last three characters of the opening literal. It
		// picks only the number that directly follows them.
		matchRules.add(new MatchRule("\u62db\u884c\u4e2a\u4eba\u4fe1\u7528\u5361\u8d26\u5355\uffe5(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				5, null,
				"\u8d26\u5355\uffe5(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8d26\u5355\uffe5"));
		// The amount sub-pattern starts at the last four characters of the literal run. Earlier
		// text in the run is checked only by the full pattern.
		matchRules.add(new MatchRule("\u672c\u671f\u4e2a\u4eba\u4fe1\u7528\u5361\u4eba\u6c11\u5e01\u5269\u4f59\u5e94\u8fd8(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				5, null,
				"\u5269\u4f59\u5e94\u8fd8(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u5269\u4f59\u5e94\u8fd8"));
		// A 10-to-12-character span of any kind sits between the two fixed runs. The amount
		// sub-pattern is only the currency literal and number.
		matchRules.add(new MatchRule("\u672c\u671f\u4fe1\u7528\u5361\u4e2a\u4eba\u5361\u8d26\u6b3e\u7f34\u6b3e\u622a\u6b62\u65e5\u4e3a.{10,12}\u8d26\u5355\u91d1\u989d\uff1a\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				5, null,
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
				"\u8d26\u6b3e\u7f34\u6b3e"));
		return matchRules;
	}

	/**
	 * Builds eight rules, all with a null card sub-pattern. Six pass 7, one passes 6 and the last
	 * passes 8. sms is unused.
	 */
	@Override
	public List<MatchRule> extractMerchants(String sms) {
		List<MatchRule> matchRules = new ArrayList<>();
		
		// After the amount, the full pattern needs one arbitrary character and a fixed result
		// literal. Text without that closing run does not match.
		matchRules.add(new MatchRule("\u4eca\u5929\u6709\u4e00\u7b14\u5468\u671f\u6027\u4ed8\u6b3e.\u91d1\u989d\uff1a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.\u6267\u884c\u7ed3\u679c\uff1a\u6210\u529f", 7, null, 
				"\u91d1\u989d\uff1a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "\u5468\u671f\u6027"));
		
		// This has the same wording as the rule before, but the result literal comes before the
		// amount instead of after it.
		matchRules.add(new MatchRule("\u4eca\u5929\u6709\u4e00\u7b14\u6307\u5b9a\u65e5\u671f\u4ed8\u6b3e.\u6267\u884c\u7ed3\u679c\uff1a\u6210\u529f.\u91d1\u989d\uff1a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 7, null, 
				"\u91d1\u989d\uff1a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "\u6307\u5b9a\u65e5\u671f"));
		
		// This is the only rule in this method that passes 6. A single character and a fixed
		// literal must follow the amount.
		matchRules.add(new MatchRule("\u60a8\u4fe1\u7528\u5361\u5f53\u65e5\u8fd8\u6b3e\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.\u53ef\u7528\u989d\u5ea6", 6, null, 
				"\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "\u8fd8\u6b3e\u4eba\u6c11\u5e01"));
		
		// Account digits (\d+) come right before the amount literal. The amount sub-pattern starts
		// at that two-character literal, so the account digits cannot be read as the amount.
		matchRules.add(new MatchRule("\u8f6c\u8d26\uff01\u6536\u6b3e\u65b9\uff1a.{10,15}\u8425\u4e1a\u90e8\u6536\u6b3e\u8d26\u53f7\\d+\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 7, null, 
				"\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "\u8425\u4e1a\u90e8"));
		
		// The number between the fixed runs is matched as \d+. The amount sub-pattern starts at
		// the three characters before the figure, so that earlier number is never picked.
		matchRules.add(new MatchRule("\u62db\u5546\u94f6\u884c\u6e29\u99a8\u63d0\u793a:\u60a8\u5df2\u4e8e.{8,15}\u65e5\u5411\u4e1a\u52a1\u7f16\u53f7\u4e3a\\d+\u7684\u8d37\u6b3e\u8fd8\u6b3e.\u8fd8\u6b3e\u91d1\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 7, null, 
				"\u91d1\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "\u8d37\u6b3e\u8fd8\u6b3e"));
		
		// Two keywords follow. The amount sub-pattern starts at the two-character literal directly
		// before the figure, which is also the end of the long fixed run.
		matchRules.add(new MatchRule("\u6211\u884c\u5df2\u4e8e.{3,10}\u4ece\u60a8\u5173\u8054\u7684\u4eba\u6c11\u5e01\u81ea\u52a8\u8fd8\u6b3e\u8d26\u6237\u6263\u6b3e(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u4ee5\u507f\u8fd8\u60a8\u7684\u4fe1\u7528\u5361\u8d26\u6b3e", 7, null, 
				"\u6263\u6b3e(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "\u4ee5\u507f\u8fd8", "\u6263\u6b3e"));
		
		// In the pattern, a backslash before a non-alphabetic character makes it a literal. The
		// two escaped characters around \d+ therefore match themselves.
		matchRules.add(new MatchRule("\u8f6c\u8d26\u6c47\u6b3e\u9a8c\u8bc1\u7801.\\d+.\u6536\u6b3e\u4eba.{1,5}\\\uff08\\d+\\\uff09.\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?", 7, null, 
				"\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "\u8f6c\u8d26\u6c47\u6b3e\u9a8c\u8bc1\u7801"));
		
		// This rule passes 8 and null for both sub-patterns, so only the full pattern and the
		// keyword describe it.
		matchRules.add(new MatchRule("\u60a8\u62db\u884c\u4e2a\u4eba\u4fe1\u7528\u5361\u6536\u5230\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?", 8, null, null, "\u4fe1\u7528\u5361\u6536\u5230"));
		
		// The list is returned in insertion order and is new on each call.
		return matchRules;
	}

	/**
	 * Builds sixteen rules, each passing -3 and null for both sub-patterns. Five of them contain
	 * no amount pattern at all. sms is unused.
	 */
	@Override
	public List<MatchRule> extractBalances(String sms) {
		List<MatchRule> matchRules = new ArrayList<>();
		// The card tail appears in the full pattern, but no card sub-pattern is passed. Two
		// keywords follow.
		matchRules.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u8d26\u53f7\u5c06\u4e8e.{8,15}\u6263\u6b3e\u8fd8\u8d37.\u6708\u4f9b\u603b\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",  -3, null, null, "\u6708\u4f9b\u603b\u989d", "\u6263\u6b3e\u8fd8\u8d37"));
		
		// The capturing two-way choice accepts either of two characters before the literal. The
		// escaped parentheses enclose an 8-to-15-character span.
		matchRules.add(new MatchRule("(\u5e10|\u8d26)\u53f7\\d+\\(.{8,15}\\).\\d+\u7684\u4f59\u989d\u4e3a\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",  -3, null, null, "\u7684\u4f59\u989d\u4e3a"));
		
		// The full pattern ends with the card-tail form instead of an amount. The digits after the
		// fixed run use (.{1})?(\d{2,6}).
		matchRules.add(new MatchRule("\u5c3e\u53f7\u4e3a5s\u7684\u62db\u884c\u5361\u6d3b\u671f\u4f59\u989d\u4e3a(.{1})?(\\d{2,6})", -3, null, null, "\u6d3b\u671f\u4f59\u989d"));
		
		// After the amount and one character, the full pattern needs a fixed literal, a
		// 3-to-15-character span, another run, digits and a closing literal. Two keywords follow.
		matchRules.add(new MatchRule("\u60a8\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u4fe1\u7528\u5361\u4ea4\u6613\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.\u56de\u590d.{3,15}\u5373\u53ef\u5206\\d+\u671f\u507f\u8fd8",  -3, null, null, "\u671f\u507f\u8fd8", "\u56de\u590d"));
		
		// The full pattern holds two amounts, each with its own optional separator and optional
		// currency suffix, joined by one character and a fixed run.
		matchRules.add(new MatchRule("\u5df2\u7b7e\u8ba2.{2,8}\u76f4\u4ed8\u901a\u534f\u8bae.\u60a8\u7684\u521d\u59cb\u5355\u7b14\u9650\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.\u65e5\u9650\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",  -3, null, null, "\u76f4\u4ed8\u901a\u534f\u8bae"));
		
		// An optional capturing character and a capturing two-way choice come before the amount.
		// The pattern must also end with the long fixed run after the figure.
		matchRules.add(new MatchRule("\u8d26\u6237.{2,8}\u5c06\u4e8e.{5,15}\u6263\u6b3e(.)?(\u4eba\u6c11\u5e01|\u91d1\u989d)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.\u8bf7\u4e8e\u6263\u6b3e\u65e5\u4e2d\u5348.{1,3}\u70b9\u524d\u5b58\u5165\u8db3\u591f\u8d44\u91d1",  -3, null, null, "\u5b58\u5165\u8db3\u591f\u8d44\u91d1"));
		
		// The amount must be followed directly by the closing literal run, with no currency suffix
		// group between them.
		matchRules.add(new MatchRule("\u6211\u884c\u5df2\u4e8e.{5,15}\u65e5\u5bf9\u60a8\u5c3e\u53f7\\d+\u7684\u4e00\u5361\u901a\u53d1\u653e\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?\u8d37\u6b3e\u5f52\u8fd8\u5468\u8f6c\u6613\u5df2\u51fa\u8d26\u5355",  -3, null, null, "\u8d37\u6b3e\u5f52\u8fd8\u5468\u8f6c\u6613"));
		
		// This pattern has no number group. Only \d+ after the first literal varies, and the rest
		// is fixed text.
		matchRules.add(new MatchRule("\u60a8\u5c3e\u53f7\\d+\u7684\u62db\u884c\u4fe1\u7528\u5361\u5c1a\u672a\u5f00\u901a\u9884\u501f\u73b0\u91d1\u529f\u80fd.\u8bf7\u767b\u5f55\u4fe1\u7528\u5361\u7f51\u94f6\u6216\u624b\u673a\u94f6\u884c\u5f00\u901a\u8be5\u529f\u80fd",  -3, null, null, "\u5c1a\u672a\u5f00\u901a\u9884\u501f\u73b0\u91d1"));
		
		// The pattern ends with the fixed run and does not capture the figure that may follow it.
		matchRules.add(new MatchRule("\u60a8\u5c3e\u53f7\\d+\u7684\u62db\u884c\u4fe1\u7528\u5361\u56e0\u8d85\u51fa\u9884\u501f\u73b0\u91d1\u65e5\u9650\u989d\u672c\u6b21\u53d6\u73b0\u672a\u6210\u529f.\u6bcf\u5361\u6bcf\u65e5\u6700\u591a\u53ef\u53d6\u73b0\u4eba\u6c11\u5e01",  -3, null, null, "\u8d85\u51fa\u9884\u501f\u73b0\u91d1\u65e5\u9650\u989d"));
		
		// The amount follows the ASCII "ATM" run with no separator group. A colon or space in that
		// spot makes the pattern fail.
		matchRules.add(new MatchRule("\u8d35\u5361\\d+ATM\u65e5\u9650\u989d[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.\u94f6\u8054\u5883\u5916ATM\u5f00\u901a",  -3, null, null, "ATM\u65e5\u9650\u989d"));
		
		// The amount is matched after a single character and the currency literal. The pattern
		// then needs a 5-to-15-character span, a digit run and a closing literal.
		matchRules.add(new MatchRule("\u60a8\u7f16\u53f7\\d+\u7684\u8d37\u6b3e.\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?\u5df2\u4e8e.{5,15}\u65e5\u53d1\u653e.\u6263\u6b3e\u8d26\u53f7\\d+.\u9996\u6b21\u6263\u6b3e\u65e5",  -3, null, null, "\u9996\u6b21\u6263\u6b3e\u65e5"));
		
		// As in the ATM rule, there is no separator group before the amount, so the sign or digits
		// must follow the literal directly.
		matchRules.add(new MatchRule("\u60a8\u4e2a\u4eba\u4fe1\u7528\u5361\u6700\u9ad8\u53ef\u7533\u8bf7\u4e34\u65f6\u989d\u5ea6\u81f3[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?.\u4e3a\u65b9\u4fbf\u7528\u5361",  -3, null, null, "\u6700\u9ad8\u53ef\u7533\u8bf7\u4e34\u65f6\u989d\u5ea6"));
		
		// The amount comes straight after the currency literal with no separator group. Then a
		// literal, a digit run and a fixed closing run are required.
		matchRules.add(new MatchRule("\u60a8\u5bf9\u5c3e\u53f7\u4e3a\\d+\u7684\u4fe1\u7528\u5361\u4e8e.{5,15}\u65e5\u8fdb\u884c\u7684\u7f51\u4e0a\u4ea4\u6613\u4eba\u6c11\u5e01[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u7533\u8bf7\u5206\\d+\u671f\u507f\u8fd8.\u73b0\u5df2\u529e\u7406\u6210\u529f",  -3, null, null, "\u529e\u7406\u6210\u529f"));
		
		// This pattern contains no digits. A 5-to-15-character span between two fixed runs is the
		// only variable part.
		matchRules.add(new MatchRule("\u62db\u884c\u94f6\u8baf\u901a-\u4e1a\u52a1\u7ed3\u679c\u901a\u77e5\uff1a\u60a8\u4e8e.{5,15}\u7ecf\u529e\u7684",  -3, null, null, "\u4e1a\u52a1\u7ed3\u679c\u901a\u77e5"));
		
		// This is a purely literal pattern with no wildcard or digit group. It matches only that
		// exact run of characters.
		matchRules.add(new MatchRule("\u4efb\u4f55\u5411\u4f60\u7d22\u8981\u9a8c\u8bc1\u7801\u7684\u90fd\u662f\u9a97\u5b50\uff0c\u5343\u4e07\u522b\u7ed9\uff01\u60a8\u6b63\u5728\u5411",  -3, null, null, "\u60a8\u6b63\u5728\u5411"));
		
		// This is the shortest amount rule in this method: a fixed literal, the amount and an
		// optional currency suffix.
		matchRules.add(new MatchRule("\u6ea2\u7f34\u6b3e\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",  -3, null, null, "\u6ea2\u7f34\u6b3e"));
		
		// The list is returned as built. Its sixteen rules all carry -3 and no sub-patterns.
		return matchRules;
	}

}
