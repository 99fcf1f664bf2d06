/*
 * Decides which currency an amount in an SMS is in. Each instance lazily builds an ordered list of
 * keyword regexes paired with currency codes. detectCurrency tries the rules in that order and
 * takes the first whose keyword sits directly next to the amount text, defaulting to CNY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 币种判断类.
 */
public final class CurrencyDetector {
    /**
     * Null until the first detectCurrency call. Insertion order is the match priority, so CNY wins
     * when several currencies sit next to the amount.
     */
    private List<KeyValuePair<String, String>> currencyRules = null;

    private void initRules() {
        if (currencyRules == null) {
            this.currencyRules = new ArrayList();
            addRule("(?:人民币|RMB|CNY)", "CNY");
            addRule("(?:美元|美金|USD)", "USD");
            addRule("(?:港币|港元|HKD)", "HKD");
            addRule("(?:欧元|EUR)", "EUR");
            addRule("(?:日元|JPY)", "JPY");
            addRule("(?:韩圆|韩元|KRW)", "KRW");
            addRule("(?:澳门元|MOP)", "MOP");
            addRule("(?:新台币|TWD)", "TWD");
            addRule("(?:英镑|英国镑|GBP)", "GBP");
            addRule("(?:澳大利亚元|澳元|AUD)", "AUD");
            addRule("(?:加拿大元|加元|CAD)", "CAD");
            addRule("(?:新加坡元|SGD)", "SGD");
            addRule("(?:俄罗斯卢布|RUB)", "RUB");
            addRule("(?:泰国铢|泰铢|铢|THB)", "THB");
        }
    }


    private void addRule(String currencyKeyword, String currencyCode) {
        this.currencyRules.add(new KeyValuePair(currencyKeyword, currencyCode));
    }


    /**
     * 根据短信内容判断币种
     * @param smsBody short message body
     * @param amountText amount text
     */
    public String detectCurrency(String smsBody, String amountText) {
        initRules();
        String currency = null;
        for (KeyValuePair<String, String> rule : this.currencyRules) {
            String currencyRegex = rule.getKey();
            // Cheap pre-check: the keyword must occur somewhere in the body before the adjacency
            // regex is built.
            if (TextExtractor.matches(smsBody, currencyRegex)) {
                // Accepts the keyword followed by the amount, with an optional 欠款, colon, 现钞 or
                // 境外预授权/消费 between them. It also accepts the amount followed by the keyword,
                // either bare or in ASCII or full-width parentheses. Example: body 消费12.50美元 with
                // amount 12.50 skips the CNY rule at the pre-check and matches the second branch
                // of the USD rule.
                String amountRegex = new StringBuilder(64)
                        .append("(?:")
                        .append(currencyRegex).append("(?:欠款|：|\\(?现钞\\)?|境外预授权/消费)?").append(amountText).append(")")
                        .append("|(?:").append(amountText).append("(?:").append(currencyRegex).append("|\\(")
                        .append(currencyRegex).append("\\)|（").append(currencyRegex).append("）))").toString();
                if (TextExtractor.matches(smsBody, amountRegex)) {
                    currency = rule.getValue();
                    break;
                }
            }
        }
        // Without an adjacent currency keyword, the amount is treated as CNY.
        if (currency == null) {
            currency = "CNY";
        }
        return currency;
    }
}
