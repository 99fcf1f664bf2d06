/*
 * Holds one shared instance, reached through getInstance, and a public name string; process reads
 * the message body and time but sets nothing on the result.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.Sms;
import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

public class SameSmsFilter extends KeywordMatchProcessor {
    public static String name = "FilterSameSmsProcessor";

    private SameSmsFilter() {
    }

    private static SameSmsFilter instance = new SameSmsFilter();

    public static SameSmsFilter getInstance() {
        return instance;
    }

    public void process(SmsAnalyzeResult result) {
        Sms sms = result.getSms();
        sms.getSmsBody();
        sms.getSmsTime();
    }
}
