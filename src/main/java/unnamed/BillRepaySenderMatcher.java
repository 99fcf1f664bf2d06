package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 账单还款短信号码匹配类.
 */
public class BillRepaySenderMatcher {
    private static BillRepaySenderMatcher instance;
    /**
     * Keyed by exact sender number, with "a" for every other sender. Each value is a regex that
     * requires its first group to appear before its second.
     */
    private static Map<String, String> senderPatterns;

    public static BillRepaySenderMatcher getInstance() {
        if (instance == null) {
            instance = new BillRepaySenderMatcher();
        }
        return instance;
    }

    private BillRepaySenderMatcher() {}

    static {
        senderPatterns = new HashMap();
        senderPatterns.put("1065507712269880", "(账单).*(到期还款)");
        senderPatterns.put("10657101409888", "(账单).*(到期还款)");
        senderPatterns.put("106590896699888", "(账单).*(到期还款)");
        senderPatterns.put("1065752574895560", "(应还).*(还款日)");
        senderPatterns.put("95561", "(本期账单).*(兴业银行|还款日)");
        senderPatterns.put("95508", "(账单).*(还款到期|前还款)");
        senderPatterns.put("95501", "(应还款|月结金额).*(前还款|还款日)");
        senderPatterns.put("1069095599", "(账单).*(应还款)");
        senderPatterns.put("106980095558", "(账单应还).*(前还款)");
        senderPatterns.put("a", "(账单).*(到期还款|还款到期|前还款|还款日|应还款)");
    }

    /**
     * 短信内容是否与还款短信号码匹配.
     * @param sender 短信号码
     * @param smsBody 短信内容
     * @return 是否匹配
     */
    public boolean matches(String sender, String smsBody) {
        String pattern = null;
        // Senders not in the map fall back to the entry under key "a". The sender must equal a key
        // exactly.
        if ((pattern = senderPatterns.get(sender)) == null) {
            pattern = senderPatterns.get("a");
        }
        return TextExtractor.matches(smsBody, pattern);
    }
}
