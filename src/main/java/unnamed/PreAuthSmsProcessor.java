/*
 * Sends any SMS whose body contains 预授权 to manual handling (sms type 4, manual handle type 1),
 * using one shared instance. Other messages are left unchanged.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

public class PreAuthSmsProcessor extends KeywordMatchProcessor {

    private static String[][] preAuthKeywords = {
            {"预授权"}
    };

    private static PreAuthSmsProcessor instance = new PreAuthSmsProcessor();

    private PreAuthSmsProcessor() {
    }

    public static PreAuthSmsProcessor getInstance() {
        return instance;
    }

    public void process(SmsAnalyzeResult result) {
        if (matchAnyGroup(result.getSms().getSmsBody(), preAuthKeywords)) {
            result.setSmsType(4);
            result.setManualHandleType(1);
        }
    }

}
