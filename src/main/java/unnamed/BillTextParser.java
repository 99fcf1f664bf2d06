/*
 * Reads message text with regexes: it spots bill notices, returns 1, 0 or -1 from
 * SmsKeywordPatterns.INCOME_PATTERN and EXPENSE_PATTERN after filtering notice phrases, picks one
 * amount, and gives the last four card digits. Matching goes through TextExtractor, and the static
 * methods share no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单语义解析器。
 */
public final class BillTextParser {

    public static boolean isBillText(String text) {
        return !StringUtils.isEmpty(text) && (text.indexOf("账单") > 0 || text.indexOf("到期还款日") > 0);
    }

    public static int classifyStatus(String text) {
        if (StringUtils.isEmpty(text)) {
            return -1;
        }
        // The ignore list is skipped when the text contains "如需查询本期账单", so such messages still get
        // classified even though they also contain the listed "本期账单".
        if (!text.contains("如需查询本期账单")) {
            List<String> ignored = new ArrayList<>();
            ignored.add("扣款未成功");
            ignored.add("扣款失败");
            ignored.add("信用卡已经启用");
            ignored.add("本期账单");
            ignored.add("已签约");
            ignored.add("动态密码");
            ignored.add("自动还款账户扣款");
            ignored.add("验证码");
            for (String phrase : ignored) {
                if (text.contains(phrase)) {
                    return -1;
                }
            }
        }

        // Income is tested before expense, so text matching both gives 1, unless it also mentions
        // a minimum or due repayment, which gives -1.
        if (SmsKeywordPatterns.INCOME_PATTERN.matcher(text).find()) {
            if (text.contains("最低还款") || text.contains("最小还款") || text.contains("最少还款") || text.contains("应还款")) {
                return -1;
            }
            return 1;
        }
        if (SmsKeywordPatterns.EXPENSE_PATTERN.matcher(text).find()) {
            return 0;
        }
        return -1;
    }

    /**
     * Needs a number with a currency marker before it or a unit after it: "￥1,234.50" and "100元"
     * match, a bare "100" does not.
     */
    public static boolean containsCurrencyAmount(String text) {
        return !StringUtils.isEmpty(text)
                && !StringUtils.isEmpty(TextExtractor.findFirstMatch(text,
                "((￥|RMB|人民币|人民币元|美元|美金|消费)(((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?))"
                        + "|((((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?)(元|人民币|美元|美金))"));
    }

    /**
     * Needs any number plus a bracket tag of one to five characters ending in 银行, 信用卡, 农行, 农信 or
     * 邮政, e.g. "[ab银行] 50".
     */
    public static boolean containsAmountAndBank(String text) {
        return !StringUtils.isEmpty(text)
                && !StringUtils.isEmpty(TextExtractor.findFirstMatch(text,
                "(((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?)"))
                && !StringUtils.isEmpty(TextExtractor.findFirstMatch(text,
                "(\\[|【|［).{1,5}(银行|信用卡|农行|农信|邮政)(\\]|】|］)"));
    }

    public static String extractBalance(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Drops "余额", an optional character and its amount, so the balance is not taken as the
            // amount; in "消费100元，余额2,000元" the "余额2,000元" part goes.
            text = text.replaceAll("余额(.)?(((￥|RMB|人民币|人民币元|美元|美金|消费)(((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?))"
                            + "|((((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?)(元|人民币|美元|美金)))",
                    "");
            for (String pattern : getIgnoredPatterns()) {
                text = text.replaceAll(pattern, "");
            }
        } catch (Exception ignore) {
        }
        // If a replacement throws, the text keeps the removals done so far and extraction
        // continues.
        List<String> list = TextExtractor.findAllMatches(text, SmsKeywordPatterns.CURRENCY_AMOUNT_PATTERN);
        if (list.size() == 0) {
            return null;
        }
        if (list.size() == 1) {
            return list.get(0);
        }

        if (list.size() > 1) {
            // With several amounts, the first amount inside the EXPENSE_PATTERN match wins, then
            // inside INCOME_PATTERN, else the first overall; an expense match holding no amount
            // yields an empty string.
            String expense = TextExtractor.findFirstByPattern(text, SmsKeywordPatterns.EXPENSE_PATTERN);
            if (!StringUtils.isEmpty(expense)) {
                return TextExtractor.findFirstByPattern(expense, SmsKeywordPatterns.CURRENCY_AMOUNT_PATTERN);
            }
            String income = TextExtractor.findFirstByPattern(text, SmsKeywordPatterns.INCOME_PATTERN);
            if (!StringUtils.isEmpty(income)) {
                return TextExtractor.findFirstByPattern(income, SmsKeywordPatterns.CURRENCY_AMOUNT_PATTERN);
            }
            return list.get(0);
        }
        return null;
    }

    public static String extractCardNumberTail(String text) {
        if (text.equals("")) {
            return "";
        }
        // Finds the card fragment, then a digit run inside it, and keeps the last four digits,
        // e.g. "1234567890" gives "7890"; shorter runs come back whole, a miss gives "".
        String card = TextExtractor.findFirstByPattern(text, SmsKeywordPatterns.CARD_NUMBER_PATTERN);
        if (StringUtils.isEmpty(card)) {
            return "";
        }
        String digits = TextExtractor.findFirstByPattern(card, SmsKeywordPatterns.LONG_DIGITS_PATTERN);
        if (StringUtils.isEmpty(digits)) {
            return "";
        }
        int length = digits.length();
        if (length >= 4) {
            return digits.substring(length - 4, length);
        }
        return digits;
    }

    /**
     * Each entry is a regex deleted from the text before amounts are collected.
     */
    private static List<String> getIgnoredPatterns() {
        List<String> ignored = new ArrayList<>();
        ignored.add("消费满\\d+元");
        return ignored;
    }
}
