/*
 * Parses a credit-card bill SMS. When the sender-specific bill pattern matches, it reads the
 * billed amount, the card tail and the repayment day, then writes them and a bill day into the
 * shared result and marks it type 1. Nothing is written when the sender pattern fails or no amount
 * is found.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.Sms;
import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class BillSmsAnalyzer {

    /**
     * Needs a currency word (￥, RMB, 人民币, 账单金额) before the number, or 元 or 人民币 after it. The
     * number is comma-grouped up to 999,999,999, a non-zero-led integer or 0, with an optional
     * fraction.
     */
    private static final Pattern BILL_AMOUNT_PATTERN = Pattern.compile(
            "(?:(?:￥|RMB|人民币|人民币元|账单金额)(?:(?:(?:\\d{1,3},\\d{3},\\d{3})|"
                    + "(?:\\d{1,3},\\d{3})|(?:[1-9]{1}\\d*)|(?:[0]{1}))(?:\\.(\\d){1,})?))"
                    + "|((?:(?:(?:\\d{1,3},\\d{3},\\d{3})|(?:\\d{1,3},\\d{3})|(?:[1-9]{1}\\d*)"
                    + "|(?:[0]{1}))(?:\\.(\\d){1,})?)(?:元|人民币))");

    /**
     * 对常规形式的账单短信进行解析.
     * @param res 短信分析结果
     */
    public void analyze(SmsAnalyzeResult res) {
        Sms sms = res.getSms();
        String smsPhone = sms.getSmsPhone();
        String smsBody = sms.getSmsBody();
        long smsTime = sms.getSmsTime();

        if (BillRepaySenderMatcher.getInstance().matches(smsPhone, smsBody)) {
            String cardNum = extractCardNum(smsPhone, smsBody);
            BigDecimal billingAmount = new AmountExtractor().extractAmountByPattern(smsBody, BILL_AMOUNT_PATTERN, res);
            if (billingAmount != null) {
                String date = "(还款日|到期还款|请于).{0,5}(\\d{1,2})月(\\d{1,2})日";
                int day = TextExtractor.parseDayOfMonth(smsBody, date);
                // When no repayment date is found, the repayment day defaults to the 20th.
                if (day == 0) {
                    day = 20;
                }
                // The bill day is the day before the SMS date: an SMS on the 15th gives 14, and
                // one on the 1st gives 0, which is clamped to 1.
                int billDay = DateUtils.getDayOfMonth(smsTime) - 1;
                billDay = billDay == 0 ? 1 : billDay;
                res.setBillRepayAmount(billingAmount);
                res.setBillDay(billDay);
                res.setRepaymentDay(day);
                res.setCardNum(cardNum);
                res.setSmsType(1);
            }
        }
    }

    /**
     * smsPhone is not used; the card tail is read from the body only.
     */
    private String extractCardNum(String smsPhone, String smsBody) {
        return BillTextParser.extractCardNumberTail(smsBody);
    }

}
