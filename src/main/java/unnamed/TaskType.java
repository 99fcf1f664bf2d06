/*
 * Lists the points tasks. Each constant carries a label string, which getLabel and toString
 * return, and getDisplayName picks a display name for it. Labels are not unique: REFRESH_BILL_TASK
 * and REFRESH_SINGLE_EBANK_TASK both carry "REFRESH_EBANK_TASK", so code that matches by label
 * cannot tell them apart.
 */
package unnamed;

public enum TaskType implements ShareTaskType {
    // 用户签到
    USER_SIGN_TASK("USER_SIGN_TASK"),
    // 刷新账单
    REFRESH_BILL_TASK("REFRESH_EBANK_TASK"),
    // 网银单次刷新
    REFRESH_SINGLE_EBANK_TASK("REFRESH_EBANK_TASK"),
    // 分享
    SHARE_TASK("SHARE_TASK"),
    // 回帖
    BBS_REPLY_TASK("BBS_REPLY_TASK"),
    // 办信用卡
    DO_CARD_TASK("DO_CARD_TASK"),
    // 绑定网银
    BIND_EBANK_TASK("BIND_EBANK_TASK"),
    // 绑定邮箱
    BIND_EMAIL_TASK("BIND_EMAIL_TASK"),
    // 查询征信
    QUERY_ZHENGXIN_TASK("QUERY_ZHENGXIN_TASK"),
    // 分享贷款
    SHARE_LOAN_TASK("SHARE_LOAN_TASK"),
    // 信用卡还款
    REPAYMENT_TASK("CC_REPAYMENT"),
    // 应用市场评价
    APP_MARKET_EVALUATE("APP_MARKET_EVALUATE");

    /**
     * Set once by the constructor and not changed afterwards.
     */
    private String label;

    TaskType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // Returns the label, not the constant name; for REPAYMENT_TASK it gives "CC_REPAYMENT", so
        // valueOf(toString()) throws IllegalArgumentException for that constant.
        return getLabel();
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getDisplayName() {
        // The three constants without a case below, USER_SIGN_TASK, REFRESH_SINGLE_EBANK_TASK and
        // SHARE_LOAN_TASK, fall to default and get an empty string.
        String displayName = "";
        switch (this) {
            case BIND_EMAIL_TASK:
                displayName = "\u7ed1\u5b9a\u90ae\u7bb1";
                break;
            case BIND_EBANK_TASK:
                displayName = "\u7ed1\u5b9a\u7f51\u94f6";
                break;
            case REFRESH_BILL_TASK:
                displayName = "\u5237\u65b0";
                break;
            case SHARE_TASK:
                displayName = "\u5206\u4eab";
                break;
            case BBS_REPLY_TASK:
                displayName = "\u56de\u8d34";
                break;
            case DO_CARD_TASK:
                displayName = "\u529e\u4e00\u5f20\u4fe1\u7528\u5361";
                break;
            case QUERY_ZHENGXIN_TASK:
                displayName = "\u67e5\u8be2\u5f81\u4fe1";
                break;
            case APP_MARKET_EVALUATE:
                displayName = "\u8bc4\u4ef7";
                break;
            case REPAYMENT_TASK:
                displayName = "\u4fe1\u7528\u5361\u8fd8\u6b3e";
                break;
            default:
                displayName = "";
                break;
        }
        return displayName;
    }
}
