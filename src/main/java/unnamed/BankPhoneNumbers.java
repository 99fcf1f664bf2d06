package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 银行电话：客服电话与信用卡服务热线。An unknown bank gives "" for either number.
 */
public class BankPhoneNumbers {

    /**
     * 存储key：银行名称，val：信用卡服务热线
     */
    private static Map<String, String> creditCardHotlines = new HashMap<>();

    static {
        creditCardHotlines.put("工商银行", "95588");
        creditCardHotlines.put("建设银行", "4008200588");
        creditCardHotlines.put("中国银行", "4006695566");
        creditCardHotlines.put("交通银行", "4008009888");
        creditCardHotlines.put("招商银行", "4008205555");
        creditCardHotlines.put("广发银行", "4008308003");
        creditCardHotlines.put("平安银行", "95511");
        creditCardHotlines.put("光大银行", "4007888888");
        creditCardHotlines.put("兴业银行", "95561");
        creditCardHotlines.put("民生银行", "4006695568");
        creditCardHotlines.put("中信银行", "4008895558");
        creditCardHotlines.put("浦发银行", "4008208788");
        creditCardHotlines.put("江苏银行", "95319");
    }

    /**
     * 银行客服电话
     */
    public static String getServicePhone(String bankName) {
        return BankInfoTable.getServicePhone(bankName);
    }

    /**
     * 信用卡服务热线
     */
    public static String getHotline(String bankName) {
        String hotline = creditCardHotlines.get(bankName);
        return hotline != null ? hotline : "";
    }
}
