/*
 * Sends transaction messages (sms type 0) that mention a verification or dynamic code to manual
 * handling, with sms type 4 and manual handle type 2, and appends a note; results of any other
 * type are skipped.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

public class VerifyCodeSmsProcessor extends KeywordMatchProcessor {
    /**
     * 验证码短信验证
     */
    private static String[][] verifyKeywords = {
            {"验证码"},
            {"动态码"},
            {"动态密码"},
            {"动态口令"},
            {"短信口令"}
    };

    private static VerifyCodeSmsProcessor instance = new VerifyCodeSmsProcessor();

    private VerifyCodeSmsProcessor() {
    }

    public static VerifyCodeSmsProcessor getInstance() {
        return instance;
    }

    public void process(SmsAnalyzeResult result) {
        if (result.getSmsType() != 1 && result.getSmsType() == 0) {
            if (matchAnyGroup(result.getSms().getSmsBody(), verifyKeywords)) {
                result.setSmsType(4);
                result.setManualHandleType(2);
                result.getErrorMsgSb().append("\n通用 短信主体为手动处理-验证码与动态口令类型");
            }
        }
    }
}
