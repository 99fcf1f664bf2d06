package unnamed;

/**
 * 将中文的分类名字转换为对应的英文编码
 */

public class CategoryCodeMapper {

    /**
     * Exact, case-sensitive match on the Chinese name, returning the code exactly as listed.
     * Unlisted names return "". A null name throws NullPointerException from the string switch.
     */
    public static String toCategoryCode(String name) {
        String result = "";
        switch (name) {
            case "借款":
                result = "managecard";
                break;
            case "还款":
                result = "repaymoney";
                break;
            case "其他":
                result = "loanmoney";
                break;
            case "办卡":
                result = "applycard";
                break;
            case "网银":
                result = "ebank";
                break;
            case "邮箱":
                result = "email";
                break;
            case "支付宝":
                result = "alipay";
                break;
            case "京东白条":
                result = "jdbt";
                break;
            case "网贷":
                result = "netloan";
                break;
            case "公积金":
                result = "fund";
                break;
            case "社保":
                result = "shebao";
                break;
            case "征信":
                result = "zhengxin";
                break;
            case "运营商":
                result = "yunyingshang";
                break;
        }
        return result;
    }
}
