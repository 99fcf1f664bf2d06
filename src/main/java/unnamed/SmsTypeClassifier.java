/*
 * Gives an SMS from a sender without bank rules a coarse type.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

/**
 * 未识别的短信分类处理器.
 */
public class SmsTypeClassifier {

    /**
     * 对短信进行分类：费用短信或其他未知短信.
     * @param res 短信分析类
     */
    public void classify(SmsAnalyzeResult res) {

        String smsBody = res.getSms().getSmsBody();
        boolean containsBankAccount = BillTextParser.containsAmountAndBank(smsBody);
        boolean containsAmount = BillTextParser.containsCurrencyAmount(smsBody);

        // Either bank-and-amount text or a currency amount gives type 2; anything else gives -1.
        if (containsBankAccount || containsAmount) {
            res.setSmsType(2);
        } else {
            res.setSmsType(-1);
        }
    }

}
