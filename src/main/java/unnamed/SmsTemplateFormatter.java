/*
 * Turns an SMS command template into a readable instruction by swapping placeholder tokens for
 * Chinese descriptions and naming the target number. formatSmsTemplate fills the descriptions
 * through replacePlaceholder, which builds each %X…X% key with repeatChar.
 */
package unnamed;

/**
 * The instance fields hold one row of t_mycard_servicePhone (MyCardServicePhoneDao).
 * formatSmsTemplate is static and never reads them.
 */
public class SmsTemplateFormatter {

    // mycardServicePhonePOID
    private long servicePhoneId = 0;

    // mycardBankPOID
    private long bankId = 0;

    // 服务类型
    private int serviceType = 0;

    // 运营商类型
    private int carrierType;

    // 服务号码
    private String phone;

    // 内容类型
    private int contentType;

    // 短信内容
    private String content;

    /**
     * 格式化短信发送模板
     *
     * @param sMessage          短信模板
     * @param selectdCreditType 信用卡种类
     * @param sOpPhone          接收短信的号码
     * @return 发送模板描述
     */
    public static String formatSmsTemplate(String sMessage, int selectdCreditType,
                                           String sOpPhone) {
        // The four-digit card placeholder is replaced for every credit type; %XXXX% cannot match
        // inside %XXXXXX%, because it needs a percent sign right after the fourth X.
        String result = replacePlaceholder(sMessage, 4, "卡末四位");

        // Only type 3 replaces the year-month token and only type 5 the six-digit card token;
        // other types leave both as written.
        if (selectdCreditType == 3) {
            result = result.replace("%YYYYMM%", "YYYYMM");
        } else if (selectdCreditType == 5) {
            // 六位占位符基于已替换四位后的模板替换
            result = replacePlaceholder(result, 6, "卡末六位");
        }

        // Every space in the template is spelled out as 空格; the two spaces added by the final
        // format come after this step and stay as spaces.
        if (result.contains(" ")) {
            result = result.replace(" ", "空格");
        }
        if (result.contains("EMAIL")) {
            result = result.replace("%EMAIL%", "邮箱");
        }

        if (result.contains("QUERYPW")) {
            result = result.replace("%QUERYPW%", "查询密码");
        }

        // Example: template "CX %XXXX%", type 1 and number "12345" give "发送 CX空格卡末四位 到 12345".
        return String.format("发送 %s 到 %s", result, sOpPhone);
    }

    /**
     * 格式化短信模板
     *
     * @param sOrignalMessage 原始短信模板
     * @param keyLen          要替换的key的长度
     * @param desc            要替换value
     * @return 返回格式化后的短信模板
     */
    private static String replacePlaceholder(String sOrignalMessage, int keyLen, String desc) {
        // keyLen 4 builds "%XXXX%", keyLen 6 builds "%XXXXXX%".
        String oldKey = "%" + repeatChar(keyLen, 'X') + "%";
        return sOrignalMessage.replace(oldKey, desc);
    }

    /**
     * 重复生成字符串，用于拼成待替换的key
     *
     * @param num 重复次数，最终重复生成的字符串的长度
     * @param val 重复val字符
     * @return 返回重复num次val字符的字符串
     */
    private static String repeatChar(int num, char val) {
        // Zero repetitions give an empty string.
        StringBuilder sb = new StringBuilder(num);
        for (int i = 0; i < num; i++) {
            sb.append(val);
        }
        return sb.toString();
    }

    public void setServicePhoneId(long servicePhoneId) {
        this.servicePhoneId = servicePhoneId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setCarrierType(int carrierType) {
        this.carrierType = carrierType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
