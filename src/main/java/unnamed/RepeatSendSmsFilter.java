/*
 * Holds one shared instance, reached through getInstance, and a public name string; its process
 * method makes no change to the result.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

public class RepeatSendSmsFilter extends KeywordMatchProcessor {
    public static String name = "FilterRepeatSendSmsProcessor";

    private static RepeatSendSmsFilter instance = new RepeatSendSmsFilter();

    private RepeatSendSmsFilter() {
    }

    public static RepeatSendSmsFilter getInstance() {
        return instance;
    }

    public void process(SmsAnalyzeResult result) {

    }
}
